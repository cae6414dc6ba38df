/*
 * Holds a media item's id, a name map keyed by string, a type and an integer weight. It is bound
 * from JSON with unknown properties ignored and carried between components as a Parcelable. The
 * weight field may hold null, but getWeight and setWeight turn null into 0. The Parcel form writes
 * the getter's value, so a null weight comes back from a round trip as 0.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GenericMediaModel implements Parcelable {

    @SerializedName("_id")
    String _id;
    HashMap<String, String> name;
    String type;
    Integer weight;

    public GenericMediaModel(String _id, HashMap<String, String> name, String type, Integer weight) {
        this._id = _id;
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public GenericMediaModel() {
    }

    public String getId() {
        return _id;
    }

    public void set_id(String id) {
        this._id = id;
    }

    public HashMap<String, String> getName() {
        return name;
    }

    public void setName(HashMap<String, String> name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Unboxes the stored weight, with 0 standing for an unset value.
     */
    public int getWeight() {
        if (weight != null){
            return weight;
        }
        return 0;
    }

    public void setWeight(Integer weight) {
        // A null argument stores 0 rather than null.
        if(weight == null || weight.toString().isEmpty()) {
            this.weight = 0;
        } else {
            this.weight = weight;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(this._id);
            // The name map goes through Java serialization, and the constructor casts it back to
            // HashMap<String, String> without a type check.
            dest.writeSerializable(this.name);
            dest.writeString(this.type);
            // Writing the getter's value instead of the field avoids unboxing a null weight.
            dest.writeInt(getWeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected GenericMediaModel(Parcel in) {
        // If any read throws, the stack trace is printed and the fields not yet read stay null.
        try {
            this._id = in.readString();
            this.name = (HashMap<String, String>) in.readSerializable();
            this.type = in.readString();
            this.weight = in.readInt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Parcelable.Creator<GenericMediaModel> CREATOR = new Parcelable.Creator<GenericMediaModel>() {
        @Override
        public GenericMediaModel createFromParcel(Parcel source) {
            return new GenericMediaModel(source);
        }

        @Override
        public GenericMediaModel[] newArray(int size) {
            return new GenericMediaModel[size];
        }
    };

}
