/*
 * Gives typed access to an inflated scenery_single_space_activity layout: a RelativeLayout root
 * plus eight required descendants, namely a drawer, a progress overlay and bar, the main scenery
 * container, a MotionLayout, a scene frame and two toolbar containers. The inflate overloads
 * create the view and pass it to bind. bind looks up each id in a fixed order and either
 * constructs one immutable instance or throws, naming the first missing id. Compared with the
 * fullscreen scenery binding it adds the MotionLayout and requires one more lookup before the
 * scene frame.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;

/**
 * Implements ViewBinding, so generic holders reach the RelativeLayout root through getRoot.
 */
public final class ScenerySingleSpaceActivityBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The view passed to bind, cast to RelativeLayout after every child lookup has succeeded; a
     * root of another type throws ClassCastException at that cast.
     */
    @androidx.annotation.NonNull

    private final android.widget.RelativeLayout rootView;

    @androidx.annotation.NonNull

    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @androidx.annotation.NonNull

    public final android.widget.RelativeLayout fullScreenProgress;

    @androidx.annotation.NonNull

    public final android.widget.RelativeLayout mainScenery;

    @androidx.annotation.NonNull

    public final android.widget.ProgressBar sceneryFullscreenProgress;

    /**
     * Typed as MotionLayout, so the cast at its lookup throws ClassCastException if the view
     * carrying this id is some other kind of view.
     */
    @androidx.annotation.NonNull

    public final androidx.constraintlayout.motion.widget.MotionLayout sceneryMl;

    /**
     * Looked up after sceneryMl. If both are missing, the error names sceneryMl, not this frame.
     */
    @androidx.annotation.NonNull

    public final android.widget.FrameLayout scenerySingleSpaceSceneFrame;

    @androidx.annotation.NonNull

    public final android.widget.LinearLayout sceneryToolbarRegularContainer;

    @androidx.annotation.NonNull

    public final android.widget.LinearLayout sceneryToolbarTransparentContainer;

    /**
     * The constructor is private, so every instance comes from bind with all nine references
     * already checked for null.
     */
    private ScenerySingleSpaceActivityBinding(android.widget.RelativeLayout rootView, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.RelativeLayout fullScreenProgress, android.widget.RelativeLayout mainScenery, android.widget.ProgressBar sceneryFullscreenProgress, androidx.constraintlayout.motion.widget.MotionLayout sceneryMl, android.widget.FrameLayout scenerySingleSpaceSceneFrame, android.widget.LinearLayout sceneryToolbarRegularContainer, android.widget.LinearLayout sceneryToolbarTransparentContainer) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fullScreenProgress = fullScreenProgress;
        this.mainScenery = mainScenery;
        this.sceneryFullscreenProgress = sceneryFullscreenProgress;
        this.sceneryMl = sceneryMl;
        this.scenerySingleSpaceSceneFrame = scenerySingleSpaceSceneFrame;
        this.sceneryToolbarRegularContainer = sceneryToolbarRegularContainer;
        this.sceneryToolbarTransparentContainer = sceneryToolbarTransparentContainer;
    }

    @java.lang.Override

    @androidx.annotation.NonNull

    public android.widget.RelativeLayout getRoot() {
        // Always the object bind was given; the binding never re-queries the hierarchy.
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.ScenerySingleSpaceActivityBinding inflate(@androidx.annotation.NonNull

    android.view.LayoutInflater inflater) {
        // A null parent means the view gets no parent layout params and is not attached; the
        // caller must add getRoot somewhere.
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

    public static com.dalnenia.nunchee.fx.cinematics.databinding.ScenerySingleSpaceActivityBinding inflate(@androidx.annotation.NonNull

    android.view.LayoutInflater inflater, @androidx.annotation.Nullable

    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent turn the XML layout attributes
        // into layout params, and the add happens separately below.
        View view = inflater.inflate(R.layout.scenery_single_space_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        // A missing view makes this throw after the inflated view has already been added to
        // parent, if attaching was requested.
        return bind(view);
    }

    /**
     * Binds the required child views of {@code rootView}.
     * @param rootView Rootview for layout.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.ScenerySingleSpaceActivityBinding bind(@androidx.annotation.NonNull

    android.view.View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the throw below
        // reports that id and no other.
        int id = R.id.drawer_layout;
        DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
        if (drawerLayout != null) {
            id = R.id.fullScreenProgress;
            RelativeLayout fullScreenProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenProgress != null) {
                id = R.id.mainScenery;
                RelativeLayout mainScenery = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (mainScenery != null) {
                    id = R.id.scenery_fullscreen_progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        // The extra required lookup; a layout that lacks sceneryMl fails here even
                        // if every later view exists.
                        id = R.id.sceneryMl;
                        MotionLayout sceneryMl = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
                        if (sceneryMl != null) {
                            id = R.id.scenery_single_space_sceneFrame;
                            FrameLayout sceneFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (sceneFrame != null) {
                                id = R.id.scenery_toolbar_regular_container;
                                LinearLayout regularContainer = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                        id);
                                if (regularContainer != null) {
                                    id = R.id.scenery_toolbar_transparent_container;
                                    LinearLayout transparentContainer = (LinearLayout) ViewBindings.findChildViewById(
                                            rootView, id);
                                    if (transparentContainer != null) {
                                        // Arguments follow the constructor's parameter order.
                                        // Neighbours of the same type, such as the two
                                        // RelativeLayouts or the two LinearLayouts, would still
                                        // compile if swapped but end up in each other's fields.
                                        return new ScenerySingleSpaceActivityBinding((RelativeLayout) rootView,
                                                drawerLayout, fullScreenProgress, mainScenery, progressBar, sceneryMl,
                                                sceneFrame, regularContainer, transparentContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the drawer, fullScreenProgress, mainScenery and the progress bar are found
        // but sceneryMl is not, id is R.id.sceneryMl, and the message ends with that id's full
        // resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with unset
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
