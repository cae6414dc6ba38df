/*
 * Runs the app against the backend to the "tv" scene and checks three things in one pass.
 * Utilities must report the film's ambiance colours for primary and background. The
 * SimpleMessageFragment shown there must paint its root with the background colour and fetch its
 * icon through the backend. Dialogs.showErrorDialog must put an FXError's user message into a
 * showing dialog. The texts helper gathers every TextView's text in a view tree, so the dialog can
 * be searched without knowing its layout.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;
import com.dalnenia.nunchee.fx.core.utils.Dialogs;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** X2: screens take the film's ambiance colours, load their images from the backend, and show error dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ThemingImagesDialogsTest extends WithBackend {

    @Test
    public void screensUseTheFilmsAmbianceAndImagesAndShowErrors() {
        // The palette checks come after the start because the colours are expected to come from
        // the film the started app has loaded.
        AppRun.start();
        // The film's ambiance is the app's palette.
        assertEquals(Color.parseColor("#1E3A8A"), Utilities.getColor(Utilities.COLOR_PRIMARY));
        assertEquals(Color.parseColor("#111827"), Utilities.getColor(Utilities.COLOR_BACKGROUND));

        // The TV scene's message screen is painted with it and loads its icon from the backend.
        Activity tv = AppRun.toScene("tv");
        // requireView throws if the fragment has no view, so a message screen that was never
        // inflated fails here rather than at a later null lookup.
        View message = AppRun.shown(tv, SimpleMessageFragment.class).requireView();
        // The cast expects a plain ColorDrawable background; any other drawable fails with a
        // ClassCastException rather than a colour mismatch.
        assertEquals(Color.parseColor("#111827"), ((ColorDrawable) message.findViewById(R.id.simpleMessageCl).getBackground()).getColor());
        ImageView icon = message.findViewById(R.id.iconIv);
        // The image loads asynchronously, so await polls until getDrawable is non-null, for up to
        // 20 000 ms, instead of checking once.
        AppRun.await(() -> icon.getDrawable(), 20_000, "the icon loaded");
        // The drawable alone could come from anywhere; the backend's record of image requests
        // shows the icon was fetched from it.
        assertTrue(AppRun.backend.imageRequests().contains("700000000000000000000033"));

        // A request error's user message shows in the app's error dialog.
        FXError error = new FXError();
        error.setCode(4031);
        NuncheeText text = new NuncheeText();
        // The "original" entry is the text the assertion below looks for in the dialog.
        text.put("original", "El contenido no esta disponible");
        error.setUserMessage(text);
        // The cast needs the scene to be a FragmentActivity for its support fragment manager; the
        // returned dialog is a fragment whose inner Dialog exists only after the transaction runs.
        Utilities.NuncheeDialog dialog = Dialogs.showErrorDialog(tv, ((FragmentActivity) tv).getSupportFragmentManager(),
                error, Utilities.NuncheeDialog.SupportedType.GENERIC);
        // Letting the main looper run commits the dialog fragment's transaction, so getDialog is
        // no longer null.
        AppRun.settle(500);
        assertNotNull(dialog.getDialog());
        // Searching the whole decor view keeps the check independent of which view holds the
        // message.
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView()).contains("El contenido no esta disponible"));
    }

    /**
     * Collects texts depth-first in pre-order; empty TextViews add "" entries. Example: a
     * LinearLayout with TextView "A" and a FrameLayout holding TextView "B" yields ["A", "B"].
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            // getText returns a CharSequence that may be a Spannable; toString makes List.contains
            // compare by String equality.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
