/*
 * Error payload the server sends when a call fails. It holds a numeric code, a description, two
 * NuncheeText messages and an FXErrorExtras object. Grouped constants give HTTP statuses, negative
 * internal codes and platform codes to compare against getCode(). The class is Parcelable, so
 * writeToParcel and the Parcel constructor must keep the same field order. Its fields carry Gson
 * SerializedName keys, while the class also carries Jackson's ignoreUnknown annotation.
 */
package com.dalnenia.nunchee.fx.core.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;

/**
 * Response object that the server sends us when the call failed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXError implements Parcelable {

    /* HTTP Error Codes */
    public static final int SUCCESS = 200;
    public static final int CREATED = 201;
    public static final int DELETED = 204;
    public static final int REDIRECT = 301;
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int ERROR_CREATING_TOKEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int ERROR_VALIDATION = 422;
    public static final int INTERNAL_SERVER_ERROR = 500;

    // Internal errors
    public static final int INTERNAL_ERROR_FAIL = -1001;
    /**
     * Internal codes are negative, so they cannot collide with the HTTP statuses above or the
     * positive platform codes below.
     */
    public static final int INTERNAL_ERROR_ERROR = -1002;
    public static final int INTERNAL_ERROR_NO_INTERNET = -1003;

    /* Platform Error Codes */

    public static final int EXPIRED_TOKEN = 4018;
    public static final int TOKEN_DOESNT_EXISTS = 4017;

    public static final int USER_NOT_REGISTERED = 42215;

    public static final int TOKEN_EXPIRED = 1008;
    public static final int TOKEN_NOT_EXIST = 1009;

    public static final int APP_DEPRECATED_NOT_EXISTING_VERSION = 40110;

    public static final int APP_DEPRECATED_ALL_VERSIONS = 40111;

    public static final int APP_DEPRECATED_INVALID_VERSION = 40112;

    public static final int SESSION_LIMIT_EXCEEDED = 40199;


    /**
     * Each SerializedName key matches its field name, so the JSON keys "extra", "code",
     * "errorDescription", "userMessage" and "info" map directly onto these fields.
     */
    @SerializedName("extra")
    private FXErrorExtras extra;
    @SerializedName("code")
    private int code;
    @SerializedName("errorDescription")
    private String errorDescription;
    @SerializedName("userMessage")
    private NuncheeText userMessage;
    @SerializedName("info")
    private NuncheeText info;

    public FXError(FXErrorExtras extra, int code, String errorDescription, NuncheeText userMessage, NuncheeText info) {
        this.extra = extra;
        this.code = code;
        this.errorDescription = errorDescription;
        this.userMessage = userMessage;
        this.info = info;
    }

    public FXError() {
    }

    public FXErrorExtras getExtra() {
        return extra;
    }

    public void setExtra(FXErrorExtras extra) {
        this.extra = extra;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public NuncheeText getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(NuncheeText userMessage) {
        this.userMessage = userMessage;
    }

    public NuncheeText getInfo() {
        return info;
    }

    public void setInfo(NuncheeText info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is extra, code, errorDescription, userMessage, info. Any new field must
        // go in the same position here and in the Parcel constructor, or the later values are read
        // into the wrong fields. userMessage and info use Java serialization, so NuncheeText must
        // be Serializable for this to compile.
        dest.writeParcelable(this.extra, flags);
        dest.writeInt(this.code);
        dest.writeString(this.errorDescription);
        dest.writeSerializable(this.userMessage);
        dest.writeSerializable(this.info);
    }

    protected FXError(Parcel in) {
        // Reads the values back in exactly the order writeToParcel wrote them. The class loader of
        // FXErrorExtras is passed so the nested Parcelable can be recreated.
        this.extra = in.readParcelable(FXErrorExtras.class.getClassLoader());
        this.code = in.readInt();
        this.errorDescription = in.readString();
        this.userMessage = (NuncheeText) in.readSerializable();
        this.info = (NuncheeText)in.readSerializable();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild an FXError from a Parcel;
     * newArray creates typed arrays for parceled collections.
     */
    public static final Parcelable.Creator<FXError> CREATOR = new Parcelable.Creator<FXError>() {
        @Override
        public FXError createFromParcel(Parcel source) {
            return new FXError(source);
        }

        @Override
        public FXError[] newArray(int size) {
            return new FXError[size];
        }
    };

    @Override
    public String toString() {
        // Nested objects are printed through their own toString, and errorDescription is wrapped
        // in quotes.
        return "FXError{" +
                "extra=" + extra +
                ", code=" + code +
                ", errorDescription='" + errorDescription + '\'' +
                ", userMessage=" + userMessage +
                ", info=" + info +
                '}';
    }
}
