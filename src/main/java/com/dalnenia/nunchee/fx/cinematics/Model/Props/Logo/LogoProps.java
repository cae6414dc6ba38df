/*
 * Holds logo display settings that Jackson binds from JSON while ignoring unknown keys. The
 * no-argument constructor, which Jackson uses, starts replaceTitle as true, so a JSON object
 * without that key keeps true. aspectRatio stays 0 when the key is absent.
 */
package com.dalnenia.nunchee.fx.cinematics.Model.Props.Logo;

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage;

@com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)

public class LogoProps {
    String type;
    float aspectRatio;
    GenericImage image;
    boolean replaceTitle;

    public LogoProps() {
        this.replaceTitle = true;
    }

    public LogoProps(String type, float aspectRatio, GenericImage image, boolean replaceTitle) {
        this.type = type;
        this.aspectRatio = aspectRatio;
        this.image = image;

        this.replaceTitle = replaceTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public GenericImage getImage() {
        return image;
    }

    public void setImage(GenericImage image) {
        this.image = image;
    }

    public boolean isReplaceTitle() {
        return replaceTitle;
    }

    public void setReplaceTitle(boolean replaceTitle) {
        this.replaceTitle = replaceTitle;
    }
}
