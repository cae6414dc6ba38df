/*
 * Gives typed access to a RelativeLayout-rooted item layout holding one image, an overlay
 * LinearLayout and two text views. Both inflate overloads build the view tree and hand its root to
 * bind. Callers can also call bind directly on a tree inflated elsewhere. bind looks up each child
 * by id, casts the root and creates the single holder whose public fields callers then read.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttContentDetailPlaylistTablet16x9Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FXAspectRatioImageView itemOttPlaylistImage;

    @NonNull
    public final LinearLayout itemOttPlaylistOverlay;

    @NonNull
    public final FXTextView itemOttPlaylistTitle;

    @NonNull
    public final FXTextView itemOttPlaylistTitleSubtitle;

    /**
     * Private, so every instance comes from bind after all four children were found, which means
     * none of the fields is ever null.
     */
    private ItemOttContentDetailPlaylistTablet16x9Binding(@NonNull RelativeLayout rootView,
            @NonNull FXAspectRatioImageView itemOttPlaylistImage,
            @NonNull LinearLayout itemOttPlaylistOverlay, @NonNull FXTextView itemOttPlaylistTitle,
            @NonNull FXTextView itemOttPlaylistTitleSubtitle) {
        this.rootView = rootView;
        this.itemOttPlaylistImage = itemOttPlaylistImage;
        this.itemOttPlaylistOverlay = itemOttPlaylistOverlay;
        this.itemOttPlaylistTitle = itemOttPlaylistTitle;
        this.itemOttPlaylistTitleSubtitle = itemOttPlaylistTitleSubtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root's layout_ attributes have nothing to resolve against, and the result
     * stays unattached for the caller to add.
     */
    @NonNull
    public static ItemOttContentDetailPlaylistTablet16x9Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOttContentDetailPlaylistTablet16x9Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root that bind casts
        // rather than the parent. A non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_tablet_16x9, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOttContentDetailPlaylistTablet16x9Binding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.item_ott_playlist_image;
            FXAspectRatioImageView itemOttPlaylistImage = ViewBindings.findChildViewById(rootView, id);
            if (itemOttPlaylistImage == null) {
                break missingId;
            }

            id = R.id.item_ott_playlist_overlay;
            LinearLayout itemOttPlaylistOverlay = ViewBindings.findChildViewById(rootView, id);
            if (itemOttPlaylistOverlay == null) {
                break missingId;
            }

            id = R.id.item_ott_playlist_title;
            FXTextView itemOttPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemOttPlaylistTitle == null) {
                break missingId;
            }

            id = R.id.item_ott_playlist_title_subtitle;
            FXTextView itemOttPlaylistTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (itemOttPlaylistTitleSubtitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ItemOttContentDetailPlaylistTablet16x9Binding((RelativeLayout) rootView,
                    itemOttPlaylistImage, itemOttPlaylistOverlay, itemOttPlaylistTitle,
                    itemOttPlaylistTitleSubtitle);
        }
        // id holds the first lookup that failed, in the order image, overlay, title, subtitle. If
        // title and subtitle are both absent, the message names the title id in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
