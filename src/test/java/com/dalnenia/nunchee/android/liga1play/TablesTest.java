package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.norvino.nunchee.fx.tables.Fragments.TableFragmentWithData;
import com.norvino.nunchee.fx.tables.Fragments.TableOfTablesFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tournament's table opens from the film's trigger and shows its rows; the table of tables lists the tournament's tables. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest extends WithBackend {

    @Test
    public void theTournamentTableShowsItsRows() {
        AppRun.start();
        AppRun.fire(TransitionsIntents.TOURNAMENT_DETAIL_TRANSITION);
        Activity scene = AppRun.followNextActivity(60_000);
        AppRun.await(() -> AppRun.shown(scene, TableFragmentWithData.class), 10_000, "the table");
        List<String> texts = AppRun.await(() -> {
            List<String> t = AppRun.visibleTexts(scene);
            return t.contains("Alianza Norte") ? t : null;
        }, 20_000, "the table's rows");
        assertTrue(texts.contains("40"));
        assertTrue(texts.contains("Union Costa"));

        // After a rotation the table comes back from the saved state.
        Activity again = AppRun.recreate(scene);
        AppRun.await(() -> AppRun.visibleTexts(again).contains("Union Costa") ? true : null, 20_000, "the tournament table after a rotation");
    }

    @Test
    public void theTableOfTablesShowsTheTournamentsTable() {
        AppRun.start();
        Activity scene = AppRun.toScene("alltables");
        AppRun.await(() -> AppRun.shown(scene, TableOfTablesFragment.class), 10_000, "the table of tables");
        AppRun.await(() -> AppRun.shown(scene, TableFragmentWithData.class), 20_000, "its table");
        List<String> texts = AppRun.await(() -> {
            List<String> t = AppRun.visibleTexts(scene);
            return t.contains("Sporting Sur") ? t : null;
        }, 20_000, "the table's rows");
        assertTrue(texts.contains("38"));

        // After a rotation the scene is built again from its saved state, with the same table.
        Activity again = AppRun.recreate(scene);
        AppRun.await(() -> AppRun.visibleTexts(again).contains("Sporting Sur") ? true : null, 20_000, "the table after a rotation");

        // Offline nothing is downloaded again, so the tables come back from the saved state alone.
        shadowOf(AppRun.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity offline = AppRun.recreate(again);
        AppRun.await(() -> AppRun.visibleTexts(offline).contains("Sporting Sur") ? true : null, 20_000, "the table after an offline rotation");
    }
}
