/*
 * Checks the promotional scene's finish broadcast, the promotional cut the app plays after a
 * visitor accepts the policy, and a message dialog raised by a fired notification. The finish is
 * observed through a local broadcast receiver registered before the scene opens; the login cut is
 * reached by storing a favourite team first so the pick-a-team cut is not played. Each test waits
 * on the UI with AppRun.await rather than fixed delays.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment;
import com.dalnenia.nunchee.fx.core.components.promotional.PromotionalViewFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The promotional splash shows, then loads and finishes, also as the login's cut; the simple message shows its texts. */
@RunWith(RobolectricTestRunner.class)
public class PromoMessageTest extends WithBackend {

    @Test
    public void promotionalSplashShowsThenFinishes() throws Exception {
        AppRun.start();
        PreferencesTest.signedIn("fan13@example.org");
        AtomicBoolean finished = new AtomicBoolean();
        // Registered before toScene so a finish broadcast sent at any point of the scene is
        // caught; the AtomicBoolean carries the flag from the receiver to the await lambda.
        LocalBroadcastManager.getInstance(AppRun.app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finished.set(true);
            }
        }, new IntentFilter("com.dalnenia.nunchee.fx.core.PromoFinish"));
        Activity activity = AppRun.toScene("promo");
        assertNotNull(PreferencesTest.findText(activity, "Todo el futbol en un solo lugar"));

        // Tapping the title row is what ends the promotional scene and sends the broadcast.
        PreferencesTest.clickRow(activity, "Liga 1 Play");
        AppRun.await(() -> finished.get() ? true : null, 10_000, "the promo's finish trigger");
    }

    /** After a login the film's promotional cut shows its texts; a tap ends it and the home follows. */
    @Test
    public void promotionalCutShowsAfterTheLogin() {
        HashMap<String, Object> seen = new HashMap<>();
        seen.put("favoriteTeam", "5a0000000000000000000001"); // the pick-a-team cut before it already seen
        // Storing a favourite team in the user options marks the pick-a-team cut as seen, so the
        // promotional cut follows the policy directly.
        FXUserOptions.addUserOptions(new FXUserOptions(seen));
        Activity hub = AppRun.start();
        AppRun.tap(hub, "Entrar sin cuenta");
        Dialog policy = AppRun.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog that is showing is returned; a null or dismissed latest dialog keeps
            // the wait going.
            return dialog != null && dialog.isShowing() ? dialog : null;
        }, 30_000, "the policy dialog");
        AppRun.tap(policy.getWindow().getDecorView(), "Aceptar");
        Activity cut = AppRun.followNextActivity(30_000);
        assertNotNull(AppRun.shown(cut, PromotionalViewFragment.class));
        assertTrue(AppRun.visibleTexts(cut).containsAll(List.of("Liga 1 Play", "Todo el futbol en un solo lugar")));
        PreferencesTest.clickRow(cut, "Liga 1 Play");
        Activity home = AppRun.followNextActivity(30_000);
        // The scene extra is JSON text, so the home is recognised by its "id" field as a
        // substring.
        assertTrue(home.getIntent().getStringExtra(Director.SCENE).contains("\"id\":\"home\""));
    }

    @Test
    public void simpleMessageShowsItsTexts() throws Exception {
        Activity activity = AppRun.start();
        AppRun.fire("com.dalnenia.nunchee.fx.core.FXDeepLinkNotification.Scene.message"); // a dialog scene over the current one
        // The fragment is shown after the fired notification is handled, so it is awaited instead
        // of looked up at once.
        SimpleMessageFragment message = AppRun.await(() -> AppRun.shown(activity, SimpleMessageFragment.class), 10_000, "the message dialog");
        assertNotNull(AppRun.findText(message.getView(), "Aviso"));
        assertNotNull(AppRun.findText(message.getView(), "Tu suscripcion esta activa"));
    }
}
