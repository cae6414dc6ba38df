package com.dalnenia.nunchee.fx.commerce.configuration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage;

import java.util.HashMap;

/**
 * Configuration of the subscription entry screen (FirstFragment), read by Jackson from the film.
 * Texts are maps of language to text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FirtsFXCommerceConfiguration {

    String backgroundColor;
    HashMap<String, String> titleText;
    HashMap<String, String> descriptionText;
    HashMap<String, String> okButtonText;
    GenericImage videoPlaceHolder;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public HashMap<String, String> getTitleText() {
        return titleText;
    }

    public void setTitleText(HashMap<String, String> titleText) {
        this.titleText = titleText;
    }

    public HashMap<String, String> getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(HashMap<String, String> descriptionText) {
        this.descriptionText = descriptionText;
    }

    public HashMap<String, String> getOkButtonText() {
        return okButtonText;
    }

    public void setOkButtonText(HashMap<String, String> okButtonText) {
        this.okButtonText = okButtonText;
    }

    public GenericImage getVideoPlaceHolder() {
        return videoPlaceHolder;
    }

    public void setVideoPlaceHolder(GenericImage videoPlaceHolder) {
        this.videoPlaceHolder = videoPlaceHolder;
    }
}
