package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.Services.FXMessagingService;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics;
import io.customer.sdk.CustomerIO;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.matomo.sdk.Tracker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** X1: with the analytics settings given, the trackers start with the app and get its events and push token. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
        System.setProperty("liga1play.matomo_url", "http://127.0.0.1:9/matomo.php");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("liga1play.matomo_url");
        AppRun.stopBackend();
    }

    @Test
    public void theTrackersStartWithTheAppAndGetItsEvents() {
        AppRun.start();
        assertNotNull(FXCoreApplication.getInstance().getFirebaseAnalytics());
        Tracker matomo = FXCoreApplication.getInstance().getMatomoTracker();
        assertNotNull(matomo);

        // The application-loaded event reaches Matomo.
        assertNotNull(hit(matomo, "e_n", FXAnalytics.LABEL_APPLICATION_LOADED));

        // A labelled user action: a drawer menu item.
        Activity tables = AppRun.toScene("tables");
        PhoneNavigationTest.navigationButton(tables).performClick();
        AppRun.settle(500);
        PhoneNavigationTest.tap(tables, "Torneos");
        assertNotNull(hit(matomo, "e_a", FxAnalytics.LabelEvent.GENERAL_MENU_ITEM_OPEN.getLabel()));

        // Customer.io runs from the start and gets the device's new push token.
        FXMessagingService messaging = Robolectric.buildService(FXMessagingService.class).create().get();
        messaging.onNewToken("push-token-1");
        assertEquals("push-token-1", CustomerIO.instance().getRegisteredDeviceToken());
    }

    private static Map<String, String> hit(Tracker tracker, String key, String value) {
        List<Map<String, String>> hits = tracker.getTrackedHits();
        for (Map<String, String> hit : hits) {
            if (value.equals(hit.get(key))) {
                return hit;
            }
        }
        return null;
    }
}
