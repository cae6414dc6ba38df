package com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.FXCodeConfirmation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to the PIN request: the number (service) the SMS went to, whether it was sent, and for how
 * many seconds the PIN is valid.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXSMSCodeConfirmation {

    String service;
    boolean sent;
    int expiresIn;

    public String getService() {
        return service;
    }

    public boolean isSent() {
        return sent;
    }

    public int getExpiresIn() {
        return expiresIn;
    }
}
