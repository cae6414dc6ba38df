/*
 * Binds the dialog_debugger_mode layout to typed final fields: the ConstraintLayout root and
 * sixteen child views (three NuncheeButtons, four EditTexts, four RadioButtons, two TextViews, a
 * Guideline, a LinearLayout and a RadioGroup). Both inflate overloads end in bind. bind looks up
 * every child by id in a fixed order and constructs the binding only when all sixteen are found.
 * The first id with no matching view stops the lookups and is reported by resource name in a
 * NullPointerException, so a layout edit that drops any of these ids fails at bind time.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class DialogDebuggerModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null. Callers can therefore use these fields without null checks.
   */
  @NonNull
  public final NuncheeButton buttonAccept;

  @NonNull
  public final NuncheeButton buttonCancel;

  @NonNull
  public final EditText environmentApiKey;

  @NonNull
  public final EditText environmentAppCode;

  @NonNull
  public final EditText environmentAppSecret;

  @NonNull
  public final NuncheeButton environmentButtonReset;

  @NonNull
  public final TextView environmentConfiguration;

  @NonNull
  public final RadioButton environmentCustom;

  @NonNull
  public final EditText environmentCustomInput;

  @NonNull
  public final RadioButton environmentDevelop;

  @NonNull
  public final RadioButton environmentProduction;

  @NonNull
  public final RadioButton environmentStaging;

  @NonNull
  public final TextView environmentTitle;

  /**
   * Even this Guideline counts as required: bind fails if the layout no longer contains a view
   * with this id.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The constructor is private, so instances come only from bind, which has null-checked every
   * argument before the call.
   */
  private DialogDebuggerModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuncheeButton buttonAccept, @NonNull NuncheeButton buttonCancel,
      @NonNull EditText environmentApiKey, @NonNull EditText environmentAppCode,
      @NonNull EditText environmentAppSecret, @NonNull NuncheeButton environmentButtonReset,
      @NonNull TextView environmentConfiguration, @NonNull RadioButton environmentCustom,
      @NonNull EditText environmentCustomInput, @NonNull RadioButton environmentDevelop,
      @NonNull RadioButton environmentProduction, @NonNull RadioButton environmentStaging,
      @NonNull TextView environmentTitle, @NonNull Guideline guideline8,
      @NonNull LinearLayout progress, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.environmentApiKey = environmentApiKey;
    this.environmentAppCode = environmentAppCode;
    this.environmentAppSecret = environmentAppSecret;
    this.environmentButtonReset = environmentButtonReset;
    this.environmentConfiguration = environmentConfiguration;
    this.environmentCustom = environmentCustom;
    this.environmentCustomInput = environmentCustomInput;
    this.environmentDevelop = environmentDevelop;
    this.environmentProduction = environmentProduction;
    this.environmentStaging = environmentStaging;
    this.environmentTitle = environmentTitle;
    this.guideline8 = guideline8;
    this.progress = progress;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and gets no layout params from a container.
   */
  @NonNull
  public static DialogDebuggerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebuggerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params, and attachToRoot is false so
    // inflate returns the new root itself. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_debugger_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebuggerModeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was not
    // found.
    int id;
    // Each break jumps past the return to the throw below. For example, if buttonCancel is absent:
    // buttonAccept is found, the second lookup returns null, and id still equals
    // R.id.buttonCancel. The remaining fourteen lookups never run.
    missingId: {
      id = R.id.buttonAccept;
      // findChildViewById searches the children of rootView and returns null when none matches.
      // Assigning the result to the declared type means a view of another class under this id
      // fails with a ClassCastException.
      NuncheeButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      NuncheeButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.environment_apiKey;
      EditText environmentApiKey = ViewBindings.findChildViewById(rootView, id);
      if (environmentApiKey == null) {
        break missingId;
      }

      id = R.id.environment_appCode;
      EditText environmentAppCode = ViewBindings.findChildViewById(rootView, id);
      if (environmentAppCode == null) {
        break missingId;
      }

      id = R.id.environment_appSecret;
      EditText environmentAppSecret = ViewBindings.findChildViewById(rootView, id);
      if (environmentAppSecret == null) {
        break missingId;
      }

      id = R.id.environment_buttonReset;
      NuncheeButton environmentButtonReset = ViewBindings.findChildViewById(rootView, id);
      if (environmentButtonReset == null) {
        break missingId;
      }

      id = R.id.environment_configuration;
      TextView environmentConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (environmentConfiguration == null) {
        break missingId;
      }

      id = R.id.environment_custom;
      RadioButton environmentCustom = ViewBindings.findChildViewById(rootView, id);
      if (environmentCustom == null) {
        break missingId;
      }

      id = R.id.environment_custom_input;
      EditText environmentCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (environmentCustomInput == null) {
        break missingId;
      }

      id = R.id.environment_develop;
      RadioButton environmentDevelop = ViewBindings.findChildViewById(rootView, id);
      if (environmentDevelop == null) {
        break missingId;
      }

      id = R.id.environment_production;
      RadioButton environmentProduction = ViewBindings.findChildViewById(rootView, id);
      if (environmentProduction == null) {
        break missingId;
      }

      id = R.id.environment_staging;
      RadioButton environmentStaging = ViewBindings.findChildViewById(rootView, id);
      if (environmentStaging == null) {
        break missingId;
      }

      id = R.id.environment_title;
      TextView environmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (environmentTitle == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's top view
      // to be a ConstraintLayout.
      return new DialogDebuggerModeBinding((ConstraintLayout) rootView, buttonAccept, buttonCancel,
          environmentApiKey, environmentAppCode, environmentAppSecret, environmentButtonReset,
          environmentConfiguration, environmentCustom, environmentCustomInput, environmentDevelop,
          environmentProduction, environmentStaging, environmentTitle, guideline8, progress,
          radioGroup);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message for the
    // example above ends in id/buttonCancel rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
