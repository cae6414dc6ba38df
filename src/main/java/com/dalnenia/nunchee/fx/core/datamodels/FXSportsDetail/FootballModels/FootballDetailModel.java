/*
 * Holds the detail payload of one football event, bound from JSON by Jackson and carried as a
 * Parcelable. That payload covers available widgets, stats, timeline, home and away teams with
 * their formations, clips, videos, tournament, location and a raw start date string. Nested arrays
 * go through writeTypedArray with each element type's CREATOR, and single nested objects go
 * through writeParcelable with a class loader on read. getStart turns startDate into display text
 * with Utilities.parseDate and a Joda-Time formatter, and returns an empty string when parsing
 * throws IllegalArgumentException. The Parcel write and read sequences must stay field-for-field
 * identical.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FootballDetailModel implements Parcelable {

    /**
     * Returns the same text as the CLIPS constant; if either value changes, the other has to
     * change with it.
     */
    public static String getCLIPS() {
        return "Clips";
    }

    public static final String CLIPS = "Clips";

    /**
     * Returns the same text as FORMATION.
     */
    public static String getFORMATION() {
        return "Formation";
    }

    /**
     * Returns the same text as STATS.
     */
    public static String getSTATS() {
        return "Stats";
    }

    /**
     * Returns the same text as TIMELINE.
     */
    public static String getTIMELINE() {
        return "Timeline";
    }

    public static final String FORMATION = "Formation";

    public static final String STATS = "Stats";

    public static final String TIMELINE = "Timeline";

    String[] availableWidgets;
    String eventId;
    String backgroundImage;
    StatsModel[] stats;
    TimelineModel[] timeline;
    TeamExtendedModel homeTeam;
    TeamExtendedModel awayTeam;
    FormationModel homeFormation;
    FormationModel awayFormation;
    ClipModel[] clips;
    GenericMediaModel[] videos;
    TournamentsModel tournament;
    /**
     * Untyped map, parceled through Java serialization, so its contents must be Serializable.
     */
    HashMap location;
    String startDate;


    public FootballDetailModel(String[] availableWidgets, String eventId, String backgroundImage,
                               StatsModel[] stats, TimelineModel[] timeline, TeamExtendedModel homeTeam,
                               TeamExtendedModel awayTeam, FormationModel homeFormation, FormationModel awayFormation,
                               ClipModel[] clips, GenericMediaModel[] videos, TournamentsModel tournament,
                               HashMap location, String startDate) {

        this.availableWidgets = availableWidgets;
        this.eventId = eventId;
        this.backgroundImage = backgroundImage;
        this.stats = stats;
        this.timeline = timeline;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.homeFormation = homeFormation;
        this.awayFormation = awayFormation;
        this.clips = clips;
        this.videos = videos;
        this.tournament = tournament;
        this.location = location;
        this.startDate = startDate;
    }

    public String[] getAvailableWidgets() {
        return availableWidgets;
    }

    public void setAvailableWidgets(String[] availableWidgets) {
        this.availableWidgets = availableWidgets;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public StatsModel[] getStats() {
        return stats;
    }

    public void setStats(StatsModel[] stats) {
        this.stats = stats;
    }

    public TimelineModel[] getTimeline() {
        return timeline;
    }

    public void setTimeline(TimelineModel[] timeline) {
        this.timeline = timeline;
    }

    public TeamExtendedModel getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(TeamExtendedModel homeTeam) {
        this.homeTeam = homeTeam;
    }

    public TeamExtendedModel getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(TeamExtendedModel awayTeam) {
        this.awayTeam = awayTeam;
    }

    public FormationModel getHomeFormation() {
        return homeFormation;
    }

    public void setHomeFormation(FormationModel homeFormation) {
        this.homeFormation = homeFormation;
    }

    public FormationModel getAwayFormation() {
        return awayFormation;
    }

    public void setAwayFormation(FormationModel awayFormation) {
        this.awayFormation = awayFormation;
    }

    public ClipModel[] getClips() {
        return clips;
    }

    public void setClips(ClipModel[] clips) {
        this.clips = clips;
    }

    public GenericMediaModel[] getVideos() {
        return videos;
    }

    public void setVideos(GenericMediaModel[] videos) {
        this.videos = videos;
    }

    /**
     * Returns a new mutable list copy of videos; it is empty, never null, when the array is null
     * or has no entries.
     */
    public ArrayList<GenericMediaModel> getVideosList(){
        if(this.videos != null && this.videos.length>0){
            return new ArrayList<>(Arrays.asList(this.videos));
        }else{
            return new ArrayList<>();
        }
    }

    public TournamentsModel getTournamentsModel() {
        return tournament;
    }

    public void setTournamentsModel(TournamentsModel tournament) {
        this.tournament = tournament;
    }

    public HashMap getLocation() {
        return location;
    }

    public void setLocation(HashMap location) {
        this.location = location;
    }

    /**
     * Raw, unformatted start date as received; getStart gives the display form.
     */
    public String getStartDate() {
        return this.startDate;
    }

    /**
     * Formats the start date for display. For example, a parsed time of 5 March at 14:30 prints as
     * "05 March, 14:30 hrs". The month name follows the default locale, because the formatter sets
     * no locale.
     */
    public String getStart() {

        String aux = "";
        // The formatter is built on every call; its literal suffix is quoted so Joda prints it as
        // text and not as pattern letters.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd MMMM, HH:mm 'hrs'");

        try {
            // Only IllegalArgumentException is caught; any other exception from parsing or
            // printing reaches the caller.
            aux = dtf.print(Utilities.parseDate(this.startDate, null));

        }
        catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        return aux;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of these writes is the wire format and must match the Parcel constructor
        // exactly; inserting a field in one place only shifts every later read.
        dest.writeStringArray(this.availableWidgets);
        dest.writeString(this.eventId);
        dest.writeString(this.backgroundImage);
        dest.writeTypedArray(this.stats, flags);
        dest.writeTypedArray(this.timeline, flags);
        // writeParcelable records the concrete class name, so the read side must supply a class
        // loader that can load it; null teams and formations round-trip as null.
        dest.writeParcelable(this.homeTeam, flags);
        dest.writeParcelable(this.awayTeam, flags);
        dest.writeParcelable(this.homeFormation, flags);
        dest.writeParcelable(this.awayFormation, flags);
        dest.writeTypedArray(this.clips, flags);
        dest.writeTypedArray(this.videos, flags);
        dest.writeParcelable(this.tournament, flags);
        // Location goes through Java serialization, so its values must be Serializable.
        dest.writeSerializable(this.location);
        dest.writeString(this.startDate);
    }

    /**
     * Reads fields back in the same order writeToParcel wrote them, using each nested type's
     * CREATOR or class loader.
     */
    protected FootballDetailModel(Parcel in) {
        this.availableWidgets = in.createStringArray();
        this.eventId = in.readString();
        this.backgroundImage = in.readString();
        this.stats = in.createTypedArray(StatsModel.CREATOR);
        this.timeline = in.createTypedArray(TimelineModel.CREATOR);
        this.homeTeam = in.readParcelable(TeamExtendedModel.class.getClassLoader());
        this.awayTeam = in.readParcelable(TeamExtendedModel.class.getClassLoader());
        this.homeFormation = in.readParcelable(FormationModel.class.getClassLoader());
        this.awayFormation = in.readParcelable(FormationModel.class.getClassLoader());
        this.clips = in.createTypedArray(ClipModel.CREATOR);
        this.videos = in.createTypedArray(GenericMediaModel.CREATOR);
        this.tournament = in.readParcelable(TournamentsModel.class.getClassLoader());
        this.location = (HashMap) in.readSerializable();
        this.startDate = in.readString();
    }

    /**
     * Android uses this to recreate instances and typed arrays of this class from a Parcel.
     */
    public static final Creator<FootballDetailModel> CREATOR = new Creator<FootballDetailModel>() {
        @Override
        public FootballDetailModel createFromParcel(Parcel source) {
            return new FootballDetailModel(source);
        }

        @Override
        public FootballDetailModel[] newArray(int size) {
            return new FootballDetailModel[size];
        }
    };
}
