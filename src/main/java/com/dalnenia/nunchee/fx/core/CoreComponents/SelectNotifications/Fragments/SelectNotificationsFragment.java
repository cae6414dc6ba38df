/*
 * Shows a list of notification settings, lets the user pick from it, and saves the picks into the
 * user profile on the server and on the device. On first creation the fragment reads the actor id,
 * extras, finish trigger and a module configuration from its arguments. It turns the configuration
 * into a SelectNotificationConfiguration with a Jackson round-trip. On re-creation it restores
 * those same values from the saved state. Both paths then style the title and background and build
 * the adapter that holds the user's picks. The action button merges that selection into the stored
 * profile under the configuration's preference key, then patches the profile while a progress
 * dialog that cannot be cancelled is shown; on success it updates the local user options and
 * profile, sends a local broadcast and finishes the activity.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Adapters.SelectNotificationAdapter;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Module.SelectNotificationButtonConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Module.SelectNotificationConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Module.SelectNotificationsBaseSettings;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel;
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import retrofit2.Call;

public class SelectNotificationsFragment extends NuncheeFragment {

    private View rootView;
    private ImageView background;
    private FXTextView title;
    private RecyclerView recyclerView;
    LinkedHashMap<String, ArrayList<SelectNotificationsBaseSettings>> optionsSelected = new LinkedHashMap<>();
    private SelectNotificationAdapter adapter;
    private NuncheeButton actionButton;
    private SelectNotificationConfiguration configuration;
    /**
     * These three values come from the arguments on first creation and from the saved state
     * afterwards; onSaveInstanceState writes them back under the same keys.
     */
    private String actorID;
    private String serializedExtras;
    private String finishTrigger;
    private static final String TAG = "NotificationsFragment";
    /**
     * Shown while the profile patch runs; the callbacks and onDestroyView dismiss it, and
     * onDestroyView also sets it to null.
     */
    private ProgressDialog mProgressDialog;
    private ProgressBar progress;

    private ArrayList<TournamentsModel> tournamentsPending = new ArrayList<>();
    private ArrayList<SectionModel> sectionModels = new ArrayList<>();
    private ArrayList<TeamExtendedModel> teams = new ArrayList<>();

    /**
     * Set by SelectNotificationsFragment_MembersInjector; passed to the adapter and used to log
     * the save event.
     */
    @Inject
    FxAnalytics fxAnalytics;

    public SelectNotificationsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Views are inflated first because both branches below touch title, rootView, recyclerView
        // and progress.
        inflateViews(inflater, container);
        if(savedInstanceState == null) {
            TransitionsIntents.startLoading();
            Bundle arguments = getArguments();
            // With no arguments, no configuration is loaded and neither setData nor stopLoading
            // runs.
            if (arguments != null) {
                actorID = arguments.getString("actorID");
                ObjectMapper mapper = new ObjectMapper();
                FxBaseModuleConfiguration baseConfiguration = arguments.getParcelable("configuration");
                try {
                    // Serializes the base config to JSON and reads it back, so its properties are
                    // mapped by name onto the typed configuration; a mapping error lands in the
                    // IOException catch below.
                    configuration = mapper.readValue(mapper.writeValueAsString(baseConfiguration.getBaseConfig()), SelectNotificationConfiguration.class);
                    serializedExtras = arguments.getString("serializedExtras");
                    finishTrigger = arguments.getString("finishTrigger");
                    // setData runs last here, so its background colour rule (config colour, or the
                    // fallback) is the one left in place.
                    setBackgroundImage();
                    setData();
                } catch (IOException e) {
                    // On a failed conversion configuration stays null, so no adapter is built and
                    // the action button does nothing.
                    e.printStackTrace();
                    progress.setVisibility(View.GONE);
                    TransitionsIntents.stopLoading();
                }
            }
        } else {
                TransitionsIntents.startLoading();
                Log.d(TAG, "instance != null");
                // The restored configuration is already the typed class, so no Jackson conversion
                // is needed. setBackgroundImage runs after setData here, but it only sets a colour
                // when the config colour is valid, so the end result matches the first-creation
                // path.
                restoreInstance(savedInstanceState);
                setData();
                setBackgroundImage();

        }
        return rootView;
    }

    /**
     * No refresh behaviour; the override is empty.
     */
    @Override
    public void eventRefreshFragment() {

    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed so its window does not outlive the view. It is set to null so
        // later callbacks skip their dismiss and error dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in restoreInstance.
        outState.putParcelable("configuration", configuration);
        outState.putString("actorID", actorID);
        outState.putString("serializedExtras", serializedExtras);
        outState.putString("finishTrigger", finishTrigger);
    }

    private void restoreInstance(Bundle savedInstanceState) {
        Log.d(TAG, "restoreInstance");
        configuration = savedInstanceState.getParcelable("configuration");
        actorID = savedInstanceState.getString("actorID");
        serializedExtras = savedInstanceState.getString("serializedExtras");
        finishTrigger = savedInstanceState.getString("finishTrigger");
    }

    /**
     * Applies the title text, an optional background image, a valid background colour and the
     * title style. Any exception inside is only printed, so a partial configuration leaves the
     * remaining steps undone without failing the screen.
     */
    private void setBackgroundImage(){
        if (this.configuration != null) {
            try {
                title.setText(Utilities.getStringFromHash(this.configuration.getTitleText()));
                if(this.configuration.isUseBackgroundImage()){
                    Utilities.loadImage(getActivity(), background, this.configuration.getBackgroundImage().get_id(), R.drawable.poster2x3,
                            configuration.getBackgroundImage().getType(), this.configuration.getBackgroundImage().getMode());
                }
            // isColorStringValid is checked first because Color.parseColor throws on strings it
            // cannot parse.
            if(this.configuration.getBackgroundColor() != null && Utilities.isColorStringValid(this.configuration.getBackgroundColor())) {
                    rootView.setBackgroundColor(Color.parseColor(this.configuration.getBackgroundColor()));
            }
                NuncheeThemes.applyStyle(title, rootView, "FONT_REGULAR", "H4");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs outside the null check and after applyStyle, so this text colour always wins over
        // the style's colour, even without a configuration.
        title.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));
    }

    private void inflateViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_select_notifications_fragment, container, false);
        background = rootView.findViewById(R.id.select_team_background);
        recyclerView = rootView.findViewById(R.id.notifications_recyclerView);
        title = rootView.findViewById(R.id.notifications_title);
        progress = rootView.findViewById(R.id.progress);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        actionButton = rootView.findViewById(R.id.card_view_action);
        actionButton.asPrimary(true);
        // The analytics event is logged as soon as the request is started, not when it succeeds,
        // because the call below is asynchronous.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(configuration != null) {
                    setNewProfile();

                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.NOTIFICATIONS_SAVE.getLabel(), null);
                }
            }
        });
    }

    /**
     * Starts from the stored profile, or from an empty one if there is none, and replaces only the
     * entry under the preference key. Example: stored data {lang:"es", alerts:[old]} with key
     * "alerts" becomes {lang:"es", alerts:[current selection]}, and the whole map is sent.
     */
    private void setNewProfile() {
        UserProfile actualSavedProfile = UserProfile.getProfile();
        if(actualSavedProfile == null || actualSavedProfile.getData() == null){
            actualSavedProfile = new UserProfile();
            actualSavedProfile.setData(new HashMap<String, Object>());
        }
        if(actualSavedProfile.getData().containsKey(configuration.getPreferenceKey())){
            actualSavedProfile.getData().remove(configuration.getPreferenceKey());
        }
        ObjectMapper mapper = new ObjectMapper();
        actualSavedProfile.getData().put(configuration.getPreferenceKey(), adapter.getSelectedNotifications());
        putNewProfile(actualSavedProfile);
    }

    private void putNewProfile(FXUserOptions userOptions) {
        FXUserOptions.addUserOptions(userOptions);
        getActivity().finish();
    }

    /**
     * Builds the REST client and the patch call, but enqueues it only when the network is online;
     * offline, the call is dropped after a log line and the screen stays open.
     */
    private void putNewProfile(UserProfile actualSavedProfile) {
        FXServiceManager servicesManager = new FXServiceManager();
        servicesManager.setupRestClient(getContext());
        Call<FXResponse<HashMap>> call = servicesManager.getUserCallsInstance().patchProfile(actualSavedProfile);
        // Internet is available
        if(new NetworkConnection(FXCoreApplication.getInstance()).isNetworkOnline()){
            // Empty title and message; it is not cancellable, so the user cannot dismiss it while
            // the request runs.
            mProgressDialog  = ProgressDialog.show(getContext(), "", "");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            call.enqueue(new FXNuncheeServicesCallback<HashMap>() {
                @Override
                public void onSuccess(Call<FXResponse<HashMap>> call, FXResponse<HashMap> response) {
                    Log.d(TAG, "success");
                    // The new local profile is built from the server's response data, not from the
                    // map that was sent.
                    UserProfile profile = new UserProfile();
                    profile.setData(response.getData());
                    FXUserOptions userOptions = FXUserOptions.getUserOptions();

                    // If stored user options exist, the selection is written into them in place.
                    // Otherwise new options holding only this key are stored.
                    if(userOptions != null && userOptions.getUserOptionsHash() != null && configuration != null && configuration.getPreferenceKey() != null) {
                        userOptions.getUserOptionsHash().put(configuration.getPreferenceKey(), adapter.getSelectedNotifications());
                        FXUserOptions.addUserOptions(userOptions);
                    } else {
                        FXUserOptions updatedOptions = new FXUserOptions();
                        HashMap<String, Object> updatedUserOptions = new HashMap<>();
                        updatedUserOptions.put(configuration.getPreferenceKey(), adapter.getSelectedNotifications());
                        updatedOptions.setUserOptions(updatedUserOptions);
                        FXUserOptions.addUserOptions(updatedOptions);
                    }

                    ObjectMapper mapper = new ObjectMapper();

                    try {
                        Log.d(TAG, "TEST_SAVE" + mapper.writeValueAsString(response.getData()));
                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                    }
                    Log.d(TAG, "onResponse: finish trigger " + finishTrigger);
                    // The saved profile is replaced with what the server returned.
                    UserProfile.setProfile(profile.getData());
                    if(mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    // A non-null finishTrigger is used as the broadcast action for whoever started
                    // this screen. Otherwise a fixed action is sent and the scene is reported
                    // closed. getActivity can be null if the fragment was detached before the
                    // response arrived.
                    if(finishTrigger != null) {
                        Intent intent = new Intent(finishTrigger);
                        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        Intent intent = new Intent("com.dalnenia.nunchee.fx.core.PushSelectionFinish");
                        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
                        TransitionsIntents.notifySceneClosed();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }

                @Override
                public void onError(Call<FXResponse<HashMap>> call, FXError error) {
                    Log.d(TAG, "error");
                    // The error dialog appears only while the progress dialog still exists, that
                    // is, while the view has not been destroyed.
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        showSimpleDialogMessage(Utilities.getStringFromHash(error.getUserMessage()));
                    }

                }

                @Override
                public void onFailure(Call<FXResponse<HashMap>> call, Throwable t) {
                    // A transport failure only removes the progress dialog; no message is shown.
                    Log.d(TAG, "failure");
                    if(mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                }
            });
        } else {
            Log.d(TAG, "dont have internet connection");
        }
    }

    /**
     * Shows a plain message with an OK button that closes the dialog.
     */
    public void showSimpleDialogMessage(String message) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Argument keys here must match the ones onCreateView reads on first creation.
     */
    public static SelectNotificationsFragment newInstance(FxBaseModuleConfiguration configuration, String actorID, String serializedExtras, String finishTrigger) {
        SelectNotificationsFragment fragment = new SelectNotificationsFragment();
        Bundle args = new Bundle();
        args.putString("actorID", actorID);
        args.putString("serializedExtras", serializedExtras);
        args.putString("finishTrigger", finishTrigger);
        args.putParcelable("configuration", configuration);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the adapter from the configuration's base settings and applies button and background
     * styling before hiding the spinner. On an IOException the spinner stays visible and loading
     * is not stopped.
     */
    private void setData() {

        try {
            adapter = new SelectNotificationAdapter(getActivity(), configuration.getBaseSettings(), actorID, configuration, fxAnalytics);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            Log.d(TAG, "setData");
            setViewConfiguration(configuration);
            progress.setVisibility(View.GONE);
            TransitionsIntents.stopLoading();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setViewConfiguration(SelectNotificationConfiguration configuration) {

        if (configuration.getButton() != null) {
            SelectNotificationButtonConfiguration buttonConfiguration = configuration.getButton();

            // Each button property is applied only when present, and colours only when valid, so
            // missing values keep the button's own defaults.
            if(buttonConfiguration.getBackgroundColor() != null  && Utilities.isColorStringValid(buttonConfiguration.getBackgroundColor()))
                actionButton.setButtonColor(Color.parseColor(buttonConfiguration.getBackgroundColor()));
            if(buttonConfiguration.getText() != null)
                actionButton.setText(Utilities.getStringFromHash(buttonConfiguration.getText()));
            if(buttonConfiguration.getTextColor() != null  && Utilities.isColorStringValid(buttonConfiguration.getTextColor()))
                actionButton.setTextColor(Color.parseColor(buttonConfiguration.getTextColor()));
            // Fades the button to full opacity over 1200 ms.
            actionButton.animate().alpha(1.0f).setDuration(1200);

        }

        // Falls back to a theme colour when the configured background colour is missing or
        // invalid.
        if(configuration.getBackgroundColor() != null && Utilities.isColorStringValid(configuration.getBackgroundColor())) {
            rootView.setBackgroundColor(Color.parseColor(configuration.getBackgroundColor()));
        } else {
            rootView.setBackgroundColor(Utilities.getColor(20001));
        }

    }

}
