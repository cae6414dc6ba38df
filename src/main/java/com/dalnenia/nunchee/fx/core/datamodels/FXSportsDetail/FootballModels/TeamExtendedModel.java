/*
 * Describes one team: ids, names, image references, colors, country, location, tag, tournaments,
 * and loosely typed __belong and __children maps. It is bound from JSON by Jackson or Gson, both
 * of which map the "_id" key onto id, and it is carried as a Parcelable. isFavorite has no
 * constructor parameter and is changed only through setFavorite or restored from a Parcel, so it
 * starts false otherwise. writeToParcel and the Parcel constructor must handle every field,
 * isFavorite included, in the same order. TimelineBelongModel rebuilds arrays of this type through
 * its CREATOR.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.CountryModel;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamExtendedModel implements Parcelable {

    /**
     * No-argument constructor, leaving every field null and isFavorite false until it is set.
     */
    public TeamExtendedModel(){

    }
    /**
     * Sets every field except isFavorite, which stays false.
     */
    public TeamExtendedModel(String id, String name, String shortName,
                             String icon, String flag, String shirt,
                             String baseColor, String altColor, String backgroundImage,
                             CountryModel country, HashMap<String, String> location, String tagId,
                             TournamentsModel[] tournaments, String __model, HashMap __belong, HashMap __children) {

        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.icon = icon;
        this.flag = flag;
        this.shirt = shirt;
        this.baseColor = baseColor;
        this.altColor = altColor;
        this.backgroundImage = backgroundImage;
        this.country = country;
        this.location = location;
        this.tagId = tagId;
        this.tournaments = tournaments;
        this.__model = __model;
        this.__belong = __belong;
        this.__children = __children;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * The JSON key "_id" is mapped to this field for both Jackson and Gson; the other fields are
     * matched under their own names.
     */
    @JsonProperty("_id")
    @SerializedName("_id")
    String id;
    String name;
    String shortName;
    String icon;
    String flag;
    String shirt;
    String baseColor;
    String altColor;
    String backgroundImage;
    CountryModel country;
    /**
     * Parceled through serialization and read back with an unchecked cast, so the String types of
     * the entries are not checked on read.
     */
    HashMap<String,String> location;
    String tagId;
    TournamentsModel tournaments[];
    String __model;
    /**
     * Untyped maps parceled through Java serialization, so their nested values must be
     * Serializable for writeToParcel to succeed.
     */
    HashMap __belong;
    HashMap __children;
    /**
     * Set only through setFavorite or restored from a Parcel.
     */
    boolean isFavorite;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getShirt() {
        return shirt;
    }

    public void setShirt(String shirt) {
        this.shirt = shirt;
    }

    public String getBaseColor() {
        return baseColor;
    }

    public void setBaseColor(String baseColor) {
        this.baseColor = baseColor;
    }

    public String getAltColor() {
        return altColor;
    }

    public void setAltColor(String altColor) {
        this.altColor = altColor;
    }

    public HashMap<String, String> getLocation() {
        return location;
    }

    public void setLocation(HashMap<String, String> location) {
        this.location = location;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public TournamentsModel[] getTournaments() {
        return tournaments;
    }

    public void setTournaments(TournamentsModel[] tournaments) {
        this.tournaments = tournaments;
    }

    public String get__model() {
        return __model;
    }

    public void set__model(String __model) {
        this.__model = __model;
    }

    public HashMap get__belong() {
        return __belong;
    }

    public void set__belong(HashMap __belong) {
        this.__belong = __belong;
    }

    public HashMap get__children() {
        return __children;
    }

    public void set__children(HashMap __children) {
        this.__children = __children;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Country has a getter but no setter; it is set only by the full constructor, JSON binding or
     * the Parcel constructor.
     */
    public CountryModel getCountry() {
        return country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence defines the Parcel layout and must match the Parcel constructor read
        // for read.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.icon);
        dest.writeString(this.flag);
        dest.writeString(this.shirt);
        dest.writeString(this.baseColor);
        dest.writeString(this.altColor);
        dest.writeString(this.backgroundImage);
        dest.writeParcelable(this.country, 0);
        dest.writeSerializable(this.location);
        dest.writeString(this.tagId);
        // Typed arrays store a length before the elements, so a null tournaments array round-trips
        // as null.
        dest.writeTypedArray(this.tournaments, flags);
        dest.writeString(this.__model);
        dest.writeSerializable(this.__belong);
        dest.writeSerializable(this.__children);
        // The favorite flag is stored as an int, 1 or 0, and read back as true only for 1.
        dest.writeInt(this.isFavorite ? 1 : 0);
    }

    /**
     * Reads fields back in the order writeToParcel wrote them; isFavorite is read last because it
     * was written last.
     */
    protected TeamExtendedModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.shortName = in.readString();
        this.icon = in.readString();
        this.flag = in.readString();
        this.shirt = in.readString();
        this.baseColor = in.readString();
        this.altColor = in.readString();
        this.backgroundImage = in.readString();
        this.country = in.readParcelable(CountryModel.class.getClassLoader());
        this.location = (HashMap<String,String>) in.readSerializable();
        this.tagId = in.readString();
        this.tournaments = in.createTypedArray(TournamentsModel.CREATOR);
        this.__model = in.readString();
        this.__belong = (HashMap) in.readSerializable();
        this.__children = (HashMap) in.readSerializable();
        this.isFavorite = in.readInt() == 1;
    }

    /**
     * Android uses this to recreate instances and typed arrays of this class, including the Team
     * array in TimelineBelongModel.
     */
    public static final Parcelable.Creator<TeamExtendedModel> CREATOR = new Parcelable.Creator<TeamExtendedModel>() {
        @Override
        public TeamExtendedModel createFromParcel(Parcel source) {
            return new TeamExtendedModel(source);
        }

        @Override
        public TeamExtendedModel[] newArray(int size) {
            return new TeamExtendedModel[size];
        }
    };
}
