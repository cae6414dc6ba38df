/*
 * Groups one gateway's type and sku with a list of prices; it is filled by JSON mapping and
 * read-only afterwards. The list is parcelled element by element through FXCommercePrice's own
 * Parcel form.
 */
package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's gateway in the list form: type, sku and the prices it is sold at.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXCommerceGateways implements Parcelable {

    String type;
    String sku;
    List<FXCommercePrice> price;

    public FXCommerceGateways() {
    }

    public String getType() {
        return type;
    }

    public String getSku() {
        return sku;
    }

    public List<FXCommercePrice> getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.sku);
        // writeTypedList writes no class names, so the reader must supply FXCommercePrice.CREATOR.
        // A null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.price);
    }

    protected FXCommerceGateways(Parcel in) {
        this.type = in.readString();
        this.sku = in.readString();
        // Yields a fresh list built from the Parcel, not the list instance that was written.
        this.price = in.createTypedArrayList(FXCommercePrice.CREATOR);
    }

    public static final Parcelable.Creator<FXCommerceGateways> CREATOR = new Parcelable.Creator<FXCommerceGateways>() {
        @Override
        public FXCommerceGateways createFromParcel(Parcel source) {
            return new FXCommerceGateways(source);
        }

        @Override
        public FXCommerceGateways[] newArray(int size) {
            return new FXCommerceGateways[size];
        }
    };
}
