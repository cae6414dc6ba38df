/*
 * Holds the reply for one content's detail screen as plain fields with read-only getters; nothing
 * here computes or checks values. OTTStaffModel carries each cast member, OTTPlaylistDetailModel
 * each related playlist, and OTTContentDetailBelongModel the categories and providers. Reply keys
 * that match no field are skipped because of the ignoreUnknown setting.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXDescription;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel;

import java.util.HashMap;

/**
 * The details of one OTT content (ott/contents/{id}/details/): its texts, images, videos, cast,
 * related playlists, and the categories and providers it belongs to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OTTContentDetailModel {

    String _id;
    String type;
    HashMap<String, String> title;
    FXDescription description;
    /**
     * These start as empty arrays, so a reply without images or videos gives a length of zero
     * instead of null. staff and relations have no such default and stay null when absent.
     */
    FXImageModel[] images = new FXImageModel[0];
    GenericMediaModel[] videos = new GenericMediaModel[0];
    OTTStaffModel[] staff;
    OTTPlaylistDetailModel[] relations;
    /**
     * Starts as an empty belong object, so this getter gives an object even when the key is
     * absent, but that object's category and provider arrays are still null.
     */
    OTTContentDetailBelongModel __belong = new OTTContentDetailBelongModel();
    boolean shareable;
    String shareUrl;

    public String get_id() {
        return _id;
    }

    public String getType() {
        return type;
    }

    public HashMap<String, String> getTitle() {
        return title;
    }

    public FXDescription getDescription() {
        return description;
    }

    public FXImageModel[] getImages() {
        return images;
    }

    public GenericMediaModel[] getVideos() {
        return videos;
    }

    public OTTStaffModel[] getStaff() {
        return staff;
    }

    public OTTPlaylistDetailModel[] getRelations() {
        return relations;
    }

    public OTTContentDetailBelongModel get__belong() {
        return __belong;
    }

    public boolean isShareable() {
        return shareable;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
