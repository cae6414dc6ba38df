/*
 * Wraps a single version string, either given directly or looked up from the installed package's
 * version name through a Context. It is carried across Android components as a Parcelable with one
 * string field.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppModel implements Parcelable {
    public String getVersion() {
        return version;
    }

    private String version;

    public AppModel(Context context) {
        version = getVersionApp(context);
    }

    public AppModel(String version) {
        this.version = version;
    }

    public AppModel() {
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * When called from the Context constructor the field is still null, so the package manager is
     * asked for this app's own package info. If the package is not found, the stack trace is
     * printed and an empty string is returned; versionName itself may also be null.
     */
    private String getVersionApp(Context context) {

        // Returns the version already set without touching the Context.
        if (version != null) {
            return version;
        }

        String version = "";
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
    }

    protected AppModel(Parcel in) {
        this.version = in.readString();
    }

    public static final Parcelable.Creator<AppModel> CREATOR = new Parcelable.Creator<AppModel>() {
        @Override
        public AppModel createFromParcel(Parcel source) {
            return new AppModel(source);
        }

        @Override
        public AppModel[] newArray(int size) {
            return new AppModel[size];
        }
    };
}
