/*
 * Holds one actor's id, view id, place, name and icon. Jackson fills it from JSON, ignoring
 * unknown keys, or it is rebuilt from a Parcel. writeToParcel and the Parcel constructor must
 * handle the same five fields in the same order: id, viewId, place, name, icon.
 */
package com.dalnenia.nunchee.fx.cinematics.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage;

import java.util.HashMap;

/**
 * One module placed in a scene: viewId names the module view, place orders the actors, name is a
 * localized map ("original" plus language codes) and icon an optional drawable/image id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Actor implements Parcelable {

    private String id;
    private String viewId;
    /**
     * Stays 0 when the JSON has no place.
     */
    private int place;
    private HashMap<String, String> name;
    private GenericImage icon;

    /**
     * Lets Jackson create an empty Actor and then fill it through the setters.
     */
    public Actor() {
    }

    @SuppressWarnings("unchecked")
    protected Actor(Parcel in) {
        id = in.readString();
        viewId = in.readString();
        place = in.readInt();
        // The name map travels as a Serializable, so the cast back to HashMap is unchecked.
        name = (HashMap<String, String>) in.readSerializable();
        // The class loader lets the Parcel find GenericImage's creator. An icon written as null
        // reads back as null.
        icon = in.readParcelable(GenericImage.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public HashMap<String, String> getName() {
        return name;
    }

    public void setName(HashMap<String, String> name) {
        this.name = name;
    }

    public GenericImage getIcon() {
        return icon;
    }

    public void setIcon(GenericImage icon) {
        this.icon = icon;
    }

    /**
     * The order must match Actor(Parcel); any change here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(viewId);
        dest.writeInt(place);
        dest.writeSerializable(name);
        dest.writeParcelable(icon, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Actor> CREATOR = new Creator<Actor>() {
        @Override
        public Actor createFromParcel(Parcel in) {
            return new Actor(in);
        }

        @Override
        public Actor[] newArray(int size) {
            return new Actor[size];
        }
    };
}
