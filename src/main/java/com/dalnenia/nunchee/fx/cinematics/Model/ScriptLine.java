/*
 * Carries one actor's id, an optional Cue and a string-keyed map of indications, bound from JSON
 * by Jackson with unknown properties ignored and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the three fields in the same order:
 * string, then parcelable, then serializable. CREATOR is how the framework reaches that
 * constructor.
 */
package com.dalnenia.nunchee.fx.cinematics.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * Indications (the module configuration) for one actor. A line without a cue is the actor's
 * initial configuration.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScriptLine implements Parcelable {

    private String actorId;
    private Cue cue;
    private HashMap<String, Object> indications;

    public ScriptLine() {
    }

    /**
     * The cast is unchecked because readSerializable returns a plain Serializable. The three reads
     * must stay in the order writeToParcel writes them.
     */
    @SuppressWarnings("unchecked")
    protected ScriptLine(Parcel in) {
        actorId = in.readString();
        cue = in.readParcelable(Cue.class.getClassLoader());
        indications = (HashMap<String, Object>) in.readSerializable();
    }

    public String getActorId() {
        return actorId;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public Cue getCue() {
        return cue;
    }

    public void setCue(Cue cue) {
        this.cue = cue;
    }

    public HashMap<String, Object> getIndications() {
        return indications;
    }

    public void setIndications(HashMap<String, Object> indications) {
        this.indications = indications;
    }

    /**
     * Indications parsed from JSON hold only maps, lists, strings, numbers and booleans, which
     * are all Serializable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actorId);
        dest.writeParcelable(cue, flags);
        dest.writeSerializable(indications);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses CREATOR to rebuild a ScriptLine; newArray serves typed arrays of it.
     */
    public static final Creator<ScriptLine> CREATOR = new Creator<ScriptLine>() {
        @Override
        public ScriptLine createFromParcel(Parcel in) {
            return new ScriptLine(in);
        }

        @Override
        public ScriptLine[] newArray(int size) {
            return new ScriptLine[size];
        }
    };
}
