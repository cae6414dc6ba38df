/*
 * Holds one playlist entry, bound from JSON by Jackson with unknown properties ignored, and moved
 * between Android components as a Parcelable. getImages filters the raw images down to those whose
 * app code is absent or matches the running application's code, and caches the result in
 * imagesProcesed. setImages clears that cache so the next getImages call recomputes it.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. The
 * cache is not parceled, so a copy rebuilt from a Parcel filters again on its first getImages
 * call.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXDescription;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OTTPlaylistItemModel implements Parcelable {

    String _id, type;
    HashMap title;
    FXImageModel[] images;
    GenericMediaModel[] videos;
    boolean displayDetail;
    String[] tags;
    FXDescription description;
    String _model;
    Integer order;
    /**
     * Filtered image cache filled lazily by getImages; null means it has not been computed yet.
     */
    FXImageModel[] imagesProcesed;

    public OTTPlaylistItemModel(String _id, String type, HashMap title, FXImageModel[] images,
                                GenericMediaModel[] videos, boolean displayDetail, String[] tags,
                                FXDescription description, String _model, Integer order) {
        this._id = _id;
        this.type = type;
        this.title = title;
        this.images = images;
        this.videos = videos;
        this.displayDetail = displayDetail;
        this.tags = tags;
        this.description = description;
        this._model = _model;
        this.order = order;
    }

    public OTTPlaylistItemModel() {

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

    public HashMap getTitle() {
        return title;
    }

    public void setTitle(HashMap title) {
        this.title = title;
    }


    /**
     * Example: images [A (no app code), B ("tv"), C ("web")] with application code "TV" gives [A,
     * B], because the match ignores case. If no entry matches, the whole unfiltered array is
     * returned instead of an empty one.
     */
    public FXImageModel[] getImages() {

        if (this.imagesProcesed != null) return this.imagesProcesed;
        // A null source returns null without filling the cache, so each later call checks again.
        if (this.images == null) return null;


        List<FXImageModel> list = new ArrayList<FXImageModel>();

        for (FXImageModel imgAux : images) {

            if ((imgAux.getAppCode() == null || imgAux.getAppCode().equalsIgnoreCase(FXCoreApplication.getInstance().getAppCode()))) {
                list.add(imgAux);
            }
        }

        // No image matched, or the source array was empty: cache and return the source array
        // itself so callers still get every image.
        if (list.size() == 0) {
            this.imagesProcesed = images;
            return this.imagesProcesed;
        }

        this.imagesProcesed = new FXImageModel[list.size()];
        // toArray fills the pre-sized array and returns it, so the cache holds exactly the
        // matching images in their original order.
        this.imagesProcesed = list.toArray(this.imagesProcesed);
        return this.imagesProcesed;
    }






    public void setImages(FXImageModel[] images) {
        this.images = images;
        // Drops the cached filter result so it is rebuilt from the new array.
        this.imagesProcesed = null;
    }

    public GenericMediaModel[] getVideos() {
        return videos;
    }

    public void setVideos(GenericMediaModel[] videos) {
        this.videos = videos;
    }

    /**
     * Returns a new mutable list each call; it is empty, never null, when videos is null or has no
     * entries.
     */
    public ArrayList<GenericMediaModel> getVideosList(){
        if(this.videos != null && this.videos.length>0){
            return new ArrayList<>(Arrays.asList(videos));
        }
        else{
            return new ArrayList<GenericMediaModel>();
        }
    }

    public boolean isDisplayDetail() {
        return displayDetail;
    }

    public void setDisplayDetail(boolean displayDetail) {
        this.displayDetail = displayDetail;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public FXDescription getDescription() {
        return description;
    }

    public void setDescription(FXDescription description) {
        this.description = description;
    }

    public String get_model() {
        return _model;
    }

    public void set_model(String _model) {
        this._model = _model;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format and must match the Parcel constructor read
        // for read.
        dest.writeString(this._id);
        dest.writeString(this.type);
        // The title map goes through Java serialization, so its keys and values must be
        // Serializable.
        dest.writeSerializable(this.title);
        dest.writeTypedArray(this.images, flags);
        dest.writeTypedArray(this.videos, flags);
        // The boolean is stored as one byte, 1 or 0, and read back as nonzero means true.
        dest.writeByte(this.displayDetail ? (byte) 1 : (byte) 0);
        dest.writeStringArray(this.tags);
        dest.writeParcelable(this.description, flags);
        dest.writeString(this._model);
        // writeValue stores a type tag along with the value, so a null order survives the round
        // trip.
        dest.writeValue(this.order);
    }

    /**
     * Rebuilds an instance from a Parcel by reading fields in the exact order writeToParcel wrote
     * them; imagesProcesed stays null.
     */
    protected OTTPlaylistItemModel(Parcel in) {
        this._id = in.readString();
        this.type = in.readString();
        this.title = (HashMap) in.readSerializable();
        this.images = in.createTypedArray(FXImageModel.CREATOR);
        this.videos = in.createTypedArray(GenericMediaModel.CREATOR);
        this.displayDetail = in.readByte() != 0;
        this.tags = in.createStringArray();
        this.description = in.readParcelable(FXDescription.class.getClassLoader());
        this._model = in.readString();
        this.order = (Integer) in.readValue(Integer.class.getClassLoader());
    }
    /**
     * Android uses this to recreate instances and typed arrays of this class from a Parcel.
     */
    public static final Parcelable.Creator<OTTPlaylistItemModel> CREATOR = new Parcelable.Creator<OTTPlaylistItemModel>() {
        @Override
        public OTTPlaylistItemModel createFromParcel(Parcel source) {
            return new OTTPlaylistItemModel(source);
        }

        @Override
        public OTTPlaylistItemModel[] newArray(int size) {
            return new OTTPlaylistItemModel[size];
        }
    };
}
