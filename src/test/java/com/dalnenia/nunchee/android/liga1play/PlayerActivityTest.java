/*
 * Builds PlayerActivity directly with extras that name a message module. The tests check that it
 * shows that module full screen and that a back key press finishes it. The first test opens it
 * from a fresh start and listens for the local "SceneClosed" broadcast, expecting exactly one. The
 * second reaches home through an e-mail registration and login, the policy dialog and the login's
 * follow-up screens, and only then opens the player. openPlayer and pressBack are the shared
 * steps. text() wraps a string in the map shape the indications use.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dalnenia.nunchee.fx.cinematics.PlayerActivity;
import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.cinematics.RootSceneCompatActivity;
import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** PlayerActivity shows the one module its extras name, full screen; Back closes it as a scene. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest extends WithBackend {

    @Test
    public void theModuleOfItsExtrasShowsFullScreen() {
        Activity player = openPlayer(AppRun.start());

        assertNotNull(AppRun.shown(player, SimpleMessageFragment.class));
        assertTrue(AppRun.visibleTexts(player).contains("Partido en vivo"));
        // The regular toolbar container is gone, which is what shows the module full screen.
        assertEquals(View.GONE, player.findViewById(R.id.scenery_toolbar_regular_container).getVisibility());

        // The receiver's callback updates the counter, and a local int could not be changed from
        // inside the anonymous class, so an AtomicInteger holds it. The receiver is registered
        // after setup and before back, so only the close is counted.
        AtomicInteger closed = new AtomicInteger();
        LocalBroadcastManager.getInstance(player).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                closed.incrementAndGet();
            }
        }, new IntentFilter("SceneClosed"));
        pressBack(player);
        assertTrue(player.isFinishing());
        // Exactly one broadcast: back must close the scene once.
        assertEquals(1, closed.get());
    }

    /** The onboarding's inner screens, left behind by an e-mail login, don't keep Back from closing the player. */
    @Test
    public void backClosesThePlayerAfterALoginFromTheOnboardingsInnerScreens() throws Exception {
        AccountFlowsTest.register("ana@example.org", "secreta1");
        AccountFlowsTest.fillLogin(AccountFlowsTest.toEmailLogin(), "ana@example.org", "secreta1");
        AppRun.tap(AccountFlowsTest.policyDialog().getWindow().getDecorView(), "Aceptar");
        // The login's cuts: the team pick (skipped for now), the promo (a tap ends it), then home as the root scene.
        AppRun.tap(AppRun.followNextActivity(30_000), "Omitir");
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Omitir por ahora");
        // clickRow picks the row on the activity the promo leads to; home is the activity started
        // after it.
        PreferencesTest.clickRow(AppRun.followNextActivity(30_000), "Liga 1 Play");
        Activity home = AppRun.followNextActivity(30_000);
        assertTrue(home instanceof RootSceneCompatActivity);

        Activity player = openPlayer(home);
        pressBack(player);
        assertTrue(player.isFinishing());
    }

    /** A full-screen player showing a message module, as its extras name it. */
    private static Activity openPlayer(Activity from) {
        HashMap<String, Object> indications = new HashMap<>();
        indications.put("title", text("Partido en vivo"));
        indications.put("description", text("Pantalla completa"));
        // The extras name the module by "actor_view_id" and give its id, its texts in
        // "indications", and the trigger for when it finishes.
        Intent intent = new Intent(from, PlayerActivity.class)
                .putExtra("actor_view_id", "SimpleMessage")
                .putExtra("actor_id", "fullscreen")
                .putExtra("indications", indications)
                .putExtra("finishTrigger", "com.dalnenia.nunchee.fx.core.PlayerFinish");
        // The activity is built with Robolectric's controller instead of being started by the app.
        // setup() drives it through create, start and resume, and `from` only supplies the
        // intent's context.
        Activity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        AppRun.settle(500);
        return player;
    }

    /** Back as the device sends it. */
    private static void pressBack(Activity player) {
        // Back is sent as a key-down event through onKeyDown, so the activity's own key handling
        // decides the close.
        player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.settle(300);
    }

    /**
     * Each text is a map holding the string under "original".
     */
    private static HashMap<String, String> text(String original) {
        HashMap<String, String> text = new HashMap<>();
        text.put("original", original);
        return text;
    }
}
