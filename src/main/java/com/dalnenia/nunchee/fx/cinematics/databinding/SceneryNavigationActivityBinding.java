/*
 * Wraps an inflated scenery_navigation_activity layout in an object whose public final fields
 * point at its RelativeLayout root and seven required descendants: a drawer, a progress overlay
 * and bar, the main scenery container, a scene frame and two toolbar containers. The inflate
 * overloads create the view and hand it to bind. bind walks the ids in a fixed order and returns a
 * fully populated instance, or throws for the first one it cannot find. Its fields match the
 * fullscreen scenery binding except that the scene frame comes from scenery_navigation_sceneFrame.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;

/**
 * Implements ViewBinding, so holders of the generic type get the RelativeLayout root through
 * getRoot.
 */
public final class SceneryNavigationActivityBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Always the very view bind received, cast to RelativeLayout; getRoot exposes this field and
     * nothing else.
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
     * Filled from scenery_navigation_sceneFrame. A layout that has every other id but not this
     * frame fails at this lookup.
     */
    @androidx.annotation.NonNull

    public final android.widget.FrameLayout sceneryNavigationSceneFrame;

    @androidx.annotation.NonNull

    public final android.widget.LinearLayout sceneryToolbarRegularContainer;

    @androidx.annotation.NonNull

    public final android.widget.LinearLayout sceneryToolbarTransparentContainer;

    /**
     * The constructor is private, so instances exist only once bind has found all seven
     * descendants.
     */
    private SceneryNavigationActivityBinding(android.widget.RelativeLayout rootView, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.RelativeLayout fullScreenProgress, android.widget.RelativeLayout mainScenery, android.widget.ProgressBar sceneryFullscreenProgress, android.widget.FrameLayout sceneryNavigationSceneFrame, android.widget.LinearLayout sceneryToolbarRegularContainer, android.widget.LinearLayout sceneryToolbarTransparentContainer) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fullScreenProgress = fullScreenProgress;
        this.mainScenery = mainScenery;
        this.sceneryFullscreenProgress = sceneryFullscreenProgress;
        this.sceneryNavigationSceneFrame = sceneryNavigationSceneFrame;
        this.sceneryToolbarRegularContainer = sceneryToolbarRegularContainer;
        this.sceneryToolbarTransparentContainer = sceneryToolbarTransparentContainer;
    }

    @java.lang.Override

    @androidx.annotation.NonNull

    public android.widget.RelativeLayout getRoot() {
        // Returns the same root for the life of the instance; no lookup is repeated after bind.
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.SceneryNavigationActivityBinding inflate(@androidx.annotation.NonNull

    android.view.LayoutInflater inflater) {
        // With a null parent and no attaching, the root is inflated without parent layout params,
        // and the caller must place it in a hierarchy.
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

    public static com.dalnenia.nunchee.fx.cinematics.databinding.SceneryNavigationActivityBinding inflate(@androidx.annotation.NonNull

    android.view.LayoutInflater inflater, @androidx.annotation.Nullable

    android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply layout params from the XML,
        // while adding the view stays a separate, optional step.
        View view = inflater.inflate(R.layout.scenery_navigation_activity, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(view);
        }
        // Runs after any attach, so a missing view throws after the new view has already been
        // added to parent.
        return bind(view);
    }

    /**
     * Binds the required child views of {@code rootView}.
     * @param rootView Rootview for layout.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.SceneryNavigationActivityBinding bind(@androidx.annotation.NonNull

    android.view.View rootView) {
        // Each lookup overwrites id before searching, so at the throw below id names the first
        // view that was not found.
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
                        // The only id in this chain that differs from the fullscreen binding's
                        // sequence.
                        id = R.id.scenery_navigation_sceneFrame;
                        FrameLayout sceneFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (sceneFrame != null) {
                            id = R.id.scenery_toolbar_regular_container;
                            LinearLayout regularContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (regularContainer != null) {
                                id = R.id.scenery_toolbar_transparent_container;
                                LinearLayout transparentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                        id);
                                if (transparentContainer != null) {
                                    // The order must match the constructor. Same-typed neighbours,
                                    // such as the two RelativeLayouts or the two LinearLayouts,
                                    // would compile if swapped but land in the wrong fields.
                                    return new SceneryNavigationActivityBinding((RelativeLayout) rootView, drawerLayout,
                                            fullScreenProgress, mainScenery, progressBar, sceneFrame, regularContainer,
                                            transparentContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view but the transparent toolbar container is found, id is
        // R.id.scenery_toolbar_transparent_container, and the message ends with that id's full
        // resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        // No partially filled binding escapes; callers see either a complete instance or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
