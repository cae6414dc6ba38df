package com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination;

import java.util.HashMap;

/**
 * One page of a playlist's details. items are kept loosely typed: callers convert them to the item
 * type that the playlist's "childrens" kinds (contents, news, events) call for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OTTPlaylistDetailModel {

    String _id;
    HashMap title;
    Object[] items;
    FXPagination pagination;
    String[] childrens;
    String color;

    public OTTPlaylistDetailModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public HashMap getTitle() {
        return title;
    }

    public void setTitle(HashMap title) {
        this.title = title;
    }

    public Object[] getItems() {
        return items;
    }

    public void setItems(Object[] items) {
        this.items = items;
    }

    public FXPagination getPagination() {
        return pagination;
    }

    public void setPagination(FXPagination pagination) {
        this.pagination = pagination;
    }

    public String[] getChildrens() {
        return childrens;
    }

    public void setChildrens(String[] childrens) {
        this.childrens = childrens;
    }

    /**
     * The playlist's colour, used as its section header background.
     */
    public String getColor() {
        return color;
    }
}
