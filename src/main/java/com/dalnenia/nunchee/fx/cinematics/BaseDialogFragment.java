/*
 * Shows a scene as a dialog. The scene, extras, intent filter and finish trigger come from the
 * arguments or the saved state. init picks the actor at place 0 and its first cue-less script
 * line, and puts that actor's fragment in the container. Three local-broadcast receivers show or
 * hide a progress view or dismiss the dialog; they are registered in onCreate and onResume and
 * removed in onPause and onDestroy. Closing by back or by the exit button broadcasts
 * ON_ACTIVITY_RESULT with result code 2; onDismissOnSuccess sends result code 1.
 */
package com.dalnenia.nunchee.fx.cinematics;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.cinematics.Model.Actor;
import com.dalnenia.nunchee.fx.cinematics.Model.Scene;
import com.dalnenia.nunchee.fx.cinematics.Model.ScriptLine;
import com.dalnenia.nunchee.fx.cinematics.fragment.DialogFragmentLifecycleOwner;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.FXActivityResultModel;

import java.util.ArrayList;
import java.util.Collection;

public class BaseDialogFragment extends DialogFragment implements View.OnClickListener, DialogFragmentLifecycleOwner {

    private String TAG = this.getClass().getSimpleName();
    private ImageButton closeIB;
    /**
     * These fields are filled in onCreateView from the arguments or, after recreation, from the
     * saved state; onSaveInstanceState writes them all back under the same keys.
     */
    private String actorID;
    private String serializedExtras;
    private String finishTrigger;
    private String intentFilter;
    private Scene scene;
    /**
     * Progress overlay, found and hidden by init and toggled by the two loader broadcasts.
     */
    View mainProgressView;

    /**
     * Implemented by a child fragment in the container that must be told before the exit button
     * closes this dialog; onClick makes the call after dismiss.
     */
    public interface ChildDialogFragment {
        void onParentWillBeClosed();
    }

    /**
     * Kept only to be saved and restored; init builds its own configuration for the chosen actor.
     */
    private FxBaseModuleConfiguration configuration;

    /**
     * The scene's finish trigger goes into the arguments with the scene, serializedExtras and
     * intentFilter. actorID and configuration stay null unless the caller adds them.
     */
    public BaseDialogFragment newInstance(Scene scene, String extras, String intent) {
        // Builds a separate fragment; the object this method is called on is left unchanged.
        BaseDialogFragment fragment = new BaseDialogFragment();

        Bundle args = new Bundle();

        args.putParcelable("scene", scene);
        args.putString("serializedExtras", extras);
        args.putString("intentFilter", intent);
        // scene.getFinishTrigger is read here, so scene must not be null.
        args.putString("finishTrigger", scene.getFinishTrigger());

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must stay equal to those read in restoreInstance, or the renamed value comes
        // back null after recreation.
        super.onSaveInstanceState(outState);
        outState.putParcelable("configuration", configuration);
        outState.putString("actorID", actorID);
        outState.putString("serializedExtras", serializedExtras);
        outState.putString("finishTrigger", finishTrigger);
        outState.putString("intentFilter", intentFilter);
        outState.putParcelable("scene", scene);
    }

