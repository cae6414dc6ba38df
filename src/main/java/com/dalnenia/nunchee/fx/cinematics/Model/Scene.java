/*
 * Models one scene. The actor map keeps insertion order and is never null, because both the field
 * initializer and setActors supply a map. In the Parcel form, the map is written as a count
 * followed by key/actor pairs, so the order survives the round trip. The script and transition
 * arrays may be null. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.dalnenia.nunchee.fx.cinematics.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One screen of the film: its set (host mode, layout, props), the actors placed in it with their
 * script, and the transitions leaving it. Cut scenes also carry a finishTrigger and the uniqueKey
 * remembered in the user options once they have played. Travels between components both as
 * Jackson JSON and as a Parcelable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Scene implements Parcelable {

    private String id;
    private Set set;
    /**
     * A LinkedHashMap keeps actors in the order they were added. Jackson's default Map type is a
     * LinkedHashMap too.
     */
    private Map<String, Actor> actors = new LinkedHashMap<>();
    private ScriptLine[] script;
    private Transition[] transitions;
    private String finishTrigger;
    private String uniqueKey;
    /**
     * Copied from the transition that queued this scene as a cut.
     */
    private boolean checkTransitionValidity;

    public Scene() {
    }

    protected Scene(Parcel in) {
        id = in.readString();
        // The class loader lets the Parcel find Set's creator.
        set = in.readParcelable(Set.class.getClassLoader());
        // Reads the count first, then that many pairs: a size of 2 reads key, actor, key, actor,
        // in the order they were written.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            actors.put(key, in.readParcelable(Actor.class.getClassLoader()));
        }
        // createTypedArray returns null for an array written as null, so a scene without a script
        // or transitions stays without them.
        script = in.createTypedArray(ScriptLine.CREATOR);
        transitions = in.createTypedArray(Transition.CREATOR);
        finishTrigger = in.readString();
        uniqueKey = in.readString();
        // The boolean travels as one byte: 1 for true, 0 for false.
        checkTransitionValidity = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Set getSet() {
        return set;
    }

    public void setSet(Set set) {
        this.set = set;
    }

    /**
     * Returns the field itself, so changes made by callers alter this scene.
     */
    public Map<String, Actor> getActors() {
        return actors;
    }

    public void setActors(Map<String, Actor> actors) {
        // Null becomes an empty map, so getActors never returns null and writeToParcel can always
        // take its size.
        this.actors = actors != null ? actors : new LinkedHashMap<>();
    }

    public ScriptLine[] getScript() {
        return script;
    }

    public void setScript(ScriptLine[] script) {
        this.script = script;
    }

    public Transition[] getTransitions() {
        return transitions;
    }

    public void setTransitions(Transition[] transitions) {
        this.transitions = transitions;
    }

    public String getFinishTrigger() {
        return finishTrigger;
    }

    public void setFinishTrigger(String finishTrigger) {
        this.finishTrigger = finishTrigger;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public boolean isCheckTransitionValidity() {
        return checkTransitionValidity;
    }

    public void setCheckTransitionValidity(boolean checkTransitionValidity) {
        this.checkTransitionValidity = checkTransitionValidity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(set, flags);
        dest.writeInt(actors.size());
        // Entries are written in iteration order, which the Parcel constructor restores.
        for (Map.Entry<String, Actor> entry : actors.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeTypedArray(script, flags);
        dest.writeTypedArray(transitions, flags);
        dest.writeString(finishTrigger);
        dest.writeString(uniqueKey);
        dest.writeByte((byte) (checkTransitionValidity ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Scene> CREATOR = new Creator<Scene>() {
        @Override
        public Scene createFromParcel(Parcel in) {
            return new Scene(in);
        }

        @Override
        public Scene[] newArray(int size) {
            return new Scene[size];
        }
    };
}
