/*
 * Shows one football player's detail. It reads the tournament, season and player ids from its
 * arguments, asks the sports details service for the player detail, and fills a header and a
 * statistics list from the reply. onCreateView sets up the views and starts the first request, and
 * eventRefreshFragment runs the same request again. The request is skipped without a player or
 * tournament id, and is replaced by the base fragment's no-connection dialog when the network is
 * down. The loading indicator starts before each request and stops in each of its three callbacks.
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
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Player.PlayerDetailModel;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;
import com.dalnenia.nunchee.fx.sportsdetails.R;
import com.dalnenia.nunchee.fx.sportsdetails.SubDetail.Football.Adapters.DetailStatsAdapter;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.FragmentFootballPlayerDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

/**
 * A football player's detail in a tournament (and season when one is given): header with image,
 * name, position and team, then the player's statistics.
 */
public class PlayerFootballFragment extends NuncheeBaseFragment {

    private String tournamentId;
    private String seasonId;
    private String playerId;
    private FxBaseModuleConfiguration configuration;
    private FragmentFootballPlayerDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read on every view creation, so a fragment recreated by the system gets
        // the ids back; newInstance always writes all three, with a null season when none is
        // given.
        Bundle args = getArguments();
        if (args != null) {
            tournamentId = args.getString("tournamentId");
            seasonId = args.getString("seasonId");
            playerId = args.getString("playerId");
        }
        binding = FragmentFootballPlayerDetailBinding.inflate(inflater, container, false);
        binding.getRoot().setBackgroundColor(NuncheeThemes.getColor(20005));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The toolbar becomes the action bar only when the host is an AppCompatActivity.
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(binding.mainToolbar);
        }
        getPlayerDetail();
        return binding.getRoot();
    }

    @Override
    public void eventRefreshFragment() {
        getPlayerDetail();
    }

    private void getPlayerDetail() {
        // Without these ids there is nothing to ask for, so no request, loader or error is shown.
        if (playerId == null || tournamentId == null) {
            return;
        }
        if (!new NetworkConnection(getActivity()).isNetworkOnline()) {
            showNoInternetConnectionErrorDialog();
            return;
        }
        FXServiceManager serviceManager = new FXServiceManager();
        // A null season selects the tournament-only form of the request.
        Call<FXResponse<PlayerDetailModel>> call = seasonId != null
                ? serviceManager.sportsDetailsInstance().getFootballPlayerDetail(tournamentId, seasonId, playerId)
                : serviceManager.sportsDetailsInstance().getFootballPlayerDetail(tournamentId, playerId);
        TransitionsIntents.startLoading();
        call.enqueue(new FXNuncheeServicesCallback<PlayerDetailModel>() {
            @Override
            public void onSuccess(Call<FXResponse<PlayerDetailModel>> call, FXResponse<PlayerDetailModel> response) {
                TransitionsIntents.stopLoading();
                // The reply can arrive after the fragment has left its activity; then
                // getActivity() is null and nothing is drawn. A reply without data is also
                // ignored.
                if (getActivity() != null && binding != null && response.getData() != null) {
                    setData(response.getData());
                }
            }

            @Override
            public void onError(Call<FXResponse<PlayerDetailModel>> call, FXError error) {
                TransitionsIntents.stopLoading();
                // Service errors and transport failures both go to the base fragment's showError,
                // but only while the fragment is attached.
                if (getActivity() != null) showError(error);
            }

            @Override
            public void onFailure(Call<FXResponse<PlayerDetailModel>> call, Throwable t) {
                TransitionsIntents.stopLoading();
                if (getActivity() != null) showError(t);
            }
        });
    }

    private void setData(PlayerDetailModel player) {
        int textColor = NuncheeThemes.getTextColorByColor(20005);
        // The name falls back to the short name; the position and team name fall back to empty
        // text.
        binding.playerDetailName.setText(player.getName() != null ? player.getName() : player.getShortName());
        binding.playerDetailName.setTextColor(textColor);
        binding.playerDetailPosition.setText(player.getPosition() != null ? player.getPosition() : "");
        binding.playerDetailPosition.setTextColor(textColor);
        binding.playerDetailTeam.setText(player.getTeam() != null && player.getTeam().getName() != null ? player.getTeam().getName() : "");
        binding.playerDetailTeam.setTextColor(textColor);
        // The player image gets a square placeholder and the background a 16:9 backdrop
        // placeholder while Utilities.loadImage fetches them.
        Utilities.loadImage(getActivity(), binding.playerDetailPlayerImage, player.getImage(), R.drawable.square1x1);
        Utilities.loadImage(getActivity(), binding.playerDetailBackgroundImage, player.getBackgroundImage(), R.drawable.backdrop16x9, "backdrop", "remote", 1);
        // A null stats array gives an empty list; a new adapter is set on every load, so a refresh
        // shows the new statistics.
        ArrayList<DetailStatsModel> stats = new ArrayList<>();
        if (player.getStats() != null) {
            stats.addAll(Arrays.asList(player.getStats()));
        }
        binding.recyclerView.setAdapter(new DetailStatsAdapter(stats));
    }

    /**
     * Same as the four-argument form with no configuration.
     */
    public static PlayerFootballFragment newInstance(String tournamentId, String seasonId, String playerId) {
        return newInstance(tournamentId, seasonId, playerId, null);
    }

    /**
     * The fields are set for immediate use, and the ids also go into the arguments so onCreateView
     * can read them after recreation; the configuration is kept only in the field.
     */
    public static PlayerFootballFragment newInstance(String tournamentId, String seasonId, String playerId, FxBaseModuleConfiguration configuration) {
        PlayerFootballFragment fragment = new PlayerFootballFragment();
        fragment.tournamentId = tournamentId;
        fragment.seasonId = seasonId;
        fragment.playerId = playerId;
        fragment.configuration = configuration;
        Bundle args = new Bundle();
        args.putString("tournamentId", tournamentId);
        args.putString("seasonId", seasonId);
        args.putString("playerId", playerId);
        fragment.setArguments(args);
        return fragment;
    }
}
