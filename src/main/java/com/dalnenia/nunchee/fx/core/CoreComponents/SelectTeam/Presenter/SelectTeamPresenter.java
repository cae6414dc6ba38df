/*
 * Drives a team-picker screen in a Model-View-Presenter setup. It reads a SelectTeamConfiguration
 * from the launching Bundle, downloads tournaments, turns those not excluded into collapsed
 * sections, and fetches each section's teams on demand. On save it validates the selection held by
 * the view's adapter and sends an analytics event. It then writes the selection under the
 * configured preference key into the stored user options and the user profile, and patches the
 * profile on the server. getBundleData must run first, because several later steps read the
 * configuration it loads. The adapter field is filled only by checkIsValidSelectedTeams, which
 * setDataInformation calls before anything is saved.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fx.architecture.mvp.BasePresenter;
import com.google.android.material.snackbar.Snackbar;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Adapters.SelectTeamAdapter;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module.SelectTeamConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.View.ISelectTeamView;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel;
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.utils.DialogUtils;
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

/**
 * Keeps state across network callbacks: the tournament lists grow with each download, and the
 * adapter reference is refreshed from the view each time the selection is checked.
 */
public class SelectTeamPresenter extends BasePresenter<ISelectTeamView> {

    private static final String TAG = "SelectTeamPresenter";
    /**
     * Read from the Bundle key "finishTrigger". When it is non-null, the screen may close right
     * after tournaments load, if auto-close is configured and a team is already selected.
     */
    String finishTrigger;

    private Context context;
    /**
     * Taken from the view by checkIsValidSelectedTeams. The save, tracking and profile steps read
     * this field, so they depend on that check having run first.
     */
    private SelectTeamAdapter adapter;
    /**
     * Filled by getBundleData and null until then; setViewConfiguration, setDataInformation and
     * setNewProfile do nothing while it is null.
     */
    private SelectTeamConfiguration configuration;
    private FxAnalytics fxAnalytics;

    /**
     * Tournaments left after exclusion, appended on each download and never cleared. It backs both
     * the section list and the child lookup in getSectionsSortList.
     */
    private ArrayList<TournamentsModel> tournamentsPending = new ArrayList<>();
    /**
     * Every downloaded tournament, including excluded ones, appended on each download.
     */
    private ArrayList<TournamentsModel> mAlltournaments = new ArrayList<>();

    /**
     * Raw team items from every successful per-tournament request, appended in arrival order
     * before sorting or de-duplication.
     */
    List<TeamExtendedModel> prevTeamsTournament = new ArrayList<>();

    public SelectTeamPresenter(Context context, FxAnalytics fxAnalytics) {
        this.context = context;
        this.fxAnalytics = fxAnalytics;
    }

    public String getFinishTrigger() {
        return finishTrigger;
    }

