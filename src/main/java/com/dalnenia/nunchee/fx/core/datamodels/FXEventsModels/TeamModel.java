/*
 * Holds one team of an event: id, full and short name, a flag image reference and an int highlight
 * value. Jackson or Gson fill it from JSON, and EventModel writes it into a Parcel with
 * writeParcelable and reads it back through CREATOR.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamModel implements Parcelable {

    String _id;
    String name;
    String shortName;

    /**
     * The name given here is the field's own name, so it does not change the JSON key Gson uses.
     */
    @SerializedName("flag")
    String flag;
    int highlight;

    /**
     * Leaves highlight at its default of 0.
     */
    public TeamModel(String _id, String name, String shortName, String flag) {
        this._id = _id;
        this.name = name;
        this.shortName = shortName;
        this.flag = flag;
    }

    public TeamModel(String _id, String name, String shortName, String flag, int highlight) {
        this._id = _id;
        this.name = name;
        this.shortName = shortName;
        this.flag = flag;
        this.highlight = highlight;
    }

    public TeamModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Exposes the flag field under the name image. Jackson takes property names from these public
     * accessors and does not see package-private fields by default, so for Jackson this property
     * is "image", while Gson reads the field as "flag".
     */
    public String getImage() {
        return flag;
    }

    public void setImage(String flag) {
        this.flag = flag;
    }

    public int getHighlight() {
        return highlight;
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor below: the four strings first, then
        // highlight.
        dest.writeString(this._id);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.flag);
        dest.writeInt(this.highlight);
    }

    protected TeamModel(Parcel in) {
        this._id = in.readString();
        this.name = in.readString();
        this.shortName = in.readString();
        this.flag = in.readString();
        this.highlight = in.readInt();
    }

    /**
     * Android looks up this factory by the name CREATOR, and EventModel relies on it when it reads
     * home and away teams with readParcelable.
     */
    public static final Parcelable.Creator<TeamModel> CREATOR = new Parcelable.Creator<TeamModel>() {
        @Override
        public TeamModel createFromParcel(Parcel source) {
            return new TeamModel(source);
        }

        @Override
        public TeamModel[] newArray(int size) {
            return new TeamModel[size];
        }
    };
}
