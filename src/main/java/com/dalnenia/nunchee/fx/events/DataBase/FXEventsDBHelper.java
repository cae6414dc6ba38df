/*
 * Stores reminders in one SQLite table, each row linking an event id (the text primary key) to a
 * calendar id and an event-calendar id. createOrUpdate first asks reminderExists, which leaves the
 * shared database open, and then inserts or updates. getReminder, getAllToDos and deleteReminder
 * read or remove rows by event id and copy the cursor columns onto ReminderEventsModel objects. A
 * schema upgrade drops and recreates the table, so a version increase loses every stored reminder.
 */
package com.dalnenia.nunchee.fx.events.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventModel;

import java.util.ArrayList;

/**
 *
 * Helper class to manage event reminders stored in an SQLite database.
 *
 */
public class FXEventsDBHelper extends SQLiteOpenHelper {

    public static final  String DATABASE_NAME = "fx_events_reminder.db";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade, which deletes all existing rows.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_REMINDER = "reminder";
    /**
     * Stored as a TEXT primary key, so the table holds at most one row per event id.
     */
    private static final String KEY_ID = "event_id";
    private static final String CALENDAR_ID = "calendar_id";
    private static final String EVENT_CALENDAR_ID = "event_calendar_id";


    /**
     * SQLiteOpenHelper opens the file and runs onCreate or onUpgrade only on the first
     * getWritableDatabase or getReadableDatabase call, not here.
     */
    public FXEventsDBHelper(Context context) {super(context, DATABASE_NAME, null, DATABASE_VERSION);    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQL statement to create reminder table
        String CREATE_CONTACTS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_REMINDER + " (" +
                KEY_ID + " TEXT PRIMARY KEY," +
                CALENDAR_ID + " INTEGER NOT NULL, " +
                EVENT_CALENDAR_ID + " INTEGER NOT NULL  );";
        // IF NOT EXISTS makes a repeated run harmless, as when onUpgrade calls this after its
        // drop.
        db.execSQL(CREATE_CONTACTS_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REMINDER);
        // The dropped table is rebuilt empty, so no data carries over between versions.
        onCreate(db);
    }



    /**
     * Returns the new row id from insert (or -1 if the insert fails) for a new event id, otherwise
     * the number of rows updated, which is 0 or 1 because of the primary key.
     */
    public long createOrUpdate(ReminderEventsModel eventModel ) {
        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, eventModel.getEventID() );
        values.put(CALENDAR_ID, eventModel.getCalendarID());
        values.put(EVENT_CALENDAR_ID, eventModel.getEventCalentarID());
        // Passing false keeps the database open for the insert or update that follows; because
        // reminderExists returns false on any exception, an insert is attempted in that case.
        if(!reminderExists(eventModel.eventID, false)){
            return db.insert(TABLE_REMINDER, null, values);
        }
        else{
            return db.update(TABLE_REMINDER, values, KEY_ID + " = ?",
                    new String[]{String.valueOf(eventModel.getEventID())});
        }
    }


    /**
     * Always returns a model: when no row matches, its fields stay as the no-arg constructor left
     * them, so a missing reminder cannot be detected by a null check.
     */
    public ReminderEventsModel getReminder(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // get reminder by its id
        ReminderEventsModel reminderEventsModel = new ReminderEventsModel();
        // String.valueOf binds a null id as the text "null", which matches only a row stored under
        // that literal.
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_REMINDER + " WHERE " + KEY_ID + " = ?", new String[]{String.valueOf(id)});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
            reminderEventsModel.setEventID(cursor.getString(cursor.getColumnIndex(KEY_ID)));
            reminderEventsModel.setCalendarID(cursor.getInt(cursor.getColumnIndex(CALENDAR_ID)));
            reminderEventsModel.setEventCalentarID(cursor.getInt(cursor.getColumnIndex(EVENT_CALENDAR_ID)));
            }
            cursor.close();
        }
        db.close();
        return reminderEventsModel;
    }


    /**
     * Returns every row in no defined order (there is no ORDER BY); an empty table yields an empty
     * list, never null.
     */
    public ArrayList<ReminderEventsModel> getAllToDos() {
        ArrayList<ReminderEventsModel> reminderEventsModel = new ArrayList<>();
        // Select all Query
        String selectQuery = "SELECT  * FROM " + TABLE_REMINDER;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ReminderEventsModel reminder = new ReminderEventsModel();
                reminder.setEventID(cursor.getString(cursor.getColumnIndex(KEY_ID)));
                reminder.setCalendarID(cursor.getInt(cursor.getColumnIndex(CALENDAR_ID)));
                reminder.setEventCalentarID(cursor.getInt(cursor.getColumnIndex(EVENT_CALENDAR_ID)));
                reminderEventsModel.add(reminder);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return reminderEventsModel;
    }

    /**
     * A reminder exists if the query returns at least one row; any exception is printed and
     * reported as false.
     */
    public boolean reminderExists(String eventId, boolean closeDatabase){
        boolean reminderAlreadyExists = false;
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor	cursor = db.rawQuery("SELECT * FROM "+TABLE_REMINDER+" where "+ KEY_ID +" = ?", new String[]{String.valueOf(eventId)});
            if(cursor.getCount()>0)
            {reminderAlreadyExists = true;}
            cursor.close();
            //make sure we don't close the database if we are calling this method from createOrUpdate
            if(closeDatabase){
                db.close();
            }
        }
        catch (Exception ex){ex.printStackTrace(); reminderAlreadyExists = false;}
        return reminderAlreadyExists;
    }

    /**
     * Looks up the id from EventModel.get_id(); unlike the other overload, it catches no
     * exceptions and never closes the database.
     */
    @Deprecated
    public boolean reminderExists(EventModel eventModel){
        boolean reminderAlreadyExists = false;
        String eventId = eventModel.get_id();
        SQLiteDatabase	db = this.getReadableDatabase();
        Cursor	cursor = db.rawQuery("SELECT * FROM "+TABLE_REMINDER+" where "+ KEY_ID +" = ?", new String[]{String.valueOf(eventId)});
        if(cursor.getCount()>0)
        {reminderAlreadyExists = true;}
        cursor.close();
        return reminderAlreadyExists;
    }


    
    /**
     * Returns the number of rows removed, 0 or 1 given the primary key, and closes the database
     * afterwards.
     */
    public int deleteReminder(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        //delete reminder by its id
         int deletedObject = db.delete(TABLE_REMINDER, KEY_ID + " =?", new String[] { id });
        db.close();
        return deletedObject;
    }
}
