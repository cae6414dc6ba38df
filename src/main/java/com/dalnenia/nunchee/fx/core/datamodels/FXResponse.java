package com.dalnenia.nunchee.fx.core.datamodels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Envelope of every service reply: the payload in data, or an error, plus the page info of
 * paginated calls.
 *
 * @param <T> type of the payload
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXResponse<T> {

    T data;
    FXError error;
    FXPagination pagination;

    public FXResponse() {
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public FXError getError() {
        return error;
    }

    public void setError(FXError error) {
        this.error = error;
    }

    public FXPagination getPagination() {
        return pagination;
    }

    public void setPagination(FXPagination pagination) {
        this.pagination = pagination;
    }
}
