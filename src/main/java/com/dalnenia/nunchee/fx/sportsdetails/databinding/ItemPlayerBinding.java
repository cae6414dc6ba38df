/*
 * Binds the item_player layout, a LinearLayout root, to an image view and three FXTextViews for a
 * player's name, number and position. inflate inflates the layout and routes the result to bind,
 * which can also be called directly on a view inflated elsewhere from the same layout. bind
 * resolves each child by ID and throws a NullPointerException naming the first one missing;
 * otherwise it stores all four with the root in final fields.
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
public final class ItemPlayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemPlayerImage;

    @NonNull
    public final FXTextView itemPlayerName;

    @NonNull
    public final FXTextView itemPlayerNumber;

    @NonNull
    public final FXTextView itemPlayerPosition;

    /**
     * Private; only bind calls it, after every lookup has returned a non-null view.
     */
    private ItemPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPlayerImage,
            @NonNull FXTextView itemPlayerName, @NonNull FXTextView itemPlayerNumber,
            @NonNull FXTextView itemPlayerPosition) {
        this.rootView = rootView;
        this.itemPlayerImage = itemPlayerImage;
        this.itemPlayerName = itemPlayerName;
        this.itemPlayerNumber = itemPlayerNumber;
        this.itemPlayerPosition = itemPlayerPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so the returned View is the layout's root rather
     * than parent, which bind needs to cast to LinearLayout; addView then attaches it when asked,
     * which requires a non-null parent.
     */
    @NonNull
    public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing ID is reported below.
        int id;
        // id tracks the current lookup: with item_player_number missing, the break happens there
        // and the message reports item_player_number even if item_player_position is missing too.
        missingId: {
            id = R.id.item_player_image;
            ImageView itemPlayerImage = ViewBindings.findChildViewById(rootView, id);
            if (itemPlayerImage == null) {
                break missingId;
            }

            id = R.id.item_player_name;
            FXTextView itemPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (itemPlayerName == null) {
                break missingId;
            }

            id = R.id.item_player_number;
            FXTextView itemPlayerNumber = ViewBindings.findChildViewById(rootView, id);
            if (itemPlayerNumber == null) {
                break missingId;
            }

            id = R.id.item_player_position;
            FXTextView itemPlayerPosition = ViewBindings.findChildViewById(rootView, id);
            if (itemPlayerPosition == null) {
                break missingId;
            }

            return new ItemPlayerBinding((LinearLayout) rootView, itemPlayerImage, itemPlayerName,
                    itemPlayerNumber, itemPlayerPosition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
