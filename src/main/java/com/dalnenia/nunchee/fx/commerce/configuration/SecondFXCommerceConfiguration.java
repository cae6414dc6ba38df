/*
 * Holds the display settings for a commerce screen: header images, colors, localized text maps, a
 * gateway list, empty-state content and product icon options. Jackson fills it and skips unknown
 * JSON properties, and it can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor stream the fields in one fixed order and must stay in step. The three
 * color getters that take a Context substitute resource colors when a value is unset, while their
 * no-argument twins return the raw field.
 */
package com.dalnenia.nunchee.fx.commerce.configuration;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;

import java.util.HashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SecondFXCommerceConfiguration implements Parcelable {

    /**
     * displayMode is an Integer so that null can mean unset, and writeValue/readValue keep that
     * null across a parcel.
     */
    Integer displayMode;
    FXImageModel backgroundHeaderImage;
    FXImageModel backgroundHeaderTopCornerImage;

    String backgroundColor;
    String primaryColor;
    String primaryDarkColor;
    String productCardBackgroundColor;
    NuncheeText okButtonText;
    /**
     * Each text map is written as a Serializable and cast back to HashMap<String, String> on read.
     * The cast is unchecked, so the key and value types are not verified.
     */
    HashMap<String, String> titleText;
    HashMap<String, String> errorTitleText;
    HashMap<String, String> errorDescriptionText;
    HashMap<String, String> planSuccessTitleText;
    HashMap<String, String> planSuccessDescriptionText;
    HashMap<String, String> planErrorTitleText;
    HashMap<String, String> planErrorDescriptionText;
    String preferenceKey;
    List<String> gateways;
    NuncheeText emptyTitle;
    NuncheeText emptyText;
    ButtonConfiguration goWebsite;
    String websiteLink;
    FXImageModel emptyIcon;
    NuncheeText subtitleText;
    /**
     * The initializers give productIconSize 110, and productIconVisible and showSuccessDialog
     * true, on any instance built with the no-arg constructor until a setter or deserialization
     * replaces them. The Parcel constructor overwrites all three with the parcelled values.
     */
    int productIconSize = 110;
    boolean productIconVisible = true;

    boolean showSuccessDialog = true;

    public SecondFXCommerceConfiguration() {
    }

    public boolean isProductIconVisible() {
        return productIconVisible;
    }

    public void setProductIconVisible(boolean productIconVisible) {
        this.productIconVisible = productIconVisible;
    }

    public boolean showSuccessDialog() {
        return showSuccessDialog;
    }

    public void setShowSuccessDialog(boolean showSuccessDialog) {
        this.showSuccessDialog = showSuccessDialog;
    }

    public Integer getDisplayMode() {
        return displayMode;
    }

    public FXImageModel getBackgroundHeaderImage() {
        return backgroundHeaderImage;
    }

    public FXImageModel getBackgroundHeaderTopCornerImage() {
        return backgroundHeaderTopCornerImage;
    }

    /**
     * Falls back when the field is null or empty. ContextCompat.getColor resolves the resource to
     * an ARGB int, and Integer.toHexString renders it in lower case with the alpha byte first and
     * no leading zeros, so an opaque 0xFF2196F3 becomes "#ff2196f3". A configured value is
     * returned exactly as given, with no format check.
     */
    public String getBackgroundColor(Context context) {
        if (backgroundColor == null || backgroundColor.isEmpty())
            return "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.babyBlue));
        else return backgroundColor;
    }

    /**
     * Same null-or-empty fallback as getBackgroundColor(Context), using the colorPrimary resource.
     */
    public String getPrimaryColor(Context context) {
        if (primaryColor == null || primaryColor.isEmpty())
            return "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.colorPrimary));
        else return primaryColor;
    }

    /**
     * Same fallback again, using the colorPrimaryDark resource.
     */
    public String getPrimaryDarkColor(Context context) {
        if (primaryDarkColor == null || primaryDarkColor.isEmpty())
            return "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        else return primaryDarkColor;
    }

    public NuncheeText getOkButtonText() {
        return okButtonText;
    }

    /**
     * Unlike the three colors above, this color has no resource fallback and may return null.
     */
    public String getProductCardBackgroundColor() {
        return productCardBackgroundColor;
    }

    public HashMap<String, String> getTitleText() {
        return titleText;
    }

    public HashMap<String, String> getErrorTitleText() {
        return errorTitleText;
    }

    public HashMap<String, String> getErrorDescriptionText() {
        return errorDescriptionText;
    }

    public HashMap<String, String> getPlanSuccessTitleText() {
        return planSuccessTitleText;
    }

    public HashMap<String, String> getPlanSuccessDescriptionText() {
        return planSuccessDescriptionText;
    }

    public HashMap<String, String> getPlanErrorTitleText() {
        return planErrorTitleText;
    }

    public HashMap<String, String> getPlanErrorDescriptionText() {
        return planErrorDescriptionText;
    }

    public int getProductIconSize() {
        return productIconSize;
    }

    public void setProductIconSize(int productIconSize) {
        this.productIconSize = productIconSize;
    }

    /**
     * Returns the raw configured value, which may be null or empty. Use
     * getBackgroundColor(Context) when a usable color is always needed.
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getPrimaryDarkColor() {
        return primaryDarkColor;
    }

    public String getPreferenceKey() {
        return preferenceKey;
    }

    public List<String> getGateways() {
        return gateways;
    }

    public NuncheeText getEmptyTitle() {
        return emptyTitle;
    }

    public NuncheeText getEmptyText() {
        return emptyText;
    }

    public ButtonConfiguration getGoWebsiteButtonConfig() {
        return goWebsite;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public FXImageModel getEmptyIcon() {
        return emptyIcon;
    }

    public NuncheeText getSubtitleText() {
        return subtitleText;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The stream has no field tags,
     * so moving, adding or removing a line on only one side shifts every later read and mis-types
     * values.
     */
    protected SecondFXCommerceConfiguration(Parcel in) {
        displayMode = (Integer) in.readValue(Integer.class.getClassLoader());
        backgroundHeaderImage = in.readParcelable(FXImageModel.class.getClassLoader());
        backgroundHeaderTopCornerImage = in.readParcelable(FXImageModel.class.getClassLoader());
        backgroundColor = in.readString();
        primaryColor = in.readString();
        primaryDarkColor = in.readString();
        productCardBackgroundColor = in.readString();
        okButtonText = (NuncheeText) in.readSerializable();
        titleText = (HashMap<String, String>) in.readSerializable();
        errorTitleText = (HashMap<String, String>) in.readSerializable();
        errorDescriptionText = (HashMap<String, String>) in.readSerializable();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        showSuccessDialog = in.readByte() != 0;
        planSuccessTitleText = (HashMap<String, String>) in.readSerializable();
        planSuccessDescriptionText = (HashMap<String, String>) in.readSerializable();
        planErrorTitleText = (HashMap<String, String>) in.readSerializable();
        planErrorDescriptionText = (HashMap<String, String>) in.readSerializable();
        preferenceKey = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so an absent
        // gateway list stays absent.
        gateways = in.createStringArrayList();
        emptyTitle = (NuncheeText) in.readSerializable();
        emptyText = (NuncheeText) in.readSerializable();
        goWebsite = in.readParcelable(ButtonConfiguration.class.getClassLoader());
        websiteLink = in.readString();
        emptyIcon = in.readParcelable(FXImageModel.class.getClassLoader());
        subtitleText = (NuncheeText) in.readSerializable();
        productIconSize = in.readInt();
        productIconVisible = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<SecondFXCommerceConfiguration> CREATOR = new Creator<SecondFXCommerceConfiguration>() {
        @Override
        public SecondFXCommerceConfiguration createFromParcel(Parcel in) {
            return new SecondFXCommerceConfiguration(in);
        }

        @Override
        public SecondFXCommerceConfiguration[] newArray(int size) {
            return new SecondFXCommerceConfiguration[size];
        }
    };

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are passed unchanged to the nested Parcelable writes. The write order here is the
     * contract the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(displayMode);
        dest.writeParcelable(backgroundHeaderImage, flags);
        dest.writeParcelable(backgroundHeaderTopCornerImage, flags);
        dest.writeString(backgroundColor);
        dest.writeString(primaryColor);
        dest.writeString(primaryDarkColor);
        dest.writeString(productCardBackgroundColor);
        dest.writeSerializable(okButtonText);
        dest.writeSerializable(titleText);
        dest.writeSerializable(errorTitleText);
        dest.writeSerializable(errorDescriptionText);
        dest.writeByte((byte) (showSuccessDialog ? 1 : 0));
        dest.writeSerializable(planSuccessTitleText);
        dest.writeSerializable(planSuccessDescriptionText);
        dest.writeSerializable(planErrorTitleText);
        dest.writeSerializable(planErrorDescriptionText);
        dest.writeString(preferenceKey);
        dest.writeStringList(gateways);
        dest.writeSerializable(emptyTitle);
        dest.writeSerializable(emptyText);
        dest.writeParcelable(goWebsite, flags);
        dest.writeString(websiteLink);
        dest.writeParcelable(emptyIcon, flags);
        dest.writeSerializable(subtitleText);
        dest.writeInt(productIconSize);
        dest.writeByte((byte) (productIconVisible ? 1 : 0));
    }
}
