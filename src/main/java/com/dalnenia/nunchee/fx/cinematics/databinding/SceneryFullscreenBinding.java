/*
 * Turns an inflated scenery_fullscreen layout into one object with typed references to its
 * RelativeLayout root and seven required descendants: a drawer, a progress overlay and its bar,
 * the main scenery container, a scene frame and two toolbar containers. Both inflate overloads end
 * in bind, which looks up each id in a fixed order. It either builds one immutable instance or
 * throws, naming the first id it could not find. Callers keep the instance and reach views through
 * its public final fields; getRoot hands back the root for setContentView or a parent.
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
 * Implements ViewBinding, so code that only knows the generic type can still get the root through
 * getRoot.
 */
public final class SceneryFullscreenBinding implements androidx.viewbinding.ViewBinding {

    /**
     * This is the view passed to bind, cast to RelativeLayout. If the root is of another type,
     * bind throws ClassCastException only after all seven lookups have succeeded.
     */
    @androidx.annotation.NonNull

    private final android.widget.RelativeLayout rootView;

    @androidx.annotation.NonNull

    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @androidx.annotation.NonNull

    public final android.widget.RelativeLayout fullScreenProgress;

    /**
     * Found by id beneath the root, so here it is a separate descendant. In
     * SceneryFullscreenTvBinding, by contrast, the root itself serves as mainScenery.
     */
    @androidx.annotation.NonNull

    public final android.widget.RelativeLayout mainScenery;

    @androidx.annotation.NonNull

    public final android.widget.ProgressBar sceneryFullscreenProgress;

    @androidx.annotation.NonNull

    public final android.widget.FrameLayout scenerySingleSpaceSceneFrame;

    @androidx.annotation.NonNull

    public final android.widget.LinearLayout sceneryToolbarRegularContainer;

    @androidx.annotation.NonNull

    public final android.widget.LinearLayout sceneryToolbarTransparentContainer;

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument.
     */
    private SceneryFullscreenBinding(android.widget.RelativeLayout rootView, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.RelativeLayout fullScreenProgress, android.widget.RelativeLayout mainScenery, android.widget.ProgressBar sceneryFullscreenProgress, android.widget.FrameLayout scenerySingleSpaceSceneFrame, android.widget.LinearLayout sceneryToolbarRegularContainer, android.widget.LinearLayout sceneryToolbarTransparentContainer) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fullScreenProgress = fullScreenProgress;
        this.mainScenery = mainScenery;
        this.sceneryFullscreenProgress = sceneryFullscreenProgress;
        this.scenerySingleSpaceSceneFrame = scenerySingleSpaceSceneFrame;
        this.sceneryToolbarRegularContainer = sceneryToolbarRegularContainer;
        this.sceneryToolbarTransparentContainer = sceneryToolbarTransparentContainer;
    }

    @java.lang.Override

    @androidx.annotation.NonNull

    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.SceneryFullscreenBinding inflate(@androidx.annotation.NonNull

    android.view.LayoutInflater inflater) {
        // Passes a null parent, so the view is inflated without parent layout params and stays
        // detached; the caller must add getRoot to a hierarchy itself.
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

    public static com.dalnenia.nunchee.fx.cinematics.databinding.SceneryFullscreenBinding inflate(@androidx.annotation.NonNull

    android.view.LayoutInflater inflater, @androidx.annotation.Nullable

    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets parent build layout params from
        // the XML attributes, while adding the view is left to the explicit step below.
        View view = inflater.inflate(R.layout.scenery_fullscreen, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; only the detached case may
            // pass null.
            parent.addView(view);
        }
        // Binding runs after attaching, so if a required view is missing the exception is thrown
        // while the inflated view is already a child of parent.
        return bind(view);
    }

    /**
     * Binds the required child views of {@code rootView}.
     * @param rootView Rootview for layout.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.SceneryFullscreenBinding bind(@androidx.annotation.NonNull

    android.view.View rootView) {
        // id always holds the id most recently tried. When a lookup returns null, control falls
        // through to the error path with that id still set, so the message names exactly the
        // missing view.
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
                        id = R.id.scenery_single_space_sceneFrame;
                        FrameLayout sceneFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (sceneFrame != null) {
                            id = R.id.scenery_toolbar_regular_container;
                            LinearLayout regularContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (regularContainer != null) {
                                id = R.id.scenery_toolbar_transparent_container;
                                LinearLayout transparentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                        id);
                                if (transparentContainer != null) {
                                    // Arguments must follow the constructor's parameter order. The
                                    // two RelativeLayouts, and likewise the two LinearLayouts,
                                    // share a type, so swapping either pair would still compile
                                    // but silently exchange the fields.
                                    return new SceneryFullscreenBinding((RelativeLayout) rootView, drawerLayout,
                                            fullScreenProgress, mainScenery, progressBar, sceneFrame, regularContainer,
                                            transparentContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the drawer and
        // fullScreenProgress are found but mainScenery is not, id stays at R.id.mainScenery and
        // the message ends with that id's full resource name in package:id/entry form.
        String resourceName = rootView.getResources().getResourceName(id);
        // Failure is reported by throwing rather than returning null, so a caller never holds a
        // partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
