/*
 * Plain Jackson bean holding the legacy login indications. The login fragments read it from JSON
 * and write it back to JSON when they hand it from one fragment to the next. Keys it does not
 * declare are skipped, and keys that are left out keep the initial values below.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginIndications;

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * Indications of the legacy login scene: the install referrer keys that count as login
 * parameters, whether the accept-policy dialog is shown, and the look of the screen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginIndications {
    /**
     * Starts as an empty array rather than null, so a configuration without this key yields zero
     * referrer keys.
     */
    private String[] loginReferrer = new String[0];
    /**
     * False when absent. Jackson maps the getter isHasToShowPolicyDialog to the JSON key
     * hasToShowPolicyDialog.
     */
    private boolean hasToShowPolicyDialog;
    /**
     * Null when absent, and LoginViewFragment then leaves the title view as the layout has it.
     */
    private HashMap<String, String> title;
    /**
     * Null means LoginViewFragment loads no background image.
     */
    private FXImageModel backgroundImage;
    private FXImageModel logo;

    public String[] getLoginReferrer() {
        return loginReferrer;
    }

    /**
     * Stores the caller's array itself, not a copy.
     */
    public void setLoginReferrer(String[] loginReferrer) {
        this.loginReferrer = loginReferrer;
    }

    public boolean isHasToShowPolicyDialog() {
        return hasToShowPolicyDialog;
    }

    public void setHasToShowPolicyDialog(boolean hasToShowPolicyDialog) {
        this.hasToShowPolicyDialog = hasToShowPolicyDialog;
    }

    public HashMap<String, String> getTitle() {
        return title;
    }

    public void setTitle(HashMap<String, String> title) {
        this.title = title;
    }

    public FXImageModel getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(FXImageModel backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public FXImageModel getLogo() {
        return logo;
    }

    public void setLogo(FXImageModel logo) {
        this.logo = logo;
    }
}
