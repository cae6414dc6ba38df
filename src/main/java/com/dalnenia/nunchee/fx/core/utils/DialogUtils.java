/*
 * Static helpers that build and show themed alert dialogs and restyle Material snackbars. Every
 * dialog uses R.style.NuncheeDialogStyle and is made non-cancelable, so only a button press closes
 * it. When the caller passes null for a title, message or button label, the helper falls back to a
 * string resource. The snackbar helpers work on a Snackbar the caller has already created: they
 * change its root view's background or append a clickable icon-and-text view to it. They do not
 * show the snackbar.
 */
package com.dalnenia.nunchee.fx.core.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.dalnenia.nunchee.fx.core.R;

public class DialogUtils {

    /**
     * The caller supplies the title and message. Only the positive button label comes from
     * resources, and clickListener is the only way to close the dialog.
     */
    public static void showPermissionExplanationDialog(Context context, String title, String message, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(context, R.style.NuncheeDialogStyle);
        mAlertDialog.setMessage(message);
        mAlertDialog.setTitle(title);
        mAlertDialog.setPositiveButton(context.getResources().getString(R.string.dialog_permission_explanation_positiveButton), clickListener);
        // With cancelling disabled, back presses and outside taps do nothing, so the caller's
        // listener decides what happens next.
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();
    }

    /**
     * Same dialog as showPermissionExplanationDialog, but the title and message also come from
     * string resources.
     */
    public static void PermissionExplanationDialog(Context context, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(context, R.style.NuncheeDialogStyle);
        mAlertDialog.setMessage(context.getResources().getString(R.string.dialog_permission_explanation_message));
        mAlertDialog.setTitle(context.getResources().getString(R.string.dialog_permission_explanation_title));
        mAlertDialog.setPositiveButton(context.getResources().getString(R.string.dialog_permission_explanation_positiveButton), clickListener);
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();
    }

    /**
     * A single-button notice built from the network-connection strings. It can only be left
     * through clickListener.
     */
    public static void NetworkConnection(Context context, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(context, R.style.NuncheeDialogStyle);
        mAlertDialog.setMessage(context.getResources().getString(R.string.dialog_network_connection_message));
        mAlertDialog.setTitle(context.getResources().getString(R.string.dialog_network_connection_title));
        mAlertDialog.setPositiveButton(context.getResources().getString(R.string.dialog_network_connection_positiveButton), clickListener);
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();
    }

    /**
     * Each null text argument falls back to the dialog_error_* or retry resource. For example,
     * ErrorDialog(ctx, null, "Timeout", null, retry, null) shows the default error title, the
     * message "Timeout" and a "retry" neutral button.
     */
    public static void ErrorDialog(Context context, String title, String message, String ButtonText, DialogInterface.OnClickListener retryClickListener, DialogInterface.OnClickListener cancelClickListener ) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(context, R.style.NuncheeDialogStyle);

        if(message != null) {
            mAlertDialog.setMessage(message);
        }else{
            mAlertDialog.setMessage(context.getResources().getString(R.string.dialog_error_message));
        }
        if(title != null) {
            mAlertDialog.setTitle(title);
        }else{
            mAlertDialog.setTitle(context.getResources().getString(R.string.dialog_error_title));
        }
        if(ButtonText != null) {
            // The retry action goes in the neutral slot here, unlike FailureDialog, which uses the
            // positive slot. AlertDialog lays these slots out in different positions.
            mAlertDialog.setNeutralButton(ButtonText, retryClickListener);
        }else{
            mAlertDialog.setNeutralButton(context.getResources().getString(R.string.retry), retryClickListener);
        }
        // A cancel button is always added. Without a caller listener it simply dismisses the
        // dialog, which is needed because the dialog cannot be cancelled any other way.
        if (cancelClickListener != null) {
            mAlertDialog.setNegativeButton(context.getResources().getString(R.string.dialog_cancelButton), cancelClickListener);
        } else {
            mAlertDialog.setNegativeButton(context.getResources().getString(R.string.dialog_cancelButton), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
        }
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();
    }

