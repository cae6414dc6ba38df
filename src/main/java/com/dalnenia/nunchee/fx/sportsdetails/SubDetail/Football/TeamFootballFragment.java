/*
 * Shows one football team's detail. It takes the tournament, season and team ids from its
 * arguments, requests the team detail from the sports details service, and fills a header and a
 * statistics list with the answer. onCreateView builds the views and sends the first request, and
 * eventRefreshFragment repeats it. No request is made without a team or tournament id, and an
 * offline device gets the base fragment's no-connection dialog instead. The loading indicator
 * starts before each request and stops in whichever of the three callbacks runs.
 */
package com.dalnenia.nunchee.fx.sportsdetails.SubDetail.Football;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.DetailStatsModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Team.TeamDetailModel;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;
import com.dalnenia.nunchee.fx.sportsdetails.R;
import com.dalnenia.nunchee.fx.sportsdetails.SubDetail.Football.Adapters.DetailStatsAdapter;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.FragmentFootballTeamDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

/**
 * A football team's detail in a tournament (and season when one is given): header with shield,
 * name and location, then the team's statistics.
 */
public class TeamFootballFragment extends NuncheeBaseFragment {

    private String tournamentId;
    private String seasonId;
    private String teamId;
    private FxBaseModuleConfiguration configuration;
    private FragmentFootballTeamDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read on every view creation, so after recreation by the system the ids
        // come back from them; newInstance always stores all three, with a null season when none
        // is given.
        Bundle args = getArguments();
        if (args != null) {
            tournamentId = args.getString("tournamentId");
            seasonId = args.getString("seasonId");
            teamId = args.getString("teamId");
        }
        binding = FragmentFootballTeamDetailBinding.inflate(inflater, container, false);
        binding.getRoot().setBackgroundColor(NuncheeThemes.getColor(20005));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The toolbar is installed as the action bar only for an AppCompatActivity host.
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(binding.mainToolbar);
        }
        getTeamDetail();
        return binding.getRoot();
    }

    @Override
    public void eventRefreshFragment() {
        getTeamDetail();
    }

    private void getTeamDetail() {
        // A missing team or tournament id ends the call silently: no loader, request or error.
        if (teamId == null || tournamentId == null) {
            return;
        }
        if (!new NetworkConnection(getActivity()).isNetworkOnline()) {
            showNoInternetConnectionErrorDialog();
            return;
        }
        FXServiceManager serviceManager = new FXServiceManager();
        // With no season the tournament-only request is used; otherwise the season narrows it.
        Call<FXResponse<TeamDetailModel>> call = seasonId != null
                ? serviceManager.sportsDetailsInstance().getFootballTeamDetail(tournamentId, seasonId, teamId)
                : serviceManager.sportsDetailsInstance().getFootballTeamDetail(tournamentId, teamId);
        TransitionsIntents.startLoading();
        call.enqueue(new FXNuncheeServicesCallback<TeamDetailModel>() {
            @Override
            public void onSuccess(Call<FXResponse<TeamDetailModel>> call, FXResponse<TeamDetailModel> response) {
                TransitionsIntents.stopLoading();
                // A reply that arrives after the fragment has left its activity finds
                // getActivity() null and draws nothing; a reply without data is dropped too.
                if (getActivity() != null && binding != null && response.getData() != null) {
                    setData(response.getData());
                }
            }

            @Override
            public void onError(Call<FXResponse<TeamDetailModel>> call, FXError error) {
                TransitionsIntents.stopLoading();
                // Both service errors and transport failures are shown through the base fragment's
                // showError, only while the fragment is attached.
                if (getActivity() != null) showError(error);
            }

            @Override
            public void onFailure(Call<FXResponse<TeamDetailModel>> call, Throwable t) {
                TransitionsIntents.stopLoading();
                if (getActivity() != null) showError(t);
            }
        });
    }

    private void setData(TeamDetailModel team) {
        int textColor = NuncheeThemes.getTextColorByColor(20005);
        // The short name stands in for a missing name; the location is resolved through
        // Utilities.getStringFromHash, or left empty when absent.
        binding.teamDetailName.setText(team.getName() != null ? team.getName() : team.getShortName());
        binding.teamDetailName.setTextColor(textColor);
        binding.teamDetailLocation.setText(team.getLocation() != null ? Utilities.getStringFromHash(team.getLocation()) : "");
        binding.teamDetailLocation.setTextColor(textColor);
        // The shield and background load through Utilities.loadImage with square and 16:9 backdrop
        // placeholders.
        Utilities.loadImage(getActivity(), binding.teamDetailShield, team.getFlag(), R.drawable.square1x1);
        Utilities.loadImage(getActivity(), binding.teamDetailBackgroundImage, team.getBackgroundImage(), R.drawable.backdrop16x9, "backdrop", "remote", 1);
        // A null stats array becomes an empty list, and each load sets a fresh adapter, so a
        // refresh replaces the old rows.
        ArrayList<DetailStatsModel> stats = new ArrayList<>();
        if (team.getStats() != null) {
            stats.addAll(Arrays.asList(team.getStats()));
        }
        binding.recyclerView.setAdapter(new DetailStatsAdapter(stats));
    }

    /**
     * Delegates to the four-argument form with a null configuration.
     */
    public static TeamFootballFragment newInstance(String tournamentId, String seasonId, String teamId) {
        return newInstance(tournamentId, seasonId, teamId, null);
    }

    /**
     * The ids go both into fields, for use before the view exists, and into the arguments, which
     * survive recreation; the configuration is held only in the field.
     */
    public static TeamFootballFragment newInstance(String tournamentId, String seasonId, String teamId, FxBaseModuleConfiguration configuration) {
        TeamFootballFragment fragment = new TeamFootballFragment();
        fragment.tournamentId = tournamentId;
        fragment.seasonId = seasonId;
        fragment.teamId = teamId;
        fragment.configuration = configuration;
        Bundle args = new Bundle();
        args.putString("tournamentId", tournamentId);
        args.putString("seasonId", seasonId);
        args.putString("teamId", teamId);
        fragment.setArguments(args);
        return fragment;
    }
}
