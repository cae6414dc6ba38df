/*
 * Holds one sports event as read from JSON: its two teams, status, dates, regular and penalty
 * scores, image, location, title, description, videos and programming data. Jackson or Gson fill
 * it through the no-argument constructor; other code can set every field at once with the full
 * constructor. To pass it between Android components it implements Parcelable. writeToParcel
 * flattens every field in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The nested teams, status, belong, video and
 * programming objects are written and read by their own Parcelable code.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Jackson drops JSON keys that have no matching property instead of failing, so extra server
 * fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventModel implements Parcelable {

    String _id;
    String type;
    int cell_type;
    TeamModel homeTeam;
    TeamModel awayTeam;
    EventsStatusModel eventStatus;
    String startDate;
    /**
     * Penalty scores are Integer so they can be null when there was no shootout, while homeScore
     * and awayScore are int and default to 0 when the JSON leaves them out.
     */
    Integer homePenaltyScore;
    int homeScore;
    Integer awayPenaltyScore;
    int awayScore;
    int matchTime;
    /**
     * Both Gson and Jackson bind this field to the JSON key "backgroundImage", so changing the
     * Java name does not change the wire name.
     */
    @SerializedName("backgroundImage")
    @JsonProperty("backgroundImage")
    String image;
    /**
     * Raw HashMap with no key or value types; it is sent through the Parcel with
     * writeSerializable, so every value it holds must itself be Serializable or parcelling fails.
     */
    HashMap location;
    EventsBelongModel __belong;
    EventMediaModel [] videos;
    String status;
    String createDate;
    String statusCategory;
    HashMap<String,String> title;
    HashMap<String,String> description;
    String __model;
    /**
     * Boxed Boolean arrays, so single entries may be null as well as true or false; writeArray and
     * readArray carry those nulls across a Parcel.
     */
    Boolean[] homePenalties;
    Boolean[] awayPenalties;
    ProgrammingDataModel programmingData;

    /**
     * Stores each argument by reference, so the arrays and maps passed in stay shared with the
     * caller.
     */
    public EventModel(String _id, String type, int cell_type, TeamModel homeTeam,
                      TeamModel awayTeam, EventsStatusModel eventStatus, String startDate,
                      Integer homePenaltyScore, int homeScore, Integer awayPenaltyScore,
                      int awayScore, int matchTime, String image, HashMap location,
                      EventsBelongModel __belong, EventMediaModel[] videos, String status,
                      String createDate, String statusCategory, HashMap<String, String> title,
                      HashMap<String, String> description, String __model, Boolean[] homePenalties,
                      Boolean[] awayPenalties, ProgrammingDataModel programmingData) {
        this._id = _id;
        this.type = type;
        this.cell_type = cell_type;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.eventStatus = eventStatus;
        this.startDate = startDate;
        this.homePenaltyScore = homePenaltyScore;
        this.homeScore = homeScore;
        this.awayPenaltyScore = awayPenaltyScore;
        this.awayScore = awayScore;
        this.matchTime = matchTime;
        this.image = image;
        this.location = location;
        this.__belong = __belong;
        this.videos = videos;
        this.status = status;
        this.createDate = createDate;
        this.statusCategory = statusCategory;
        this.title = title;
        this.description = description;
        this.__model = __model;
        this.homePenalties = homePenalties;
        this.awayPenalties = awayPenalties;
        this.programmingData = programmingData;
    }

    /**
     * Lets Jackson and Gson create an empty instance before they fill the fields from JSON.
     */
    public EventModel() {
    }

    /**
     * Returns the stored array itself, not a copy, so changes the caller makes to its entries
     * change this event.
     */
    public Boolean[] getAwayPenalties() {
        return awayPenalties;
    }

    public void setAwayPenalties(Boolean[] awayPenalties) {
        this.awayPenalties = awayPenalties;
    }

    public Boolean[] getHomePenalties() {
        return homePenalties;
    }

    public void setHomePenalties(Boolean[] homePenalties) {
        this.homePenalties = homePenalties;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCell_type() {
        return cell_type;
    }

    public void setCell_type(int cell_type) {
        this.cell_type = cell_type;
    }

    public TeamModel getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(TeamModel homeTeam) {
        this.homeTeam = homeTeam;
    }

    public TeamModel getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(TeamModel awayTeam) {
        this.awayTeam = awayTeam;
    }

    public EventsStatusModel getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(EventsStatusModel eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Integer getHomePenaltyScore() {
        return homePenaltyScore;
    }

    public void setHomePenaltyScore(Integer homePenaltyScore) {
        this.homePenaltyScore = homePenaltyScore;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public Integer getAwayPenaltyScore() {
        return awayPenaltyScore;
    }

    public void setAwayPenaltyScore(Integer awayPenaltyScore) {
        this.awayPenaltyScore = awayPenaltyScore;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public int getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(int matchTime) {
        this.matchTime = matchTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public HashMap getLocation() {
        return location;
    }

    public void setLocation(HashMap location) {
        this.location = location;
    }

    public EventsBelongModel get__belong() {
        return __belong;
    }

    public void set__belong(EventsBelongModel __belong) {
        this.__belong = __belong;
    }

    public EventMediaModel[] getVideos() {
        return videos;
    }

    /**
     * Always returns a new, modifiable ArrayList and never null: a null or empty videos array
     * gives an empty list. Otherwise each EventMediaModel is copied into a list typed as
     * GenericMediaModel, which compiles only because EventMediaModel is a GenericMediaModel.
     * Adding to or removing from the list leaves the array alone, but the element objects are
     * shared.
     */
    public ArrayList<GenericMediaModel> getVideosList() {
        if(videos != null && videos.length > 0) {
            ArrayList<GenericMediaModel> finalMedia = new ArrayList<>(Arrays.asList(videos));

            return finalMedia;
        } else {
            return new ArrayList<>();
        }
    }

    public void setVideos(EventMediaModel[] videos) {
        this.videos = videos;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStatusCategory() {
        return statusCategory;
    }

    public void setStatusCategory(String statusCategory) {
        this.statusCategory = statusCategory;
    }

    public HashMap<String, String> getTitle() {
        return title;
    }

    public void setTitle(HashMap<String, String> title) {
        this.title = title;
    }

    public HashMap<String, String> getDescription() {
        return description;
    }

    public void setDescription(HashMap<String, String> description) {
        this.description = description;
    }

    public String get__model() {
        return __model;
    }

    public void set__model(String __model) {
        this.__model = __model;
    }

    public ProgrammingDataModel getProgrammingData() {
        return programmingData;
    }

    public void setProgrammingData(ProgrammingDataModel programmingData) {
        this.programmingData = programmingData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel format: the Parcel constructor must read the
        // same types in the same order. A field added, removed or moved on one side only shifts
        // every later read and corrupts the rebuilt event.
        dest.writeString(this._id);
        dest.writeString(this.type);
        dest.writeInt(this.cell_type);
        // writeParcelable writes the class name before the content and accepts null, so a missing
        // team comes back as null.
        dest.writeParcelable(this.homeTeam, flags);
        dest.writeParcelable(this.awayTeam, flags);
        dest.writeParcelable(this.eventStatus, flags);
        dest.writeString(this.startDate);
        // writeValue tags the value with its type and can write null, which keeps the Integer
        // penalty scores nullable; writeInt could not.
        dest.writeValue(this.homePenaltyScore);
        dest.writeInt(this.homeScore);
        dest.writeValue(this.awayPenaltyScore);
        dest.writeInt(this.awayScore);
        dest.writeInt(this.matchTime);
        dest.writeString(this.image);
        dest.writeSerializable(this.location);
        // Away penalties go before home penalties, unlike the field order, and the reader follows
        // this same away-then-home order.
        dest.writeArray(this.awayPenalties);
        dest.writeArray(this.homePenalties);
        dest.writeParcelable(this.__belong, flags);
        // writeTypedArray writes a length of -1 for a null array, which createTypedArray on the
        // reading side turns back into null.
        dest.writeTypedArray(this.videos, flags);
        dest.writeString(this.status);
        dest.writeString(this.createDate);
        dest.writeString(this.statusCategory);
        dest.writeSerializable(this.title);
        dest.writeSerializable(this.description);
        dest.writeString(this.__model);
        dest.writeParcelable(this.programmingData, flags);
    }

    /**
     * Mirrors writeToParcel step by step; only CREATOR calls it, when Android rebuilds an event
     * from a Parcel.
     */
    protected EventModel(Parcel in) {
        this._id = in.readString();
        this.type = in.readString();
        this.cell_type = in.readInt();
        this.homeTeam = in.readParcelable(TeamModel.class.getClassLoader());
        this.awayTeam = in.readParcelable(TeamModel.class.getClassLoader());
        this.eventStatus = in.readParcelable(EventsStatusModel.class.getClassLoader());
        this.startDate = in.readString();
        // readValue returns Object, so the cast restores the Integer, and null stays null.
        this.homePenaltyScore = (Integer)in.readValue(Integer.class.getClassLoader());
        this.homeScore = in.readInt();
        this.awayPenaltyScore = (Integer)in.readValue(Integer.class.getClassLoader());
        this.awayScore = in.readInt();
        this.matchTime = in.readInt();
        this.image = in.readString();
        // readSerializable gives back a new deserialized map, not the sender's instance; the cast
        // to HashMap is unchecked.
        this.location = (HashMap) in.readSerializable();
        // readArray returns an Object[], so copy it into a Boolean[]
        Object[] awayArray = in.readArray(Boolean[].class.getClassLoader());
        // Arrays.copyOf with Boolean[].class keeps a null array null and throws
        // ArrayStoreException if any element is not a Boolean.
        this.awayPenalties = awayArray == null ? null : Arrays.copyOf(awayArray, awayArray.length, Boolean[].class);
        Object[] homeArray = in.readArray(Boolean[].class.getClassLoader());
        this.homePenalties = homeArray == null ? null : Arrays.copyOf(homeArray, homeArray.length, Boolean[].class);
        this.__belong = in.readParcelable(EventsBelongModel.class.getClassLoader());
        // createTypedArray uses EventMediaModel.CREATOR to build each element.
        this.videos = in.createTypedArray(EventMediaModel.CREATOR);
        this.status = in.readString();
        this.createDate = in.readString();
        this.statusCategory = in.readString();
        this.title = (HashMap) in.readSerializable();
        this.description = (HashMap) in.readSerializable();
        this.__model = in.readString();
        this.programmingData = in.readParcelable(ProgrammingDataModel.class.getClassLoader());
    }

    /**
     * Android finds this factory by its exact name CREATOR through reflection when it unparcels an
     * EventModel, so it must stay public, static and named this way.
     */
    public static final Creator<EventModel> CREATOR = new Creator<EventModel>() {
        @Override
        public EventModel createFromParcel(Parcel source) {
            return new EventModel(source);
        }

        @Override
        public EventModel[] newArray(int size) {
            return new EventModel[size];
        }
    };

}
