/*
 * Lists one team's formation with sticky section headers: a starters section, followed by a bench
 * section when the bench is not empty. onCreateView inflates the list and progress bar.
 * onViewCreated reads actorID and the FormationModel from the arguments newInstance stored or,
 * after recreation, from the state onSaveInstanceState wrote, then flattens starters and bench
 * into one player list. Each SectionModel records the list position where its header starts, and
 * PlayersAdapter with a StickyHeaderDecoration draws players and headers from the two lists. The
 * progress bar is hidden only once the adapter is attached.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.DetailPages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickyHeaderDecoration;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FormationModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FormationPlayerModel;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.Adapters.PlayersAdapter;
import com.dalnenia.nunchee.fx.sportsdetails.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class PlayersFragment extends NuncheeBaseFragment
{

    private static final String TAG = "PlayersFragment";
    //RecyclerView
    private RecyclerView recyclerView;
    private PlayersAdapter adapter;
    private View rootView;
    /**
     * Section headers with their start positions in players; cleared and refilled on each
     * onViewCreated so a rebuilt view of the same instance does not add duplicate sections.
     */
    private ArrayList<SectionModel> sectionModels = new ArrayList<>();
    FormationModel formation;
    /**
     * Starters then bench in one flat list, the order that section indices point into.
     */
    ArrayList<FormationPlayerModel> players = new ArrayList<>();
    private ProgressBar progress;
    private String actorID;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before onViewCreated, which uses recyclerView and progress.
        inflateViews(inflater, container);
        return rootView;
    }


    @Override
    public void onViewCreated(View viewc, Bundle savedInstanceState)
    {
        super.onViewCreated(viewc, savedInstanceState);
        // A first-time view reads the arguments and a recreated one reads the saved state; both
        // run the same steps but take the header colour from different sources.
        if (savedInstanceState == null)
        {
            Bundle args = getArguments();
            if (args != null)
            {
                actorID = getArguments().getString("actorID");
                // Used only to log the sections as JSON; a serialisation failure lands in the
                // catch below.
                final ObjectMapper mapper = new ObjectMapper();

                // Any exception here, such as a missing formation, is only logged, leaving the
                // progress bar visible and no adapter set.
                try
                {
                    formation = getArguments().getParcelable("formation");
                    SectionModel startersSection = new SectionModel();
                    // Starters always begin at list position 0, so their header sits above the
                    // first player.
                    startersSection.setIndex(0);

                    HashMap<String, String> title = new HashMap<String, String>();
                    title.put("original", getString(R.string.starters));
                    startersSection.setTitle(title);

                    //Sección titulares
                    startersSection.setBackgroundColor("#" + Integer.toHexString(Utilities.getColor(20005)));

                    sectionModels.clear();
                    players.clear();
                    sectionModels.add(startersSection);

                    // Arrays.asList wraps the array and the ArrayList copy is appended, so players
                    // now holds only the starters.
                    players.addAll(new ArrayList<>(Arrays.asList(formation.getStarters())));

                    //Sección suplentes

                    if (formation.getBench().length > 0)
                    {
                        // Built only when there are bench players, so no empty bench header
                        // appears.
                        SectionModel benchSection = new SectionModel();
                        // The bench header starts right after the starters, e.g. 11 starters put
                        // it at position 11, the first bench player.
                        benchSection.setIndex(players.size());
                        // The colour string is "#" followed by Integer.toHexString of the int,
                        // e.g. 0xFF112233 gives "#ff112233"; leading zeros are dropped, so
                        // 0x00112233 gives "#112233".
                        benchSection.setBackgroundColor("#" + Integer.toHexString(Utilities.getColor(20005)));
                        HashMap<String, String> titleSub = new HashMap<String, String>();
                        titleSub.put("original", getString(R.string.bench));
                        benchSection.setTitle(titleSub);
                        sectionModels.add(benchSection);
                    }


                    // Appended after the header index was taken from players.size(), so the
                    // indices line up; with an empty bench this adds nothing.
                    players.addAll(new ArrayList<>(Arrays.asList(formation.getBench())));


                    Log.d(TAG, "onViewCreated: " + mapper.writeValueAsString(sectionModels));
                    adapter = new PlayersAdapter(getActivity(), players, sectionModels, actorID);
                    recyclerView.setAdapter(adapter);
                    // The decoration takes the same adapter, so the sticky headers it draws follow
                    // the adapter's sections.
                    StickyHeaderDecoration decoration = new StickyHeaderDecoration(adapter, true);
                    recyclerView.addItemDecoration(decoration);
                    adapter.notifyDataSetChanged();

                    progress.setVisibility(View.GONE);


                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

        }
        else
        {
            if (savedInstanceState != null)
            {


                // Reads the keys written in onSaveInstanceState, which use the same names as the
                // arguments.
                actorID = savedInstanceState.getString("actorID");
                final ObjectMapper mapper = new ObjectMapper();
                FxBaseModuleConfiguration configuration = savedInstanceState.getParcelable("configuration");


                try
                {
                    formation = savedInstanceState.getParcelable("formation");
                    SectionModel startersSection = new SectionModel();
                    startersSection.setIndex(0);

                    HashMap<String, String> title = new HashMap<String, String>();
                    title.put("original", getString(R.string.starters));
                    startersSection.setTitle(title);
                    //Sección titulares
                    startersSection.setBackgroundColor(NuncheeHexColor.intColorToHexColor((NuncheeThemes.getTextColorByNuncheeColor(20004))));
                    sectionModels.clear();
                    players.clear();
                    sectionModels.add(startersSection);

                    players.addAll(new ArrayList<>(Arrays.asList(formation.getStarters())));

                    //Sección suplentes

                    if (formation.getBench().length > 0)
                    {
                        SectionModel benchSection = new SectionModel();
                        benchSection.setIndex(players.size());
                        // This branch builds header colours from
                        // NuncheeThemes.getTextColorByNuncheeColor(20004) converted by
                        // NuncheeHexColor, not from Utilities.getColor.
                        benchSection.setBackgroundColor(NuncheeHexColor.intColorToHexColor(NuncheeThemes.getTextColorByNuncheeColor(20004)));
                        HashMap<String, String> titleSub = new HashMap<String, String>();
                        titleSub.put("original", getString(R.string.bench));
                        benchSection.setTitle(titleSub);
                        sectionModels.add(benchSection);
                    }


                    players.addAll(new ArrayList<>(Arrays.asList(formation.getBench())));


                    Log.d(TAG, "onViewCreated: " + mapper.writeValueAsString(sectionModels));
                    adapter = new PlayersAdapter(getActivity(), players, sectionModels, actorID);
                    recyclerView.setAdapter(adapter);
                    StickyHeaderDecoration decoration = new StickyHeaderDecoration(adapter, true);
                    recyclerView.addItemDecoration(decoration);
                    adapter.notifyDataSetChanged();

                    progress.setVisibility(View.GONE);


                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void eventRefreshFragment()
    {

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saves actorID and formation under the keys the restored branch of onViewCreated reads.
        outState.putString("actorID", actorID);
        outState.putParcelable("formation", formation);


    }

    /**
     * Reads the same two keys onSaveInstanceState writes, without rebuilding the list.
     */
    private void restoreInstance(Bundle savedInstanceState)
    {
        Log.d(TAG, "restoreInstance");
        actorID = savedInstanceState.getString("actorID");
        formation = savedInstanceState.getParcelable("formation");

    }

    private void inflateViews(LayoutInflater inflater, ViewGroup container)
    {
        rootView = inflater.inflate(R.layout.fragment_players, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_players_recyclerView);
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    /**
     * Stores actorID and formation only in the arguments and sets no fields; onViewCreated reads
     * both from there.
     */
    public static PlayersFragment newInstance(String actorID, FormationModel formation)
    {
        PlayersFragment fragment = new PlayersFragment();
        Bundle args = new Bundle();
        args.putString("actorID", actorID);
        args.putParcelable("formation", formation);
        fragment.setArguments(args);
        return fragment;
    }

}
