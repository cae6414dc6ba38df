/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications. Messages
 * carrying a Customer.io delivery token go to the Customer.io handler. All others need an "alert"
 * entry holding JSON with a title and body, and take their tap target from the "dl" entry. The
 * application object keeps the list of notifications already shown: with fewer than three stored,
 * each message gets its own notification; at three or more, one inbox-style summary replaces the
 * earlier ones. Both paths share the same icon fallback, the "default" channel and a deep-link
 * view intent.
 */
package com.dalnenia.nunchee.fx.core.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.Notifications.NotificationModel;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import dagger.android.AndroidInjection;

import io.customer.messagingpush.CustomerIOFirebaseMessagingService;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

public class FXMessagingService extends FirebaseMessagingService {

    /**
     * Looked up on first use and then reused for later messages while the service lives.
     */
    private NotificationManager notificationManager;
    private static final String TAG = "FXMessagingService";
    private static final String CLICK_ACTION_DEEP_LINK = "deeplink";
    /**
     * Key in the message data that holds the deep link URI used as the tap target.
     */
    private static final String DEEPLINK = "dl";

    public final static String DATA_LINK = "link";

    /**
     * Keys in the message data; the presence of CIO_TOKEN routes a message to the Customer.io
     * handler.
     */
    public static final String CIO_ID = "CIO-Delivery-ID";
    public static final String CIO_TOKEN = "CIO-Delivery-Token";
    public static final String APP_RUNNING = "app_running";

    @Inject
    FxAnalytics fxAnalytics;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so fxAnalytics is set before onMessageReceived can
        // use it.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String s) {
        // New Firebase tokens are forwarded only to the Customer.io service.
        CustomerIOFirebaseMessagingService client = new CustomerIOFirebaseMessagingService();
        client.onNewToken(this.getApplicationContext(), s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Every message is tracked as received, including ones later handled by Customer.io or
        // dropped for lacking an alert.
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.GENERAL_PUSH_NOTIFICATION_RECEIVED.getLabel(),null);
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        ObjectMapper objectMapper = new ObjectMapper();

