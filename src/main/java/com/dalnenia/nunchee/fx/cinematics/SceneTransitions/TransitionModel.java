package com.dalnenia.nunchee.fx.cinematics.SceneTransitions;

import android.content.BroadcastReceiver;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A registered transition: the receiver listening for its trigger, the scene it leads to and the
 * actors allowed to fire it.
 */
public class TransitionModel {

    private BroadcastReceiver broadcast;
    private String toSceneId;
    private String[] senders = new String[0];
    private String fromSceneId;

    public TransitionModel() {
    }

    public TransitionModel(BroadcastReceiver broadcast, String toSceneId, String[] senders, String fromSceneId) {
        this.broadcast = broadcast;
        this.toSceneId = toSceneId;
        this.senders = senders != null ? senders : new String[0];
        this.fromSceneId = fromSceneId;
    }

    /**
     * Not written when the registered transitions are logged as JSON.
     */
    @JsonIgnore
    public BroadcastReceiver getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(BroadcastReceiver broadcast) {
        this.broadcast = broadcast;
    }

    public String getToSceneId() {
        return toSceneId;
    }

    public void setToSceneId(String toSceneId) {
        this.toSceneId = toSceneId;
    }

    public String[] getSenders() {
        return senders;
    }

    public String getFromSceneId() {
        return fromSceneId;
    }
}