    /**
     * Same fallback rules as ErrorDialog, using the dialog_failure_* resources instead.
     */
    public static void FailureDialog(Context context, String title, String message, String ButtonText, DialogInterface.OnClickListener retryClickListener, DialogInterface.OnClickListener cancelClickListener ) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(context, R.style.NuncheeDialogStyle);

        if(message != null) {
            mAlertDialog.setMessage(message);
        }else{
            mAlertDialog.setMessage(context.getResources().getString(R.string.dialog_failure_message));
        }
        if(title != null) {
            mAlertDialog.setTitle(title);
        }else{
            mAlertDialog.setTitle(context.getResources().getString(R.string.dialog_failure_title));
        }
        if(ButtonText != null) {
            // Retry sits on the positive button, beside the negative cancel button.
            mAlertDialog.setPositiveButton(ButtonText, retryClickListener);
        }else{
            mAlertDialog.setPositiveButton(context.getResources().getString(R.string.retry), retryClickListener);
        }
        if (cancelClickListener != null) {
            mAlertDialog.setNegativeButton(context.getResources().getString(R.string.dialog_cancelButton), cancelClickListener);
        } else {
            mAlertDialog.setNegativeButton(context.getResources().getString(R.string.dialog_cancelButton), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
        }
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();
    }

    /**
     * backgroundRes is a color resource id, not a color value. It is resolved through
     * ContextCompat, and a null id uses R.color.snackbar_background.
     */
    public static void setSnackbarColor(Snackbar snackbar, Context context, Integer backgroundRes ) {
        ViewGroup snackbarLayout = (ViewGroup) snackbar.getView();
        if(backgroundRes != null) {
            snackbarLayout.setBackgroundColor(ContextCompat.getColor(context, backgroundRes));
        }else{
            snackbarLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_background));
        }
    }

    /**
     * Adds a clickable icon-and-label row inflated from R.layout.refresh_snackbar into the
     * snackbar's view. Calling it twice adds two rows.
     */
    public static void addActionSnackBar(Snackbar snackbar, Context context, Integer backgroundRes, String Text, Drawable image, View.OnClickListener aditionalClick) {
        ViewGroup snackbarLayout = (ViewGroup) snackbar.getView();

        RelativeLayout layout = new RelativeLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        // The height of 110 is raw pixels, not dp, because LayoutParams takes pixel sizes. The row
        // therefore looks taller or shorter depending on screen density.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 110);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);

        LinearLayout mLinearLayout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.refresh_snackbar, null);

        // Despite its name, backgroundRes only tints the icon here. The label is always drawn in
        // snackbar_textColor, and the icon uses that same color when backgroundRes is null.
        if(backgroundRes == null) {
            ((TextView) mLinearLayout.findViewById(R.id.refresh_snackbar_textButton)).setTextColor(ContextCompat.getColor(context, R.color.snackbar_textColor));
            ((ImageView) mLinearLayout.findViewById(R.id.refresh_snackbar_icon)).setColorFilter(ContextCompat.getColor(context, R.color.snackbar_textColor), PorterDuff.Mode.SRC_IN);
        } else {
            ((TextView) mLinearLayout.findViewById(R.id.refresh_snackbar_textButton)).setTextColor(ContextCompat.getColor(context, R.color.snackbar_textColor));
            ((ImageView) mLinearLayout.findViewById(R.id.refresh_snackbar_icon)).setColorFilter(ContextCompat.getColor(context, backgroundRes), PorterDuff.Mode.SRC_IN);
        }

        // A null Text or image keeps whatever the inflated layout already defines.
        if( Text != null) {
            ((TextView) mLinearLayout.findViewById(R.id.refresh_snackbar_textButton)).setText(Text);
        }
        if( image != null) {
            ((ImageView) mLinearLayout.findViewById(R.id.refresh_snackbar_icon)).setImageDrawable(image);
        }
        // The listener is set on the whole row, so a tap on either the icon or the label triggers
        // it.
        mLinearLayout.setOnClickListener(aditionalClick);
        layout.addView(mLinearLayout, lp);

        // The wrapper is appended as the last child of the snackbar's root view, after its
        // existing message and action views.
        snackbarLayout.addView(layout);
    }

}
