/*
 * Binds the item_detail_stats_regular layout, a LinearLayout root, to three TextView references:
 * playerStatsTitle, playerStatsUnity and playerStatsValue. Both inflate overloads inflate the
 * layout and hand its root to bind, which finds each child by ID in a fixed order and constructs
 * the binding only when all three are found. Any absent child produces a NullPointerException
 * naming its resource, so the layout and the binding must keep the same IDs.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.sportsdetails.R;

/**
 * 物件對應層級方法
 */
public final class ItemDetailStatsRegularBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView playerStatsTitle;

    /**
     * Like the other references, it is assigned once from a successful lookup and never
     * reassigned, so callers can use it without a null check.
     */
    @NonNull
    public final TextView playerStatsUnity;

    @NonNull
    public final TextView playerStatsValue;

    private ItemDetailStatsRegularBinding(@NonNull LinearLayout rootView,
            @NonNull TextView playerStatsTitle, @NonNull TextView playerStatsUnity,
            @NonNull TextView playerStatsValue) {
        this.rootView = rootView;
        this.playerStatsTitle = playerStatsTitle;
        this.playerStatsUnity = playerStatsUnity;
        this.playerStatsValue = playerStatsValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailStatsRegularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailStatsRegularBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_detail_stats_regular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailStatsRegularBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing ID is reported below.
        int id;
        // Lookups run title, unity, value, and the first null breaks out with id still set to that
        // ID; with only player_stats_value missing, the message names player_stats_value.
        missingId: {
            id = R.id.player_stats_title;
            TextView playerStatsTitle = ViewBindings.findChildViewById(rootView, id);
            if (playerStatsTitle == null) {
                break missingId;
            }

            id = R.id.player_stats_unity;
            TextView playerStatsUnity = ViewBindings.findChildViewById(rootView, id);
            if (playerStatsUnity == null) {
                break missingId;
            }

            id = R.id.player_stats_value;
            TextView playerStatsValue = ViewBindings.findChildViewById(rootView, id);
            if (playerStatsValue == null) {
                break missingId;
            }

            return new ItemDetailStatsRegularBinding((LinearLayout) rootView, playerStatsTitle,
                    playerStatsUnity, playerStatsValue);
        }
        // The error path is reached only through a break, never by falling out of the block, since
        // the block ends in a return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
