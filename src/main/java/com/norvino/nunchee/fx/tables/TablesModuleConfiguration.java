/*
 * Holds a table actor's settings as a Jackson bean, filled through its no-argument constructor and
 * setters. It is also a Parcelable, so it can travel inside a Bundle. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: the id, the loader flag, the empty-text
 * map, then the icon.
 */
package com.norvino.nunchee.fx.tables;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;

import java.util.HashMap;

/**
 * The indications of a table actor, read from the film with Jackson: the id of the table to show
 * (when the scene's extras do not name one), whether loading shows the full-screen loader, and
 * the empty state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TablesModuleConfiguration implements Parcelable {

    private String tableId;
    private boolean useFullscreenLoader;
    private HashMap<String, String> emptyText;
    private FXImageModel emptyIcon;

    public TablesModuleConfiguration() {
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public boolean isUseFullscreenLoader() {
        return useFullscreenLoader;
    }

    public void setUseFullscreenLoader(boolean useFullscreenLoader) {
        this.useFullscreenLoader = useFullscreenLoader;
    }

    public HashMap<String, String> getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(HashMap<String, String> emptyText) {
        this.emptyText = emptyText;
    }

    public FXImageModel getEmptyIcon() {
        return emptyIcon;
    }

    public void setEmptyIcon(FXImageModel emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tableId);
        // A Parcel has no direct boolean write here, so the flag goes out as one byte: 1 for true,
        // 0 for false.
        dest.writeByte(this.useFullscreenLoader ? (byte) 1 : (byte) 0);
        // The HashMap goes through Java serialization, so its keys and values must stay
        // Serializable; a null map is written as null.
        dest.writeSerializable(this.emptyText);
        dest.writeParcelable(this.emptyIcon, flags);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing the order on one side alone shifts
     * every later field.
     */
    protected TablesModuleConfiguration(Parcel in) {
        this.tableId = in.readString();
        // Any nonzero byte reads back as true.
        this.useFullscreenLoader = in.readByte() != 0;
        // Unchecked cast: readSerializable returns Object, here the map written at 158.
        this.emptyText = (HashMap<String, String>) in.readSerializable();
        // Uses FXImageModel's class loader so the parcelled icon's class can be resolved.
        this.emptyIcon = in.readParcelable(FXImageModel.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this static CREATOR so a Parcel or Bundle can rebuild
     * instances and arrays.
     */
    public static final Creator<TablesModuleConfiguration> CREATOR = new Creator<TablesModuleConfiguration>() {
        @Override
        public TablesModuleConfiguration createFromParcel(Parcel source) {
            return new TablesModuleConfiguration(source);
        }

        @Override
        public TablesModuleConfiguration[] newArray(int size) {
            return new TablesModuleConfiguration[size];
        }
    };
}