            try {
                // Serialized only for the debug log; a serialization failure here does not stop
                // delivery below.
                String jsonNotification = objectMapper.writeValueAsString(remoteMessage.getNotification());
                String jsonData = objectMapper.writeValueAsString(remoteMessage.getData());
                Log.d(TAG, "Notification Message Body: " + jsonNotification + " " + jsonData);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            try {
                // A round trip through JSON copies the data map into a HashMap of strings that the
                // helpers below read.
                String jsonData = objectMapper.writeValueAsString(remoteMessage.getData());
                HashMap<String, String> remoteData = objectMapper.readValue(jsonData, HashMap.class);

                if (remoteData.containsKey(CIO_TOKEN)) {
                    CustomerIOFirebaseMessagingService ciom = new CustomerIOFirebaseMessagingService();
                    ciom.onMessageReceived(this.getApplicationContext(), remoteMessage);
                } else {
                    // Worked example: with two notifications stored, a third message is still
                    // shown on its own; once three are stored, the fourth becomes a grouped
                    // summary.
                    if (FXCoreApplication.getInstance().getNotifications().size() >= 3) {
                        groupNotifications(remoteData);
                    } else {
                        sendNotification(remoteData);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Builds a summary that lists the new body first and then each stored message, cancels the
     * stored notifications and posts the summary under a new id. Does nothing if the data has no
     * "alert" entry; any exception is printed and nothing is posted.
     */
    private void groupNotifications(HashMap<String, String> data){

        Log.d(TAG, "groupNotifications: " + FXCoreApplication.getInstance().getNotifications().size());

        if (data.containsKey("alert")) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // The alert value is itself a JSON string, so it is parsed into a second map of
                // title and body.
                HashMap<String, String> notificationSt = objectMapper.readValue(data.get("alert"), HashMap.class);
                String title = "";
                if (notificationSt.containsKey("title")) {
                    title = notificationSt.get("title");
                }
                // Read from the outer data rather than the alert JSON, and may be absent.
                String deepLink = data.get(DEEPLINK);

                String body = null;
                if (notificationSt.containsKey("body")) {
                    body = notificationSt.get("body");
                }

                //SmallIcon
                Integer iconResourceID;
                // getIdentifier returns 0 when the drawable does not exist. That triggers the
                // fallbacks below: first the app-configured icon, then the system default app
                // icon.
                if (Utilities.buildVersion() >= Build.VERSION_CODES.LOLLIPOP) {
                    iconResourceID = FXCoreApplication.getAppContext().getResources().getIdentifier("notification", "drawable", FXCoreApplication.getAppContext().getPackageName());
                } else {
                    iconResourceID = FXCoreApplication.getAppContext().getResources().getIdentifier("ic_launcher", "drawable", FXCoreApplication.getAppContext().getPackageName());
                }
                if ((iconResourceID == null || iconResourceID == 0) && FXCoreApplication.getInstance() != null && FXCoreApplication.getInstance().getNotificationsIcon() != null){
                    iconResourceID = FXCoreApplication.getInstance().getNotificationsIcon();
                }
                if (iconResourceID == null || iconResourceID == 0){
                    iconResourceID = android.R.mipmap.sym_def_app_icon;
                }

                // The cast keeps only the low 32 bits of the clock, so the id can be negative; it
                // differs from one millisecond to the next.
                int notificationId = (int) System.currentTimeMillis();
                NotificationModel model = new NotificationModel(notificationId, body, deepLink, title);
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                inboxStyle.setBigContentTitle(title);
                inboxStyle.addLine(body);
                // The stored list does not contain the new message yet, so the body added above is
                // not repeated.
                for(NotificationModel not : FXCoreApplication.getInstance().getNotifications()){
                    inboxStyle.addLine(not.getMessage());
                }

                int pendingIntentId = (int) System.currentTimeMillis();
                // A tap opens whatever activity handles the deep link as a browsable VIEW intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                intent.setData(Uri.parse(deepLink));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setAction(Intent.ACTION_VIEW);
                PendingIntent pendingIntent;
                // From Android 12 (S) each PendingIntent must declare its mutability, hence
                // FLAG_IMMUTABLE. Older versions use FLAG_UPDATE_CURRENT, so an existing intent
                // with the same request code takes the new extras.
                if (Utilities.buildVersion() >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(this, pendingIntentId, intent, PendingIntent.FLAG_IMMUTABLE);
                }
                else{
                    pendingIntent = PendingIntent.getActivity(this, pendingIntentId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                //Delete intent
                Intent onDelete = new Intent("NOTIFICATION_DELETED");
                // The deleteAll extra marks a dismissal of the summary. The single-notification
                // path instead attaches that notification's model.
                Bundle intentExtras = new Bundle();
                intentExtras.putBoolean("deleteAll",true);
                onDelete.putExtras(intentExtras);

                //Delete Pending Intent
                PendingIntent onDeletePendingIntent;
                if (Utilities.buildVersion() >= Build.VERSION_CODES.S) {
                    // Same request code as the content intent. Activity and broadcast
                    // PendingIntents are kept apart by type, so they do not collide.
                    onDeletePendingIntent = PendingIntent.getBroadcast(this,pendingIntentId,onDelete, PendingIntent.FLAG_IMMUTABLE);
                }
                else{
                    onDeletePendingIntent = PendingIntent.getBroadcast(this,pendingIntentId,onDelete, PendingIntent.FLAG_ONE_SHOT);
                }

                if (notificationManager == null) {
                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                }

                NotificationCompat.Builder notificationBuilder;

                // From Android O every notification needs a channel. The "default" channel is
                // created once with high importance; its description and vibration are fixed at
                // that moment, so later bodies do not change them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    // Notifications channel
                    String channelId = "default";
                    String channelName = "default";
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
                    if (channel == null) {
                        channel = new NotificationChannel(channelId, channelName, importance);
                        channel.setDescription(body);
                        channel.enableVibration(true);
                        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        notificationManager.createNotificationChannel(channel);
                    }
                    notificationBuilder = new NotificationCompat.Builder(this,channelId);
                } else {
                    notificationBuilder = new NotificationCompat.Builder(this);
                }

                // Posted as the summary of group "group". The number shown is the count stored
                // before this message is added.
                notificationBuilder.setContentTitle(title)
                        .setDeleteIntent(onDeletePendingIntent)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(iconResourceID)
                        .setGroupSummary(true)
                        .setAutoCancel(true)
                        .setNumber(FXCoreApplication.getInstance().getNotifications().size())
                        .setColor(Utilities.getColor(20001))
                        .setStyle(inboxStyle)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setCategory("event")
                        .setGroup("group");

                // A body is the collapsed text; the inbox style set above keeps listing every message.
                if(body != null){
                    notificationBuilder.setContentText(body);
                }

                FXCoreApplication.getInstance().addNotification(model);

                //Notification
                Notification notification = notificationBuilder.build();

                // Cancels each stored notification so that only the summary stays visible. The
                // summary has not been posted yet, so it is not affected.
                for (NotificationModel notificationModel : FXCoreApplication.getInstance().getNotifications()){
                    notificationManager.cancel(notificationModel.getNotificationID());
                }

                FXCoreApplication.getInstance().addNotification(model);

                notificationManager.notify(notificationId, notification);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }

    /**
     * Posts one notification for a message while fewer than three are stored. Without an "alert"
     * entry nothing happens; any exception is printed and nothing is posted.
     */
    private void sendNotification(HashMap<String, String> data) {

        Log.d(TAG, "sendNotification: " + FXCoreApplication.getInstance().getNotifications().size());

        // The sound set from this URI applies on versions before O; from O the channel decides the
        // sound.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (data.containsKey("alert")) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                HashMap<String, String> notificationSt = objectMapper.readValue(data.get("alert"), HashMap.class);
                if (notificationSt != null) {

                    String title = "";
                    if (notificationSt.containsKey("title")) {
                        title = notificationSt.get("title");
                    }
                    String message = null;
                    if (notificationSt.containsKey("body")) {
                        message = notificationSt.get("body");
                    }
                    Integer iconResourceID;
                    if (Utilities.buildVersion() >= Build.VERSION_CODES.LOLLIPOP) {
                        iconResourceID = FXCoreApplication.getAppContext().getResources().getIdentifier("notification", "drawable", FXCoreApplication.getAppContext().getPackageName());
                    } else {
                        iconResourceID = FXCoreApplication.getAppContext().getResources().getIdentifier("ic_launcher", "drawable", FXCoreApplication.getAppContext().getPackageName());
                    }
                    if ((iconResourceID == null || iconResourceID == 0) && FXCoreApplication.getInstance() != null && FXCoreApplication.getInstance().getNotificationsIcon() != null){
                        iconResourceID = FXCoreApplication.getInstance().getNotificationsIcon();
                    }
                    if (iconResourceID == null || iconResourceID == 0){
                        iconResourceID = android.R.mipmap.sym_def_app_icon;
                    }
                    final String deepLink = data.get(DEEPLINK);

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                    intent.setData(Uri.parse(deepLink));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setAction(Intent.ACTION_VIEW);

                    // Two separate clock reads that are usually equal but can differ by a
                    // millisecond; both are cut to 32 bits.
                    int notificationId = (int) System.currentTimeMillis();
                    int pendingIntentId = (int) System.currentTimeMillis();
                    PendingIntent pendingIntent;
                    if (Utilities.buildVersion() >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(this, pendingIntentId, intent, PendingIntent.FLAG_IMMUTABLE);
                        }
                    else{
                        // Before S the tap intent is one-shot, so it can be sent only once.
                        pendingIntent = PendingIntent.getActivity(this, pendingIntentId, intent, PendingIntent.FLAG_ONE_SHOT);
                        }

                    NotificationModel notifi = new NotificationModel(notificationId,message, deepLink, title);

                    //Delete intent
                    Intent onDelete = new Intent("NOTIFICATION_DELETED");
                    Bundle intentExtras = new Bundle();
                    // The dismissal broadcast carries this notification's model, unlike the
                    // summary's deleteAll flag.
                    intentExtras.putParcelable("notifications", notifi);
                    onDelete.putExtras(intentExtras);

                    //Delete Pending Intent
                    PendingIntent onDeletePendingIntent;
                    if (Utilities.buildVersion() >= Build.VERSION_CODES.S) {
                        onDeletePendingIntent = PendingIntent.getBroadcast(this, pendingIntentId, onDelete, PendingIntent.FLAG_IMMUTABLE);
                    }
                    else{
                        onDeletePendingIntent = PendingIntent.getBroadcast(this,pendingIntentId,onDelete, PendingIntent.FLAG_ONE_SHOT);
                    }

                    if (notificationManager == null) {
                        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    }

                    NotificationCompat.Builder notificationBuilder;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Notifications channel
                        String channelId = "default";
                        String channelName = "default";
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
                        if (channel == null) {
                            channel = new NotificationChannel(channelId, channelName, importance);
                            channel.setDescription(message);
                            channel.enableVibration(true);
                            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                            notificationManager.createNotificationChannel(channel);
                        }
                        notificationBuilder = new NotificationCompat.Builder(this, channelId);
                    } else {
                        notificationBuilder = new NotificationCompat.Builder(this);
                    }

                    notificationBuilder.setSmallIcon(iconResourceID)
                            .setContentTitle(title)
                            .setAutoCancel(true)
                            .setColor(Utilities.getColor(20001))
                            .setSound(defaultSoundUri)
                            .setDeleteIntent(onDeletePendingIntent)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setContentIntent(pendingIntent);

                    if(message != null){
                        notificationBuilder.setContentText(message);
                        // With a body, BigTextStyle lets the full text expand under the title;
                        // without one, only the title shows.
                        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title));
                    }

                    // Recording the model grows the list that onMessageReceived checks, moving
                    // later messages toward grouping.
                    FXCoreApplication.getInstance().addNotification(notifi);
                    Notification notification = notificationBuilder.build();

                    notificationManager.notify(notificationId, notification);
                }

            } catch (Exception e) {
                e.printStackTrace();
          }
        }
    }
}
