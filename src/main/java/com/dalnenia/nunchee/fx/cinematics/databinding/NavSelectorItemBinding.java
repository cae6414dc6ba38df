package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;

/**
 * Holds the same three IDs as ItemViewSelectionItemBinding. Here the root is a ConstraintLayout
 * and itemText is a plain TextView, so the two bindings are not interchangeable.
 */
public final class NavSelectorItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull

    public final android.widget.ImageView itemCheck;

    @androidx.annotation.NonNull

    public final android.widget.ImageView itemIcon;

    @androidx.annotation.NonNull

    public final android.widget.TextView itemText;

    private NavSelectorItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView itemCheck, android.widget.ImageView itemIcon, android.widget.TextView itemText) {
        this.rootView = rootView;
        this.itemCheck = itemCheck;
        this.itemIcon = itemIcon;
        this.itemText = itemText;
    }

    @java.lang.Override

    @androidx.annotation.NonNull

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.NavSelectorItemBinding inflate(@androidx.annotation.NonNull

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

    public static com.dalnenia.nunchee.fx.cinematics.databinding.NavSelectorItemBinding inflate(@androidx.annotation.NonNull

    android.view.LayoutInflater inflater, @androidx.annotation.Nullable

    android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated root rather than parent. Parent only
        // contributes layout params here.
        View view = inflater.inflate(R.layout.nav_selector_item, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws.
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

    public static com.dalnenia.nunchee.fx.cinematics.databinding.NavSelectorItemBinding bind(@androidx.annotation.NonNull

    android.view.View rootView) {
        // id is reassigned before each lookup. On a miss, the exception names that first missing
        // ID and skips the rest.
        int id = R.id.item_check;
        ImageView itemCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (itemCheck != null) {
            id = R.id.item_icon;
            ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIcon != null) {
                id = R.id.item_text;
                TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemText != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new NavSelectorItemBinding((ConstraintLayout) rootView, itemCheck, itemIcon, itemText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
