/*
 * Holds one country's phone number rules, stored as a value in CarrierBillingConfiguration's
 * countries map. Gson fills it from JSON, or it is rebuilt from a Parcel while its parent
 * configuration is read. writeToParcel and the Parcel constructor handle regex, placeholder and
 * instructions in that same order.
 */
package com.dalnenia.fx_android_carrier_billing.Configurations;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Phone number rules of one country in the carrier billing wizard: the regex the whole number must
 * match, the input hint and the instructions shown for the country.
 */
public class CarrierBillingCountryConfiguration implements Parcelable {

    String regex;
    String placeholder;
    /**
     * Keyed by language, like the other text maps of the configuration.
     */
    HashMap<String, String> aboutInstructions;

    public CarrierBillingCountryConfiguration() {
    }

    public String getRegex() {
        return regex;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public HashMap<String, String> getAboutInstructions() {
        return aboutInstructions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: regex, placeholder, then instructions.
        dest.writeString(this.regex);
        dest.writeString(this.placeholder);
        dest.writeSerializable(this.aboutInstructions);
    }

    @SuppressWarnings("unchecked")
    protected CarrierBillingCountryConfiguration(Parcel in) {
        this.regex = in.readString();
        this.placeholder = in.readString();
        // A null instructions map is written and read back as null.
        this.aboutInstructions = (HashMap<String, String>) in.readSerializable();
    }

    public static final Parcelable.Creator<CarrierBillingCountryConfiguration> CREATOR = new Parcelable.Creator<CarrierBillingCountryConfiguration>() {
        @Override
        public CarrierBillingCountryConfiguration createFromParcel(Parcel source) {
            return new CarrierBillingCountryConfiguration(source);
        }

        @Override
        public CarrierBillingCountryConfiguration[] newArray(int size) {
            return new CarrierBillingCountryConfiguration[size];
        }
    };
}
