/*
 * Opens a content's detail from the OTT home by switching to the Series tab and tapping the
 * featured content with tapFeatured. Each test then follows the detail activity and waits for the
 * content's description before checking anything. The checks cover the FullDetail variant, the
 * play button's sheet of videos with its local broadcast, the Share menu's chooser intent, and the
 * providers bottom sheet's VIEW intent.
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
import android.view.View;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants.FullDetail;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** A content of the OTT home opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailTest extends WithBackend {

    @Test
    public void aContentOpensItsDetail() {
        // Each test starts from the home again, so no test depends on the state another one left.
        Activity home = AppRun.startAtHome();
        OttHomeTest.tab(home, "Series");
        tapFeatured(home);
        // Tapping the featured image starts a new activity, which is followed here.
        Activity detail = AppRun.followNextActivity(60_000);
        AppRun.await(() -> AppRun.visibleTexts(detail).contains("La final del campeonato, completa.") ? true : null, 20_000, "the content's detail");
        // The detail must be shown with the FullDetail variant.
        assertNotNull(AppRun.shown(detail, FullDetail.class));
    }

    /** Play on a content with several videos lists them, a row asks for that video; Share offers the link. */
    @Test
    public void severalVideosAreChosenAndTheContentIsShared() {
        Activity home = AppRun.startAtHome();
        OttHomeTest.tab(home, "Series");
        tapFeatured(home);
        Activity detail = AppRun.followNextActivity(60_000);
        AppRun.await(() -> AppRun.visibleTexts(detail).contains("La final del campeonato, completa.") ? true : null, 20_000, "the content's detail");
        FullDetail full = AppRun.shown(detail, FullDetail.class);
        // Each MEDIA_SELECTED_TRANSITION broadcast adds its EXTRAS value to selected. The receiver
        // is registered before the play click so no selection is missed, and the settle after the
        // row click gives the broadcast time to arrive.
        List<String> selected = new ArrayList<>();
        LocalBroadcastManager.getInstance(detail).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                selected.add(intent.getStringExtra(TransitionsIntents.EXTRAS));
            }
        }, new IntentFilter(TransitionsIntents.MEDIA_SELECTED_TRANSITION));
        detail.findViewById(com.dalnenia.nunchee.fx.ott.contentdetails.R.id.fragment_ott_contentDetail_play).performClick();
        AppRun.settle(1000);
        // With more than one video, play opens a dialog fragment tagged "BSDialog" in FullDetail's
        // child fragment manager instead of starting playback.
        DialogFragment sheet = (DialogFragment) full.getChildFragmentManager().findFragmentByTag("BSDialog");
        assertNotNull(sheet);
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        RecyclerView rows = sheetView.findViewById(com.dalnenia.nunchee.fx.core.R.id.fragment_videoSelection_recyclerView);
        // The content has two videos, so two rows are expected.
        assertEquals(2, rows.getAdapter().getItemCount());
        // The second row, as the list binds it (a row may fill the sheet, so it is not laid out yet).
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        // The holder is created with view type 0 and bound to position 1 by hand, which yields the
        // second row's view with its click handling without needing a layout pass.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(holder, 1);
        View row = holder.itemView;
        row.performClick();
        AppRun.settle(1000);
        // The first selection broadcast must carry the id of the second video.
        assertEquals("5d0000000000000000000005", selected.get(0));

        // The menu is filled by calling onCreateOptionsMenu directly on a RoboMenu. The loop keeps
        // the last item whose title is "Share" and fails below if there is none.
        RoboMenu menu = new RoboMenu(detail);
        detail.onCreateOptionsMenu(menu);
        RoboMenuItem share = null;
        for (int i = 0; i < menu.size(); i++) {
            if ("Share".contentEquals(menu.getItem(i).getTitle())) {
                share = (RoboMenuItem) menu.getItem(i);
            }
        }
        assertNotNull(share);
        share.click();
        // Share starts a chooser, which Robolectric records as the next started activity instead
        // of showing it.
        Intent chooser = Shadows.shadowOf(detail.getApplication()).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent, whose text is the content's public link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://example.org/c/5c0000000000000000000001", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A content with providers shows them in the bottom sheet; a tap on one opens its link. */
    @Test
    public void theProvidersSheetOpensAProvidersLink() {
        Activity home = AppRun.startAtHome();
        OttHomeTest.tab(home, "Series");
        tapFeatured(home);
        Activity detail = AppRun.followNextActivity(60_000);
        AppRun.await(() -> AppRun.visibleTexts(detail).contains("La final del campeonato, completa.") ? true : null, 20_000, "the content's detail");
        View sheet = detail.findViewById(com.dalnenia.nunchee.fx.ott.contentdetails.R.id.bottom_sheet);
        // The providers sheet is visible even before it is expanded.
        assertEquals(View.VISIBLE, sheet.getVisibility());
        // The user drags the sheet up.
        BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        AppRun.settle(1000);
        assertTrue(AppRun.visibleTexts(detail).containsAll(List.of("Canal Norte", "Canal Sur")));
        AppRun.tap(detail, "Canal Sur");
        // Tapping a provider starts a VIEW intent on that provider's own link, which is recorded
        // instead of opened.
        Intent view = Shadows.shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/canal-sur", view.getDataString());
    }

    /** Taps the featured content of the OTT home (the top playlist's first item, "La final") on its image, once its answer has come. */
    private static void tapFeatured(Activity home) {
        // Waits until the top playlist view exists and contains "La final", then returns that
        // view, so the click below always targets loaded content.
        View top = AppRun.await(() -> {
            View t = home.findViewById(com.dalnenia.nunchee.fx.ott.contentdetails.R.id.topPlaylistV);
            return t != null && AppRun.findText(t, "La final") != null ? t : null;
        }, 20_000, "the featured content");
        top.findViewById(com.dalnenia.nunchee.fx.ott.contentdetails.R.id.fullFeaturedImageWrapperFL).performClick();
        AppRun.settle(1000);
    }
}