    /**
     * The parcelable base config is written to JSON and read back with Jackson as a
     * SelectTeamConfiguration. With a null Bundle, only the loading transition starts and nothing
     * is downloaded.
     */
    public void getBundleData(Bundle actionIntent) {
        TransitionsIntents.startLoading();
        if (actionIntent != null) {
            ObjectMapper objectMapper = new ObjectMapper();
            FxBaseModuleConfiguration configurationObject = actionIntent.getParcelable("configuration");

            try {
                Log.d(TAG + "CONFIG", objectMapper.writeValueAsString(configurationObject.getBaseConfig()));
                this.configuration = objectMapper.readValue(objectMapper.writeValueAsString(configurationObject.getBaseConfig()), SelectTeamConfiguration.class);
                this.finishTrigger = actionIntent.getString("finishTrigger");
                setViewConfiguration();
                downloadTournaments();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests the tournament list with the single value "priority", showing the progress dialog
     * until a response arrives.
     */
    private void downloadTournaments() {
        FXServiceManager manager = new FXServiceManager();
        manager.setupRestClient(context);
        ArrayList<String> tournamentsList = new ArrayList<>();
        tournamentsList.add("priority");

        getMvpView().progressDialogAction(true);
        manager.selectNotificationsInstance().getTournaments(Utilities.generateStringFromArrayList(tournamentsList)).enqueue(new FXNuncheeServicesCallback<FXDataObject<TournamentsModel>>() {

            @Override
            public void onSuccess(Call<FXResponse<FXDataObject<TournamentsModel>>> call, FXResponse<FXDataObject<TournamentsModel>> response) {


                setTournamentsData(response.getData().getItemsList());


                // Auto-close needs all three conditions: a finish trigger from the Bundle,
                // autoCloseOnCutMode in the configuration, and a non-empty selection already in
                // the adapter. Passing false makes the check inspect the adapter instead of
                // returning true at once.
                if (getFinishTrigger() != null && configuration.getAutoCloseOnCutMode() && checkIsValidSelectedTeams(false)) {
                    getMvpView().finishActionView();
                } else {
                    getMvpView().progressDialogAction(false);
                }
            }

            @Override
            public void onError(Call<FXResponse<FXDataObject<TournamentsModel>>> call, FXError error) {
                // The error and failure paths only log and hide the dialog; setTournamentsData is
                // not called, so no sections are built.
                Log.e(TAG, "onResponse: code:  " + error.getCode());
                Log.e(TAG, "onResponse: response isnt Successful" + error.getErrorDescription());
                getMvpView().progressDialogAction(false);
            }

            @Override
            public void onFailure(Call<FXResponse<FXDataObject<TournamentsModel>>> call, Throwable t) {
                Log.d(TAG, "onFailure tournaments " + t.getLocalizedMessage());
                getMvpView().progressDialogAction(false);
            }
        });
    }


    /**
     * Called from getBundleData and also public; it does nothing until a configuration has been
     * loaded.
     */
    public void setViewConfiguration() {
        if (configuration != null) {
            getMvpView().setViewConfiguration(configuration);
        }
    }

    /**
     * Returns true at once when the argument is true, and callers pass allowEmptySelection to let
     * an empty choice through. Otherwise it is true only if the view's adapter exists and holds at
     * least one selected team. Example: false with two teams selected gives true; false with no
     * adapter gives false. It also refreshes the adapter field.
     */
    public Boolean checkIsValidSelectedTeams(Boolean isValidAnswer) {
        adapter = getMvpView().getAdapter();
        if (!isValidAnswer) {
            if (adapter != null) {
                if (adapter.getSelectedTeams() != null && adapter.getSelectedTeams().size() > 0) {
                    isValidAnswer = true;
                } else {
                    isValidAnswer = false;
                }
            } else {
                isValidAnswer = false;
            }
        } else {
            isValidAnswer = true;
        }
        return isValidAnswer;
    }


    /**
     * Entry point for saving. Without a configuration it does nothing. Otherwise it saves and
     * tracks, or shows a snackbar on the adapter's list asking for a team. The snackbar branch
     * reads the adapter from the view again, so an adapter is needed even when the selection is
     * empty.
     */
    public void setDataInformation() {
        if (configuration != null) {

            if (checkIsValidSelectedTeams(configuration.isAllowEmptySelection())) {
                setNewProfile();
                trackSaveTeam();
            } else {
                Snackbar snackbar = Snackbar.make(getMvpView().getAdapter().getMainRecyclerView(), context.getString(R.string.select_one_team), Snackbar.LENGTH_SHORT);
                DialogUtils.setSnackbarColor(snackbar, context, null);
                snackbar.show();
            }

        }
    }

    /**
     * Chooses the event by the preference key of the adapter's configuration, not the presenter's
     * field. Keys other than the two known ones send no event.
     */
    private void trackSaveTeam() {
        SelectTeamConfiguration configuration = adapter.getConfiguration();
        if ("followingTeams".equals(configuration.getPreferenceKey())) {
            trackFollowingTeams();
        } else if ("favoriteTeam".equals(configuration.getPreferenceKey())) {
            trackFavoriteTeam();
        }
    }

    /**
     * Reads the first entry the selected-teams map yields. With several selections, which entry
     * comes first follows HashMap order, not the order of picking.
     */
    private void trackFavoriteTeam() {

        Iterator<Map.Entry<String, HashMap>> iterator = adapter.getSelectedTeams().entrySet().iterator();

        String teamId = null;
        String teamName = null;

        // An empty selection is tracked as "none"
        Map.Entry<String, HashMap> entry = iterator.hasNext() ? iterator.next() : null;

        if (entry != null){

            HashMap hash = entry.getValue();

            teamId = (String) hash.get("_id");
            teamName = (String) hash.get("name");

        }

        HashMap<String,String> map = new HashMap();

        // Both id and name must be present; a team missing either is reported the same way as no
        // team.
        if (teamId != null && teamName != null){
            map.put("team_id", teamId);
            map.put("team_name", teamName);
        } else {
            map.put("team", "none");
        }

        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.FAVORITE_TEAM_SAVE.getLabel(), map);

    }

    private void trackFollowingTeams() {

        // Only the number of selected teams is sent, as a string; for example, three picks give
        // teams_count "3".
        int teamCount = adapter.getSelectedTeams().size();

        HashMap<String,String> map = new HashMap();
        map.put("teams_count", String.valueOf(teamCount));

        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.FOLLOWING_TEAM_SAVE.getLabel(), map);

    }

    /**
     * Drops tournaments whose _id is in the configured exclude list and appends the rest to the
     * pending list. Example: downloading A, B and C with B's id excluded leaves pending A and C,
     * while the full list gets all three.
     */
    private void setTournamentsData(ArrayList<TournamentsModel> tournaments) {

        ArrayList<String> excludedTournaments = new ArrayList<>();

        if (configuration != null && configuration.getExcludeTournaments() != null) {
            excludedTournaments = new ArrayList<>(Arrays.asList(configuration.getExcludeTournaments()));
        }

        ArrayList<TournamentsModel> tournamentsResult;
        tournamentsResult = new ArrayList<>(tournaments);

        // Matches are collected first and removed after the loop, because removing inside the
        // for-each would throw a ConcurrentModificationException.
        ArrayList<TournamentsModel> toRemove = new ArrayList<>();

        for (TournamentsModel model : tournamentsResult) {
            if (excludedTournaments.contains(model.get_id())) {
                toRemove.add(model);
            }
        }
        tournamentsResult.removeAll(toRemove);

        /* append last filter results */
        this.tournamentsPending.addAll(tournamentsResult);
        this.mAlltournaments.addAll(tournaments);

        getTournaments();
    }

    /**
     * Builds one collapsed section per pending tournament with no teams yet; getTeamsTournament
     * fills in the teams later, per section. The view receives the whole rebuilt list each time.
     */
    private void getTournaments() {
        List<SectionModel> allSections = new ArrayList<>();
        int i = 0;
        for (TournamentsModel model : this.tournamentsPending) {
            SectionModel sectionModel = new SectionModel();
            sectionModel.setTitle(model.getName());
            sectionModel.set_id(model.get_id());
            sectionModel.setIcon(model.getIcon());
            // The index equals the section's position: it starts at 0 and becomes the list size
            // after each add, so sections get 0, 1, 2 and so on.
            sectionModel.setIndex(i);

            // With a background image, the section uses a mostly opaque black (alpha F2);
            // otherwise it uses plain white.
            if (configuration != null && configuration.isUseBackgroundImage()) {
                sectionModel.setBackgroundColor("#F2000000");
            } else {
                sectionModel.setBackgroundColor("#ffffff");
            }
            sectionModel.setTextColor(configuration.getTextColor());

            sectionModel.setCheck(" ");
            sectionModel.setTextColor(configuration.getTextColor());
            sectionModel.setCheck(" ");

            // Zero elements and collapsed, since team data has not been requested yet.
            sectionModel.setNumberOfElements(0);
            sectionModel.setIsExpanded(false);
            allSections.add(sectionModel);
            i = allSections.size();
        }

        getMvpView().setDataInAdapter(allSections, configuration);

    }


    /**
     * Loads the teams of one tournament section and hands them, sorted and de-duplicated, to the
     * view at the given position. Both parameters are final because the callback reads them after
     * this method returns.
     */
    public void getTeamsTournament(final SectionModel model, final int position) {

        FXServiceManager manager = new FXServiceManager();
        manager.setupRestClient(context);

        manager.selectNotificationsInstance().getTeamsByTournament(model.get_id()).enqueue(new FXNuncheeServicesCallback<FXDataObject<TeamExtendedModel>>() {
            @Override
            public void onSuccess(Call<FXResponse<FXDataObject<TeamExtendedModel>>> call, FXResponse<FXDataObject<TeamExtendedModel>> startSessionResponse) {


                prevTeamsTournament.addAll(Arrays.asList(startSessionResponse.getData().getItems()));
                Log.d(TAG, "onResponse success tournament " + Utilities.getStringFromHash(model.getName()));
                getMvpView().insertDataInSection(position, getSectionsSortList(startSessionResponse.getData().getItemsList()));

            }

            @Override
            public void onError(Call<FXResponse<FXDataObject<TeamExtendedModel>>> call, FXError error) {

                Log.d(TAG, "onResponse error tournament " + Utilities.getStringFromHash(model.getName()));

                // Any error code gives the section null instead of a team list, and no retry
                // happens.
                getMvpView().insertDataInSection(position, null);
            }

            // A transport failure inserts nothing into the section and leaves the dialog
            // untouched.
            @Override
            public void onFailure(Call<FXResponse<FXDataObject<TeamExtendedModel>>> call, Throwable t) {

            }


        });
    }

    //SetList Sort
    private ArrayList<TeamExtendedModel> getSectionsSortList(ArrayList<TeamExtendedModel> teams) {

        ArrayList<TeamExtendedModel> newTeams = new ArrayList<>();

        // Sorts the caller's list in place by name using case-sensitive String ordering, so
        // uppercase initials come before lowercase ones.
        Collections.sort(teams, new Comparator<TeamExtendedModel>() {
            @Override
            public int compare(TeamExtendedModel s1, TeamExtendedModel s2) {
                return s1.getName().compareTo(s2.getName());
            }
        });

        // Each team keeps only tournaments with a non-null _id. A kept tournament whose id matches
        // a pending one, ignoring case, takes that pending tournament's children when it has none
        // of its own.
        for (TeamExtendedModel model : teams) {
            TournamentsModel[] tournamentsModels = model.getTournaments();
            List<TournamentsModel> modelsList = new ArrayList<>();
            for (TournamentsModel tournamentsModel : tournamentsModels) {
                String id = tournamentsModel.get_id();
                if (id != null) {
                    modelsList.add(tournamentsModel);
                    for (TournamentsModel priorityModel : tournamentsPending) {
                        if (id.equalsIgnoreCase(priorityModel.get_id())) {
                            if (tournamentsModel.get__children() == null) {
                                tournamentsModel.set__children(priorityModel.get__children());
                            } else {
                                tournamentsModel.get__children().get(priorityModel.get__children());
                            }
                        }
                    }
                }
            }
            // Copies the kept tournaments into a new array, replacing the team's original array.
            TournamentsModel[] models = new TournamentsModel[modelsList.size()];
            int t = 0;
            for (TournamentsModel tournamentsModel : modelsList) {
                models[t] = tournamentsModel;
                t++;
            }
            model.setTournaments(models);
            newTeams.add(model);
        }


        // Filter Same Teams
        Set<String> names = new HashSet<String>();
        // Keeps the first team for each short name after sorting. For example, Alpha and Beta
        // sharing short name X leave only Alpha. A null short name also counts as one value.
        ArrayList<TeamExtendedModel> teamsFilter = new ArrayList<>();
        for (int i = 0; i < newTeams.size(); i++) {
            if (!names.contains(newTeams.get(i).getShortName())) {
                teamsFilter.add(newTeams.get(i));
                names.add(newTeams.get(i).getShortName());
            }
        }

        return teamsFilter;
    }


    //User Profile Feature
    private void setNewProfile() {
        // Saves nothing unless a non-empty preference key is configured. The old value under that
        // key is removed from the profile first, so the new selection fully replaces it.
        if (configuration != null && configuration.getPreferenceKey() != null && !configuration.getPreferenceKey().isEmpty()) {
            UserProfile profile = UserProfile.getProfile();
            // With no stored profile, a fresh one is used and its data map is created.
            if (profile == null) {
                profile = new UserProfile();
                if (profile.getData() == null) {
                    profile.setData(new HashMap<String, Object>());
                }
            }

            if (profile != null && profile.getData() != null && profile.getData().containsKey(configuration.getPreferenceKey())) {
                profile.getData().remove(configuration.getPreferenceKey());
            }

            if (profile != null && profile.getData() == null) {
                profile.setData(new HashMap<String, Object>());
            }


            FXUserOptions userOptions = FXUserOptions.getUserOptions();
            // Existing user options get the selected teams under the key and are stored again, and
            // the stored profile also gets the raw selection map. A NullPointerException here is
            // printed and the method carries on.
            if (userOptions != null && userOptions.getUserOptionsHash() != null && configuration != null && configuration.getPreferenceKey() != null) {
                try {
                    if (adapter != null && adapter.getSelectedTeams() != null) {
                        userOptions.getUserOptionsHash().put(configuration.getPreferenceKey(), adapter.getSelectedTeams());
                    }
                    FXUserOptions.addUserOptions(userOptions);


                    UserProfile userProfile = UserProfile.getProfile();
                    if (userProfile == null) {
                        userProfile = new UserProfile();
                    }
                    if (userProfile != null && userProfile.getData() == null) {
                        userProfile.setData(new HashMap<String, Object>());
                    }
                    HashMap hash = userProfile.getData();
                    hash.put(configuration.getPreferenceKey(), adapter.getSelectedTeams());
                    userProfile.setData(hash);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            } else {
                // Without usable options, a new set holding only this key is created and stored.
                userOptions = new FXUserOptions();
                HashMap<String, Object> hashUserOptions = new HashMap<>();
                hashUserOptions.put(configuration.getPreferenceKey(), adapter.getSelectedTeams());
                userOptions.setUserOptions(hashUserOptions);
                FXUserOptions.addUserOptions(userOptions);

                FXUserOptions.addUserOptions(userOptions);


                UserProfile userProfile = UserProfile.getProfile();
                if (userProfile == null) {
                    userProfile = new UserProfile();
                }
                if (userProfile.getData() == null) {
                    userProfile.setData(new HashMap<String, Object>());
                }
                HashMap hash = userProfile.getData();
                hash.put(configuration.getPreferenceKey(), adapter.getSelectedTeams());
                userProfile.setData(hash);
            }

            // Multiple selection sends every selected team as an array; single selection sends one
            // team object.
            if (this.configuration.isMultipleSelection()) {


                ObjectMapper objectMapper = new ObjectMapper();

                ArrayList<HashMap> teamsList;
                if (adapter != null && adapter.getSelectedTeams() != null && adapter.getSelectedTeams().size() > 0) {
                    teamsList = new ArrayList<>(adapter.getSelectedTeams().values());
                } else {
                    teamsList = new ArrayList<>();
                }
                // An empty selection still reaches putNewProfile, carrying an empty array.
                HashMap[] teams = teamsList.toArray(new HashMap[teamsList.size()]);

                try {

                    profile.getData().put(configuration.getPreferenceKey(), teams);
                    Log.d(TAG, "new_test " + objectMapper.writeValueAsString(profile.getData()));
                    Log.d(TAG, objectMapper.writeValueAsString(profile.getData()));


                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }

                putNewProfile(profile);
            } else {
                ArrayList<HashMap> teams = new ArrayList<>();
                if (adapter != null && adapter.getSelectedTeams() != null && adapter.getSelectedTeams().size() > 0) {

                    HashMap<String, HashMap> selectedTeams = adapter.getSelectedTeams();
                    teams = new ArrayList<>();
                    for (Map.Entry<String, HashMap> entry : selectedTeams.entrySet()) {
                        HashMap hash = entry.getValue();
                        teams.add(hash);
                    }

                }

                // With no selected team in single mode, no request is made, so this path does not
                // close the view.
                if (teams.size() > 0) {
                    // Takes the first map that HashMap iteration gives.
                    HashMap map = teams.get(0);
                    // The country may be a plain string or a map with a "code". Either way, a
                    // non-empty value is copied into location.original, creating the location map
                    // if it is absent. Example: country {code: "AR"} gives location {original:
                    // "AR"}.
                    if (map.containsKey("country")) {
                        Object rawCountry = map.get("country");
                        String country = null;
                        if (rawCountry instanceof String) {
                            country = (String) rawCountry;
                        } else if (rawCountry instanceof HashMap) {
                            HashMap hash = (HashMap) rawCountry;
                            if (hash.containsKey("code")) {
                                Object codeCountry = hash.get("code");
                                if (codeCountry != null) {
                                    country = (String) codeCountry;
                                }
                            }
                        }

                        if (country != null && !country.isEmpty()) {
                            if (map.containsKey("location") && map.get("location") != null) {
                                HashMap location = (HashMap) map.get("location");
                                location.put("original", country);
                            } else {
                                Map<String, String> location = new HashMap<>();
                                location.put("original", country);
                                map.put("location", location);
                            }

                        }
                    }
                    profile.getData().put(configuration.getPreferenceKey(), teams.get(0));
                    putNewProfile(profile);
                }
            }

        }
    }

    /**
     * Sends the profile as a patch only when the device reports a connection. Offline, the
     * prepared call is never enqueued and the screen stays open. On success, the server's returned
     * data becomes the stored profile and the view closes. On an error, the server's user message
     * is shown.
     */
    private void putNewProfile(final UserProfile profile) {


        // Runs before serialising and sending, because it reshapes the multiple-selection array in
        // the profile.
        purgeProfile(profile);
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            Log.d(TAG, "putNewProfile: " + objectMapper.writeValueAsString(profile));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        FXServiceManager manager = new FXServiceManager();
        manager.setupRestClient(context);

        Call<FXResponse<HashMap>> putProfile = manager.getUserCallsInstance().patchProfile(profile);
        NetworkConnection connection = new NetworkConnection(FXCoreApplication.getInstance());
        if (connection.isNetworkOnline()) {
            getMvpView().progressDialogAction(true);

            putProfile.enqueue(new FXNuncheeServicesCallback<HashMap>() {

                @Override
                public void onSuccess(Call<FXResponse<HashMap>> call, FXResponse<HashMap> response) {
                    Log.d(TAG, "success");

                    UserProfile profile = new UserProfile();
                    profile.setData(response.getData());
                    ObjectMapper objectMapper = new ObjectMapper();
                    try {
                        Log.d(TAG, "TEST_SAVE" + objectMapper.writeValueAsString(response.getData()));
                        Log.d(TAG, "TEST_SAVE" + profile.getData());

                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                    }


                    // The stored profile is replaced by the data the server returned, not by the
                    // data that was sent.
                    UserProfile.setProfile(profile.getData());
                    getMvpView().progressDialogAction(false);
                    getMvpView().finishActionView();
                }

                @Override
                public void onError(Call<FXResponse<HashMap>> call, FXError error) {

                    Log.d(TAG, "error");
                    getMvpView().progressDialogAction(false);
                    getMvpView().showDialogMessage(Utilities.getStringFromHash(error.getUserMessage()));
                }

                @Override
                public void onFailure(Call<FXResponse<HashMap>> call, Throwable t) {

                    Log.e(TAG, "onFailure: " + t.getMessage());
                    getMvpView().progressDialogAction(false);
                }
            });

        } else {
            Log.d(TAG, "dont have internet connection");
        }
    }

    /**
     * Acts only when the key holds a HashMap array, which the multiple-selection path puts there.
     * Teams are keyed by _id, so repeated ids collapse to the last one and teams without an _id
     * are dropped. The values collection then replaces the array, and the profile is saved locally
     * before the request. Example: ids 1, 1 and 2 plus one team with no id leave two teams.
     */
    private void purgeProfile(UserProfile profile) {
        if (profile.getData().containsKey(configuration.getPreferenceKey())) {

            if (profile.getData().get(configuration.getPreferenceKey()) instanceof HashMap[]) {
                HashMap[] profileTeams = (HashMap[]) profile.getData().get(configuration.getPreferenceKey());

                HashMap<String, HashMap> teams = new HashMap<>();
                for (HashMap map : profileTeams) {

                    if (map.containsKey("_id")) {
                        teams.put((String) map.get("_id"), map);
                    }
                }
                profile.getData().put(configuration.getPreferenceKey(), teams.values());
                UserProfile.setProfile(profile.getData());
            }
        }
    }

}
