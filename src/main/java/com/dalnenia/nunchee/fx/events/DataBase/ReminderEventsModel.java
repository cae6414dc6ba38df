package com.dalnenia.nunchee.fx.events.DataBase;

/**
 * One row of the reminder table: the app's event id, the device calendar it was written to and the
 * id of the calendar event created for it.
 */
public class ReminderEventsModel {

    String eventID;
    int calendarID;
    long eventCalentarID;

    public ReminderEventsModel() {
    }

    public ReminderEventsModel(String eventID, int calendarID, long eventCalentarID) {
        this.eventID = eventID;
        this.calendarID = calendarID;
        this.eventCalentarID = eventCalentarID;
    }

    public String getEventID() {
        return eventID;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public int getCalendarID() {
        return calendarID;
    }

    public void setCalendarID(int calendarID) {
        this.calendarID = calendarID;
    }

    public long getEventCalentarID() {
        return eventCalentarID;
    }

    public void setEventCalentarID(long eventCalentarID) {
        this.eventCalentarID = eventCalentarID;
    }
}
