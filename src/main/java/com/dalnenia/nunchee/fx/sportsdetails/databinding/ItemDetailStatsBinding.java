/*
 * Wraps the item_detail_stats layout, whose root is a LinearLayout, with no child references, so
 * the binding only gives typed access to the root. The inflate overloads inflate the layout and
 * pass it to bind, which checks for null and casts.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.sportsdetails.R;

/**
 * 物件對應層級方法
 */
public final class ItemDetailStatsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemDetailStatsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_detail_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailStatsBinding bind(@NonNull View rootView) {
        // No child lookups happen here, so this null check is the only validation; a root that is
        // not a LinearLayout fails at the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDetailStatsBinding((LinearLayout) rootView);
    }
}
