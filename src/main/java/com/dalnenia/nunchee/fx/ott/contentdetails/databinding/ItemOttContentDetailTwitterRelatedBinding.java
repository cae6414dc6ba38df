/*
 * Binds a LinearLayout-rooted item layout to public fields: four ImageViews (favorite, image,
 * reply, retweet) and four text views (name, text, time, userName). inflate creates the layout and
 * passes its root to bind, or a caller passes an already inflated root to bind directly. bind
 * looks the eight views up one by one and constructs the holder only after every lookup succeeds.
 * If one fails, the first id not found is reported in the exception instead. Each field keeps the
 * view found at bind time for the life of the object.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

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
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttContentDetailTwitterRelatedBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root through getRoot, which returns this same LinearLayout
     * every time.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as android ImageView, like image, reply and retweet; name, text, time and userName are
     * FXTextView.
     */
    @NonNull
    public final ImageView itemOttContentDetailTwitterFavorite;

    @NonNull
    public final ImageView itemOttContentDetailTwitterImage;

    @NonNull
    public final FXTextView itemOttContentDetailTwitterName;

    @NonNull
    public final ImageView itemOttContentDetailTwitterReply;

    @NonNull
    public final ImageView itemOttContentDetailTwitterRetweet;

    @NonNull
    public final FXTextView itemOttContentDetailTwitterText;

    @NonNull
    public final FXTextView itemOttContentDetailTwitterTime;

    @NonNull
    public final FXTextView itemOttContentDetailTwitterUserName;

    /**
     * Private and called only from bind, so all eight view fields are non-null in any instance.
     */
    private ItemOttContentDetailTwitterRelatedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemOttContentDetailTwitterFavorite,
            @NonNull ImageView itemOttContentDetailTwitterImage,
            @NonNull FXTextView itemOttContentDetailTwitterName,
            @NonNull ImageView itemOttContentDetailTwitterReply,
            @NonNull ImageView itemOttContentDetailTwitterRetweet,
            @NonNull FXTextView itemOttContentDetailTwitterText,
            @NonNull FXTextView itemOttContentDetailTwitterTime,
            @NonNull FXTextView itemOttContentDetailTwitterUserName) {
        this.rootView = rootView;
        this.itemOttContentDetailTwitterFavorite = itemOttContentDetailTwitterFavorite;
        this.itemOttContentDetailTwitterImage = itemOttContentDetailTwitterImage;
        this.itemOttContentDetailTwitterName = itemOttContentDetailTwitterName;
        this.itemOttContentDetailTwitterReply = itemOttContentDetailTwitterReply;
        this.itemOttContentDetailTwitterRetweet = itemOttContentDetailTwitterRetweet;
        this.itemOttContentDetailTwitterText = itemOttContentDetailTwitterText;
        this.itemOttContentDetailTwitterTime = itemOttContentDetailTwitterTime;
        this.itemOttContentDetailTwitterUserName = itemOttContentDetailTwitterUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOttContentDetailTwitterRelatedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller must add getRoot() to a
        // container, and the root's own layout_ attributes have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOttContentDetailTwitterRelatedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the returned view is the layout root that bind casts.
        // If the inflater attached it, it would return the parent instead.
        View root = inflater.inflate(R.layout.item_ott_content_detail_twitter_related, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOttContentDetailTwitterRelatedBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // Lookups run in the order favorite, image, name, reply, retweet, text, time,
            // userName. For example, with reply and time both absent, id stops at the reply id and
            // the later checks never run.
            id = R.id.item_ott_contentDetail_twitter_favorite;
            ImageView itemOttContentDetailTwitterFavorite = ViewBindings.findChildViewById(rootView, id);
            if (itemOttContentDetailTwitterFavorite == null) {
                break missingId;
            }

            id = R.id.item_ott_contentDetail_twitter_image;
            ImageView itemOttContentDetailTwitterImage = ViewBindings.findChildViewById(rootView, id);
            if (itemOttContentDetailTwitterImage == null) {
                break missingId;
            }

            id = R.id.item_ott_contentDetail_twitter_name;
            FXTextView itemOttContentDetailTwitterName = ViewBindings.findChildViewById(rootView, id);
            if (itemOttContentDetailTwitterName == null) {
                break missingId;
            }

            id = R.id.item_ott_contentDetail_twitter_reply;
            ImageView itemOttContentDetailTwitterReply = ViewBindings.findChildViewById(rootView, id);
            if (itemOttContentDetailTwitterReply == null) {
                break missingId;
            }

            id = R.id.item_ott_contentDetail_twitter_retweet;
            ImageView itemOttContentDetailTwitterRetweet = ViewBindings.findChildViewById(rootView, id);
            if (itemOttContentDetailTwitterRetweet == null) {
                break missingId;
            }

            id = R.id.item_ott_contentDetail_twitter_text;
            FXTextView itemOttContentDetailTwitterText = ViewBindings.findChildViewById(rootView, id);
            if (itemOttContentDetailTwitterText == null) {
                break missingId;
            }

            id = R.id.item_ott_contentDetail_twitter_time;
            FXTextView itemOttContentDetailTwitterTime = ViewBindings.findChildViewById(rootView, id);
            if (itemOttContentDetailTwitterTime == null) {
                break missingId;
            }

            id = R.id.item_ott_contentDetail_twitter_userName;
            FXTextView itemOttContentDetailTwitterUserName = ViewBindings.findChildViewById(rootView, id);
            if (itemOttContentDetailTwitterUserName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. Arguments are
            // positional and four share the ImageView type, so reordering them would still compile
            // but wire the wrong views to the fields.
            return new ItemOttContentDetailTwitterRelatedBinding((LinearLayout) rootView,
                    itemOttContentDetailTwitterFavorite, itemOttContentDetailTwitterImage,
                    itemOttContentDetailTwitterName, itemOttContentDetailTwitterReply,
                    itemOttContentDetailTwitterRetweet, itemOttContentDetailTwitterText,
                    itemOttContentDetailTwitterTime, itemOttContentDetailTwitterUserName);
        }
        // id here is the first failed lookup; getResourceName renders it as package:type/entry for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
