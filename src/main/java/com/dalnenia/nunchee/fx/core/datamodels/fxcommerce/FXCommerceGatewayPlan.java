/*
 * Describes a single purchasable plan for one gateway: sku, price, billing interval, optional free
 * trial and original price, a localized period text and a vendor. The price and interval parts are
 * themselves Parcelable and are nested into this object's Parcel, while the localized text goes
 * through Java serialization. writeToParcel and the Parcel constructor form a pair that must step
 * through the eight fields in the same order with matching methods.
 */
package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;

/**
 * One way to buy a product: the gateway type ("googlePlay", "telefonica_cb"), its sku and price.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXCommerceGatewayPlan implements Parcelable {

    String type;
    String sku;
    FXCommercePrice price;
    FXCommerceInterval interval;
    /**
     * Same type as interval, reused for a trial period. It is null when the plan has none, and
     * writeParcelable and readParcelable carry that null through.
     */
    FXCommerceInterval freeTrial;
    FXCommerceOriginalPrice originalPrice;
    NuncheeText periodLocalizable;
    String vendor;

    public FXCommerceGatewayPlan() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public FXCommercePrice getPrice() {
        return price;
    }

    public void setPrice(FXCommercePrice price) {
        this.price = price;
    }

    public FXCommerceInterval getInterval() {
        return interval;
    }

    public FXCommerceInterval getFreeTrial() {
        return freeTrial;
    }

    public FXCommerceOriginalPrice getOriginalPrice() {
        return originalPrice;
    }

    public NuncheeText getPeriodLocalizable() {
        return periodLocalizable;
    }

    public String getVendor() {
        return vendor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.sku);
        // writeParcelable records the class name before the object, so the reads below resolve it
        // with a class loader and get null back for a null field.
        dest.writeParcelable(this.price, flags);
        dest.writeParcelable(this.interval, flags);
        dest.writeParcelable(this.freeTrial, flags);
        // FXCommerceOriginalPrice's creator cannot read a null, so a 0/1 flag goes first.
        if (this.originalPrice == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.originalPrice.writeToParcel(dest, flags);
        }
        // NuncheeText must be Serializable for this call to compile, and a null text comes back as
        // null.
        dest.writeSerializable(this.periodLocalizable);
        dest.writeString(this.vendor);
    }

    protected FXCommerceGatewayPlan(Parcel in) {
        this.type = in.readString();
        this.sku = in.readString();
        this.price = in.readParcelable(FXCommercePrice.class.getClassLoader());
        this.interval = in.readParcelable(FXCommerceInterval.class.getClassLoader());
        this.freeTrial = in.readParcelable(FXCommerceInterval.class.getClassLoader());
        // Any flag other than 0 means a price follows. It is read directly through the creator
        // with no class name, mirroring the inline writeToParcel call above.
        this.originalPrice = in.readInt() == 0 ? null : FXCommerceOriginalPrice.CREATOR.createFromParcel(in);
        this.periodLocalizable = (NuncheeText) in.readSerializable();
        this.vendor = in.readString();
    }

    public static final Parcelable.Creator<FXCommerceGatewayPlan> CREATOR = new Parcelable.Creator<FXCommerceGatewayPlan>() {
        @Override
        public FXCommerceGatewayPlan createFromParcel(Parcel source) {
            return new FXCommerceGatewayPlan(source);
        }

        @Override
        public FXCommerceGatewayPlan[] newArray(int size) {
            return new FXCommerceGatewayPlan[size];
        }
    };
}
