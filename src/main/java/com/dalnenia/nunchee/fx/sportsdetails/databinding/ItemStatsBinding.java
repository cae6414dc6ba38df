/*
 * Binds the item_stats layout, a LinearLayout root, to a title FXTextView plus a number FXTextView
 * and a ProgressBar for each of a home and an away side. Instances come only from bind, reached
 * directly or through either inflate overload, and bind requires all five children to be found by
 * ID below the root. On the first failed lookup it throws a NullPointerException whose message
 * carries the resource name of that ID, so a layout missing any of these views cannot produce a
 * partly filled binding.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.sportsdetails.R;

/**
 * 物件對應層級方法
 */
public final class ItemStatsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FXTextView itemStatsNumberAway;

    @NonNull
    public final FXTextView itemStatsNumberHome;

    /**
     * Home and away each get their own ProgressBar and number view; the binding only exposes them
     * and sets no values.
     */
    @NonNull
    public final ProgressBar itemStatsProgressAway;

    @NonNull
    public final ProgressBar itemStatsProgressHome;

    @NonNull
    public final FXTextView itemStatsTitle;

    private ItemStatsBinding(@NonNull LinearLayout rootView,
            @NonNull FXTextView itemStatsNumberAway, @NonNull FXTextView itemStatsNumberHome,
            @NonNull ProgressBar itemStatsProgressAway, @NonNull ProgressBar itemStatsProgressHome,
            @NonNull FXTextView itemStatsTitle) {
        this.rootView = rootView;
        this.itemStatsNumberAway = itemStatsNumberAway;
        this.itemStatsNumberHome = itemStatsNumberHome;
        this.itemStatsProgressAway = itemStatsProgressAway;
        this.itemStatsProgressHome = itemStatsProgressHome;
        this.itemStatsTitle = itemStatsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind gets the layout root rather than parent, then adds it to
     * parent itself when attachToParent is true, which then requires parent to be non-null.
     */
    @NonNull
    public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing ID is reported below.
        int id;
        // The checks run away number, home number, away progress, home progress, title; the first
        // missing one leaves its ID in id, so with both progress bars absent the message names
        // item_stats_progress_away.
        missingId: {
            id = R.id.item_stats_number_away;
            FXTextView itemStatsNumberAway = ViewBindings.findChildViewById(rootView, id);
            if (itemStatsNumberAway == null) {
                break missingId;
            }

            id = R.id.item_stats_number_home;
            FXTextView itemStatsNumberHome = ViewBindings.findChildViewById(rootView, id);
            if (itemStatsNumberHome == null) {
                break missingId;
            }

            id = R.id.item_stats_progress_away;
            ProgressBar itemStatsProgressAway = ViewBindings.findChildViewById(rootView, id);
            if (itemStatsProgressAway == null) {
                break missingId;
            }

            id = R.id.item_stats_progress_home;
            ProgressBar itemStatsProgressHome = ViewBindings.findChildViewById(rootView, id);
            if (itemStatsProgressHome == null) {
                break missingId;
            }

            id = R.id.item_stats_title;
            FXTextView itemStatsTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemStatsTitle == null) {
                break missingId;
            }

            return new ItemStatsBinding((LinearLayout) rootView, itemStatsNumberAway,
                    itemStatsNumberHome, itemStatsProgressAway, itemStatsProgressHome,
                    itemStatsTitle);
        }
        // The resource name gives a readable identifier instead of the bare int ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
