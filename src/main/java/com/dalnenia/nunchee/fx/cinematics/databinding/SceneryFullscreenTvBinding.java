package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;

/**
 * Holds four views of scenery_fullscreen_tv. There is no drawer or toolbar container, unlike
 * SceneryFullscreenBinding.
 */
public final class SceneryFullscreenTvBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull

    private final android.widget.RelativeLayout rootView;

    @androidx.annotation.NonNull

    public final android.widget.RelativeLayout fullScreenProgress;

    @androidx.annotation.NonNull

    public final android.widget.RelativeLayout mainScenery;

    @androidx.annotation.NonNull

    public final android.widget.ProgressBar sceneryFullscreenProgress;

    @androidx.annotation.NonNull

    public final android.widget.FrameLayout scenerySingleSpaceSceneFrame;

    private SceneryFullscreenTvBinding(android.widget.RelativeLayout rootView, android.widget.RelativeLayout fullScreenProgress, android.widget.RelativeLayout mainScenery, android.widget.ProgressBar sceneryFullscreenProgress, android.widget.FrameLayout scenerySingleSpaceSceneFrame) {
        this.rootView = rootView;
        this.fullScreenProgress = fullScreenProgress;
        this.mainScenery = mainScenery;
        this.sceneryFullscreenProgress = sceneryFullscreenProgress;
        this.scenerySingleSpaceSceneFrame = scenerySingleSpaceSceneFrame;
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

    public static com.dalnenia.nunchee.fx.cinematics.databinding.SceneryFullscreenTvBinding inflate(@androidx.annotation.NonNull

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

    public static com.dalnenia.nunchee.fx.cinematics.databinding.SceneryFullscreenTvBinding inflate(@androidx.annotation.NonNull

    android.view.LayoutInflater inflater, @androidx.annotation.Nullable

    android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated root, which it also uses as
        // mainScenery. Passing parent's own view would bind the wrong object.
        View view = inflater.inflate(R.layout.scenery_fullscreen_tv, parent, false);
        // A null parent with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the required child views of {@code rootView}; the root itself serves as {@code mainScenery}.
     * @param rootView Rootview for layout.
     * @return A new binding instance.
     * @throws NullPointerException if a required child view is missing.
     */

    @androidx.annotation.NonNull

    public static com.dalnenia.nunchee.fx.cinematics.databinding.SceneryFullscreenTvBinding bind(@androidx.annotation.NonNull

    android.view.View rootView) {
        // id tracks the current lookup, so a miss reports the first absent view.
        int id = R.id.fullScreenProgress;
        RelativeLayout fullScreenProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (fullScreenProgress != null) {
            // mainScenery is not looked up and id is left unchanged, so no error message ever
            // names it. The cast throws ClassCastException for a non-RelativeLayout root, but only
            // after fullScreenProgress is found.
            RelativeLayout mainScenery = (RelativeLayout) rootView;
            id = R.id.scenery_fullscreen_progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.scenery_single_space_sceneFrame;
                FrameLayout sceneFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (sceneFrame != null) {
                    // rootView and mainScenery receive the same object, so getRoot() and
                    // mainScenery are one view.
                    return new SceneryFullscreenTvBinding(mainScenery, fullScreenProgress, mainScenery, progressBar,
                            sceneFrame);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
