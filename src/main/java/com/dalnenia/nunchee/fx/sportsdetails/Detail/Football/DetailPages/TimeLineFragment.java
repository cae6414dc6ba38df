/*
 * Shows a football match's timeline events in time order, with a progress bar and an empty-state
 * text, while the global loading indicator is shown. onViewCreated starts loading, looks up the
 * views and attaches a TimelineAdapter over timelineEvents. It then fills that list from the
 * detail sorted by time, refreshes the adapter and stops loading. The detail comes from the field
 * newInstance sets, or from the arguments after recreation.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.DetailPages;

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

import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.VerticalSpaceItemDecoration;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballDetailModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TimelineModel;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.Adapters.TimelineAdapter;
import com.dalnenia.nunchee.fx.sportsdetails.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class TimeLineFragment extends Fragment
{

	private static final String TAG = "TimeLineFragment";
	private FootballDetailModel detail;
	private TimelineAdapter timelineAdapter;
	private View rootView;
	/**
	 * Refilled in place, so the adapter created in setTimeLineAdapter keeps holding the same list
	 * instance.
	 */
	private ArrayList<TimelineModel> timelineEvents = new ArrayList<TimelineModel>();
	//RecyclerView
	private RecyclerView recyclerView;
	private TextView emptyState;
	private ProgressBar progress;
	String actorID;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.fragment_football_detail_timeline, container, false);
		rootView.setBackgroundColor(NuncheeThemes.getColor(20005));
		return rootView;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		Log.d(TAG, "onViewCreated: ");
		super.onViewCreated(view, savedInstanceState);
		// Paired with stopLoading at the end of this method; all the work between them runs
		// synchronously on the main thread.
		TransitionsIntents.startLoading();
		setViews();
		// The adapter is attached before the list is filled; notifyDataSetChanged below tells it
		// about the events.
		setTimeLineAdapter();

		// A restored instance reads its detail back from the arguments newInstance stored.
		if (savedInstanceState != null)
		{
			Log.d(TAG, "onViewCreated: savedInstanceState != null");
			detail = getArguments().getParcelable("detail");
			addTimelineEvents(detail);
			timelineAdapter.notifyDataSetChanged();
			checkEmptyState();
		}
		else
		{
			Log.d(TAG, "onViewCreated: savedInstanceState == null");
			// Relies on the detail set by newInstance, since addTimelineEvents reads its timeline
			// directly.
			addTimelineEvents(detail);
			// Only this branch adds the spacing decoration, and it passes the event count taken
			// after the list is filled, e.g. 12 events pass 12.
			recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(55, true, 40, timelineEvents.size()));
			timelineAdapter.notifyDataSetChanged();
			checkEmptyState();
		}

		TransitionsIntents.stopLoading();

	}

	/**
	 * Clears first so a rebuilt view does not duplicate events, then adds the detail's timeline
	 * sorted by time.
	 */
	private void addTimelineEvents(FootballDetailModel detail)
	{
		timelineEvents.clear();
		timelineEvents.addAll(getSortedTimeline(new ArrayList<TimelineModel>(Arrays.asList(detail.getTimeline()))));
	}


	/**
	 * Hides the progress bar and shows the empty-state text only when there are no events.
	 */
	private void checkEmptyState()
	{
		progress.setVisibility(View.GONE);
		if (timelineEvents.size() > 0)
			emptyState.setVisibility(View.GONE);
		else
			emptyState.setVisibility(View.VISIBLE);

	}


	private void setViews()
	{
		progress = (ProgressBar) rootView.findViewById(R.id.progress);
		progress.setVisibility(View.VISIBLE);
		progress.setVisibility(View.VISIBLE);
		emptyState = (TextView) rootView.findViewById(R.id.empty_state);
		emptyState.setTextColor(NuncheeThemes.getTextColorByColor(20005));

		recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		// LinearLayoutManager is vertical by default; reverse layout puts position 0, the earliest
		// event, at the bottom.
		linearLayoutManager.setReverseLayout(true);
		linearLayoutManager.setStackFromEnd(true);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
	}


	/**
	 * Sorts the list in place by ascending getTime and returns it; e.g. times 45, 12, 30 become
	 * 12, 30, 45, and equal times keep their order.
	 */
	private ArrayList<TimelineModel> getSortedTimeline(
			ArrayList<TimelineModel> timeline)
	{

		Collections.sort(timeline, new Comparator<TimelineModel>()
		{
			@Override
			public int compare(TimelineModel o1, TimelineModel o2)
			{
				return (o1.getTime() == o2.getTime() ? 0 : o1.getTime() < o2.getTime() ? -1 : 1);
			}
		});
		return timeline;
	}

	public void setTimeLineAdapter()
	{
		timelineAdapter = new TimelineAdapter(getActivity(), timelineEvents, actorID);
		recyclerView.setAdapter(timelineAdapter);

	}

	/**
	 * Sets detail in the field for immediate use and in the arguments for the restored branch of
	 * onViewCreated.
	 */
	public static TimeLineFragment newInstance(FootballDetailModel detail)
	{
		TimeLineFragment timeLineFragment = new TimeLineFragment();
		timeLineFragment.detail = detail;
		Bundle args = new Bundle();
		args.putParcelable("detail", detail);
		timeLineFragment.setArguments(args);
		return timeLineFragment;
	}

}
