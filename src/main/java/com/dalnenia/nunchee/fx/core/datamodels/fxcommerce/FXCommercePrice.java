/*
 * Price data for a gateway plan: display text, currency, numeric value, country, taxes and offer,
 * all mutable through setters. It is Parcelable, which lets FXCommerceGatewayPlan and
 * FXCommerceGateways nest it in their own Parcels. It is also Serializable, so it can travel
 * inside Java-serialized objects. The Parcel form writes the six fields in a fixed order that the
 * Parcel constructor repeats.
 */
package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Price of a gateway plan. amount is the display text (the store's formatted price); value is the
 * number, formatted by country when amount is missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXCommercePrice implements Parcelable, Serializable {

    String amount;
    String currency;
    /**
     * Boxed Float, so "no value" stays distinct from 0.0. Code that unboxes it must check for null
     * first.
     */
    Float value;
    String country;
    String taxes;
    String offer;

    public FXCommercePrice() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTaxes() {
        return taxes;
    }

    public void setTaxes(String taxes) {
        this.taxes = taxes;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.currency);
        // writeValue writes a type tag before the number, which lets a null Float survive the
        // Parcel; writeFloat could not carry null.
        dest.writeValue(this.value);
        dest.writeString(this.country);
        dest.writeString(this.taxes);
        dest.writeString(this.offer);
    }

    protected FXCommercePrice(Parcel in) {
        this.amount = in.readString();
        this.currency = in.readString();
        // readValue returns null when null was written above and a Float otherwise, so the cast
        // holds in both cases.
        this.value = (Float) in.readValue(Float.class.getClassLoader());
        this.country = in.readString();
        this.taxes = in.readString();
        this.offer = in.readString();
    }

    public static final Parcelable.Creator<FXCommercePrice> CREATOR = new Parcelable.Creator<FXCommercePrice>() {
        @Override
        public FXCommercePrice createFromParcel(Parcel source) {
            return new FXCommercePrice(source);
        }

        @Override
        public FXCommercePrice[] newArray(int size) {
            return new FXCommercePrice[size];
        }
    };
}
