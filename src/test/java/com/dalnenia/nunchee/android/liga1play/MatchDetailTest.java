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
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment;
import com.dalnenia.nunchee.fx.sportsdetails.SubDetail.Football.PlayerFootballFragment;
import com.dalnenia.nunchee.fx.sportsdetails.SubDetail.Football.TeamFootballFragment;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A match card (live or finished) opens the match detail with its tabs; its shield and players open their details. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest extends WithBackend {

    /** From the events list, taps the live match (the second card) and follows the scene it opens. */
    private static Activity openLiveMatch() {
        return openMatch(1, "Sporting Sur");
    }

    /** From the events list, taps the match card at the position and follows the scene it opens up to its header. */
    private static Activity openMatch(int position, String team) {
        AppRun.start();
        Activity events = AppRun.toScene("events");
        EventsFragment list = AppRun.await(() -> AppRun.shown(events, EventsFragment.class), 10_000, "the events list");
        RecyclerView rv = list.getView().findViewById(com.dalnenia.nunchee.fx.events.R.id.fragment_event_recyclerView);
        AppRun.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1 ? rv : null, 20_000, "the matches");
        rv.scrollToPosition(position);
        AppRun.settle(300);
        AppRun.await(() -> rv.findViewHolderForAdapterPosition(position), 5_000, "the match card").itemView.performClick();
        Activity detail = AppRun.followNextActivity(60_000);
        AppRun.await(() -> AppRun.shown(detail, FootballDetailFragment.class), 10_000, "the match detail");
        AppRun.await(() -> AppRun.visibleTexts(detail).contains(team) ? detail : null, 20_000, "the match header");
        return detail;
    }

    /** Taps the list row that shows the text, as a finger on the text would. */
    private static void tapRowOf(Activity activity, String text) {
        View view = AppRun.findText(activity.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        view.performClick();
        AppRun.settle(500);
    }

    @Test
    public void aMatchCardOpensTheMatchWithItsTabs() {
        Activity detail = openLiveMatch();
        List<String> texts = AppRun.visibleTexts(detail);
                assertTrue(texts.contains("Alianza Norte"));
        assertTrue(texts.contains("En vivo"));
        for (String tab : new String[] {"Line-ups", "Timeline", "Stats", "Clips"}) {
            assertTrue(tab, texts.contains(tab));
        }
        // The formation page lists the home starters.
        assertTrue(texts.contains("Mateo Rivas"));

        // A tap on a clip's title (anywhere on its card) plays the clip's video.
        AtomicReference<String> played = new AtomicReference<>();
        LocalBroadcastManager.getInstance(detail).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                played.set(intent.getStringExtra(TransitionsIntents.EXTRAS));
            }
        }, new IntentFilter(TransitionsIntents.MEDIA_SELECTED_TRANSITION));
        AppRun.tap(detail, "Gol de Rivas");
        assertEquals("5d0000000000000000000003", played.get());
    }

    /** After a rotation the match is built again from its saved state, with its pages. */
    @Test
    public void theMatchComesBackAfterARotation() {
        Activity again = AppRun.recreate(openLiveMatch());
        AppRun.await(() -> AppRun.visibleTexts(again).contains("Sporting Sur") ? again : null, 20_000, "the match header after a rotation");
        // The timeline page lists the match's goal, and the pages beside it their own data.
        List<String> texts = AppRun.visibleTexts(again);
        assertTrue(texts.toString(), texts.containsAll(List.of("Gol", "Delantero", "Posesion", "Gol de Rivas")));
    }

    @Test
    public void aFinishedMatchOpensWithItsStats() {
        Activity detail = openMatch(0, "Union Costa");
        List<String> texts = AppRun.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("Finalizado", "Stats", "Remates")));
    }

    @Test
    public void theShieldOpensTheTeamAndAPlayerOpensThePlayer() {
        Activity detail = openLiveMatch();
        detail.findViewById(com.dalnenia.nunchee.fx.sportsdetails.R.id.events_homeImage).performClick();
        Activity team = AppRun.followNextActivity(60_000);
        AppRun.await(() -> AppRun.shown(team, TeamFootballFragment.class), 10_000, "the team detail");
        AppRun.await(() -> AppRun.visibleTexts(team).contains("Alianza Norte") ? team : null, 20_000, "the team's name");
        assertTrue(AppRun.visibleTexts(team).contains("Puntos"));

        team.finish();
        AppRun.settle(500);
        tapRowOf(detail, "Mateo Rivas");
        Activity player = AppRun.followNextActivity(60_000);
        AppRun.await(() -> AppRun.shown(player, PlayerFootballFragment.class), 10_000, "the player detail");
        AppRun.await(() -> AppRun.visibleTexts(player).contains("Mateo Rivas") ? player : null, 20_000, "the player's name");
        assertTrue(AppRun.visibleTexts(player).containsAll(List.of("Goles", "Derecho")));
    }
}
