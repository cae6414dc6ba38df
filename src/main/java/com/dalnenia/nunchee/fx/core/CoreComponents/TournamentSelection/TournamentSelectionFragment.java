/*
 * Builds a tournament list screen from a configuration passed in the fragment arguments, which
 * Jackson converts into SelectTeamConfiguration. onCreateView creates an empty adapter and then
 * calls loadTournaments, whose success callback fills that adapter. The action button calls
 * saveSelection. That method writes the adapter's selection into the profile data under the
 * preference key and sends the profile as a patch. When the server replies, the profile it returns
 * becomes the cached one, and finishSelection signals the caller and finishes the host activity.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.TournamentSelection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module.SelectTeamConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.TournamentSelection.Adapter.TournamentSelectionAdapter;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * The tournament selector scene ("TournamentSelector"): lists the tournaments, lets the user pick
 * one or several (configuration.multipleSelection) and saves them in the profile under
 * configuration.preferenceKey.
 */
public class TournamentSelectionFragment extends NuncheeFragment {

    @Inject
    FxAnalytics fxAnalytics;

    /**
     * Starts as an empty default, so the screen still builds when no configuration is passed or
     * its conversion fails.
     */
    private SelectTeamConfiguration configuration = new SelectTeamConfiguration();
    private TournamentSelectionAdapter adapter;
    /**
     * Local broadcast action sent once the selection is saved; when it is null, the scene-closed
     * notice is sent instead.
     */
    private String finishTrigger;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_select_notifications_fragment, container, false);
        Bundle arguments = getArguments();
        FxBaseModuleConfiguration baseConfiguration = arguments != null ? arguments.getParcelable("configuration") : null;
        finishTrigger = arguments != null ? arguments.getString("finishTrigger") : null;
        if (baseConfiguration != null && baseConfiguration.getBaseConfig() != null) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // Writes the base config to a JSON string and reads it back as
                // SelectTeamConfiguration, turning whatever structure it holds into the typed
                // class. On any error only the stack trace is printed, and the default
                // configuration stays.
                configuration = objectMapper.readValue(objectMapper.writeValueAsString(baseConfiguration.getBaseConfig()), SelectTeamConfiguration.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FXTextView title = rootView.findViewById(R.id.notifications_title);
        // The title and the button keep their layout text unless the configuration supplies a text
        // map, which Utilities.getStringFromHash resolves.
        if (configuration.getTitleText() != null) title.setText(Utilities.getStringFromHash(configuration.getTitleText()));
        RecyclerView recyclerView = rootView.findViewById(R.id.notifications_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before loadTournaments runs, because the success callback fills
        // it through setData.
        adapter = new TournamentSelectionAdapter(getContext(), new ArrayList<>(), "TournamentSelection", configuration);
        recyclerView.setAdapter(adapter);
        NuncheeButton actionButton = rootView.findViewById(R.id.card_view_action);
        if (configuration.getOkButtonText() != null) actionButton.setText(Utilities.getStringFromHash(configuration.getOkButtonText()));
        actionButton.setOnClickListener(view -> saveSelection());
        loadTournaments();
        return rootView;
    }

    private void loadTournaments() {
        // The loading indicator started here is stopped in each of the three callback outcomes.
        TransitionsIntents.startLoading();
        new FXServiceManager().selectNotificationsInstance().getTournaments("name").enqueue(new FXNuncheeServicesCallback<FXDataObject<TournamentsModel>>() {
            @Override
            public void onSuccess(Call<FXResponse<FXDataObject<TournamentsModel>>> call, FXResponse<FXDataObject<TournamentsModel>> response) {
                TransitionsIntents.stopLoading();
                // A success reply with no data or no item list leaves the list empty and shows no
                // error.
                if (response.getData() != null && response.getData().getItemsList() != null) {
                    adapter.setData(response.getData().getItemsList());
                }
            }

            @Override
            public void onError(Call<FXResponse<FXDataObject<TournamentsModel>>> call, FXError error) {
                TransitionsIntents.stopLoading();
                // isAdded keeps errors from being shown once the fragment has left its activity,
                // while the loading indicator is still stopped.
                if (isAdded()) showError(error);
            }

            @Override
            public void onFailure(Call<FXResponse<FXDataObject<TournamentsModel>>> call, Throwable t) {
                TransitionsIntents.stopLoading();
                if (isAdded()) showError(t);
            }
        });
    }

    /**
     * Sends the chosen tournaments (one map, or a list when several may be chosen) to the profile,
     * keeps the server's profile locally and closes the scene.
     */
    private void saveSelection() {
        // Without a preference key there is nowhere to store the choice, so the click does
        // nothing.
        if (configuration.getPreferenceKey() == null) return;
        // Copies the values of the adapter's selection map into a list, in that map's iteration
        // order.
        ArrayList<HashMap> selected = new ArrayList<>(adapter.getSelectedTournaments().values());
        // An empty selection is saved only when the configuration allows it; otherwise the click
        // is ignored.
        if (selected.isEmpty() && !configuration.isAllowEmptySelection()) return;
        // Uses a new profile with an empty data map when no profile is cached yet.
        UserProfile profile = UserProfile.getProfile() != null ? UserProfile.getProfile() : new UserProfile(new HashMap());
        // With multiple selection the whole list is stored. Otherwise only the first map is
        // stored, or null when nothing is chosen. For example, a list of two maps stores just the
        // first.
        if (configuration.isMultipleSelection()) {
            profile.getData().put(configuration.getPreferenceKey(), selected);
        } else {
            profile.getData().put(configuration.getPreferenceKey(), selected.isEmpty() ? null : selected.get(0));
        }
        TransitionsIntents.startLoading();
        // The whole profile, including the updated key, goes as the patch body.
        new FXServiceManager().getUserCallsInstance().patchProfile(profile).enqueue(new FXNuncheeServicesCallback<HashMap>() {
            @Override
            public void onSuccess(Call<FXResponse<HashMap>> call, FXResponse<HashMap> response) {
                TransitionsIntents.stopLoading();
                // The cached profile is replaced even after the fragment has detached; only the
                // closing step depends on isAdded.
                UserProfile.setProfile(response.getData());
                if (isAdded()) finishSelection();
            }

            @Override
            public void onError(Call<FXResponse<HashMap>> call, FXError error) {
                TransitionsIntents.stopLoading();
                if (isAdded()) showError(error);
            }

            @Override
            public void onFailure(Call<FXResponse<HashMap>> call, Throwable t) {
                TransitionsIntents.stopLoading();
                if (isAdded()) showError(t);
            }
        });
    }

    /**
     * Signals the caller either through a local broadcast on finishTrigger or, when none is set,
     * through the scene-closed notice. In both cases the host activity is then finished.
     */
    private void finishSelection() {
        if (finishTrigger != null) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent(finishTrigger));
        } else {
            TransitionsIntents.notifySceneClosed();
        }
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * The keys "configuration" and "finishTrigger" must match those read in onCreateView.
     */
    public static TournamentSelectionFragment newInstance(FxBaseModuleConfiguration configuration, String actorId, String serializedExtras, String finishTrigger) {
        TournamentSelectionFragment fragment = new TournamentSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable("configuration", configuration);
        args.putString("actorID", actorId);
        args.putString("serializedExtras", serializedExtras);
        args.putString("finishTrigger", finishTrigger);
        fragment.setArguments(args);
        return fragment;
    }
}
