package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.NavBarSelector.NavBarSelectorProps;
import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.cinematics.SceneActivity;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S3: a TV scene plays in SceneActivity: its sceneries, the full-screen loader, the NavBarSelector choice. */
@RunWith(RobolectricTestRunner.class)
public class TvHostTest extends WithBackend {

    @Test
    public void aTvSceneShowsItsSpacesItsLoaderAndSavesTheSelectorChoice() throws Exception {
        AppRun.start();
        // The stand-in's film has a NavigationAndroidTv scene "tv": two vertical spaces, two actors.
        Activity tv = AppRun.toScene("tv");
        assertEquals(SceneActivity.class, tv.getClass());
        List<String> texts = AppRun.visibleTexts(tv);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ultimas noticias", "Proximos partidos", "Noticias", "Agenda")));

        // The full-screen loader shows until every start has its stop.
        View loader = tv.findViewById(R.id.fullScreenProgress);
        AppRun.fire("FULLSCREEN_LOADER_START");
        AppRun.fire("FULLSCREEN_LOADER_START");
        AppRun.fire("FULLSCREEN_LOADER_STOP");
        assertEquals(View.VISIBLE, loader.getVisibility());
        AppRun.fire("FULLSCREEN_LOADER_STOP");
        assertEquals(View.GONE, loader.getVisibility());

        // The scene's NavBarSelector: the chosen option is saved under its preference key and modules refresh.
        AtomicInteger refreshes = new AtomicInteger();
        LocalBroadcastManager.getInstance(tv).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshes.incrementAndGet();
            }
        }, new IntentFilter("com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefresh"));
        NavBarSelectorProps props = new ObjectMapper().convertValue(
                Director.entireFilm.getScenes().get("tv").getSet().getProps()[0], NavBarSelectorProps.class);
        AlertDialog dialog = ((SceneActivity) tv).NavBarSelectorDialog(props);
        dialog.show();
        AppRun.settle(500);
        View root = dialog.getWindow().getDecorView();
        ((View) shownText(root, "Liga 2").getParent()).performClick();
        AppRun.settle(300);
        shownText(root, "Guardar").performClick();
        AppRun.settle(300);
        Object saved = FXUserOptions.getUserOptions().getUserOptionsHash().get("tvLeagues");
        assertArrayEquals(new String[]{"l2"}, new ObjectMapper().convertValue(saved, String[].class));
        assertEquals(1, refreshes.get());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View shownText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view with the text " + text);
        }
        return view;
    }
}
