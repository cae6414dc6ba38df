/*
 * Checks the remind button of a future match in the events scene. The test grants calendar write
 * permission, loads the first page of two matches, requests the next page and scrolls to the third
 * item, the future match. Tapping remind must insert the calendar event with its reminders, record
 * the match in ReminderContract and FXEventsDBHelper, and switch the button to "Forget". Tapping
 * again must delete the event.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.CalendarContract;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnenia.nunchee.fx.events.DataBase.FXEventsDBHelper;
import com.dalnenia.nunchee.fx.events.Fragments.EventsFragment;
import com.dalnenia.nunchee.fx.events.R;
import com.dalnenia.nunchee.fx.events.ReminderContract;
import com.dalnenia.nunchee.fx.events.ReminderContractImpl;
import com.dalnenia.nunchee.fx.events.ReminderUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * In the matches list, the future match's remind button puts the match into the
 * calendar (Robolectric's content resolver records it) with its reminders and keeps it in
 * FXEventsDBHelper; a second tap takes it out again.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReminderTest extends WithBackend {

    /**
     * The id of the match that arrives with the second page, at adapter position 2.
     */
    private static final String FUTURE_MATCH = "5e0000000000000000000003";

    @Test
    public void aReminderIsAddedCheckedAndRemoved() {
        // The permission is granted before the app starts, so the remind tap writes to the
        // calendar.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        AppRun.start();
        Activity scene = AppRun.toScene("events");
        EventsFragment events = AppRun.await(() -> AppRun.shown(scene, EventsFragment.class), 10_000, "the matches");
        RecyclerView list = events.getView().findViewById(R.id.fragment_event_recyclerView);
        // The first page holds exactly two matches, and the wait ends only at that count.
        AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? list : null, 20_000, "the matches");
        // The future match comes with the next page.
        list.scrollBy(0, 10_000);
        AppRun.settle(300);
        events.getView().findViewById(R.id.requestMoreElements).performClick();
        // Requesting more elements appends the future match, raising the count to three.
        AppRun.await(() -> list.getAdapter().getItemCount() == 3 ? list : null, 20_000, "the next page");
        list.scrollToPosition(2);
        AppRun.settle(300);
        // The holder for position 2 exists only after the scroll has laid it out, so it is awaited
        // rather than read once.
        Button remind = AppRun.await(() -> list.findViewHolderForAdapterPosition(2), 5_000, "the future match")
                .itemView.findViewById(R.id.events_button_remind);
        // A ReminderContract built here checks the stored reminder state independently of the
        // list's buttons.
        ReminderContract reminders = new ReminderContractImpl(new ReminderUtil());
        assertFalse(reminders.eventExists(FUTURE_MATCH));
        assertEquals("Remind", remind.getText().toString());

        remind.performClick();
        AppRun.settle(300);
        ShadowContentResolver calendar = shadowOf(AppRun.app().getContentResolver());
        // The first recorded insert is the event itself, into the Events table and titled with the
        // two teams.
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getInsertStatements().get(0).getUri());
        assertEquals("Alianza Norte vs Deportivo Centro",
                calendar.getInsertStatements().get(0).getContentValues().getAsString(CalendarContract.Events.TITLE));
        assertEquals(4, calendar.getInsertStatements().size()); // the event and its 5, 60 and 1440 minute reminders
        assertTrue(reminders.eventExists(FUTURE_MATCH));
        assertTrue(new FXEventsDBHelper(AppRun.app()).reminderExists(FUTURE_MATCH, true));
        // The button is read again from the holder at position 2 after the click has settled, and
        // its label must now offer to forget.
        Button forget = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.events_button_remind);
        assertEquals("Forget", forget.getText().toString());

        forget.performClick();
        AppRun.settle(300);
        // Forgetting issues exactly one delete, after which the contract no longer finds the
        // match.
        assertEquals(1, calendar.getDeleteStatements().size());
        assertFalse(reminders.eventExists(FUTURE_MATCH));
    }
}
