/*
 * Binds item_detail_stats_progress, a LinearLayout row, to a ProgressBar and two TextViews named
 * for a player stat's title and value. Either inflate overload inflates the layout and passes its
 * root to bind. bind resolves the three children by ID and builds the binding only when all are
 * present; otherwise it throws, naming the first absent ID. The private constructor makes bind the
 * single way to obtain an instance.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.sportsdetails.R;

/**
 * 物件對應層級方法
 */
public final class ItemDetailStatsProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar playerStatsProgress;

    @NonNull
    public final TextView playerStatsTitle;

    @NonNull
    public final TextView playerStatsValue;

    private ItemDetailStatsProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar playerStatsProgress, @NonNull TextView playerStatsTitle,
            @NonNull TextView playerStatsValue) {
        this.rootView = rootView;
        this.playerStatsProgress = playerStatsProgress;
        this.playerStatsTitle = playerStatsTitle;
        this.playerStatsValue = playerStatsValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailStatsProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while keeping attachToRoot false lets the inflater build layout params for
     * parent's type, and the manual addView afterwards keeps bind receiving the layout root;
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemDetailStatsProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_detail_stats_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailStatsProgressBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing ID is reported below.
        int id;
        // A break leaves id at the ID that failed: if player_stats_title is absent, the check on
        // player_stats_value never runs and the message names player_stats_title.
        missingId: {
            id = R.id.player_stats_progress;
            ProgressBar playerStatsProgress = ViewBindings.findChildViewById(rootView, id);
            if (playerStatsProgress == null) {
                break missingId;
            }

            id = R.id.player_stats_title;
            TextView playerStatsTitle = ViewBindings.findChildViewById(rootView, id);
            if (playerStatsTitle == null) {
                break missingId;
            }

            id = R.id.player_stats_value;
            TextView playerStatsValue = ViewBindings.findChildViewById(rootView, id);
            if (playerStatsValue == null) {
                break missingId;
            }

            // Only reached with all three views non-null.
            return new ItemDetailStatsProgressBinding((LinearLayout) rootView, playerStatsProgress,
                    playerStatsTitle, playerStatsValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
