/*
 * Holds the drawer header's data, which Jackson sets through the no-argument constructor and the
 * setters: a localized title and subtitle, plus two image models. NavigationItemsAdapter binds the
 * title and subtitle into its header view, and treats a missing header as no header.
 */
package com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer;

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;

import java.util.HashMap;

/**
 * Header of the drawer menu: localized title and subtitle, an image and a background image.
 * Unknown JSON keys are ignored.
 */
@com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)
public class DrawerHeader {

    /**
     * Any field stays null when the JSON lacks its key, so callers check for null before use.
     */
    HashMap<String, String> title;

    HashMap<String, String> subTitle;

    FXImageModel image;

    FXImageModel backgroundImage;

    public DrawerHeader() {
    }

    public HashMap<String, String> getTitle() {
        return title;
    }

    public void setTitle(HashMap<String, String> title) {
        this.title = title;
    }

    public HashMap<String, String> getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(HashMap<String, String> subTitle) {
        this.subTitle = subTitle;
    }

    public FXImageModel getImage() {
        return image;
    }

    public void setImage(FXImageModel image) {
        this.image = image;
    }

    public FXImageModel getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(FXImageModel backgroundImage) {
        this.backgroundImage = backgroundImage;
    }
}
