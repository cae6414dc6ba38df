package com.dalnenia.nunchee.fx.cinematics.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * What makes a transition (or a script line) fire: the broadcast action and, when not empty, the
 * actor ids allowed to send it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cue implements Parcelable {

    private String trigger;
    private String[] senders = new String[0];

    public Cue() {
    }

    protected Cue(Parcel in) {
        trigger = in.readString();
        senders = in.createStringArray();
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    /**
     * Never null: a cue without senders accepts any sender.
     */
    public String[] getSenders() {
        return senders;
    }

    public void setSenders(String[] senders) {
        this.senders = senders != null ? senders : new String[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trigger);
        dest.writeStringArray(senders);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Cue> CREATOR = new Creator<Cue>() {
        @Override
        public Cue createFromParcel(Parcel in) {
            return new Cue(in);
        }

        @Override
        public Cue[] newArray(int size) {
            return new Cue[size];
        }
    };
}
