/*
 * Carries the metadata of one list entry: id, localized description and title maps, mode, random
 * and a completed flag. Jackson binds it from JSON, and Android passes it between components as a
 * Parcelable. When Jackson writes it, null properties are left out and the rest come out in the
 * fixed order _id, description, mode, random, title, completed. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them, and that order differs from the JSON
 * order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXTrivias.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "_id",
        "description",
        "mode",
        "random",
        "title",
        "completed"
})
public class Meta implements Parcelable {

    @JsonProperty("_id")
    private String _id;
    @JsonProperty("description")
    private HashMap<String,String> description;
    @JsonProperty("mode")
    private String mode;
    @JsonProperty("random")
    private String random;
    @JsonProperty("title")
    private HashMap<String,String> title;
    // Defaults to false, so an instance reports false until something sets it. The constructor,
    // the setter and the Parcel constructor can still store null here.
    @JsonProperty("completed")
    private Boolean completed = false;

    // Android rebuilds Meta from a Parcel through this field. newArray only allocates an array of
    // the given size, with every slot null.
    public static final Creator<Meta> CREATOR = new Creator<Meta>() {
        @Override
        public Meta createFromParcel(Parcel in) {
            return new Meta(in);
        }

        @Override
        public Meta[] newArray(int size) {
            return new Meta[size];
        }
    };

    // Reads the same order writeToParcel uses: id, description, mode, random, completed, title.
    // The two maps come back through Java serialization, and the Boolean comes back through
    // readValue, so a null written there is read back as null.
    protected Meta(Parcel in) {
        _id = in.readString();
        description = (HashMap<String,String>) in.readSerializable();
        mode = in.readString();
        random = in.readString();
        completed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        title = (HashMap<String,String>) in.readSerializable();
    }

    // Takes completed before title, which matches the parcel order rather than the JSON order.
    public Meta(String _id, HashMap<String,String> description, String mode, String random, Boolean completed, HashMap<String, String> title) {
        super();
        this._id = _id;
        this.description = description;
        this.mode = mode;
        this.random = random;
        this.completed = completed;
        this.title = title;
    }

    // In Java the property is named getId/setId, while the annotation keeps the JSON key as "_id".
    @JsonProperty("_id")
    public String getId() {
        return _id;
    }

    @JsonProperty("_id")
    public void setId(String id) {
        this._id = id;
    }

    @JsonProperty("description")
    public HashMap<String,String> getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(HashMap<String,String> description) {
        this.description = description;
    }

    @JsonProperty("mode")
    public String getMode() {
        return mode;
    }

    @JsonProperty("mode")
    public void setMode(String mode) {
        this.mode = mode;
    }

    @JsonProperty("random")
    public String getRandom() {
        return random;
    }

    @JsonProperty("random")
    public void setRandom(String random) {
        this.random = random;
    }

    @JsonProperty("title")
    public HashMap<String,String> getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(HashMap<String,String> title) {
        this.title = title;
    }

    // Has no annotation, so Jackson finds this getter and setter by the bean naming rule and maps
    // them to "completed".
    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The write order here is the contract for the Parcel constructor. Swapping any two lines
    // without the same swap there misaligns every field after the swap.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(_id);
        parcel.writeSerializable(description);
        parcel.writeString(mode);
        parcel.writeString(random);
        parcel.writeValue(completed);
        parcel.writeSerializable(title);
    }
}
