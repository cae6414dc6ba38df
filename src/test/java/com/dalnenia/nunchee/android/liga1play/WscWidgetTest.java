package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList;
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType;
import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList;
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tap on a WSC stories widget checks access to its asset before the SDK may play; a moments widget plays its own source. */
@RunWith(RobolectricTestRunner.class)
public class WscWidgetTest extends WithBackend {

    @Test
    public void aGatedAssetOpensThePaywallInsteadOfPlaying() {
        Activity home = AppRun.startAtHome();
        RecyclerView feed = feed(home);
        StoriesWidgetsRowList widget = AppRun.scrollUntil(feed, () -> {
            StoriesWidgetsRowList w = feed.findViewById(com.dalnenia.nunchee.fx.core.R.id.storyRowWidget);
            return w != null && w.isShown() ? w : null;
        }, "the stories widget");
        widget.performClick();
        // The backend refuses the gated asset (4043, a product required): the paywall opens, the SDK does not play.
        Activity paywall = AppRun.followNextActivity(60_000);
        assertNotNull(AppRun.shown(paywall, PaywallProductsFragment.class));
        assertFalse(widget.isPlaying());
    }

    /** The moments widget shows its own source; its free asset plays on a tap. */
    @Test
    public void theMomentsWidgetPlaysItsSource() {
        Activity home = AppRun.startAtHome();
        RecyclerView feed = feed(home);
        MomentsWidgetsRowList widget = AppRun.scrollUntil(feed, () -> shownMoments(feed), "the moments widget");
        assertEquals("momentos", ((BlazeDataSourceType.Labels) widget.getDataSource()).getLabels().toLabelString());
        widget.performClick();
        assertTrue(widget.isPlaying());
    }

    private static MomentsWidgetsRowList shownMoments(View view) {
        if (view instanceof MomentsWidgetsRowList && view.isShown()) {
            return (MomentsWidgetsRowList) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MomentsWidgetsRowList found = shownMoments(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The home feed, whose sections come each in its own answer: the user scrolls it to the widget's. */
    private static RecyclerView feed(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(com.dalnenia.nunchee.fx.playlists.R.id.contentRecycler);
    }
}
