/*
 * Binds the item_timeline_away layout, a LinearLayout root, to a time FXTextView, an icon
 * ImageView and an ImageView held as timelinePlayButton. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up the three children by ID and builds the
 * binding only when all exist. Its fields and lookup order match ItemTimelineHomeBinding, but it
 * inflates its own layout resource.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.sportsdetails.R;

/**
 * 物件對應層級方法
 */
public final class ItemTimelineAwayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FXTextView time;

    @NonNull
    public final ImageView timelineIcon;

    @NonNull
    public final ImageView timelinePlayButton;

    /**
     * Private, so a binding only exists after bind has found every child.
     */
    private ItemTimelineAwayBinding(@NonNull LinearLayout rootView, @NonNull FXTextView time,
            @NonNull ImageView timelineIcon, @NonNull ImageView timelinePlayButton) {
        this.rootView = rootView;
        this.time = time;
        this.timelineIcon = timelineIcon;
        this.timelinePlayButton = timelinePlayButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root are not turned into LayoutParams
     * and the view is not attached anywhere.
     */
    @NonNull
    public static ItemTimelineAwayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimelineAwayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_timeline_away, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineAwayBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing ID is reported below.
        int id;
        // Lookups run time, timeline_icon, timeline_play_button; the first absent one ends the
        // block with id still holding it, so a missing timeline_icon is reported even when
        // timeline_play_button is also absent.
        missingId: {
            id = R.id.time;
            FXTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.timeline_icon;
            ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
            if (timelineIcon == null) {
                break missingId;
            }

            id = R.id.timeline_play_button;
            ImageView timelinePlayButton = ViewBindings.findChildViewById(rootView, id);
            if (timelinePlayButton == null) {
                break missingId;
            }

            return new ItemTimelineAwayBinding((LinearLayout) rootView, time, timelineIcon,
                    timelinePlayButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
