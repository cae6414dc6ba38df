/*
 * Wraps an inflated fragment_sports_sub_details layout, whose root is a RelativeLayout, and holds
 * a direct reference to its one required FrameLayout child. Both inflate overloads inflate the
 * layout and hand the resulting view to bind, which is the only path to an instance because the
 * constructor is private. bind fails fast with a NullPointerException naming the missing ID, or
 * with a ClassCastException from the cast if the root is not a RelativeLayout.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.sportsdetails.R;

/**
 * 物件對應層級方法
 */
public final class FragmentSportsSubDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set once by bind after the lookup succeeds, so it is never null on a constructed instance.
     */
    @NonNull
    public final FrameLayout activitySportsSubDetailsFrame;

    private FragmentSportsSubDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout activitySportsSubDetailsFrame) {
        this.rootView = rootView;
        this.activitySportsSubDetailsFrame = activitySportsSubDetailsFrame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSportsSubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so bind always receives the layout's own root, then adds it
     * to parent by hand; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentSportsSubDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sports_sub_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSportsSubDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing ID is reported below.
        int id;
        missingId: {
            id = R.id.activity_sports_sub_details_frame;
            FrameLayout activitySportsSubDetailsFrame = ViewBindings.findChildViewById(rootView, id);
            if (activitySportsSubDetailsFrame == null) {
                break missingId;
            }

            return new FragmentSportsSubDetailsBinding((RelativeLayout) rootView,
                    activitySportsSubDetailsFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
