/*
 * Holds the carrier billing wizard's texts, colors and per-country phone rules.
 * CarrierBillingPresenter fills it from JSON with Gson, and it can also be rebuilt from a Parcel.
 * The fields have no setters, so their values come only from Gson's reflection or from the Parcel
 * constructor. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel carries no field names.
 */
package com.dalnenia.fx_android_carrier_billing.Configurations;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration of the carrier billing wizard, read from the film. Texts are maps of language to
 * text; countries maps an upper-case ISO code to that country's phone number rules, and
 * countriesAvaliables lists the ISO codes offered, comma separated.
 */
public class CarrierBillingConfiguration implements Parcelable {

    HashMap<String, String> loaderMessage;
    HashMap<String, String> textAboutStep1;
    HashMap<String, String> textAboutStep2;
    HashMap<String, String> textAboutStep3;
    String textColorAboutStep2;
    String textColorAboutStep3;
    HashMap<String, String> buttonTextNext;
    String countriesAvaliables;
    /**
     * Boxed so a value missing from the JSON stays null, separate from false.
     */
    Boolean showAllCountries;
    String editTextColor;
    HashMap<String, CarrierBillingCountryConfiguration> countries;
    HashMap<String, String> messagePhoneRequired;
    HashMap<String, String> messagePhoneValidaton;

    /**
     * Gson uses this no-argument constructor to create instances before setting fields.
     */
    public CarrierBillingConfiguration() {
    }

    /**
     * The getters return the field maps themselves, so a caller that changes a returned map
     * changes this configuration.
     */
    public HashMap<String, String> getLoaderMessage() {
        return loaderMessage;
    }

    public HashMap<String, String> getTextAboutStep1() {
        return textAboutStep1;
    }

    public HashMap<String, String> getTextAboutStep2() {
        return textAboutStep2;
    }

    public HashMap<String, String> getTextAboutStep3() {
        return textAboutStep3;
    }

    public String getTextColorAboutStep2() {
        return textColorAboutStep2;
    }

    public String getTextColorAboutStep3() {
        return textColorAboutStep3;
    }

    public HashMap<String, String> getButtonTextNext() {
        return buttonTextNext;
    }

    public String getCountriesAvaliables() {
        return countriesAvaliables;
    }

    public Boolean getShowAllCountries() {
        return showAllCountries;
    }

    public String getEditTextColor() {
        return editTextColor;
    }

    public HashMap<String, CarrierBillingCountryConfiguration> getCountries() {
        return countries;
    }

    public HashMap<String, String> getMessagePhoneRequired() {
        return messagePhoneRequired;
    }

    public HashMap<String, String> getMessagePhoneValidaton() {
        return messagePhoneValidaton;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // HashMap is Serializable, so the text maps go through writeSerializable. A null map is
        // written and read back as null.
        dest.writeSerializable(this.loaderMessage);
        dest.writeSerializable(this.textAboutStep1);
        dest.writeSerializable(this.textAboutStep2);
        dest.writeSerializable(this.textAboutStep3);
        dest.writeString(this.textColorAboutStep2);
        dest.writeString(this.textColorAboutStep3);
        dest.writeSerializable(this.buttonTextNext);
        dest.writeString(this.countriesAvaliables);
        // writeValue keeps a null Boolean distinct from false, matching readValue in the
        // constructor.
        dest.writeValue(this.showAllCountries);
        dest.writeString(this.editTextColor);
        // -1 marks a missing map; otherwise the size, then key and country rules per entry.
        if (this.countries == null) {
            // Example: a map with two countries writes 2, then key and rules for the first
            // country, then for the second. No map writes only -1.
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.countries.size());
            for (Map.Entry<String, CarrierBillingCountryConfiguration> entry : this.countries.entrySet()) {
                dest.writeString(entry.getKey());
                // writeParcelable records the value's class before its contents, so a null country
                // value reads back as null.
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeSerializable(this.messagePhoneRequired);
        dest.writeSerializable(this.messagePhoneValidaton);
    }

    @SuppressWarnings("unchecked")
    protected CarrierBillingConfiguration(Parcel in) {
        // Reads follow writeToParcel's order exactly. Reordering one side would shift every later
        // field.
        this.loaderMessage = (HashMap<String, String>) in.readSerializable();
        this.textAboutStep1 = (HashMap<String, String>) in.readSerializable();
        this.textAboutStep2 = (HashMap<String, String>) in.readSerializable();
        this.textAboutStep3 = (HashMap<String, String>) in.readSerializable();
        this.textColorAboutStep2 = in.readString();
        this.textColorAboutStep3 = in.readString();
        this.buttonTextNext = (HashMap<String, String>) in.readSerializable();
        this.countriesAvaliables = in.readString();
        this.showAllCountries = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.editTextColor = in.readString();
        // -1 leaves countries null. 0 gives an empty map, so an empty map and a missing map
        // survive the round trip as different values.
        int size = in.readInt();
        if (size >= 0) {
            this.countries = new HashMap<>();
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                // The class loader lets readParcelable find CarrierBillingCountryConfiguration's
                // CREATOR.
                this.countries.put(key, in.readParcelable(CarrierBillingCountryConfiguration.class.getClassLoader()));
            }
        }
        this.messagePhoneRequired = (HashMap<String, String>) in.readSerializable();
        this.messagePhoneValidaton = (HashMap<String, String>) in.readSerializable();
    }

    /**
     * Android looks up this static field, named CREATOR, to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<CarrierBillingConfiguration> CREATOR = new Parcelable.Creator<CarrierBillingConfiguration>() {
        @Override
        public CarrierBillingConfiguration createFromParcel(Parcel source) {
            return new CarrierBillingConfiguration(source);
        }

        @Override
        public CarrierBillingConfiguration[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when parcelling arrays of this
            // type.
            return new CarrierBillingConfiguration[size];
        }
    };
}
