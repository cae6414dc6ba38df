package com.dalnenia.nunchee.fx.core.views;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.components.login.config.PolicyDialogConfiguration;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;

/**
 * Shows a policy notice in a non-cancelable AlertDialog as soon as it is constructed. The dialog
 * is filled with a title, an HTML description, an optional link that opens in an external viewer,
 * and a button. A configuration is required for any of this content, including the button's click
 * handler. Clicking the button dismisses the dialog and then notifies the PolicyAcceptance
 * callback. showDialog and dismissDialog let the owner show the same dialog again or close it.
 */
public class PolicyDialog {

    private final AlertDialog dialog;

    public PolicyDialog(AppCompatActivity appCompatActivity, PolicyAcceptance onPolicyIsAccepted, PolicyDialogConfiguration configuration) {
        View layout = appCompatActivity.getLayoutInflater().inflate(R.layout.view_policy_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(appCompatActivity);
        // setCancelable(false) stops back presses and outside touches from dismissing the dialog,
        // so only code paths can close it.
        builder.setView(layout).setCancelable(false);

        dialog = builder.create();
        // A transparent window background lets the inflated layout's own background and shape show
        // without the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // show() must come before the findViewById calls below, because the dialog's content view
        // is only installed once it is shown; earlier lookups would return null.
        dialog.show();

        if (configuration != null) {
            if (configuration.getPolicyTitle() != null) {
                TextView policyTitle = dialog.findViewById(R.id.policyTitle);
                policyTitle.setText(configuration.getPolicyTitle().getText());
                NuncheeThemes.applyStyle(policyTitle, "FONT_REGULAR_SEMIBOLD", "H2");
            }

            if (configuration.getPolicyDescription() != null) {
                TextView policyDescription = dialog.findViewById(R.id.policyDescription);
                // The description is parsed as HTML, so its markup is rendered as styled text
                // rather than shown as literal tags.
                policyDescription.setText(Html.fromHtml(configuration.getPolicyDescription().getText(), Html.FROM_HTML_MODE_LEGACY));
                NuncheeThemes.applyStyle(policyDescription, "FONT_REGULAR", "H4");
            }

            if (configuration.getPolicyLinkText() != null) {
                TextView policyLink = dialog.findViewById(R.id.policyLink);
                policyLink.setText(configuration.getPolicyLinkText().getText());
                NuncheeThemes.applyStyle(policyLink, "FONT_REGULAR_SEMIBOLD", "H4");
                // With link text but no link, the text is shown but nothing happens when it is
                // tapped.
                if (configuration.getPolicyLink() != null) {
                    policyLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            // The link text is parsed as a URI and handed to ACTION_VIEW, which
                            // lets another app on the device handle it.
                            i.setData(Uri.parse(configuration.getPolicyLink().getText()));
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            appCompatActivity.startActivity(i);
                        }
                    });
                }
            }

            NuncheeButton button = dialog.findViewById(R.id.policyButton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the callback runs, so the callback may safely
                    // show other UI.
                    dialog.dismiss();

                    if (onPolicyIsAccepted != null) {
                        onPolicyIsAccepted.onUserAccept();
                    }
                }
            });

            if (configuration.getPolicyButton() != null) {
                button.setText(configuration.getPolicyButton().getText());
            }
        }
    }

    public void showDialog() {
        // The isShowing check stops a second show() call on a dialog that is already visible.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Callback run after the user taps the policy button; a null callback just closes the dialog.
     */
    public interface PolicyAcceptance {
        void onUserAccept();
    }
}
