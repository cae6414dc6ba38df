package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.cinematics.Model.Actor;
import com.dalnenia.nunchee.fx.cinematics.Model.Scene;
import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.cinematics.SceneActivity;
import com.dalnenia.nunchee.fx.cinematics.tv.scene.ActorPageFragment;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** TV scenes play in SceneActivity: every scenery with its actors, the full-screen loader, the toolbar's controls. */
@RunWith(RobolectricTestRunner.class)
public class TvHostTest extends WithBackend {

    /** The film's TV scenes, one for each scenery layout SceneActivity names ("tv" is TwoVerticalSpaces). */
    private static final String[] TV_SCENES = {"tv", "tvSingle", "tvSingleWithoutNav", "tvController", "tvBrowse", "tvPager",
            "tvThreeH", "tvThreeV", "tvTwoH3070", "tvTwoH2080", "tvTwoH4060", "tvStack"};

    @Test
    public void everySceneryOpensWithItsActorsAndCountsTheLoader() {
        AppRun.start();
        for (String id : TV_SCENES) {
            Activity tv = AppRun.toScene(id);
            assertEquals(id, SceneActivity.class, tv.getClass());
            Scene scene = Director.entireFilm.getScenes().get(id);
            String layout = scene.getSet().getSceneryLayout();
            if (layout.equals("TvBrowse") || layout.equals("ViewPager")) {
                // Leanback: a header for each actor; the selected header's page shows its actor.
                for (Actor actor : scene.getActors().values()) {
                    String name = actor.getName().get("original");
                    AppRun.await(() -> AppRun.findText(tv.getWindow().getDecorView(), name), 10_000, id + " header " + name);
                }
                ActorPageFragment page = AppRun.await(() -> AppRun.shown(tv, ActorPageFragment.class), 10_000, id + " page");
                AppRun.await(() -> showsContent(page.getChildFragmentManager().getFragments().get(0)), 20_000, id + " page's actor");
            } else {
                // Each actor in its own space, laid out and showing its module's content.
                FragmentManager fragments = ((SceneActivity) tv).getSupportFragmentManager();
                for (Actor actor : scene.getActors().values()) {
                    AppRun.await(() -> showsContent(fragments.findFragmentByTag(actor.getId())), 20_000, id + " actor " + actor.getId());
                }
                assertSpacesLieInTheWindowBelowTheToolbar(id, tv);
            }

            // The full-screen loader shows until every start has its stop.
            View loader = tv.findViewById(R.id.fullScreenProgress);
            AppRun.fire("FULLSCREEN_LOADER_START");
            AppRun.fire("FULLSCREEN_LOADER_START");
            AppRun.fire("FULLSCREEN_LOADER_STOP");
            assertEquals(id, View.VISIBLE, loader.getVisibility());
            AppRun.fire("FULLSCREEN_LOADER_STOP");
            assertEquals(id, View.GONE, loader.getVisibility());
            tv.finish();
        }
    }

    /** On a TV's screen, drawn as the device draws it (text measured by its fonts). */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theToolbarShowsTheSetsPropsAndTheSelectorSavesTheChoiceFromItsButton() {
        AppRun.start();
        Activity tv = AppRun.toScene("tvTwoH4060");
        AtomicInteger refreshes = new AtomicInteger();
        LocalBroadcastManager.getInstance(tv).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshes.incrementAndGet();
            }
        }, new IntentFilter("com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefresh"));

        // The set's Logo, NavBarSelector and NavBarButton props: the logo, then the selector and refresh buttons.
        assertEquals(View.VISIBLE, tv.findViewById(R.id.toolbar_icon).getVisibility());
        ViewGroup buttons = tv.findViewById(R.id.toolbar_buttons);
        assertEquals(2, buttons.getChildCount());
        buttons.getChildAt(1).performClick();
        AppRun.settle(300);
        assertEquals(1, refreshes.get());

        // The selector's button opens its dialog; the chosen option is saved under its preference key.
        buttons.getChildAt(0).performClick();
        AppRun.settle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        assertNotNull(AppRun.findText(root, "Ligas"));
        // Every option shows whole in the list, and the button below it, inside the dialog.
        View list = root.findViewById(R.id.dialog_nav_drawer_selector_recyclerView);
        View last = (View) AppRun.findText(root, "Copa").getParent();
        View save = AppRun.findText(root, "Guardar");
        assertTrue(last.getBottom() <= list.getHeight());
        assertTrue(windowTop(list) + list.getHeight() <= windowTop(save));
        assertTrue(windowTop(save) + save.getHeight() <= root.getHeight());
        AppRun.tap(root, "Liga 2");
        AppRun.tap(root, "Guardar");
        assertFalse(dialog.isShowing());
        Object saved = FXUserOptions.getUserOptions().getUserOptionsHash().get("tvLeagues");
        assertArrayEquals(new String[]{"l2"}, new ObjectMapper().convertValue(saved, String[].class));
        assertEquals(2, refreshes.get());

        // The Drawer prop's menu (opened as a swipe from the edge does, without the slide): an item moves to its scene.
        ((DrawerLayout) tv.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        AppRun.settle(500);
        AppRun.tap(tv, "Inicio TV");
        Activity next = AppRun.followNextActivity(60_000);
        assertTrue(AppRun.visibleTexts(next).contains("Ultimas noticias"));
    }

    /** Each numbered space lies whole in the window and below the toolbar (none of it cut off or covered). */
    private static void assertSpacesLieInTheWindowBelowTheToolbar(String id, Activity tv) {
        View toolbar = tv.findViewById(R.id.scenery_toolbar_regular_container);
        int toolbarBottom = toolbar == null ? 0 : windowTop(toolbar) + toolbar.getHeight();
        for (int position : new int[]{R.id.scenery_frame_position0, R.id.scenery_frame_position1, R.id.scenery_frame_position2}) {
            View space = tv.findViewById(position);
            if (space != null) {
                assertTrue(id, windowTop(space) >= toolbarBottom);
                assertTrue(id, windowTop(space) + space.getHeight() <= tv.getWindow().getDecorView().getHeight());
            }
        }
    }

    private static int windowTop(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The fragment is shown, laid out with a size, and shows at least one text of its own. */
    private static Fragment showsContent(Fragment fragment) {
        if (fragment == null || !fragment.isVisible() || fragment.getView() == null) {
            return null;
        }
        View view = fragment.getView();
        return view.getWidth() > 0 && view.getHeight() > 0 && hasShownText(view) ? fragment : null;
    }

    private static boolean hasShownText(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasShownText(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
