/*
 * Shows a full-screen (phone) or alert-style (tablet) result dialog for a plan outcome, then
 * closes the whole flow when the user leaves it. newInstance packs the type, trigger, extras and a
 * parcelable configuration into the fragment arguments, and onCreateDialog unpacks them into
 * fields before it builds any view. The success branch fills the texts from hashed configuration
 * strings; the failure branch uses the configuration's empty-state title, text and icon, or
 * built-in defaults. The back key, the exit button and the accept button all lead to manageClose,
 * which broadcasts locally and finishes the host activity.
 */
package com.dalnenia.nunchee.fx.commerce.views;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.commerce.configuration.SecondFXCommerceConfiguration;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.FXActivityResultModel;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public class PlanResultDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Set only in onCreateDialog, and later read by manageClose to choose the result code, so the
     * dialog must be created before any close path runs.
     */
    private int type;
    private String finishTrigger;
    private String serializedExtras;

    private TextView titleTV, descriptionTV;
    private ImageView resultIV;
    private NuncheeButton acceptNB;

    /**
     * The switch in onCreateDialog handles only these two values; any other value leaves the
     * layout's own title and description and sends a result with no result code set.
     */
    public static final int SUCCESS_RESULT_TYPE = 0;
    public static final int FAIL_RESULT_TYPE = 1;
    /**
     * Argument keys shared by newInstance and onCreateDialog; a key changed in one place but not
     * the other makes the read return 0 or null.
     */
    public static String TYPE = "TYPE";
    public static String FINISH_TRIGGER = "finishTrigger";
    public static String SERIALIZED_EXTRAS = "serializedExtras";
    public static String CONFIGURATION = "configuration";
    SecondFXCommerceConfiguration configuration;



    /**
     * Passes everything through setArguments rather than the constructor, so the values come back
     * through getArguments when the framework recreates the fragment.
     */
    public static PlanResultDialog newInstance(int type, String finishTrigger, String serializedExtras, SecondFXCommerceConfiguration configuration) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(FINISH_TRIGGER, finishTrigger);
        bundle.putString(SERIALIZED_EXTRAS, serializedExtras);
        bundle.putParcelable(CONFIGURATION, configuration);
        PlanResultDialog planSuccessDialog = new PlanResultDialog();
        planSuccessDialog.setArguments(bundle);
        return planSuccessDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Tablets get a floating alert-style dialog; phones get a full-screen dialog with no title
        // bar.
        int theme = (Utilities.isTablet(getActivity()))
                ? R.style.Theme_AppCompat_Dialog_Alert
                : android.R.style.Theme_Black_NoTitleBar_Fullscreen;

        Bundle bundle = getArguments();

        // Bundle.getInt returns 0 when the key is absent, and 0 equals SUCCESS_RESULT_TYPE, so a
        // missing type shows the success view.
        type = bundle.getInt(TYPE);
        finishTrigger = bundle.getString(FINISH_TRIGGER);
        serializedExtras = bundle.getString(SERIALIZED_EXTRAS);
        configuration = bundle.getParcelable(CONFIGURATION);

        // The back key is routed through manageClose, which dismisses the dialog and finishes the
        // activity before the default back handling runs.
        Dialog dialog = new Dialog(getActivity(), theme) {
            @Override
            public void onBackPressed() {
                manageClose();
                super.onBackPressed();
            }
        };
        //Inflate layout
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View customView = inflater.inflate(R.layout.dialog_plan_result, null);


        ImageButton close = customView.findViewById(R.id.btn_exit);
        acceptNB = customView.findViewById(R.id.btn_accept);

        titleTV = customView.findViewById(R.id.titleTV);
        descriptionTV = customView.findViewById(R.id.txt_description);
        resultIV = customView.findViewById(R.id.img_result_plan);

        View background = customView.findViewById(R.id.background);

        acceptNB.setText(getActivity().getString(R.string.accept));
        acceptNB.setOnClickListener(this);

        // Color.parseColor throws IllegalArgumentException if the configured string cannot be
        // parsed, such as a value without the leading '#'.
        background.setBackgroundColor(Color.parseColor(configuration.getBackgroundColor(getActivity())));

        close.setOnClickListener(this);

        switch (type) {
            case SUCCESS_RESULT_TYPE:
                titleTV.setText(Utilities.getStringFromHash(configuration.getPlanSuccessTitleText()));
                descriptionTV.setText(Utilities.getStringFromHash(configuration.getPlanSuccessDescriptionText()));
                break;
            case FAIL_RESULT_TYPE:
                setupErrorView();
                break;
        }


        dialog.setContentView(customView);
        return dialog;
    }

    /**
     * Each of the title, description and icon falls back on its own: a configured value is used
     * when it is non-null, otherwise a bundled string or drawable.
     */
    private void setupErrorView() {
        String language = FXCoreApplication.getInstance().getLanguage();

        if (configuration.getEmptyTitle() != null) {
            titleTV.setText(configuration.getEmptyTitle().getText(language));
        } else {
            titleTV.setText(getString(R.string.title_empty_default));
        }

        if (configuration.getEmptyText() != null) {
            descriptionTV.setText(LocalizedString.getLocalizedString(configuration.getEmptyText(), language));
        } else {
            descriptionTV.setText(getString(R.string.text_empty_default));
        }

        if (configuration.getEmptyIcon() != null) {
            Utilities.loadImage(resultIV, configuration.getEmptyIcon());
        } else {
            resultIV.setImageResource(R.drawable.ic_plan_empty);
        }
        // INVISIBLE keeps the button's space in the layout, so the rest stays where it is; the
        // exit button remains the way to close.
        acceptNB.setVisibility(View.INVISIBLE);
    }


    /**
     * Tells other listeners in the app to dismiss their dialogs, then delivers a result model as a
     * local broadcast, then closes this dialog and its host activity.
     */
    private void manageClose() {

        Intent closeAll = new Intent("DISMISS_ALL_DIALOGS");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(closeAll);

        Intent returnIntent = new Intent("ON_ACTIVITY_RESULT");
        FXActivityResultModel model = new FXActivityResultModel();
        // The request code is always 9001; the result code is 1 for success and 0 for failure.
        model.setRequestCode(9001);
        if (type == SUCCESS_RESULT_TYPE) {
            model.setResultCode(1);
        } else if (type == FAIL_RESULT_TYPE) {
            model.setResultCode(0);
        }
        returnIntent.putExtra("ON_ACTIVITY_RESULT_EXTRAS", model);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(returnIntent);
        // getActivity() is used again after dismiss(), so finish() is reached only while the
        // fragment is still attached to its activity.
        dismiss();
        TransitionsIntents.notifySceneClosed();
        getActivity().finish();
    }


    @Override
    public void onClick(View v) {
        // Both buttons share one listener and the same close path; clicks from any other view are
        // ignored.
        if (v.getId() == R.id.btn_exit || v.getId() == R.id.btn_accept) {
            manageClose();
        }
    }
}
