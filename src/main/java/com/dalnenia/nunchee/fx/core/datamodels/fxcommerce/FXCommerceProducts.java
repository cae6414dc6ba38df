/*
 * Holds one commerce product record (id, localized name, images, gateway plans, a gateways object,
 * tags, availability, description, creation date and type), read from JSON and passed between
 * Android components as a Parcelable. Jackson skips JSON properties the class does not declare.
 * writeToParcel and the Parcel constructor must visit the fields in the same order, because a
 * Parcel carries no field names. CREATOR is how Android rebuilds the object from that stream.
 */
package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXDescription;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FXCommerceProducts implements Parcelable {

    String _id;
    NuncheeText name;
    FXImageModel[] images;
    FXCommerceGatewayPlan[] gateways;
    FXCommerceGateways gatewaysProduct;
    String[] tags;
    FXCommerceAvailable available;
    FXDescription description;
    String _createDate;
    String type;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public NuncheeText getName() {
        return name;
    }

    public void setName(NuncheeText name) {
        this.name = name;
    }

    public FXCommerceGatewayPlan[] getGateways() {
        return gateways;
    }

    public FXImageModel[] getImages() {
        return images;
    }

    public void setGateways(FXCommerceGatewayPlan[] gateways) {
        this.gateways = gateways;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public FXCommerceAvailable getAvailable() {
        return available;
    }

    public FXDescription getDescription() {
        return description;
    }

    public void setDescription(FXDescription description) {
        this.description = description;
    }

    public void setAvailable(FXCommerceAvailable available) {
        this.available = available;
    }

    public String get_createDate() {
        return _createDate;
    }

    public void set_createDate(String _createDate) {
        this._createDate = _createDate;
    }

    public FXCommerceGateways getGatewaysProduct() {
        return gatewaysProduct;
    }


    public String getType ()
    {
        return type;
    }

    public void setType (String type)
    {
        this.type = type;
    }




    public void setGatewaysProduct(FXCommerceGateways gatewaysProduct) {
        this.gatewaysProduct = gatewaysProduct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        // name goes through Java serialization rather than as a Parcelable, so the constructor
        // must read it back with readSerializable and cast it to NuncheeText.
        dest.writeSerializable(this.name);
        // A typed array is written as a length followed by each element; a null array is recorded
        // as such and comes back null from createTypedArray.
        dest.writeTypedArray(this.gateways, flags);
        dest.writeStringArray(this.tags);
        // A single Parcelable is written with its class name, which is why the constructor passes
        // a class loader to each readParcelable.
        dest.writeParcelable(this.available, flags);
        dest.writeParcelable(this.description, flags);
        dest.writeString(this._createDate);
        // The parcel order (gatewaysProduct and images near the end, type last) differs from the
        // field declaration order. The constructor mirrors this order, so a new field must be
        // added at the same position in both methods.
        dest.writeParcelable(this.gatewaysProduct, flags);
        dest.writeTypedArray(this.images, flags);
        dest.writeString(this.type);
    }

    protected FXCommerceProducts(Parcel in) {
        this._id = in.readString();
        this.name = (NuncheeText) in.readSerializable();
        // Each element's CREATOR rebuilds its array entry, so the element types must also keep
        // their own write and read orders aligned.
        this.gateways = in.createTypedArray(FXCommerceGatewayPlan.CREATOR);
        this.tags = in.createStringArray();
        this.available = in.readParcelable(FXCommerceAvailable.class.getClassLoader());
        this.description = in.readParcelable(FXDescription.class.getClassLoader());
        this._createDate = in.readString();
        this.gatewaysProduct = in.readParcelable(FXCommerceGateways.class.getClassLoader());
        this.images = in.createTypedArray(FXImageModel.CREATOR);
        this.type = in.readString();
    }

    public static final Parcelable.Creator<FXCommerceProducts> CREATOR = new Parcelable.Creator<FXCommerceProducts>() {
        @Override
        public FXCommerceProducts createFromParcel(Parcel source) {
            return new FXCommerceProducts(source);
        }

        @Override
        public FXCommerceProducts[] newArray(int size) {
            return new FXCommerceProducts[size];
        }
    };
}
