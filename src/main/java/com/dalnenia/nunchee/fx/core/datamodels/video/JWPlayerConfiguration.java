/*
 * Holds the video player settings, read from JSON by Jackson and passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor move the same fields in one fixed
 * order, so the two must change together. customMessage maps a stream error code to display text
 * by searching the configured custom errors and then a default error.
 */
package com.dalnenia.nunchee.fx.core.datamodels.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXAdsModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra server fields
 * do no harm.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JWPlayerConfiguration implements Parcelable {

    FXAdsModel[] ads;
    /**
     * Defaults to true, so an instance built by either constructor has casting enabled until a
     * setter or JSON turns it off.
     */
    private boolean enableChromeCast = true;
    private boolean youboraActive;
    private String youboraAccountCode;

    private NuncheeText errorTitle;
    private NuncheeText subscriptionTitle;
    private NuncheeText subscriptionText;

    private ContinuousWatchingOptions continuousWatchingOptions;

    private CustomStreamError[] customStreamError;

    private boolean startOnLandscapeMode;

    private boolean closePlayerAtTransition = false;

    private boolean castEndCurrentSession = false;

    private boolean useExoplayer = false;

    private boolean disableSneakPeek = false;

    public JWPlayerConfiguration() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one method at
     * a different position shifts every later read and corrupts the object. Booleans travel as
     * ints, and any value other than 1 reads back as false.
     */
    protected JWPlayerConfiguration(Parcel in) {
        ads = in.createTypedArray(FXAdsModel.CREATOR);
        enableChromeCast = in.readInt() == 1;
        youboraActive = in.readInt() == 1;
        youboraAccountCode = in.readString();

        // The three texts travel through Java serialization, so each cast assumes the matching
        // writeSerializable slot held a NuncheeText or null.
        errorTitle = (NuncheeText) in.readSerializable();
        subscriptionTitle = (NuncheeText) in.readSerializable();
        subscriptionText = (NuncheeText) in.readSerializable();

        // The class loader of ContinuousWatchingOptions is passed so the nested Parcelable can be
        // rebuilt.
        continuousWatchingOptions = in.readParcelable(ContinuousWatchingOptions.class.getClassLoader());

        customStreamError = in.createTypedArray(CustomStreamError.CREATOR);
        startOnLandscapeMode = in.readInt() == 1;
        closePlayerAtTransition = in.readInt() == 1;
        castEndCurrentSession = in.readInt() == 1;
        useExoplayer = in.readInt() == 1;
        disableSneakPeek = in.readInt() == 1;
    }

    /**
     * Android finds this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<JWPlayerConfiguration> CREATOR = new Creator<JWPlayerConfiguration>() {
        @Override
        public JWPlayerConfiguration createFromParcel(Parcel in) {
            return new JWPlayerConfiguration(in);
        }

        @Override
        public JWPlayerConfiguration[] newArray(int size) {
            return new JWPlayerConfiguration[size];
        }
    };

    /**
     * Only ads is set; every other field keeps its declared default, which means casting on and
     * the other flags false.
     */
    public JWPlayerConfiguration(FXAdsModel[] ads) {
        this.ads = ads;
    }

    public FXAdsModel[] getAds() {
        return this.ads;
    }


    public void setAds(FXAdsModel[] value) {
        this.ads = value;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must mirror the Parcel constructor field for field; a null array or object is
        // written in its null form and reads back as null.
        parcel.writeTypedArray(ads, i);
        parcel.writeInt(enableChromeCast ? 1 : 0);
        parcel.writeInt(youboraActive ? 1 : 0);
        parcel.writeString(youboraAccountCode);

        parcel.writeSerializable(errorTitle);
        parcel.writeSerializable(subscriptionTitle);
        parcel.writeSerializable(subscriptionText);

        parcel.writeParcelable(continuousWatchingOptions, i);

        parcel.writeTypedArray(customStreamError, i);
        parcel.writeInt(startOnLandscapeMode ? 1 : 0);
        parcel.writeInt(closePlayerAtTransition ? 1 : 0);
        parcel.writeInt(castEndCurrentSession ? 1 : 0);
        parcel.writeInt(useExoplayer ? 1 : 0);
        parcel.writeInt(disableSneakPeek ? 1 : 0);
    }

    public boolean isEnableChromeCast() {
        return enableChromeCast;
    }

    public void setEnableChromeCast(boolean enableChromeCast) {
        this.enableChromeCast = enableChromeCast;
    }

    public boolean isYouboraActive() {
        return youboraActive;
    }

    public void setYouboraActive(boolean youboraActive) {
        this.youboraActive = youboraActive;
    }

    public String getYouboraAccountCode() {
        return youboraAccountCode;
    }

    public void setYouboraAccountCode(String youboraAccountCode) {
        this.youboraAccountCode = youboraAccountCode;
    }

    public NuncheeText getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(NuncheeText errorTitle) {
        this.errorTitle = errorTitle;
    }

    public NuncheeText getSubscriptionTitle() {
        return subscriptionTitle;
    }

    public void setSubscriptionTitle(NuncheeText subscriptionTitle) {
        this.subscriptionTitle = subscriptionTitle;
    }

    public NuncheeText getSubscriptionText() {
        return subscriptionText;
    }

    public void setSubscriptionText(NuncheeText subscriptionText) {
        this.subscriptionText = subscriptionText;
    }

    public ContinuousWatchingOptions getContinuousWatchingOptions() {
        return continuousWatchingOptions;
    }

    public void setContinuousWatchingOptions(ContinuousWatchingOptions continuousWatchingOptions) {
        this.continuousWatchingOptions = continuousWatchingOptions;
    }

    public CustomStreamError[] getCustomStreamError() {
        return customStreamError;
    }

    public void setCustomStreamError(CustomStreamError[] customStreamError) {
        this.customStreamError = customStreamError;
    }

    public boolean isStartOnLandscapeMode() {
        return startOnLandscapeMode;
    }

    public void setStartOnLandscapeMode(boolean startOnLandscapeMode) {
        this.startOnLandscapeMode = startOnLandscapeMode;
    }

    public boolean haveToClosePlayerAtTransition() {
        return closePlayerAtTransition;
    }

    public void setClosePlayerAtTransition(boolean closePlayerAtTransition) {
        this.closePlayerAtTransition = closePlayerAtTransition;
    }

    public boolean isCastEndCurrentSession() {
        return castEndCurrentSession;
    }

    public void setCastEndCurrentSession(boolean castEndCurrentSession) {
        this.castEndCurrentSession = castEndCurrentSession;
    }

    public boolean isUseExoplayer() {
        return useExoplayer;
    }

    public void setUseExoplayer(boolean useExoplayer) {
        this.useExoplayer = useExoplayer;
    }

    public boolean isDisableSneakPeek() {
        return disableSneakPeek;
    }

    public void setDisableSneakPeek(boolean disableSneakPeek) {
        this.disableSneakPeek = disableSneakPeek;
    }

    /**
     * Returns the message text of the first error whose code equals the given one, or null when
     * nothing matches or the matching entry has no message. Configured errors come before the
     * default, so a configured code equal to the default's wins. For example, with configured
     * codes 403 and 404, an error of 404 matches on the second pass of the loop.
     */
    public String customMessage(String error) {
        // Replaces a missing array with an empty one and keeps it in the field, so the object
        // later parcels an empty array instead of null.
        if(getCustomStreamError() == null){
            setCustomStreamError(new CustomStreamError[] {});
        }

        // Copies into an ArrayList because the list from Arrays.asList has a fixed size and would
        // throw on add.
        List<CustomStreamError> errors = new ArrayList<>(Arrays.asList(getCustomStreamError()));
        //add the default error to the list
        errors.add(CustomStreamError.CREATOR.getDefaultError());

        for (CustomStreamError knownError : errors) {
            // The comparison is an exact, case-sensitive string match.
            if (knownError.getCode().equals(error)) {
                return knownError.getMessage() == null ? null : knownError.getMessage().getText();
            }
        }

        return null;
    }


}
