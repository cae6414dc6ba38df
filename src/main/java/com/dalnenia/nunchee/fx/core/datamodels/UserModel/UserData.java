/*
 * Holds one session's access and refresh tokens, expiry, token type, remote user id and role.
 * Android passes it between components as a Parcelable, and it is stored in the TABLE_USER SQLite
 * table. addUser always writes key 0 with replace-on-conflict, and getUser reads only the row with
 * key 0, returning null if there is none. deleteUserData empties the table. Each static database
 * method opens its own FXConfigurationDBHelper on the application instance and closes the database
 * and the helper at the end.
 */
package com.dalnenia.nunchee.fx.core.datamodels.UserModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.database.FXConfigurationDBHelper;

public class UserData implements Parcelable {

    /**
     * A typed view of the stored role string, produced by getRole. Unknown covers null, the empty
     * string and any text other than user or guest.
     */
    public enum Role {
        User,
        Guest,
        Unknown
    }

    private final static String TAG = "UserData";
    /**
     * Table and column names used by both addUser and getUser. They must stay in step with the
     * table's actual schema, or the insert and the column lookups fail.
     */
    public static final String TABLE_USER_DATA = "TABLE_USER";
    public static final String COLUMN_KEY_ID = "USER_ID";
    public static final String COLUMN_ACCESS_TOKEN = "USER_ACCESS_TOKEN";
    public static final String COLUMN_EXPIRES_IN = "USER_EXPIRES_IN";
    public static final String COLUMN_REFRESH_TOKEN = "USER_REFRESH_TOKEN";
    public static final String COLUMN_TOKEN_TYPE = "USER_TOKEN_TYPE";
    public static final String COLUMN_USER_ID = "USER_REMOTE_ID";
    public static final String COLUMN_USER_ROLE = "USER_ROLE";

    /**
     * Fixed key written by addUser and matched by getUser's WHERE clause, so only the row with
     * this key is ever read back.
     */
    private final static int USER_INTERNAL_ID = 0;

    String accessToken;
    String expiresIn;
    String refreshToken;
    String tokenType;
    String userId;
    String userRole;

    /**
     * Reads the six strings in the same order writeToParcel writes them. Changing one method alone
     * would shift every field after the change.
     */
    protected UserData(Parcel in) {
        accessToken = in.readString();
        expiresIn = in.readString();
        refreshToken = in.readString();
        tokenType = in.readString();
        userId = in.readString();
        userRole = in.readString();
    }

    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    /**
     * Compares without regard to case, so "USER" or "Guest" map to User and Guest. Null, "" (the
     * no-argument default) or "admin" all give Unknown.
     */
    public Role getRole(){
        if(userRole != null){
            if(userRole.equalsIgnoreCase("user"))
                return Role.User;
            else if(userRole.equalsIgnoreCase("guest"))
                return Role.Guest;
        }
        return Role.Unknown;
    }

    /**
     * Starts the role as an empty string rather than null. getRole treats both as Unknown, but
     * equals and hashCode tell them apart.
     */
    public UserData() {
        userRole = "";
    }

    public UserData(String accessToken, String expiresIn, String refreshToken, String tokenType, String userId, String userRole) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.userId = userId;
        this.userRole = userRole;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(accessToken);
        parcel.writeString(expiresIn);
        parcel.writeString(refreshToken);
        parcel.writeString(tokenType);
        parcel.writeString(userId);
        parcel.writeString(userRole);
    }


    /**
     * Two objects are equal only when all six string fields match. Two nulls count as a match, and
     * a null never matches a non-null value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserData userData = (UserData) o;

        if (accessToken != null ? !accessToken.equals(userData.accessToken) : userData.accessToken != null)
            return false;
        if (expiresIn != null ? !expiresIn.equals(userData.expiresIn) : userData.expiresIn != null)
            return false;
        if (refreshToken != null ? !refreshToken.equals(userData.refreshToken) : userData.refreshToken != null)
            return false;
        if (tokenType != null ? !tokenType.equals(userData.tokenType) : userData.tokenType != null)
            return false;
        if (userId != null ? !userId.equals(userData.userId) : userData.userId != null)
            return false;
        return userRole != null ? userRole.equals(userData.userRole) : userData.userRole == null;

    }

    /**
     * Combines the same six fields with the usual multiply-by-31 scheme and uses 0 for a null, so
     * equal objects get equal hashes. An object whose fields are all null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = accessToken != null ? accessToken.hashCode() : 0;
        result = 31 * result + (expiresIn != null ? expiresIn.hashCode() : 0);
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        result = 31 * result + (tokenType != null ? tokenType.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (userRole != null ? userRole.hashCode() : 0);
        return result;
    }

    /**
     * The context argument is ignored. Storage always uses FXCoreApplication's instance.
     */
    public static void addUser(Context context, UserData data) {
        addUser(data);
    }
    public static void addUser(UserData data) {
        FXConfigurationDBHelper dbHelper = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        // Every save writes the same key, which is what lets getUser find the latest session.
        values.put(COLUMN_KEY_ID, USER_INTERNAL_ID);
        values.put(COLUMN_ACCESS_TOKEN, data.getAccessToken());
        values.put(COLUMN_EXPIRES_IN, data.getExpiresIn());
        values.put(COLUMN_REFRESH_TOKEN, data.getRefreshToken());
        values.put(COLUMN_TOKEN_TYPE, data.getTokenType());
        values.put(COLUMN_USER_ID, data.getUserId());
        values.put(COLUMN_USER_ROLE, data.getUserRole());
        // On a uniqueness conflict, SQLite's REPLACE removes the existing row and inserts this one
        // instead of failing, so a new login overwrites the stored session.
        db.insertWithOnConflict(TABLE_USER_DATA, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        Log.d(TAG, "new user data saved");
        db.close();
        dbHelper.close();
    }

    /**
     * Passing a null where clause deletes every row in the table, not only the row with key 0.
     */
    public static void deleteUserData() {
        FXConfigurationDBHelper dbHelper = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            db.delete(TABLE_USER_DATA, null, null);
        } finally {
            db.close();
            dbHelper.close();
        }
    }

    /**
     * The context argument is ignored, as it is in addUser.
     */
    public static UserData getUser(Context context) {
        return getUser();
    }

    public static UserData getUser() {
        UserData data = null;
        FXConfigurationDBHelper dbHelper = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor cursor = null;
        try {
            // The key is a compile-time integer constant, so the query needs no bound arguments.
            cursor = db.rawQuery("SELECT * FROM " + TABLE_USER_DATA + " WHERE " + COLUMN_KEY_ID + " = " + USER_INTERNAL_ID, new String[]{});
            // With no matching row, data stays null, and the method returns null rather than an
            // empty UserData.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                data = new UserData();
                // Columns are looked up by name, so the physical column order in the table does
                // not matter.
                data.setAccessToken(cursor.getString(cursor.getColumnIndex(COLUMN_ACCESS_TOKEN)));
                data.setTokenType(cursor.getString(cursor.getColumnIndex(COLUMN_TOKEN_TYPE)));
                data.setRefreshToken(cursor.getString(cursor.getColumnIndex(COLUMN_REFRESH_TOKEN)));
                data.setExpiresIn(cursor.getString(cursor.getColumnIndex(COLUMN_EXPIRES_IN)));
                data.setUserId(cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID)));
                data.setUserRole(cursor.getString(cursor.getColumnIndex(COLUMN_USER_ROLE)));
            }
            cursor.close();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            dbHelper.close();
        }
        return data;
    }
}
