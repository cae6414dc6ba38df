/*
 * Immutable value for a single notification: the four fields are set once, through the public
 * constructor or the Parcel constructor, and are only read afterwards. It is passed between
 * Android components as a Parcel, written and read as int, message, link, title in that fixed
 * order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.Notifications;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push notification shown by the app: its system notification id, text, deep link and title.
 */
public class NotificationModel implements Parcelable {

    /**
     * Kept as an int so it can be written with writeInt and read back exactly with readInt.
     */
    private int notificationID;
    private String message;
    private String link;
    private String title;

    public NotificationModel(int notificationID, String message, String link, String title) {
        this.notificationID = notificationID;
        this.message = message;
        this.link = link;
        this.title = title;
    }

    public int getNotificationID() {
        return notificationID;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here must match the Parcel constructor. A null string field
        // round-trips as null.
        dest.writeInt(this.notificationID);
        dest.writeString(this.message);
        dest.writeString(this.link);
        dest.writeString(this.title);
    }

    protected NotificationModel(Parcel in) {
        this.notificationID = in.readInt();
        this.message = in.readString();
        this.link = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<NotificationModel> CREATOR = new Parcelable.Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel source) {
            return new NotificationModel(source);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };
}
