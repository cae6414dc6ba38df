/*
 * Binds the views of activity_nunchee_splash_activity to typed fields: a RelativeLayout root
 * containing an FXAspectRatioRelativeLayout, a loader image, a ProgressBar and a logo image.
 * Callers either use an inflate overload, which builds the tree and passes its root to bind, or
 * call bind on a tree inflated elsewhere. bind resolves all four children before it constructs the
 * object. A failed lookup ends in an exception rather than a partly filled binding.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioRelativeLayout;

public final class ActivityNuncheeSplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same simple name as its type. Inside bind, the local variable of that name
   * obscures the class, so a reference to the type there would need the fully qualified name.
   */
  @NonNull
  public final FXAspectRatioRelativeLayout FXAspectRatioRelativeLayout;

  @NonNull
  public final ImageView activityNuncheeSplashActivityLoader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView splashLogo;

  private ActivityNuncheeSplashActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FXAspectRatioRelativeLayout FXAspectRatioRelativeLayout,
      @NonNull ImageView activityNuncheeSplashActivityLoader, @NonNull ProgressBar progress,
      @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.FXAspectRatioRelativeLayout = FXAspectRatioRelativeLayout;
    this.activityNuncheeSplashActivityLoader = activityNuncheeSplashActivityLoader;
    this.progress = progress;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNuncheeSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add getRoot to its window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNuncheeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new layout root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_nunchee_splash_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNuncheeSplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block with id still set to the missing
    // view's id; for example, if both progress and splash_logo are absent, only progress is
    // reported because it is checked first.
    missingId: {
      id = R.id.FXAspectRatioRelativeLayout;
      FXAspectRatioRelativeLayout FXAspectRatioRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (FXAspectRatioRelativeLayout == null) {
        break missingId;
      }

      id = R.id.activity_nunchee_splash_activity_loader;
      ImageView activityNuncheeSplashActivityLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityNuncheeSplashActivityLoader == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // Runs only after all four children are found; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ActivityNuncheeSplashActivityBinding((RelativeLayout) rootView,
          FXAspectRatioRelativeLayout, activityNuncheeSplashActivityLoader, progress, splashLogo);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
