/*
 * Base fragment that handles app-wide local broadcasts, shows progress and error dialogs, and
 * reports result codes back to its host activity. onCreate lists four receivers (error, fail,
 * no-internet and refresh) with their intent actions. onResume registers them and onPause removes
 * them, so events are handled only while the fragment is resumed. Error events show an error
 * fragment and snackbar and then stop the shared loading state. The error dialogs return action
 * streams whose subscriptions are kept in a CompositeDisposable and cleared in onDestroyView.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnenia.nunchee.fx.core.EventsHandler.BroadcastModel;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.FXActivityResultModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.utils.Dialogs;
import com.dalnenia.nunchee.fx.core.utils.SelectedDialogAction;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public abstract class NuncheeBaseFragment extends Fragment {

    private static final String TAG = "NuncheeBaseFragment";
    public ArrayList<BroadcastModel> broadcast = new ArrayList<>();
    public static final String ID = "id";
    public static final String ACTOR_ID = "actorID";
    public static final String CONFIGURATION = "configuration";
    public static final String FINISH_TRIGGER = "finishTrigger";
    public static final String SERIALIZED_EXTRAS = "serializedExtras";
    public static final String INTENT_FILTER = "intentFilter";

    /**
     * Stays null until setProgressDialog runs; every progress method checks for null, so calling
     * them earlier does nothing.
     */
    private ProgressDialog progress;
    protected boolean applyToolbarMargin = false;

    /**
     * used to hold all subscription Disposables used within this fragment
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BroadcastModel errorModel = new BroadcastModel(error, new IntentFilter("EVENT_ERROR"));
        BroadcastModel failureModel = new BroadcastModel(fail, new IntentFilter("EVENT_FAIL"));
        BroadcastModel noInternetModel = new BroadcastModel(noInternet, new IntentFilter("EVENT_NO_INTERNET_CONNECTION"));
        // Unlike the activity, the fragment lists its refresh receiver here, so it is registered
        // and removed together with the error receivers.
        BroadcastModel refreshModel = new BroadcastModel(refresh, new IntentFilter("com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefresh"));

        broadcast.add(errorModel);
        broadcast.add(failureModel);
        broadcast.add(noInternetModel);
        broadcast.add(refreshModel);
    }

    public void setProgressDialog() {
        // Must be called while the fragment is attached, because the dialog is built from
        // getActivity().
        progress = new ProgressDialog(getActivity());
        progress.setTitle("");
        progress.setMessage("");
        progress.setIndeterminate(true);
        // Indeterminate and not cancelable, so the user cannot dismiss it with back;
        // hideProgressDialog is the way to close it.
        progress.setCancelable(false);
    }

    private void registerEvents() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        for (BroadcastModel b : broadcast) {
            // Called from onResume and paired with the unregister loop in onPause, so each
            // receiver is registered once per resume.
            localBroadcastManager.registerReceiver(b.getBroadcastReceiver(), b.getIntentFilter());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        for (BroadcastModel b : broadcast) {
            localBroadcastManager.unregisterReceiver(b.getBroadcastReceiver());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerEvents();
    }


    /*
        A network error occurred
     */
    public void eventNoInternet(FXError error) {
        // Each step has its own try block so a failure in one, such as a null activity after
        // detaching, still lets the snackbar try and lets stopLoading run.
        try {
            // Kind code 0 for no internet, matching the activity; eventError passes 1 and
            // eventFailed passes 2.
            Utilities.setErrorFragment(getActivity().getSupportFragmentManager(), 0, error);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Utilities.errorSnackbar((AppCompatActivity) getActivity(), getView(), getString(R.string.snackbar_no_internet), getString(R.string.retry));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs last in all three handlers, so the shared loading state is ended even if both UI
        // steps threw.
        TransitionsIntents.stopLoading();
    }

    public void eventError(FXError error) {
        try {
            Utilities.setErrorFragment(getActivity().getSupportFragmentManager(), 1, error);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Utilities.errorSnackbar((AppCompatActivity) getActivity(), getView(), getString(R.string.snackbar_error), getString(R.string.retry));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TransitionsIntents.stopLoading();
    }

    public void eventFailed(FXError error) {
        try {
            Utilities.setErrorFragment(getActivity().getSupportFragmentManager(), 2, error);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Utilities.errorSnackbar((AppCompatActivity) getActivity(), getView(), getString(R.string.snackbar_failure), getString(R.string.retry));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TransitionsIntents.stopLoading();
    }

    /**
     * Called when a fragment may need to be reloaded with fresh information
     */
    public BroadcastReceiver refresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "dispatchRefresh");
            eventRefreshFragment();
        }
    };

    /**
     * Calls the same refresh handler but is not in the broadcast list, so this class never
     * registers it.
     */
    public BroadcastReceiver refreshTournament = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            eventRefreshFragment();
        }
    };

    BroadcastReceiver error = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "error");
            // The FXError is read from an extra named like the action, so senders must use
            // "EVENT_ERROR" as the key.
            FXError error = intent.getParcelableExtra("EVENT_ERROR");
            eventError(error);
        }
    };

    BroadcastReceiver fail = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "fail");
            FXError error = intent.getParcelableExtra("EVENT_FAIL");
            eventFailed(error);
        }
    };

    BroadcastReceiver noInternet = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "noInternet");
            FXError error = intent.getParcelableExtra("EVENT_NO_INTERNET_CONNECTION");
            eventNoInternet(error);
        }
    };

    public void eventRefreshFragment() {
        // Skipped when detached, since there is no activity whose store could be cleared.
        if (getActivity() != null) {
            // Clearing the activity's ViewModelStore drops every ViewModel scoped to that
            // activity, so the next lookup builds fresh ones that load their data again.
            getActivity().getViewModelStore().clear();
        }
    }

    public void refreshData() {
    }


    public void setProgressDialogMessage(String msg) {
        // Both overloads do nothing until setProgressDialog has created the dialog.
        if (progress != null) {
            progress.setMessage(msg);
        }
    }

    public void setProgressDialogMessage(int id) {
        if (progress != null) {
            progress.setMessage(getString(id));
        }
    }

    public void showProgressDialog() {
        Log.e(TAG, "show");
        if (progress != null) {
            progress.show();
        }
    }

    public void hideProgressDialog() {
        Log.e(TAG, "hide");
        if (progress != null) {
            // Dismisses only a dialog that is showing, so calling hide twice or before show is
            // harmless.
            if (progress.isShowing()) {
                progress.dismiss();
            }
        }
    }


    /**
     * Sends the initial result model to the hosting activity
     */
    public void setInitialResultInActivity() {
        FXActivityResultModel model = new FXActivityResultModel();
        // Result code 2 marks the initial state; setSuccessResultInActivity sends 1 and
        // setErrorResultInActivity sends 0, all with request code 9001.
        model.setResultCode(2);
        model.setRequestCode(9001);

        Intent pushIntent = new Intent("setResultModel");
        pushIntent.putExtra("extras", model);
        // The host activity's class hash code identifies which activity the result is meant for,
        // so a receiver can ignore broadcasts for other activities.
        pushIntent.putExtra("ACTIVITY_ID", getActivity().getClass().hashCode());
        // Needs both an activity and a context, so the fragment must still be attached when this
        // is called.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(pushIntent);

    }

    /**
     * Sends the success result model to the hosting activity
     */
    public void setSuccessResultInActivity() {
        FXActivityResultModel model = new FXActivityResultModel();
        model.setResultCode(1);
        model.setRequestCode(9001);

        Intent pushIntent = new Intent("setResultModel");
        pushIntent.putExtra("extras", model);
        pushIntent.putExtra("ACTIVITY_ID", getActivity().getClass().hashCode());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(pushIntent);
    }

    public void setErrorResultInActivity() {
        FXActivityResultModel model = new FXActivityResultModel();
        model.setResultCode(0);
        model.setRequestCode(9001);

        Intent pushIntent = new Intent("setResultModel");
        pushIntent.putExtra("extras", model);
        pushIntent.putExtra("ACTIVITY_ID", getActivity().getClass().hashCode());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(pushIntent);
    }

    public void onNewIntent(Intent intent) {
    }

    /**
     * Dispatches a back key event to close the Nunchee activity
     */
    public void finishNuncheeActivity() {
        // Simulates a back press by sending an ACTION_DOWN and an ACTION_UP key event to the activity.
        getActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        getActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }


    /**
     * Shows an error dialog and finishes the activity once an action is chosen
     */
    public void showError(FXError error) {
        // requireContext and the child fragment manager below need an attached fragment, so a
        // detached fragment shows nothing.
        if (getActivity() == null) {
            return;
        }

        Observable<SelectedDialogAction> selectedDialogAction =
                Dialogs.showErrorDialog(
                        requireContext(),
                        getChildFragmentManager(),
                        error,
                        Utilities.NuncheeDialog.SupportedType.GENERIC).selectedDialogActionStream();
        // The dialog's action stream is handed on, so the first button press finishes the host
        // activity.
        finishActivityOnActionClicked(selectedDialogAction);
    }

    public void showError(Throwable error) {
        if (getActivity() == null) {
            return;
        }

        // Same flow as the FXError overload, but the dialog is built from a Throwable.
        Observable<SelectedDialogAction> selectedDialogAction =
                Dialogs.createAndShowErrorDialog(
                        requireContext(),
                        getChildFragmentManager(),
                        error,
                        Utilities.NuncheeDialog.SupportedType.GENERIC).selectedDialogActionStream();
        finishActivityOnActionClicked(selectedDialogAction);
    }

    public void showNoInternetConnectionErrorDialog() {
        if (getActivity() == null) {
            return;
        }
        Disposable disposable = Dialogs
                .showNoInternetDialog(requireActivity())
                .selectedDialogActionStream()
                .subscribe(new Consumer<SelectedDialogAction>() {
                    @Override
                    public void accept(SelectedDialogAction action) {
                        // The NEUTRAL action retries by refreshing; any other action closes the
                        // host activity.
                        if (action == SelectedDialogAction.NEUTRAL) {
                            eventRefreshFragment();
                        } else {
                            requireActivity().finish();
                        }
                    }
                });
        // This stream is not limited to one item, so each action is handled until onDestroyView
        // clears the subscription.
        compositeDisposable.add(disposable);
    }

    private void finishActivityOnActionClicked(Observable<SelectedDialogAction> selectedDialogAction) {
        Disposable disposable = selectedDialogAction
                .take(1)
                .subscribe(new Consumer<SelectedDialogAction>() {
                    @Override
                    public void accept(SelectedDialogAction action) {
                        requireActivity().finish();
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose, so the container can take new subscriptions if the fragment
        // later builds a new view.
        compositeDisposable.clear();
    }
}
