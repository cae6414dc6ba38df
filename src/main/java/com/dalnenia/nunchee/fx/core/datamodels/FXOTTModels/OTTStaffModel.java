/*
 * Holds one staff entry of a content detail as read-only fields. name and role are text maps like
 * the other models' localized titles. images stays null when the reply has none, and unknown keys
 * are skipped.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;

import java.util.HashMap;

/**
 * A cast or crew member of a content: name, role and picture.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OTTStaffModel {

    String _id;
    HashMap<String, String> name;
    HashMap<String, String> role;
    FXImageModel[] images;

    public String get_id() {
        return _id;
    }

    public HashMap<String, String> getName() {
        return name;
    }

    public HashMap<String, String> getRole() {
        return role;
    }

    public FXImageModel[] getImages() {
        return images;
    }
}
