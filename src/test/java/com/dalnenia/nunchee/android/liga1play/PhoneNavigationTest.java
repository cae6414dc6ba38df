package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.dalnenia.nunchee.fx.cinematics.BaseDialogFragment;
import com.dalnenia.nunchee.fx.cinematics.RootSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.fragment.SimpleNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment;
import com.dalnenia.nunchee.fx.core.components.promotional.PromotionalViewFragment;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone hosts play the film's scenes as their triggers fire; back pops; cuts; dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNavigationTest extends WithBackend {

    private static final String CORE = "com.dalnenia.nunchee.fx.core.";

    @Test
    public void triggersBackCutsAndTheDrawerMoveBetweenScenes() {
        startRemembering("favoriteTeam");

        // Recovery opens on top of onboarding; back closes it and onboarding's transitions apply again.
        AppRun.fire(CORE + "FXCoreForgotPasswordNotification");
        Activity recovery = AppRun.followNextActivity(60_000);
        assertEquals(SceneCompatActivity.class, recovery.getClass());
        assertNotNull(AppRun.shown(recovery, SimpleNavigationSceneryFragment.class));
        recovery.onBackPressed();
        AppRun.settle(500);
        assertTrue(recovery.isFinishing());

        // Onboarding's login success plays its cut first: the promo (pick a team is remembered), then home.
        AppRun.fire(CORE + "FXCoreLoginSuccessNotification");
        Activity promo = AppRun.followNextActivity(60_000);
        assertNotNull(AppRun.shown(promo, PromotionalViewFragment.class));
        Activity home = AppRun.followNextActivity(60_000);
        assertTrue(home instanceof RootSceneCompatActivity);
        assertNotNull(AppRun.shown(home, BottomNavigationSceneryFragment.class));

        // The toolbar's menu button opens the film's drawer; an item moves to its scene.
        navigationButton(home).performClick();
        AppRun.settle(500);
        assertTrue(AppRun.visibleTexts(home).toString(), AppRun.visibleTexts(home).contains("Mis compras"));
        tap(home, "Tablas");
        Activity tables = AppRun.followNextActivity(60_000);
        assertEquals(SceneCompatActivity.class, tables.getClass());
        assertNotNull(AppRun.shown(tables, SimpleNavigationSceneryFragment.class));
    }

    @Test
    public void cutsWhoseKeysAreRememberedAreSkipped() {
        startRemembering("promoSeen", "favoriteTeam");

        AppRun.fire(CORE + "FXCoreLoginSuccessNotification");
        Activity next = AppRun.followNextActivity(60_000);
        assertEquals(next.getIntent().getStringExtra("actors"), RootSceneCompatActivity.class, next.getClass());
        assertNull(AppRun.shown(next, PromotionalViewFragment.class));
        assertNotNull(AppRun.shown(next, BottomNavigationSceneryFragment.class));
    }

    /** After a rotation the home scene is built again from its saved state, with its tabs. */
    @Test
    public void theHomeSceneComesBackAfterARotation() {
        Activity home = AppRun.recreate(AppRun.startAtHome());
        assertNotNull(AppRun.shown(home, BottomNavigationSceneryFragment.class));
        OttHomeTest.tab(home, "Series");
    }

    @Test
    public void aDialogSceneOpensOverTheCurrentScreenAndBackClosesIt() {
        Activity onboarding = AppRun.start();

        AppRun.fire(CORE + "FXDeepLinkNotification.Scene.message");
        BaseDialogFragment dialog = AppRun.shown(onboarding, BaseDialogFragment.class);
        assertNotNull(dialog);
        assertNotNull(AppRun.shown(onboarding, SimpleMessageFragment.class));
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView()).contains("Tu suscripcion esta activa"));

        dialog.getDialog().onBackPressed();
        AppRun.settle(500);
        assertNull(AppRun.shown(onboarding, BaseDialogFragment.class));
        // The dialog's scene is popped: onboarding's own trigger plays again.
        AppRun.fire(CORE + "FXCoreForgotPasswordNotification");
        assertEquals(SceneCompatActivity.class, AppRun.followNextActivity(60_000).getClass());
        assertFalse(onboarding.isFinishing());
    }

    /**
     * Starts the app with these cut keys in the user options when the Director builds the film (the
     * splash clears the options of a signed-out user first, so they are stored after it).
     */
    private static Activity startRemembering(String... keys) {
        AppRun.launch();
        AppRun.await(() -> shadowOf(AppRun.app()).peekNextStartedService(), 60_000, "the Director's start");
        HashMap<String, Object> options = new HashMap<>();
        for (String key : keys) {
            options.put(key, true);
        }
        FXUserOptions.addUserOptions(new FXUserOptions(options));
        AppRun.startNextService(60_000);
        return AppRun.followNextActivity(60_000);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps a shown text as a finger does: the click goes to the text or the clickable row around it. */
    static void tap(Activity activity, String text) {
        View view = AppRun.findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no shown view with the text " + text + " in " + AppRun.visibleTexts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle(500);
    }

    /** The toolbar's navigation (menu or up) button. */
    static View navigationButton(Activity activity) {
        Toolbar toolbar = find(activity.getWindow().getDecorView(), Toolbar.class);
        assertNotNull("a shown toolbar", toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("the toolbar has no navigation button");
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
