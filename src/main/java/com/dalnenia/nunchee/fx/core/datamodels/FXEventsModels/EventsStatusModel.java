/*
 * Holds an event status read by Jackson, ignoring unknown keys, and sent across components as a
 * Parcelable. writeToParcel and the Parcel constructor must stay in step, handling _id, then name,
 * then category.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * The status of an event: its id, its localized name (for example {"original": "En vivo"}) and
 * the category it belongs to (live, finished, upcoming...).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventsStatusModel implements Parcelable {

    String _id;
    HashMap<String, String> name;
    String category;

    public EventsStatusModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public HashMap<String, String> getName() {
        return name;
    }

    public void setName(HashMap<String, String> name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        // The name map goes through Java serialization, which HashMap supports as long as its
        // String entries do. A null map is written and read back as null.
        dest.writeSerializable(this.name);
        dest.writeString(this.category);
    }

    protected EventsStatusModel(Parcel in) {
        this._id = in.readString();
        // An unchecked cast: whatever map was written comes back typed as String to String without
        // a check of its entries.
        this.name = (HashMap<String, String>) in.readSerializable();
        this.category = in.readString();
    }

    public static final Creator<EventsStatusModel> CREATOR = new Creator<EventsStatusModel>() {
        @Override
        public EventsStatusModel createFromParcel(Parcel source) {
            return new EventsStatusModel(source);
        }

        @Override
        public EventsStatusModel[] newArray(int size) {
            return new EventsStatusModel[size];
        }
    };
}
