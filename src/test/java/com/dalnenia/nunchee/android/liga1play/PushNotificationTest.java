/*
 * Feeds pushes straight into the app's messaging service and checks the notifications it posts,
 * the list of notifications the application keeps, and where opening one leads. Three pushes are
 * shown one by one; the fourth replaces them with a single group summary listing all four. Opening
 * a notification takes the link saved in its content intent and plays it through
 * DeepLinkTest.open, for a scene link and for a match link whose event has no data yet.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.Services.FXMessagingService;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pushes show notifications, grouped from the fourth on; the app keeps their list; opening one follows its link (a scene, a match). */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends WithBackend {

    @Test
    public void pushesAreShownGroupedAndOpenTheirLink() {
        AppRun.start();
        DeepLinkTest.directorRuns();
        // The service is built by Robolectric so it has a context, and onMessageReceived is called
        // directly with a hand-built message.
        FXMessagingService service = Robolectric.buildService(FXMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);

        for (int i = 1; i <= 3; i++) {
            service.onMessageReceived(push("Gol " + i, "liga1play://app/scenes/tables"));
            // Each push is given time to be posted before the next one, so the counts below see
            // all of them.
            AppRun.settle(300);
        }
        assertEquals(3, shadowOf(manager).getAllNotifications().size());
        // The application keeps its own list, which grows with each push independently of what the
        // notification manager shows.
        assertEquals(3, FXCoreApplication.getInstance().getNotifications().size());

        // The fourth push replaces the three with one group summary.
        service.onMessageReceived(push("Gol 4", "liga1play://app/scenes/tables"));
        AppRun.settle(300);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // The flag bit is masked out of flags; a non-zero result marks the one shown notification
        // as a group summary.
        assertTrue((shown.get(0).flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        // The summary lists the new message and the stored ones.
        assertEquals(4, shown.get(0).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).length);
        // The summary replaces the shown notifications, but the application's list still holds all
        // four messages.
        assertEquals(4, FXCoreApplication.getInstance().getNotifications().size());

        // Opening it sends its VIEW link to the app, which plays the linked scene.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The saved intent's data is the push's "dl" link, which is opened as a deep link.
        Activity scene = DeepLinkTest.open(open.getData().toString());
        assertTrue(scene.getIntent().getStringExtra(Director.SCENE).contains("\"id\":\"tables\""));
    }

    /** A push about a match that has not started opens its detail, which says there is no data yet. */
    @Test
    public void aMatchPushOpensTheMatch() {
        AppRun.start();
        DeepLinkTest.directorRuns();
        FXMessagingService service = Robolectric.buildService(FXMessagingService.class).create().get();
        service.onMessageReceived(push("Hoy juega tu equipo", "liga1play://app/events/5e0000000000000000000003/details"));
        AppRun.settle(300);
        NotificationManager manager = (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The only notification posted by this test is the first in the manager's list.
        Intent open = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Activity match = DeepLinkTest.open(open.getData().toString());
        assertNotNull(AppRun.shown(match, FootballDetailFragment.class));
        // The await returns the visible texts once the match header shows a team name; the
        // 20-second limit allows for the detail's load.
        List<String> texts = AppRun.await(() -> {
            List<String> t = AppRun.visibleTexts(match);
            return t.contains("Deportivo Centro") ? t : null;
        }, 20_000, "the match header");
        // The texts are the assert's message, so a failure shows what the detail displayed.
        assertTrue(texts.toString(), texts.containsAll(List.of("Programado", "Aun no hay datos de este partido")));
    }

    /**
     * The message's "alert" data is JSON text with the title and a body of the title plus " del
     * partido"; "dl" carries the link the notification opens.
     */
    private static RemoteMessage push(String title, String link) {
        return new RemoteMessage.Builder("app@push")
                .addData("alert", "{\"title\":\"" + title + "\",\"body\":\"" + title + " del partido\"}")
                .addData("dl", link)
                .build();
    }
}
