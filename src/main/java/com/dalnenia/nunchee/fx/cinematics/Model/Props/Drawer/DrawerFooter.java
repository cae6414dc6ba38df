/*
 * Holds the drawer footer settings, which are read from JSON through Jackson (unknown keys are
 * ignored) and passed between Android components as a Parcelable. The logo is mapped from the JSON
 * key "image", and removeTitle is mapped from "removeTitle". showBuildVariant has no annotation
 * and starts as true. writeToParcel and the Parcel constructor must stay in step: they handle the
 * logo first, then removeTitle.
 */
package com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer;

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;

@com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)

public class DrawerFooter implements android.os.Parcelable {

    /**
     * Boxed, so it can hold null when null is passed to the setter or to the three-argument
     * constructor. It is not written to the parcel, so a footer rebuilt through CREATOR always has
     * true here.
     */
    private Boolean showBuildVariant;


    @com.fasterxml.jackson.annotation.JsonProperty("image")

    private FXImageModel logo;
    @com.fasterxml.jackson.annotation.JsonProperty("removeTitle")
    private Boolean removeTitle;


    public DrawerFooter() {
        showBuildVariant = true;
    }
    /**
     * Reads values in the same order writeToParcel wrote them. Swapping the two reads would
     * misread the parcel.
     */
    protected DrawerFooter(android.os.Parcel in) {
        this.showBuildVariant = true;
        this.logo = ((FXImageModel) in.readParcelable(FXImageModel.class.getClassLoader()));
        this.removeTitle = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public DrawerFooter(FXImageModel logo, Boolean removeTitle, Boolean showBuildVariant) {
        this.showBuildVariant = true;
        this.logo = logo;
        this.removeTitle = removeTitle;
        this.showBuildVariant = showBuildVariant;

    }

    public Boolean getShowBuildVariant() {
        return showBuildVariant;
    }

    public void setShowBuildVariant(Boolean showBuildVariant) {
        this.showBuildVariant = showBuildVariant;
    }

    public FXImageModel getLogo() {
        return logo;
    }

    public void setLogo(FXImageModel logo) {
        this.logo = logo;
    }

    public Boolean getRemoveTitle() {
        return removeTitle;
    }

    public void setRemoveTitle(Boolean removeTitle) {
        this.removeTitle = removeTitle;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeParcelable(this.logo, flags);
        dest.writeValue(this.removeTitle);
    }

    /**
     * Required by the Parcelable contract. It rebuilds a footer through the protected Parcel
     * constructor.
     */
    public static final android.os.Parcelable.Creator<DrawerFooter> CREATOR = new android.os.Parcelable.Creator<DrawerFooter>() {
        @Override
        public DrawerFooter createFromParcel(android.os.Parcel in) {
            return new DrawerFooter(in);
        }

        @Override
        public DrawerFooter[] newArray(int size) {
            return new DrawerFooter[size];
        }
    };
}
