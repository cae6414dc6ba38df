package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;

import java.io.Serializable;
import java.util.Map;

/**
 * A value taken from the stored user at run time, configured as a key path ("favoriteTeam._id").
 * A filter without key stands for its defaultValue. When format holds a "%s" pattern, a String
 * value is formatted with it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NuncheeFilter implements Parcelable, Serializable {

    /** Values are read from the stored user profile. */
    public static final int SOURCE_PROFILE = 1;
    /** Values are read from the stored session (user id, role, tokens). */
    public static final int SOURCE_USER = 2;

    private String format;
    private String defaultValue;
    private String key;

    public NuncheeFilter() {
    }

    public NuncheeFilter(String format, String defaultValue, String key) {
        this.format = format;
        this.defaultValue = defaultValue;
        this.key = key;
    }

    /**
     * The value for the key in the given source, null when it is not there.
     */
    public Object getValueFrom(int source) {
        if (key == null) {
            return defaultValue;
        }
        Map data = null;
        if (source == SOURCE_PROFILE) {
            UserProfile profile = UserProfile.getProfile();
            data = profile != null ? profile.getData() : null;
        } else if (source == SOURCE_USER) {
            UserData user = UserData.getUser();
            data = user != null ? new ObjectMapper().convertValue(user, Map.class) : null;
        }
        return resolve(data);
    }

    /**
     * The value for the key in the given profile, null when it is not there.
     */
    public Object getValueFrom(UserProfile userProfile) {
        if (key == null) {
            return defaultValue;
        }
        return resolve(userProfile != null ? userProfile.getData() : null);
    }

    private Object resolve(Map data) {
        Object value = data;
        for (String part : key.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map) value).get(part);
        }
        if (value instanceof String && format != null && format.contains("%s")) {
            return String.format(format, value);
        }
        return value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.format);
        dest.writeString(this.defaultValue);
        dest.writeString(this.key);
    }

    protected NuncheeFilter(Parcel in) {
        this.format = in.readString();
        this.defaultValue = in.readString();
        this.key = in.readString();
    }

    public static final Parcelable.Creator<NuncheeFilter> CREATOR = new Parcelable.Creator<NuncheeFilter>() {
        @Override
        public NuncheeFilter createFromParcel(Parcel source) {
            return new NuncheeFilter(source);
        }

        @Override
        public NuncheeFilter[] newArray(int size) {
            return new NuncheeFilter[size];
        }
    };
}
