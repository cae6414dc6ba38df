/*
 * Stores a user profile, a raw HashMap serialized to JSON by Jackson, as one row of
 * TABLE_USER_PROFILE under the fixed key 20001, and reads it back into a UserProfile that wraps
 * the parsed map. setProfile keeps the email address in the default shared preferences and adds it
 * to the stored map. getProfile also hands the loaded profile to FXCoreApplication and may change
 * the app language, so reading it has side effects. Android passes the object as a Parcelable, and
 * other code sees it as a KeyValueEntity through keyValueMap.
 */
package com.dalnenia.nunchee.fx.core.datamodels.UserModel;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.database.FXConfigurationDBHelper;
import com.dalnenia.nunchee.fx.core.repository.KeyValueEntity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserProfile implements BaseColumns, Parcelable, KeyValueEntity {
    public static final String TABLE_USER_PROFILE = "TABLE_USER_PROFILE";
    public static final String COLUMN_PROFILE = "COLUMN_PROFILE";
    public static final String COLUMN_KEY_ID = "USER_PROFILE_ID";
    public static final String FRIENDLY_ID = "friendlyId";
    private final static String TAG = "UserProfile";
    private static final int USER_PROFILE_INTERNAL_ID = 20001;
    /**
     * Created when the class is first loaded, from the application instance available at that
     * moment, and shared by every setProfile call.
     */
    private static SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(FXCoreApplication.getInstance());
    private static final String EMAIL_ID = "email"; //kept in shared preferences so the email survives a profile without one

    /**
     * Changes the caller's map by adding an "email" key when it is missing. A null map, or any
     * exception during the merge or serialization, stores a row whose profile column is NULL.
     * getProfile later reads that row as a profile with null data.
     */
    public static void setProfile(HashMap data) {
        ObjectMapper mapper = new ObjectMapper();
        FXConfigurationDBHelper dbHelper = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY_ID, USER_PROFILE_INTERNAL_ID);

        if (data != null) {

            try {
                //save email id value
                //Check whether email ID exist in user profile
                if (!data.containsKey(EMAIL_ID)) {
                    //If the profile data has no email ID, take the previously saved one from shared preferences
                    data.put(EMAIL_ID, sharedPreferences.getString(EMAIL_ID, ""));
                } else {
                    //if data for profile has email address in it then save that value in shared preferences to use it later
                    String email = data.get(EMAIL_ID).toString();
                    SharedPreferences.Editor ed = sharedPreferences.edit();
                    ed.putString(EMAIL_ID, email);
                    // apply writes the preference in the background without waiting, and the
                    // in-memory value updates right away for the next call.
                    ed.apply();
                }
                // Serialization happens after the email merge, so a successful save always
                // includes an "email" entry, which is "" when none was ever stored.
                values.put(COLUMN_PROFILE, mapper.writeValueAsString(data));
            } catch (Exception e) {
                e.printStackTrace();
                values.putNull(COLUMN_PROFILE);
            }
        } else {
            values.putNull(COLUMN_PROFILE);
        }
        // Uses the same fixed key and replace-on-conflict as UserData, so each call overwrites the
        // previously stored profile.
        db.insertWithOnConflict(TABLE_USER_PROFILE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
        dbHelper.close();
        try {
            // This log goes through getProfile, so every save also reads the row back and runs its
            // updates to FXCoreApplication's profile and language.
            Log.d(TAG, "new user profile data saved " + mapper.writeValueAsString(getProfile()));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    public static void deleteUserProfile() {
        FXConfigurationDBHelper dbHelper = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // A null where clause removes every row in the profile table.
            db.delete(TABLE_USER_PROFILE, null, null);
        } finally {
            db.close();
            dbHelper.close();
        }
    }

    /**
     * Returns null when no row exists. It returns a profile with null data when the stored JSON is
     * NULL or cannot be parsed.
     */
    public static UserProfile getProfile() {
        ObjectMapper mapper = new ObjectMapper();
        UserProfile profile = null;
        FXConfigurationDBHelper dbHelper = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM " + TABLE_USER_PROFILE + " WHERE " + COLUMN_KEY_ID + " = " + USER_PROFILE_INTERNAL_ID, new String[]{});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                profile = new UserProfile();
                String data = cursor.getString(cursor.getColumnIndex(COLUMN_PROFILE));
                if (data != null) {
                    try {
                        // Parses into a raw HashMap, so values come back as whatever plain types
                        // Jackson chooses for the JSON, such as strings, numbers, lists and maps.
                        HashMap obj = mapper.readValue(data, HashMap.class);
                        profile.setData(obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                        profile.setData(null);
                    }
                } else {
                    profile.setData(null);
                }
            }
            try {
                Log.d(TAG, "read from db user profile data :" + mapper.writeValueAsString(profile));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            // Runs even when no row was found, so in that case the application's profile becomes
            // null.
            FXCoreApplication.getInstance().setProfile(profile);
            // setLanguage is called with the profile's language only when the app is not set
            // to the device default and the profile holds a non-empty "language" string.
            if (!FXCoreApplication.getInstance().getDefaultDeviceLanguage() && profile != null && profile.getData() != null && profile.getData().get("language") != null && !((String) profile.getData().get("language")).isEmpty()) {
                FXCoreApplication.getInstance().setLanguage((String) profile.getData().get("language"));
            }
            cursor.close();

        } finally {
            cursor.close();
            db.close();
            dbHelper.close();
        }
        return profile;
    }

    /**
     * The parsed profile map. Keys and values are untyped, and callers cast them as needed, for
     * example the "language" value to String.
     */
    private HashMap data;

    public UserProfile() {
    }

    public UserProfile(HashMap data) {
        this.data = data;
    }

    public HashMap getData() {
        return data;
    }

    public void setData(HashMap data) {
        this.data = data;
    }

    /**
     * Creates an empty map on first use when data is null, so KeyValueEntity callers always get a
     * map they can write to, and their writes change this profile.
     */
    @Override
    public Map<Object, Object> keyValueMap() {
        if(this.data == null){
            this.data = new HashMap();
        }
        return this.data;
    }

    /**
     * Equality depends only on the wrapped map, so two profiles with equal maps are equal, and two
     * profiles with null data are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserProfile that = (UserProfile) o;

        return data != null ? data.equals(that.data) : that.data == null;

    }

    @Override
    public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the map is written, through Java serialization. Its contents must therefore be
     * serializable for parceling to work.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(data);
    }

    /**
     * Reads back the single serialized map that writeToParcel wrote.
     */
    protected UserProfile(Parcel in) {
        data = (HashMap) in.readSerializable();
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
