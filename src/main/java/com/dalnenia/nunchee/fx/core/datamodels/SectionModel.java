/*
 * Describes one section header with an index, a title map, colours and an icon, plus an id, names,
 * an element count and an expansion flag. Jackson reads it from JSON, and it implements
 * StickyHeader so the sticky-header adapter can treat it as a header. Only index, title,
 * textColor, backgroundColor and icon go through a Parcel, so check, _id, name, shortName,
 * numberOfElements and isExpanded are null after a round trip. equals also matches a String equal
 * to the section's id.
 */
package com.dalnenia.nunchee.fx.core.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.adapters.NewStickyAdapter.exposed.StickyHeader;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SectionModel implements Parcelable, StickyHeader {

    int index;
    /**
     * title, name and shortName are raw HashMaps; getTitleString passes title to
     * Utilities.getStringFromHash to get a single string.
     */
    HashMap title;
    String textColor;
    String backgroundColor;
    String icon;

    String check;
    private String _id;
    private HashMap name;
    private HashMap shortName;

    /**
     * Sets every field except isExpanded, which stays null.
     */
    public SectionModel(int index, HashMap title, String textColor, String backgroundColor, String icon, String check, String _id, HashMap name, HashMap shortName, Integer numberOfElements) {
        this.index = index;
        this.title = title;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.icon = icon;
        this.check = check;
        this._id = _id;
        this.name = name;
        this.shortName = shortName;
        this.numberOfElements = numberOfElements;
    }

    /**
     * Boxed types, so null means "not provided". Callers that unbox isExpanded() or
     * getNumberOfElements() into a primitive must check for null first, or they get a
     * NullPointerException.
     */
    Integer numberOfElements;
    Boolean isExpanded;

    /**
     * Leaves check, _id, name, shortName, numberOfElements and isExpanded null, the same fields
     * that do not survive parceling.
     */
    public SectionModel(int index, HashMap title, String textColor, String backgroundColor, String icon) {
        this.index = index;
        this.title = title;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {

        // A String equal to get_id() counts as equal; for example, section.equals("abc") is true
        // when _id is "abc". This works only with the SectionModel as the receiver, because
        // "abc".equals(section) uses String.equals and returns false.
        if (obj instanceof String){
            String p = (String) obj;
            if (p.equals(get_id())){
                return true;
            }
        }

        // Otherwise this falls back to Object identity, so two separate objects with the same
        // fields are not equal.
        return super.equals(obj);
    }

    public SectionModel() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public HashMap getTitle() {
        return title;
    }

    public String getTitleString() {
        return Utilities.getStringFromHash(title);
    }

    public void setTitle(HashMap title) {
        this.title = title;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public  String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public HashMap getName() {
        return name;
    }

    public void setName(HashMap name) {
        this.name = name;
    }

    public HashMap getShortName() {
        return shortName;
    }

    public void setShortName(HashMap shortName) {
        this.shortName = shortName;
    }

    public static Creator<SectionModel> getCREATOR() {
        return CREATOR;
    }

    public Integer getNumberOfElements() {
        return numberOfElements;
    }

    public void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    /**
     * Returns the boxed flag, which is null until setIsExpanded is called or a constructor or JSON
     * sets it.
     */
    public  Boolean isExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(Boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public static final Creator<SectionModel> CREATOR = new Creator<SectionModel>() {
        @Override
        public SectionModel createFromParcel(Parcel source) {
            return new SectionModel(source);
        }

        @Override
        public SectionModel[] newArray(int size) {
            return new SectionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. title is written with Java serialization,
        // so its keys and values must be serializable.
        dest.writeInt(this.index);
        dest.writeSerializable(this.title);
        dest.writeString(this.textColor);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.icon);
    }

    /**
     * Reads the values back in the order they were written; fields that are not parceled keep
     * their default of null.
     */
    protected SectionModel(Parcel in) {
        this.index = in.readInt();
        this.title = (HashMap) in.readSerializable();
        this.textColor = in.readString();
        this.backgroundColor = in.readString();
        this.icon = in.readString();
    }


}
