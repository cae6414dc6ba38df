/*
 * Shows a football match's statistics as a list ordered by each entry's index, with a progress bar
 * until the list is filled and an empty-state text when there is nothing to show. onCreateView
 * inflates the layout and sets up the views. onViewCreated attaches a StatsAdapter over the
 * statsElements list and then starts an AsyncTask. Its onPostExecute sorts the detail's stats into
 * that list, notifies the adapter and settles the progress and empty-state views. newInstance
 * supplies the detail both in a field and in the arguments.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.DetailPages;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballDetailModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.StatsModel;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.Adapters.StatsAdapter;
import com.dalnenia.nunchee.fx.sportsdetails.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class StatsFragment extends Fragment
{

    private View rootView;
    /**
     * Backing list handed to StatsAdapter; it is refilled in place and never replaced, so the
     * adapter keeps holding the same instance.
     */
    private ArrayList<StatsModel> statsElements = new ArrayList<StatsModel>();
    //RecyclerView
    private RecyclerView recyclerView;
    private StatsAdapter statsAdapter;
    private TextView emptyState;
    private FootballDetailModel detail;
    private ProgressBar progress;
    private static final String TAG = "StatsFragment";



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_football_detail_stats, container, false);
        rootView.setBackgroundColor(NuncheeThemes.getColor(20005));
        // Views are looked up here so setTimeLineAdapter in onViewCreated can use recyclerView.
        setViews(false);

        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {

        Log.d(TAG, "onViewCreated: ");
        super.onViewCreated(view, savedInstanceState);


        // Both branches do the same work: statistics are always rebuilt from detail, whether or
        // not state was saved. A restored instance reads its detail back from the arguments.
        if (savedInstanceState != null)
        {
            Log.d(TAG, "onViewCreated: savedInstanceState != null");
            detail = getArguments().getParcelable("detail");
            setTimeLineAdapter();
            // statsElements is filled and the adapter notified in onPostExecute, on the main
            // thread.
            new AsyncTask()
            {

                // With an empty doInBackground the task only defers the list fill until after
                // onViewCreated has returned.
                @Override
                protected Object doInBackground(Object[] params)
                {

                    return null;
                }

                @Override
                protected void onPostExecute(Object o)
                {
                    super.onPostExecute(o);
                    // Without a detail the list stays empty, and checkEmptyState then shows the
                    // empty-state text.
                    if (detail != null)
                        addStatsElements(detail);
                    statsAdapter.notifyDataSetChanged();
                    checkEmptyState();
                }
            }.execute();


        }
        else
        {
            Log.d(TAG, "onViewCreated: savedInstanceState == null");
            setTimeLineAdapter();

            new AsyncTask()
            {

                @Override
                protected Object doInBackground(Object[] params)
                {

                    return null;
                }

                @Override
                protected void onPostExecute(Object o)
                {
                    super.onPostExecute(o);
                    if (detail != null)
                        addStatsElements(detail);
                    statsAdapter.notifyDataSetChanged();
                    checkEmptyState();
                }
            }.execute();


        }

    }

    /**
     * Replaces the list content with the detail's stats sorted by index; clearing first keeps
     * repeated calls from doubling the entries.
     */
    private void addStatsElements(FootballDetailModel detail)
    {
        statsElements.clear();
        statsElements.addAll(getSortedStats(new ArrayList<StatsModel>(Arrays.asList(detail.getStats()))));
    }


    /**
     * Always hides the progress bar, then shows the empty-state text only when no statistics were
     * loaded, e.g. zero stats leaves only the text visible.
     */
    private void checkEmptyState()
    {
        progress.setVisibility(View.GONE);
        if (statsElements.size() > 0)
        {
            emptyState.setVisibility(View.GONE);
        }
        else
        {
            emptyState.setVisibility(View.VISIBLE);
        }

    }


    private void setViews(boolean isScroll)
    {
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        // Stays visible until checkEmptyState runs after the stats are loaded.
        progress.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);

        emptyState = (TextView) rootView.findViewById(R.id.empty_state);
        emptyState.setTextColor(NuncheeThemes.getTextColorByColor(20005));

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With reverse layout, adapter position 0 is laid out at the bottom, so the statistic with
        // the lowest index appears at the bottom of the list.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Sorts the given list in place by ascending index and returns that same list; e.g. indices 3,
     * 1, 2 come back as 1, 2, 3, and entries with equal indices keep their order because
     * Collections.sort is stable.
     */
    private ArrayList<StatsModel> getSortedStats(ArrayList<StatsModel> statsElements)
    {

        Collections.sort(statsElements, new Comparator<StatsModel>()
        {
            @Override
            public int compare(StatsModel o1, StatsModel o2)
            {
                return (o1.getIndex() == o2.getIndex() ? 0 : o1.getIndex() < o2.getIndex() ? -1 : 1);
            }
        });
        return statsElements;
    }

    public void setTimeLineAdapter()
    {
        // Gives StatsAdapter the same statsElements instance that addStatsElements later fills in
        // place.
        statsAdapter = new StatsAdapter(getActivity(), statsElements);
        recyclerView.setAdapter(statsAdapter);

    }

    /**
     * detail is set in a field and kept in the arguments, which a restored instance reads.
     */
    public static StatsFragment newInstance(FootballDetailModel detail)
    {

        StatsFragment statsFragment = new StatsFragment();
        statsFragment.detail = detail;
        Bundle args = new Bundle();
        args.putParcelable("detail", detail);
        statsFragment.setArguments(args);
        return statsFragment;
    }

}
