/*
 * Holds one scene-to-scene transition as Jackson-bound data that can also travel in a Parcel: a
 * Cue, the target and source scene ids, an array of Scene objects and one flag. writeToParcel and
 * the Parcel constructor walk the fields in the same order, with the Scene array passed through
 * Scene's own CREATOR. A change to either side needs the same change on the other.
 */
package com.dalnenia.nunchee.fx.cinematics.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Moves to toSceneId when the cue's trigger is broadcast. cut lists interstitial scenes played
 * before the target; with checkValidityBeforeLaunch a CutTransitionHandler hook decides whether
 * each cut plays.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Transition implements Parcelable {

    private Cue cue;
    private String toSceneId;
    private String fromSceneId;
    /**
     * These are whole Scene objects, not ids, so each one is parcelled in full along with the
     * transition.
     */
    private Scene[] cut;
    private boolean checkValidityBeforeLaunch;

    public Transition() {
    }

    protected Transition(Parcel in) {
        cue = in.readParcelable(Cue.class.getClassLoader());
        toSceneId = in.readString();
        fromSceneId = in.readString();
        // A null array written by writeTypedArray comes back as null here, not as an empty array.
        cut = in.createTypedArray(Scene.CREATOR);
        // The flag travels as a byte: writeToParcel writes 1 or 0, and any non-zero byte reads as
        // true.
        checkValidityBeforeLaunch = in.readByte() != 0;
    }

    public Cue getCue() {
        return cue;
    }

    public void setCue(Cue cue) {
        this.cue = cue;
    }

    public String getToSceneId() {
        return toSceneId;
    }

    public void setToSceneId(String toSceneId) {
        this.toSceneId = toSceneId;
    }

    public String getFromSceneId() {
        return fromSceneId;
    }

    public void setFromSceneId(String fromSceneId) {
        this.fromSceneId = fromSceneId;
    }

    public Scene[] getCut() {
        return cut;
    }

    public void setCut(Scene[] cut) {
        this.cut = cut;
    }

    public boolean isCheckValidityBeforeLaunch() {
        return checkValidityBeforeLaunch;
    }

    public void setCheckValidityBeforeLaunch(boolean checkValidityBeforeLaunch) {
        this.checkValidityBeforeLaunch = checkValidityBeforeLaunch;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cue, flags);
        dest.writeString(toSceneId);
        dest.writeString(fromSceneId);
        dest.writeTypedArray(cut, flags);
        dest.writeByte((byte) (checkValidityBeforeLaunch ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Transition> CREATOR = new Creator<Transition>() {
        @Override
        public Transition createFromParcel(Parcel in) {
            return new Transition(in);
        }

        @Override
        public Transition[] newArray(int size) {
            return new Transition[size];
        }
    };
}