    private void restoreInstance(Bundle savedInstanceState) {
        configuration = savedInstanceState.getParcelable("configuration");
        actorID = savedInstanceState.getString("actorID");
        serializedExtras = savedInstanceState.getString("serializedExtras");
        finishTrigger = savedInstanceState.getString("finishTrigger");
        intentFilter = savedInstanceState.getString("intentFilter");
        scene = savedInstanceState.getParcelable("scene");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Arguments are read only on first creation; after recreation the saved bundle is used
        // instead, through the same keys.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                actorID = args.getString("actorID");
                serializedExtras = args.getString("serializedExtras");
                finishTrigger = args.getString("finishTrigger");
                intentFilter = args.getString("intentFilter");
                configuration = args.getParcelable("configuration");
                scene = args.getParcelable("scene");
            }

        } else {
            restoreInstance(savedInstanceState);
        }

        // init reads the scene's actors and script, so scene must be set by the branch above
        // first.
        View parentView = inflater.inflate(R.layout.fragment_base_dialog, container, false);
        init(parentView);

        return parentView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Back sends the close result through manageClose before the normal back handling. If init
        // made the fragment non-cancelable, super.onBackPressed leaves the dialog open, but the
        // result has already been sent.
        return new Dialog(getActivity(), R.style.DialogStyle) {
            @Override
            public void onBackPressed() {
                manageClose();
                super.onBackPressed();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Receivers added here are removed in onPause and added again in onResume.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(startFullScreenLoader, new IntentFilter("FULLSCREEN_LOADER_START"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(stopFullScreenLoader, new IntentFilter("FULLSCREEN_LOADER_STOP"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(dismissAllDialogs, new IntentFilter("DISMISS_ALL_DIALOGS"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(startFullScreenLoader);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(stopFullScreenLoader);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dismissAllDialogs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the removal done in onPause; unregistering a receiver LocalBroadcastManager no
        // longer holds has no effect.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(startFullScreenLoader);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(stopFullScreenLoader);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dismissAllDialogs);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unregistering first means a receiver is never held twice when onResume follows onCreate;
        // LocalBroadcastManager keeps one record per register call and would deliver each
        // broadcast twice.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(startFullScreenLoader);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(stopFullScreenLoader);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(dismissAllDialogs);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(startFullScreenLoader, new IntentFilter("FULLSCREEN_LOADER_START"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(stopFullScreenLoader, new IntentFilter("FULLSCREEN_LOADER_STOP"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(dismissAllDialogs, new IntentFilter("DISMISS_ALL_DIALOGS"));
    }

    /**
     * Shows the progress overlay on FULLSCREEN_LOADER_START; STOP hides it again.
     */
    BroadcastReceiver startFullScreenLoader = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            mainProgressView.setVisibility(View.VISIBLE);
        }
    };

    BroadcastReceiver stopFullScreenLoader = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            mainProgressView.setVisibility(View.GONE);
        }
    };

    /**
     * Any DISMISS_ALL_DIALOGS broadcast, including the one sent by the static dismissAllDialogs,
     * closes this dialog without sending a close result.
     */
    BroadcastReceiver dismissAllDialogs = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            dismiss();
        }
    };

    public void init(View parentView) {

        // The overlay starts hidden until a FULLSCREEN_LOADER_START broadcast arrives.
        mainProgressView = parentView.findViewById(R.id.view_progress);
        mainProgressView.setVisibility(View.GONE);

        closeIB = (ImageButton) parentView.findViewById(R.id.btn_exit);
        closeIB.setOnClickListener(this);

        // Only a theme named dark, in any case, tints the exit icon white; other themes keep the
        // default tint.
        String theme = FXCoreApplication.getAmbiance().getThemeStyle().toString();

        if (theme.equalsIgnoreCase("dark"))
            closeIB.setImageTintList(ColorStateList.valueOf(Color.WHITE));

        Actor actor = null;
        // Takes the first actor whose place is 0, in the iteration order of the scene's actor map;
        // later place-0 actors are ignored.
        Collection<Actor> actorCollection = new ArrayList<Actor>(scene.getActors().values());
        for (Actor a : actorCollection) {
            Log.d(TAG, "setSingleSpaceScenery for " + a.getPlace());
            if (a.getPlace() == 0) {
                actor = a;
                Log.d(TAG, "setSingleSpaceScenery if");
                break;
            }
        }

        // The initial line is the first script line for this actor whose id matches ignoring case
        // and which has no cue.
        ScriptLine initialScriptLine = getInitialScriptForActor(scene.getScript(), actor);
        Fragment scene = null;

        // When that line has indications, they become the fragment's configuration; otherwise the
        // configuration gets null indications. Both branches pass the actor's view id and id, the
        // extras, the intent filter and the finish trigger.
        if (initialScriptLine != null && initialScriptLine.getIndications() != null)
            scene = FXBaseCompatModule.getSceneFragment(actor.getViewId(),
                    new FxBaseModuleConfiguration(actor.getViewId(),
                            initialScriptLine.getIndications()), actor.getId(), serializedExtras, intentFilter, finishTrigger);
        else
            scene = FXBaseCompatModule.getSceneFragment(actor.getViewId(),
                    new FxBaseModuleConfiguration(actor.getViewId(), null), actor.getId(), serializedExtras, intentFilter, finishTrigger);

        if (scene != null) {
            Log.d(TAG, "placeActorInSet begin transaction");
            // Without an attached activity the fragment is built but not placed in the container.
            if (getActivity() != null) {
                getChildFragmentManager().beginTransaction().replace(R.id.container, scene).commit();
            }
        } else {
            Log.d(TAG, "null fragment");
        }

        // In StickyDialogNavigation mode back and outside touches do not cancel the dialog, so it
        // closes through explicit dismiss calls such as the exit button.
        if (this.scene.getSet().getMode().equals("StickyDialogNavigation")) {
            setCancelable(false);
        }
    }

    /**
     * Returns null for a null array or when no line matches; the first match wins, so line order
     * decides which cue-less line starts the actor.
     */
    private ScriptLine getInitialScriptForActor(ScriptLine[] scriptLines, Actor actor) {

        ScriptLine initialScriptLine = null;
        ObjectMapper mapper = new ObjectMapper();

        if (scriptLines != null)
            for (ScriptLine s : scriptLines) {

                if (s.getActorId().equalsIgnoreCase(actor.getId()) && s.getCue() == null) {
                    initialScriptLine = s;
                    break;
                }
            }

        return initialScriptLine;
    }

    @Override
    public void onClick(View v) {

        // Order: send the close result, dismiss, notify the child, broadcast the finish trigger
        // with the extras, then finish the host activity unless intentFilter equals the
        // FXWatchlistItemProductRequired action.
        if (v.getId() == R.id.btn_exit) {
            manageClose();
            dismiss();

            Fragment dialogInside = getChildFragmentManager().findFragmentById(R.id.container);

            if (dialogInside instanceof ChildDialogFragment)
                ((ChildDialogFragment) dialogInside).onParentWillBeClosed();

            // Example: finishTrigger "X" sends a local broadcast with action X, carrying
            // serializedExtras under "extras".
            Intent intent = new Intent(finishTrigger);
            intent.putExtra("extras", serializedExtras);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

            if (!"com.dalnenia.nunchee.fx.core.FXWatchlistItemProductRequired".equals(intentFilter))
                getActivity().finish();
        }
    }

    @Override
    public void onDismissOnSuccess() {
        // Uses the same ON_ACTIVITY_RESULT broadcast and request code 9001 as manageClose, but
        // result code 1 instead of 2.
        TransitionsIntents.notifySceneClosed();

        Intent intent = new Intent("ON_ACTIVITY_RESULT");
        FXActivityResultModel resultData = new FXActivityResultModel();
        resultData.setRequestCode(9001);
        resultData.setResultCode(1);
        intent.putExtra("ON_ACTIVITY_RESULT_EXTRAS", resultData);
        LocalBroadcastManager.getInstance(this.getActivity()).sendBroadcast(intent);

        dismiss();
    }

    @Override
    public void mustAllowClosingDialog(boolean mustAllow) {
        // Enables or disables only the exit button; back presses still reach manageClose.
        closeIB.setEnabled(mustAllow);
    }


    /**
     * Notifies transitions that the scene closed, then broadcasts ON_ACTIVITY_RESULT with request
     * code 9001 and result code 2. Back presses and the exit button call it before the dialog goes
     * away.
     */
    public void manageClose() {
        Log.d(TAG, "onActivityResult: manageCLose:");

        Log.d(TAG, "notifySceneClosed");
        TransitionsIntents.notifySceneClosed();

        Intent intent = new Intent("ON_ACTIVITY_RESULT");
        FXActivityResultModel resultData = new FXActivityResultModel();
        resultData.setRequestCode(9001);
        resultData.setResultCode(2);
        intent.putExtra("ON_ACTIVITY_RESULT_EXTRAS", resultData);

        LocalBroadcastManager.getInstance(this.getActivity()).sendBroadcast(intent);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added after the host's state is saved, where
        // commit would throw; the add can then be lost if the host is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Reaches each BaseDialogFragment whose dismiss receiver is registered at that moment.
     */
    public static void dismissAllDialogs() {
        Intent intent = new Intent("DISMISS_ALL_DIALOGS");
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
    }

}
