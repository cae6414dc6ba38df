/*
 * Describes the running device as a platform string and an identifier. The Context constructor
 * fills both, from the platform constant and the system's ANDROID_ID setting. The empty
 * constructor and the setters serve mapping code, and the Parcel form carries the two strings in a
 * fixed order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Identifies the device in login requests and names the platform the cinematics film is
 * downloaded for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceModel implements Parcelable {

    /**
     * The value written into platform by the Context constructor.
     */
    public static final String PLATFORM_ANDROID = "android";

    private String platform;
    private String deviceId;

    /**
     * Fills the platform and the device's ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    public DeviceModel(Context context) {
        this.platform = PLATFORM_ANDROID;
        // With a null context no settings lookup is made and deviceId stays null, while platform
        // is still set. Otherwise ANDROID_ID is read through the context's ContentResolver, which
        // is the hardware-id lookup that the lint suppression above covers.
        this.deviceId = context != null
                ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                : null;
    }

    /**
     * Leaves both fields null, for JSON mapping or for callers that fill them through the setters.
     */
    public DeviceModel() {
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes platform, then deviceId, and the Parcel constructor reads them back in that
        // order.
        dest.writeString(this.platform);
        dest.writeString(this.deviceId);
    }

    protected DeviceModel(Parcel in) {
        this.platform = in.readString();
        this.deviceId = in.readString();
    }

    public static final Parcelable.Creator<DeviceModel> CREATOR = new Parcelable.Creator<DeviceModel>() {
        @Override
        public DeviceModel createFromParcel(Parcel source) {
            return new DeviceModel(source);
        }

        @Override
        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    };
}
