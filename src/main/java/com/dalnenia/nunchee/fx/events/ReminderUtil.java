/*
 * Mirrors sports events into the device calendar through the CalendarContract provider and records
 * them in a local FXEventsDBHelper table keyed by the app's event id. Adding builds a title,
 * inserts a calendar event into the first calendar the user may write to, attaches three alert
 * reminders, then stores the new calendar row id locally. Removal deletes that calendar row by the
 * stored id and drops the local record. The existence and lookup methods read only the local
 * table.
 */
package com.dalnenia.nunchee.fx.events;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel;
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel;
import com.dalnenia.nunchee.fx.core.utils.DialogUtils;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.events.DataBase.FXEventsDBHelper;
import com.dalnenia.nunchee.fx.events.DataBase.ReminderEventsModel;

import java.util.Calendar;
import java.util.HashMap;

import org.joda.time.DateTime;

public class ReminderUtil {

    private final String TAG = "ReminderUtil";

    /**
     * Never assigned, so it keeps Java's default 0; that is the request code passed to
     * requestPermissions and handed back to the Activity's permission result callback.
     */
    private static int MY_PERMISSIONS_REQUEST_WRITE_CALENDAR;


    public ReminderUtil() {
    }

    public boolean eventExist(Context context, EventModel event) {

        return eventExist(context, event.get_id());

    }

    /**
     * Answers from the local reminder table only, so a calendar entry deleted outside the app
     * still counts as existing here.
     */
    public boolean eventExist(Context context, String id) {

        FXEventsDBHelper DB = new FXEventsDBHelper(context);

        return DB.reminderExists(id, true);

    }

    public ReminderEventsModel getEvent(Context context, EventModel event) {

        return getEvent(context, event.get_id());

    }

    /**
     * Returns the stored record holding the calendar row id that removeEvent needs.
     */
    public ReminderEventsModel getEvent(Context context, String id) {

        FXEventsDBHelper DB = new FXEventsDBHelper(context);

        return DB.getReminder(id);

    }

