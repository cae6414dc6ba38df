package com.dalnenia.nunchee.fx.core.BaseModulesConfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The configuration a scene gives one of its actors: the actor's view id and the indications of
 * its script line. Screens read baseConfig by round-tripping it through JSON into their own
 * configuration class.
 */
public class FxBaseModuleConfiguration implements Parcelable {

    private final String moduleTag;

    /**
     * The script line's indications as parsed from the film (maps, lists and plain values), or
     * null when the line has none.
     */
    private final Object baseConfig;

    public FxBaseModuleConfiguration(String moduleTag, Object baseConfig) {
        this.moduleTag = moduleTag;
        this.baseConfig = baseConfig;
    }

    protected FxBaseModuleConfiguration(Parcel in) {
        moduleTag = in.readString();
        baseConfig = in.readValue(FxBaseModuleConfiguration.class.getClassLoader());
    }

    public String getModuleTag() {
        return moduleTag;
    }

    public Object getBaseConfig() {
        return baseConfig;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moduleTag);
        dest.writeValue(baseConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FxBaseModuleConfiguration> CREATOR = new Creator<FxBaseModuleConfiguration>() {
        @Override
        public FxBaseModuleConfiguration createFromParcel(Parcel in) {
            return new FxBaseModuleConfiguration(in);
        }

        @Override
        public FxBaseModuleConfiguration[] newArray(int size) {
            return new FxBaseModuleConfiguration[size];
        }
    };
}
