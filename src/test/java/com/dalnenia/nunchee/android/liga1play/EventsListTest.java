package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.events.Fragments.EventsFragment;
import com.dalnenia.nunchee.fx.events.R;
import java.util.concurrent.atomic.AtomicReference;
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The events scene lists the backend's matches, two a page, with headers; loads more; plays. */
@RunWith(RobolectricTestRunner.class)
public class EventsListTest extends WithBackend {

    @Test
    public void eventsSceneShowsTheMatchesLoadsMoreAndPlays() {
        AppRun.start();
        Activity scene = AppRun.toScene("events");
        EventsFragment events = AppRun.await(() -> AppRun.shown(scene, EventsFragment.class), 10_000, "the events list");
        RecyclerView list = events.getView().findViewById(R.id.fragment_event_recyclerView);
        AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null, 20_000, "the first page");
        // The film's scene asks for two matches a page, by start date, with the tournament headers.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppRun.visibleTexts(scene).contains("Deportivo Centro vs Union Costa"));
        assertTrue(list.getItemDecorationCount() > 0);

        // A refresh (the retry buttons send it) asks for the first page again, in place of the one shown.
        RecyclerView.Adapter<?> firstPage = list.getAdapter();
        EventsHandler.sendRefresh(scene);
        AppRun.await(() -> list.getAdapter() != firstPage ? list : null, 20_000, "the first page again");
        assertEquals(2, list.getAdapter().getItemCount());

        // Scrolling to the end offers "load more"; a tap brings the next page.
        list.scrollBy(0, 10_000);
        AppRun.settle(300);
        View loadMore = events.getView().findViewById(R.id.requestMoreElements);
        assertEquals(View.VISIBLE, loadMore.getVisibility());
        loadMore.performClick();
        AppRun.await(() -> list.getAdapter().getItemCount() == 3 ? list : null, 20_000, "the second page");

        // The live match's play button asks the film's player scene for its video.
        AtomicReference<String> played = new AtomicReference<>();
        LocalBroadcastManager.getInstance(scene).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                played.set(intent.getStringExtra(TransitionsIntents.EXTRAS));
            }
        }, new IntentFilter(TransitionsIntents.MEDIA_SELECTED_TRANSITION));
        list.scrollToPosition(1);
        AppRun.settle(300);
        RecyclerView.ViewHolder live = list.findViewHolderForAdapterPosition(1);
        live.itemView.findViewById(R.id.events_button_live).performClick();
        AppRun.settle(300);
        assertEquals("5d0000000000000000000003", played.get());
    }
}