    /**
     * True only when the permission is granted right now; unlike the add paths, it never requests
     * it.
     */
    public boolean checkPermision(Context context, String permission) {

        int perm = ContextCompat.checkSelfPermission(context, permission);

        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Passes the event's title map as the localized title source and, unlike the other overload,
     * checks WRITE_CALENDAR before inserting.
     */
    @Deprecated
    public boolean addEvent(Context context, EventModel event) {

        return putEventOnCalendarCheckingPermission(context, event.get_id(), event.getTitle(), event.getHomeTeam(), event.getAwayTeam(), event.getStartDate());
    }

    /**
     * Passes no title map, so the title is always built from the team names.
     */
    public boolean addEvent(Context context, EventPlaylistItemViewDataModel event) {


        return putEventOnCalendar(context, event.getId(), null, event.getHomeTeam(), event.getAwayTeam(), event.getStartDate());
    }

    /**
     * Returns true once the calendar insert and the local record succeed. Any exception on the
     * way, such as a null insert Uri or a failed parse, is printed and turns into false. Reminder
     * failures are swallowed inside setReminder and do not change the result.
     */
    private boolean putEventOnCalendar(Context context, String eventId, HashMap<String, String> languageMap, TeamModel homeTeam, TeamModel awayTeam, String dateStr) {

        try {

            String title;


            // A localized title is used only when it is non-empty. Otherwise each side uses the
            // full name, then the short name, then an empty string. Example: a home team with a
            // null name and short name LIO and a null away team give LIO, a space, the vs resource
            // text, a space, and nothing after it.
            if (languageMap != null && !LocalizedString.getLocalizedString(languageMap).isEmpty())
                title = LocalizedString.getLocalizedString(languageMap);
            else {

                String homeNameStr = "";

                if (homeTeam != null && homeTeam.getName() != null)
                    homeNameStr = homeTeam.getName();
                else if (homeTeam != null && homeTeam.getShortName() != null) {
                    homeNameStr = homeTeam.getShortName();
                }

                String awayNameStr = "";

                if (awayTeam != null && awayTeam.getName() != null)
                    awayNameStr = awayTeam.getName();
                else if (awayTeam != null && awayTeam.getShortName() != null) {
                    awayNameStr = awayTeam.getShortName();
                }
                title = homeNameStr + " " + context.getResources().getString(R.string.vs) + " " + awayNameStr;

            }


            // Both ends come from the same string with the same pattern, so DTEND equals DTSTART
            // and the calendar entry has zero length.
            DateTime startDate = Utilities.parseDate(dateStr, "yyyy-MM-dd'T'HH:mm:ssZ");
            DateTime endDate = Utilities.parseDate(dateStr, "yyyy-MM-dd'T'HH:mm:ssZ");

            Log.d(TAG, "addEvent: title" + " " + title);
            Log.d(TAG, "addEvent: startDate" + " " + startDate.toString());
            Log.d(TAG, "addEvent: endDate" + " " + endDate.toString());

            ContentResolver cr = context.getContentResolver();
            ContentValues values = new ContentValues();


            values.put(CalendarContract.Events.DTSTART, startDate.getMillis());
            values.put(CalendarContract.Events.DTEND, endDate.getMillis());
            values.put(CalendarContract.Events.TITLE, title);
            // The calendar id comes from getWritableCalendarId, which can fall back to 1; the
            // event timezone is the device's default zone.
            values.put(CalendarContract.Events.CALENDAR_ID, getWritableCalendarId(cr));
            values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());


            // Inserting needs WRITE_CALENDAR; without it the provider throws a SecurityException,
            // which the catch below turns into false.
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

            // get the event ID that is the last element in the Uri
            long eventID = Long.parseLong(uri.getLastPathSegment());


            // Three alerts: 5 minutes, 60 minutes and 24*60 = 1440 minutes (one day) before the
            // start.
            setReminder(cr, eventID, 5, context);
            setReminder(cr, eventID, 60, context);
            setReminder(cr, eventID, 24 * 60, context);

            FXEventsDBHelper DB = new FXEventsDBHelper(context);
            // Links the app event id to the new calendar row id so removeEvent can later delete
            // exactly that row. It runs only after the insert has returned a parsable Uri.
            DB.createOrUpdate(new ReminderEventsModel(eventId, 1, eventID));

            DB.close();

            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }


    /**
     * Builds the title, dates and values the same way as putEventOnCalendar, then checks
     * permission just before the insert. When permission is missing it starts a request and
     * returns false without inserting, so the caller has to try again after the user grants it.
     */
    @Deprecated
    private boolean putEventOnCalendarCheckingPermission(Context context, String eventId, HashMap<String, String> languageMap, TeamModel homeTeam, TeamModel awayTeam, String dateStr) {

        try {

            String title;


            if (languageMap != null && !LocalizedString.getLocalizedString(languageMap).isEmpty())
                title = LocalizedString.getLocalizedString(languageMap);
            else {

                String homeNameStr = "";

                if (homeTeam != null && homeTeam.getName() != null)
                    homeNameStr = homeTeam.getName();
                else if (homeTeam != null && homeTeam.getShortName() != null) {
                    homeNameStr = homeTeam.getShortName();
                }

                String awayNameStr = "";

                if (awayTeam != null && awayTeam.getName() != null)
                    awayNameStr = awayTeam.getName();
                else if (awayTeam != null && awayTeam.getShortName() != null) {
                    awayNameStr = awayTeam.getShortName();
                }
                title = homeNameStr + " " + context.getResources().getString(R.string.vs) + " " + awayNameStr;

            }


            DateTime startDate = Utilities.parseDate(dateStr, "yyyy-MM-dd'T'HH:mm:ssZ");
            DateTime endDate = Utilities.parseDate(dateStr, "yyyy-MM-dd'T'HH:mm:ssZ");

            Log.d(TAG, "addEvent: title" + " " + title);
            Log.d(TAG, "addEvent: startDate" + " " + startDate.toString());
            Log.d(TAG, "addEvent: endDate" + " " + endDate.toString());

            ContentResolver cr = context.getContentResolver();
            ContentValues values = new ContentValues();


            values.put(CalendarContract.Events.DTSTART, startDate.getMillis());
            values.put(CalendarContract.Events.DTEND, endDate.getMillis());
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.CALENDAR_ID, getWritableCalendarId(cr));
            values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());


            // The (Activity) casts throw if the context is not an Activity; that exception is
            // caught below and yields false.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED) {

                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.WRITE_CALENDAR)) {

                    // When a rationale should be shown, the request is issued only after the user
                    // taps the explanation dialog's button.
                    DialogUtils.PermissionExplanationDialog(context, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.WRITE_CALENDAR},
                                    MY_PERMISSIONS_REQUEST_WRITE_CALENDAR);
                        }
                    });

                } else {

                    // No explanation needed, we can request the permission.

                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.WRITE_CALENDAR},
                            MY_PERMISSIONS_REQUEST_WRITE_CALENDAR);

                }

                return false;

            }

            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

            // get the event ID that is the last element in the Uri
            long eventID = Long.parseLong(uri.getLastPathSegment());


            setReminder(cr, eventID, 5, context);
            setReminder(cr, eventID, 60, context);
            setReminder(cr, eventID, 24 * 60, context);

            FXEventsDBHelper DB = new FXEventsDBHelper(context);
            DB.createOrUpdate(new ReminderEventsModel(eventId, 1, eventID));


            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Adds one alert that fires time minutes before the start of calendar event eventID. It
     * returns nothing: on missing permission it requests it and skips the insert, and any
     * exception is only printed, so the caller cannot tell whether the reminder was saved.
     */
    public void setReminder(ContentResolver cr, long eventID, int time,
                            Context context) {
        try {

            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.MINUTES, time);
            values.put(CalendarContract.Reminders.EVENT_ID, eventID);
            values.put(CalendarContract.Reminders.METHOD,
                    CalendarContract.Reminders.METHOD_ALERT);


            // Checked on every call, so adding three reminders without permission can issue three
            // permission requests.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED) {

                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.WRITE_CALENDAR)) {

                    DialogUtils.PermissionExplanationDialog(context, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.WRITE_CALENDAR},
                                    MY_PERMISSIONS_REQUEST_WRITE_CALENDAR);
                        }
                    });

                } else {

                    // No explanation needed, we can request the permission.

                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.WRITE_CALENDAR},
                            MY_PERMISSIONS_REQUEST_WRITE_CALENDAR);

                }

                return;

            }

            cr.insert(CalendarContract.Reminders.CONTENT_URI, values);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the first calendar whose access level is at least contributor, meaning one the app may
     * add events to. It falls back to id 1 when the cursor is null, no calendar matches, or
     * reading calendars throws a SecurityException; other exceptions reach the caller's catch.
     */
    private long getWritableCalendarId(ContentResolver cr) {
        try {
            Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID},
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
                    new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)},
                    null);
            if (cursor == null)
                return 1;
            try {
                // Column 0 is _ID, the only projected column; the finally block closes the cursor
                // on both branches.
                return cursor.moveToFirst() ? cursor.getLong(0) : 1;
            } finally {
                cursor.close();
            }
        } catch (SecurityException e) {
            return 1;
        }
    }

    public boolean removeEvent(Context context, EventModel event, ReminderEventsModel reminderEvent) {

        return removeEventFromCalendar(context, event.get_id(), reminderEvent);

    }

    public boolean removeEvent(Context context, String larId, ReminderEventsModel reminderEvent) {

        return removeEventFromCalendar(context, larId, reminderEvent);

    }

    /**
     * This method has no catch, so a null reminderEvent or a provider SecurityException reaches
     * the caller. The calendar row is chosen by the id stored in reminderEvent while the local
     * record is deleted by lar, so both must refer to the same event.
     */
    private boolean removeEventFromCalendar(Context context, String lar, ReminderEventsModel reminderEvent) {

        ContentResolver cr = context.getContentResolver();
        Uri deleteUri = null;

        deleteUri = ContentUris.withAppendedId(Uri.parse(CalendarContract.Events.CONTENT_URI + ""),
                reminderEvent.getEventCalentarID());

        // rows is 0 when the calendar entry is already gone; the local record is still deleted and
        // true is still returned.
        int rows = cr.delete(deleteUri, null, null);

        FXEventsDBHelper DB = new FXEventsDBHelper(context);
        DB.deleteReminder(lar);

        DB.close();

        Log.i(TAG, "Deleted " + rows + " calendar entry.");

        return true;
    }

}
