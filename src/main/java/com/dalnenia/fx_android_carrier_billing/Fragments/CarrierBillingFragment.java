/*
 * Runs a three-step carrier-billing flow inside one child container. The injected presenter reads
 * the launch arguments and calls back loadCarrierBillingStep1View, 2 or 3 to swap in each step
 * fragment. The step fragments report the plan, phone number and SMS code through their listener
 * interfaces, and this class forwards each one to the presenter. Results leave through local
 * broadcasts: result code 2 is sent on every pause until setBroadcastData sends result code 1 and
 * finishes the activity. A "hasToGoBackInFragment" broadcast pops this class's own step stack,
 * guarded by a step counter kept on FXCoreApplication.
 */
package com.dalnenia.fx_android_carrier_billing.Fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnenia.fx_android_carrier_billing.Configurations.CarrierBillingConfiguration;
import com.dalnenia.fx_android_carrier_billing.Presenters.CarrierBillingPresenter;
import com.dalnenia.fx_android_carrier_billing.R;
import com.dalnenia.fx_android_carrier_billing.Views.ICarrierBillingView;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.FXActivityResultModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.Item;
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment;
import com.dalnenia.nunchee.fx.core.utils.FXGson;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.util.Stack;

import javax.inject.Inject;

public class CarrierBillingFragment extends NuncheeFragment
        implements ICarrierBillingView,
        CarrierBillingStep1Fragment.CarrierBillingStep1Interface,
        CarrierBillingStep2Fragment.OnCarrierBillingStep2Listener,
        CarrierBillingStep3Fragment.OnCarrierBillingStep3Listener {

    private static final String TAG = CarrierBillingFragment.class.getSimpleName();
    private FrameLayout mContainer;
    @Inject
    CarrierBillingPresenter mPresenter;
    private ProgressDialog progress;

    public static final String INTENT_DATA = "data";
    /**
     * Action code for showSimpleDialogMessage; pressing OK on a dialog opened with it sends a
     * success result and closes the activity.
     */
    public static final int DIALOG_ACTION_USER_HAS_SUBSCRIPTION     = 2;
    /**
     * Cleared only by setBroadcastData, so onPause reports result code 2 on every pause before a
     * success result has been sent.
     */
    boolean hasToSendCancel = true;

    /**
     * The module configuration is reduced to its base config and serialized to JSON with the
     * shared Gson instance. If anything throws, for example a null configuration, the stack trace
     * is printed and the fragment is returned without arguments.
     */
    public static CarrierBillingFragment newInstance(FxBaseModuleConfiguration configuration, String actorId, String id, String intentFilter, String finishTrigger) {
        CarrierBillingFragment fragment = new CarrierBillingFragment();
        try {

            Bundle args = new Bundle();
            args.putString("id", id);
            args.putString("configuration", FXGson.INSTANCE.getGson().toJson(configuration.getBaseConfig()));
            args.putString("actorID", actorId);
            args.putString("intentFilter", intentFilter);
            args.putString("finishTrigger", finishTrigger);
            fragment.setArguments(args);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_carrier_billing, container, false);
        setProgressDialog();
        mContainer = (FrameLayout) rootView.findViewById(R.id.framelayout_main_container);
        // The view is attached before getViewConfiguration, so the callbacks it triggers, such as
        // setViewConfiguration or a loadCarrierBillingStep...View call, find a view to act on.
        mPresenter.attachView(this);
        mPresenter.getViewConfiguration(getArguments());

        // The receiver is registered on each view creation but removed only in onDestroy, not
        // onDestroyView.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("hasToGoBackInFragment"));

        Log.e(TAG, "Carrier billing");

        // Announces a default result with result code 2 and request code 9001, tagged with the
        // hash of the host activity's class, before the user does anything.
        FXActivityResultModel resultIntent = new FXActivityResultModel();
        resultIntent.setResultCode(2);
        resultIntent.setRequestCode(9001);
        Intent intent = new Intent("setResultModel");
        intent.putExtra("extras", resultIntent);
        intent.putExtra("hashCode", getActivity().getClass().hashCode());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);


        return rootView;
    }

    public void unregisterReceiver() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is dropped with the view, while the back receiver stays registered until
        // onDestroy.
        mPresenter.detachView();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Log.e(TAG, "onPause: " );
        // Unlike setBroadcastData, this cancel intent carries no hashCode extra.
        if (hasToSendCancel) {
            FXActivityResultModel resultIntent = new FXActivityResultModel();
            resultIntent.setResultCode(2);
            resultIntent.setRequestCode(9001);
            Intent intent = new Intent("ON_ACTIVITY_RESULT");
            intent.putExtra("ON_ACTIVITY_RESULT_EXTRAS", resultIntent);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.e(TAG, "onStop: " );
        super.onStop();
    }

    @Override
    public void loadCarrierBillingStep1View(CarrierBillingConfiguration configuration) {
        CarrierBillingStep1Fragment fragment = CarrierBillingStep1Fragment.newInstance(configuration);
        // Each step is added both to the child back stack and to the manual stack. Only the manual
        // stack is used by the back receiver.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.framelayout_main_container, fragment).addToBackStack(null).commit();
        stack.push(fragment);
        // Step 1 resets the application's step counter to 0, and steps 2 and 3 raise it by one.
        // Example: after steps 1, 2 and 3 the counter is 2 and the stack holds three fragments.
        // Two back broadcasts return to step 1, and a third does nothing.
        FXCoreApplication.getInstance().setFragmentStackSize(0);
    }

    @Override
    public void loadCarrierBillingStep2View(CarrierBillingConfiguration configuration) {
        CarrierBillingStep2Fragment fragment = CarrierBillingStep2Fragment.newInstance(configuration);
        // Step 2 starts at the plan chosen on the paywall, whose product JSON came as the id.
        fragment.getArguments().putString("id", getArguments().getString("id"));
        getChildFragmentManager().beginTransaction().replace(R.id.framelayout_main_container, fragment).addToBackStack(null).commit();
        stack.push(fragment);
        FXCoreApplication.getInstance().addFragmentToStack();
    }

    @Override
    public void loadCarrierBillingStep3View(CarrierBillingConfiguration configuration) {
        CarrierBillingStep3Fragment fragment = CarrierBillingStep3Fragment.newInstance(configuration);
        getChildFragmentManager().beginTransaction().replace(R.id.framelayout_main_container, fragment).addToBackStack(null).commit();
        stack.push(fragment);
        FXCoreApplication.getInstance().addFragmentToStack();
        // The loader is hidden once step 3 is on screen.
        progressDialogAction(false);
    }

    @Override
    public void progressDialogAction(boolean show) {
        if (show) {
            showProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void showSimpleDialogMessage(String message, int action) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Only DIALOG_ACTION_USER_HAS_SUBSCRIPTION acts on OK; any other action
                        // value just closes the dialog.
                        switch (action) {
                            case DIALOG_ACTION_USER_HAS_SUBSCRIPTION:
                                FXActivityResultModel resultIntent = new FXActivityResultModel();
                                resultIntent.setResultCode(1);
                                setBroadcastData(resultIntent);
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showNoInternetConnectionMessage() {
        Utilities.dialogNoInternet(getActivity().getSupportFragmentManager());
    }

    @Override
    public void setViewConfiguration(CarrierBillingConfiguration configuration) {
        if (configuration != null) {
            // With a null configuration, the loader keeps whatever message setProgressDialog gave
            // it.
            setProgressDialogMessage(Utilities.getStringFromHash(configuration.getLoaderMessage()));
        }
    }

    @Override
    public void setBroadcastData(FXActivityResultModel resultIntent) {
        // The flag is cleared first so that onPause, which runs while the activity finishes, does
        // not follow this success with a cancel result. Both codes are then forced to 1 and 9001,
        // whatever the caller set.
        hasToSendCancel = false;
        resultIntent.setResultCode(1);
        resultIntent.setRequestCode(9001);
        Intent intent = new Intent("ON_ACTIVITY_RESULT");
        intent.putExtra("ON_ACTIVITY_RESULT_EXTRAS", resultIntent);
        intent.putExtra("hashCode", getActivity().getClass().hashCode());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        TransitionsIntents.notifySceneClosed();
        getActivity().finish();
    }

    @Override
    public void showToastMessage(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * set the selected plan data
     *
     * @param item plan information
     */
    @Override
    public void selectedPlansInformation(Item item) {
        mPresenter.setItemPlanInformation(item);
    }


    /**
     * triggered when the user enters the phone number in stage #1
     *
     * @param phone formatted phone number
     */
    @Override
    public void setDataForNumberPhone(String phone) {
        mPresenter.setDataForNumberPhone(phone);
    }

    @Override
    public void sendCodeSMSConfirmation(String code) {
        mPresenter.validateCodeMessageConfirmation(code);
    }

    /**
     * A counter above 0 means step 2 or 3 is on top. The receiver lowers the counter, pops that
     * step and shows the new top of the stack. The replacement is not added to the child back
     * stack, and the counter and stack must stay in step for peek to return the previous screen.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (FXCoreApplication.getInstance().getStackFragmentSize() > 0) {
                FXCoreApplication.getInstance().removeFragmentToStack();
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                stack.pop();
                fragmentTransaction.replace(R.id.framelayout_main_container, stack.peek()).commit();
            }
        }
    };
    /**
     * Holds the step fragments in the order shown. Each loadCarrierBillingStep...View call pushes
     * one, and only the back receiver pops them.
     */
    Stack<Fragment> stack = new Stack<>();

    @Override
    public void eventRefreshFragment() {
    }
}
