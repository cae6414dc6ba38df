package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;

/**
 * Holds the single view of layout_header_text. Only bind creates instances, so headerTV is never
 * null.
 */
public final class LayoutHeaderTextBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull

    private final android.widget.FrameLayout rootView;

    @androidx.annotation.NonNull

    public final android.widget.TextView headerTV;

    private LayoutHeaderTextBinding(android.widget.FrameLayout rootView, android.widget.TextView headerTV) {
        this.rootView = rootView;
        this.headerTV = headerTV;
    }

    @java.lang.Override

    @androidx.annotation.NonNull

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.LayoutHeaderTextBinding inflate(@androidx.annotation.NonNull

    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view binding object from inflater and attach as child of {@code parent} layout
     * if {@code attachToParent} is {@code true}.
     * @param inflater  Layout inflater.
     * @param parent    Parent layout to attach.
     * @param attachToParent    Set true to inflate layout as child of {@code parent} layout.
     * @return A new binding instance.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.LayoutHeaderTextBinding inflate(@androidx.annotation.NonNull

    android.view.LayoutInflater inflater, @androidx.annotation.Nullable

    android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is what gets bound. Parent, when
        // given, still supplies the root's layout params.
        View view = inflater.inflate(R.layout.layout_header_text, parent, false);
        // A null parent with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the required child views of {@code rootView}.
     * @param rootView Rootview for layout.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.LayoutHeaderTextBinding bind(@androidx.annotation.NonNull

    android.view.View rootView) {
        int id = R.id.headerTV;
        TextView headerTV = (TextView) ViewBindings.findChildViewById(rootView, id);
        // A missing header view fails here, naming its resource, rather than leaving a null field.
        if (headerTV == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Throws ClassCastException unless the root is a FrameLayout.
        return new LayoutHeaderTextBinding((FrameLayout) rootView, headerTV);
    }
}
