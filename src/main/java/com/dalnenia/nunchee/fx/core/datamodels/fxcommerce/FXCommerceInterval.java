/*
 * Holds a count, a period name and the localized form of that period, set by JSON mapping or from
 * a Parcel. For example, value 2 with period "week" describes a two-week span. In the Parcel the
 * order is value, period, localized text.
 */
package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;

/**
 * A billing period or free trial: value periods of the localized period name, e.g. 1 "month".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXCommerceInterval implements Parcelable {

    /**
     * Primitive int, so a value missing from the JSON leaves 0, and 0 is then what the Parcel
     * carries.
     */
    int value;
    String period;
    NuncheeText periodLocalizable;

    public FXCommerceInterval() {
    }

    public int getValue() {
        return value;
    }

    public String getPeriod() {
        return period;
    }

    public NuncheeText getPeriodLocalizable() {
        return periodLocalizable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
        dest.writeString(this.period);
        // Java serialization of the localized text. It must stay third so that the constructor's
        // cast reads the right bytes.
        dest.writeSerializable(this.periodLocalizable);
    }

    protected FXCommerceInterval(Parcel in) {
        this.value = in.readInt();
        this.period = in.readString();
        this.periodLocalizable = (NuncheeText) in.readSerializable();
    }

    public static final Parcelable.Creator<FXCommerceInterval> CREATOR = new Parcelable.Creator<FXCommerceInterval>() {
        @Override
        public FXCommerceInterval createFromParcel(Parcel source) {
            return new FXCommerceInterval(source);
        }

        @Override
        public FXCommerceInterval[] newArray(int size) {
            return new FXCommerceInterval[size];
        }
    };
}
