package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

/**
 * Holds the views of item_view_selection_item. Only bind creates instances, through the private
 * constructor, so every field of a built instance is non-null.
 */
public final class ItemViewSelectionItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull

    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull

    public final android.widget.ImageView itemCheck;

    @androidx.annotation.NonNull

    public final android.widget.ImageView itemIcon;

    @androidx.annotation.NonNull

    public final com.dalnenia.nunchee.fx.core.views.FXTextView itemText;

    private ItemViewSelectionItemBinding(android.widget.LinearLayout rootView, android.widget.ImageView itemCheck, android.widget.ImageView itemIcon, com.dalnenia.nunchee.fx.core.views.FXTextView itemText) {
        this.rootView = rootView;
        this.itemCheck = itemCheck;
        this.itemIcon = itemIcon;
        this.itemText = itemText;
    }

    @java.lang.Override

    @androidx.annotation.NonNull

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.ItemViewSelectionItemBinding inflate(@androidx.annotation.NonNull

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

    public static com.dalnenia.nunchee.fx.cinematics.databinding.ItemViewSelectionItemBinding inflate(@androidx.annotation.NonNull

    android.view.LayoutInflater inflater, @androidx.annotation.Nullable

    android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false because inflating with true would return parent instead
        // of the inflated root, and bind needs the root. Parent still supplies the root's layout
        // params.
        View view = inflater.inflate(R.layout.item_view_selection_item, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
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

    public static com.dalnenia.nunchee.fx.cinematics.databinding.ItemViewSelectionItemBinding bind(@androidx.annotation.NonNull

    android.view.View rootView) {
        // id always holds the ID of the latest lookup, so the exception names the first missing
        // view. Lookups stop at that miss, and later views are not checked.
        int id = R.id.item_check;
        ImageView itemCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (itemCheck != null) {
            id = R.id.item_icon;
            ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIcon != null) {
                id = R.id.item_text;
                FXTextView itemText = (FXTextView) ViewBindings.findChildViewById(rootView, id);
                if (itemText != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new ItemViewSelectionItemBinding((LinearLayout) rootView, itemCheck, itemIcon, itemText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
