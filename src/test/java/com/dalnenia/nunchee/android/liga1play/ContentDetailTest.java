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
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants.FullDetail;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** C2: a content of the OTT home opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void aContentOpensItsDetail() {
        Activity home = AppRun.startAtHome();
        tab(home, "Series");
        AppRun.settle(3000);
        tap(home, "La final");
        Activity detail = AppRun.followNextActivity(60_000);
        AppRun.settle(3000);
        assertNotNull(AppRun.shown(detail, FullDetail.class));
        assertTrue(AppRun.visibleTexts(detail).contains("La final del campeonato, completa."));
    }

    /** Play on a content with several videos lists them, a row asks for that video; Share offers the link. */
    @Test
    public void severalVideosAreChosenAndTheContentIsShared() {
        Activity home = AppRun.startAtHome();
        tab(home, "Series");
        AppRun.settle(3000);
        tap(home, "La final");
        Activity detail = AppRun.followNextActivity(60_000);
        AppRun.settle(3000);
        FullDetail full = AppRun.shown(detail, FullDetail.class);
        List<String> selected = new ArrayList<>();
        LocalBroadcastManager.getInstance(detail).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                selected.add(intent.getStringExtra(TransitionsIntents.EXTRAS));
            }
        }, new IntentFilter(TransitionsIntents.MEDIA_SELECTED_TRANSITION));
        detail.findViewById(com.dalnenia.nunchee.fx.ott.contentdetails.R.id.fragment_ott_contentDetail_play).performClick();
        AppRun.settle(1000);
        DialogFragment sheet = (DialogFragment) full.getChildFragmentManager().findFragmentByTag("BSDialog");
        assertNotNull(sheet);
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        RecyclerView rows = sheetView.findViewById(com.dalnenia.nunchee.fx.core.R.id.fragment_videoSelection_recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The second row, as the list binds it (a row may fill the sheet, so it is not laid out yet).
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(holder, 1);
        View row = holder.itemView;
        row.performClick();
        AppRun.settle(1000);
        assertEquals("5d0000000000000000000005", selected.get(0));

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
        Intent chooser = Shadows.shadowOf(detail.getApplication()).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://example.org/c/5c0000000000000000000001", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A content with providers shows them in the bottom sheet; a tap on one opens its link. */
    @Test
    public void theProvidersSheetOpensAProvidersLink() {
        Activity home = AppRun.startAtHome();
        tab(home, "Series");
        AppRun.settle(3000);
        tap(home, "La final");
        Activity detail = AppRun.followNextActivity(60_000);
        AppRun.settle(3000);
        View sheet = detail.findViewById(com.dalnenia.nunchee.fx.ott.contentdetails.R.id.bottom_sheet);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        // The user drags the sheet up.
        BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        AppRun.settle(1000);
        assertTrue(AppRun.visibleTexts(detail).containsAll(List.of("Canal Norte", "Canal Sur")));
        tap(detail, "Canal Sur");
        Intent view = Shadows.shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/canal-sur", view.getDataString());
    }

    /** Taps the bottom navigation item with the given title. */
    private static void tab(Activity activity, String title) {
        com.google.android.material.bottomnavigation.BottomNavigationView nav = findNav(activity.getWindow().getDecorView());
        assertNotNull(nav);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            if (title.contentEquals(nav.getMenu().getItem(i).getTitle())) {
                nav.findViewById(nav.getMenu().getItem(i).getItemId()).performClick();
                AppRun.settle(1000);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static com.google.android.material.bottomnavigation.BottomNavigationView findNav(View view) {
        if (view instanceof com.google.android.material.bottomnavigation.BottomNavigationView) {
            return (com.google.android.material.bottomnavigation.BottomNavigationView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.google.android.material.bottomnavigation.BottomNavigationView found = findNav(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view around the shown text, as a finger on a list cell or tab does. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no shown " + text + " in " + AppRun.visibleTexts(activity), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle(1000);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
