/*
 * Holds one news item and moves it between components as a Parcelable. Seven fields are written in
 * a fixed order and read back in that same order by the Parcel constructor. Images and videos
 * travel as typed arrays built by their own CREATORs. The title and availability maps go through
 * Java serialization. getVideosList turns the video array into a fresh list for callers that need
 * one.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXNewsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A news item: its title, images and videos, and its dates (publication, creation, and the
 * availability period keyed by period name).
 */
public class NewsModel implements Parcelable {

    String _id;
    HashMap<String, String> title;
    FXImageModel[] images;
    GenericMediaModel[] videos;
    /**
     * Values are arbitrary Objects, so each must be Serializable when the model is parcelled, or
     * writeSerializable fails.
     */
    HashMap<String, Object> available;
    String publishDate;
    String createDate;

    public NewsModel() {
    }

    @SuppressWarnings("unchecked")
    protected NewsModel(Parcel in) {
        _id = in.readString();
        title = (HashMap<String, String>) in.readSerializable();
        // A null array was written as a negative length and comes back as null here, not as an
        // empty array.
        images = in.createTypedArray(FXImageModel.CREATOR);
        videos = in.createTypedArray(GenericMediaModel.CREATOR);
        available = (HashMap<String, Object>) in.readSerializable();
        publishDate = in.readString();
        createDate = in.readString();
    }

    public String get_id() {
        return _id;
    }

    public HashMap<String, String> getTitle() {
        return title;
    }

    public FXImageModel[] getImages() {
        return images;
    }

    public GenericMediaModel[] getVideos() {
        return videos;
    }

    /**
     * The videos as a list, empty when there are none.
     */
    public List<GenericMediaModel> getVideosList() {
        // Returns a new list each call. Example: with two videos it holds those two entries, and
        // adding or removing entries leaves the array unchanged.
        return videos == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(videos));
    }

    public HashMap<String, Object> getAvailable() {
        return available;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor exactly: _id, title, images, videos, available,
        // publishDate, createDate. Inserting a field in one place only shifts every later read.
        dest.writeString(_id);
        dest.writeSerializable(title);
        dest.writeTypedArray(images, flags);
        dest.writeTypedArray(videos, flags);
        dest.writeSerializable(available);
        dest.writeString(publishDate);
        dest.writeString(createDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewsModel> CREATOR = new Creator<NewsModel>() {
        @Override
        public NewsModel createFromParcel(Parcel in) {
            return new NewsModel(in);
        }

        @Override
        public NewsModel[] newArray(int size) {
            return new NewsModel[size];
        }
    };
}
