/*
 * Binds the item_clip_card layout, whose root is an FXAspectRatioRelativeLayout, to eight typed
 * child references: a background image, the card, three text views, an overlay, a play button and
 * a shield image. Callers get an instance through either inflate overload, which inflates the
 * layout and passes its root to bind. bind looks up every child by ID and builds the binding only
 * if all eight are found. The references are final and set once, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioRelativeLayout;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.sportsdetails.R;

/**
 * 物件對應層級方法
 */
public final class ItemClipCardBinding implements ViewBinding {
    @NonNull
    private final FXAspectRatioRelativeLayout rootView;

    @NonNull
    public final FXAspectRatioImageView backgroundImage;

    /**
     * findChildViewById only searches below rootView, so card is a different view from the one
     * getRoot returns even though both have the same type.
     */
    @NonNull
    public final FXAspectRatioRelativeLayout card;

    @NonNull
    public final FXTextView description;

    @NonNull
    public final LinearLayout newsOverlay;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final FXTextView subtitle;

    @NonNull
    public final ImageView teamShield;

    @NonNull
    public final FXTextView title;

    /**
     * Private so that instances come only from bind, which guarantees every argument is a non-null
     * view found in the same tree.
     */
    private ItemClipCardBinding(@NonNull FXAspectRatioRelativeLayout rootView,
            @NonNull FXAspectRatioImageView backgroundImage,
            @NonNull FXAspectRatioRelativeLayout card, @NonNull FXTextView description,
            @NonNull LinearLayout newsOverlay, @NonNull ImageButton playButton,
            @NonNull FXTextView subtitle, @NonNull ImageView teamShield,
            @NonNull FXTextView title) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.card = card;
        this.description = description;
        this.newsOverlay = newsOverlay;
        this.playButton = playButton;
        this.subtitle = subtitle;
        this.teamShield = teamShield;
        this.title = title;
    }

    @Override
    @NonNull
    public FXAspectRatioRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClipCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while keeping attachToRoot false lets the inflater build layout params for
     * parent's type, and bind still receives the layout root; addView then attaches it only when
     * asked, which needs a non-null parent.
     */
    @NonNull
    public static ItemClipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_clip_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClipCardBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing ID is reported below.
        int id;
        // Checks run in field order, so when several IDs are absent the earliest is reported: with
        // description and title both missing, id still holds R.id.description when the break jumps
        // to the error.
        missingId: {
            id = R.id.background_image;
            FXAspectRatioImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.card;
            FXAspectRatioRelativeLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.description;
            FXTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.news_overlay;
            LinearLayout newsOverlay = ViewBindings.findChildViewById(rootView, id);
            if (newsOverlay == null) {
                break missingId;
            }

            id = R.id.play_button;
            ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            FXTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.team_shield;
            ImageView teamShield = ViewBindings.findChildViewById(rootView, id);
            if (teamShield == null) {
                break missingId;
            }

            id = R.id.title;
            FXTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only if all eight lookups succeeded; the cast throws ClassCastException when
            // rootView is not an FXAspectRatioRelativeLayout.
            return new ItemClipCardBinding((FXAspectRatioRelativeLayout) rootView,
                    backgroundImage, card, description, newsOverlay, playButton, subtitle,
                    teamShield, title);
        }
        // Converts the int ID into its full package:type/entry resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
