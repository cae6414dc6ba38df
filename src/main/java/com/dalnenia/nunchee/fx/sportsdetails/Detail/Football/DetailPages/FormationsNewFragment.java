/*
 * Shows a football match's home and away line-ups as two swipeable tabs, each page a
 * PlayersFragment built from one side's formation in the match detail. newInstance stores the
 * detail and actorID both in fields and in the arguments, and onViewCreated reads them back from
 * the arguments only when state was saved, then calls bindViews. bindViews attaches a new
 * FormationsPageAdapter to the ViewPager and links the SlidingTabLayout to it.
 * eventRefreshFragment repeats that binding for the current detail. The loading indicator started
 * in onCreateView is stopped either by bindViews or, when there is no detail, directly in
 * onViewCreated.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.DetailPages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnenia.nunchee.fx.core.TabAdapters.SlidingTabLayout;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballDetailModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FormationModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;
import com.dalnenia.nunchee.fx.sportsdetails.R;

public class FormationsNewFragment extends NuncheeBaseFragment
{

    /**
     * Match detail whose home and away formations feed the two pages; the page adapter reads it
     * again each time it creates a page.
     */
    private FootballDetailModel detail;
    private View rootView;
    private final static String TAG = "FormationsFragment";
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private FormationsPageAdapter mViewPagerAdapter;
    /**
     * Copied from detail on each bind, while the pages take their formations from detail directly.
     */
    private FormationModel homeFormation, awayFormation;
    /**
     * Handed unchanged to every PlayersFragment the adapter creates.
     */
    private String actorID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_football_detail_formations, container, false);
        // Loading started here is stopped at the end of bindViews, or in onViewCreated when detail
        // is missing, so every path through bindViews has to reach its final stopLoading call.
        TransitionsIntents.startLoading();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Log.d(TAG, "onViewCreated :");
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null)
        {
            // A fragment recreated by the system has lost its field values, so detail and actorID
            // come back from the arguments newInstance stored; a fresh instance keeps the values
            // newInstance put in the fields.
            detail = getArguments().getParcelable("detail");
            actorID = getArguments().getString("actorID");
        }
        if (detail != null) bindViews(detail);
        else TransitionsIntents.stopLoading();
    }

    @Override
    public void eventRefreshFragment()
    {
        // Rebinding builds a new page adapter from the current detail; nothing happens while no
        // detail is known.
        if (detail != null) bindViews(detail);
    }

    private void bindViews(final FootballDetailModel detail)
    {
        homeFormation = detail.getHomeFormation();
        awayFormation = detail.getAwayFormation();

        if (getActivity() != null)
        {
            mViewPager = (ViewPager) rootView.findViewById(R.id.pager);
            if (getActivity() != null)
            {
                // The child fragment manager is used because the pages are nested inside this
                // fragment, so their lifecycle follows this one.
                mViewPagerAdapter = new FormationsPageAdapter(getChildFragmentManager());
                if (mViewPager != null)
                {
                    // Any failure while wiring the pager and tabs is only logged, so control still
                    // reaches the transition override and stopLoading below.
                    try
                    {
                        mViewPager.setBackgroundColor(Utilities.getColor(20005));
                        mViewPager.setAdapter(mViewPagerAdapter);
                        mSlidingTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.sliding_tabs);
                        mSlidingTabLayout.setCustomTabView(R.layout.view_tab_indicator, R.id.tabID);
                        mSlidingTabLayout.setContentDescription(1, getString(R.string.home));
                        mSlidingTabLayout.setContentDescription(2, getString(R.string.away));
                        mSlidingTabLayout.setSelectedIndicatorColors(Utilities.getColor(20001));
                        mSlidingTabLayout.setBackgroundColor(Utilities.getColor(20005));
                        mSlidingTabLayout.setDistributeEvenly(true);
                        mSlidingTabLayout.setViewPager(mViewPager);
                        if (mSlidingTabLayout != null)
                        {
                            // On every page change the tab strip announces the page name, e.g.
                            // selecting page 1 makes accessibility services speak the away string.
                            mSlidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
                            {
                                @Override
                                public void onPageScrolled(int i, float v, int i1)
                                {

                                }

                                @Override
                                public void onPageSelected(int i)
                                {
                                    mSlidingTabLayout.announceForAccessibility(getPageName(i, detail));
                                }

                                @Override
                                public void onPageScrollStateChanged(int i)
                                {

                                }
                            });
                        }
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
        }


        try
        {
            // The arguments 0 and 0 request no enter or exit animation; a failure, such as having
            // no attached activity, is only logged so stopLoading still runs.
            getActivity().overridePendingTransition(0, 0);
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

        TransitionsIntents.stopLoading();

    }

    /**
     * Maps a page position to its label: 0 gives home, 1 gives away, and any other position gives
     * an empty string; the detail argument does not affect the result.
     */
    private String getPageName(int position, FootballDetailModel detail)
    {
        switch (position)
        {
            case 0:
                return getString(R.string.home);
            case 1:
                return getString(R.string.away);
            default:
                return "";
        }
    }

    /**
     * Pager adapter for the two formation pages, creating each page on demand through getItem.
     */
    private class FormationsPageAdapter extends FragmentPagerAdapter
    {

        /**
         * Titles come from getPageName, which ignores the model it is passed, so titles depend
         * only on position.
         */
        FootballDetailModel footballDetailModel;
        TableModel homeTable, awayTable;

        public FormationsPageAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            // Position 0 builds the home page and 1 the away page; since getCount is 2 the pager
            // never asks for other positions, so the empty Fragment default is not reached through
            // the pager.
            Fragment mFragment = null;

            switch (position)
            {
                case 0:
                    mFragment = PlayersFragment.newInstance(actorID, detail.getHomeFormation());
                    break;
                case 1:
                    mFragment = PlayersFragment.newInstance(actorID, detail.getAwayFormation());
                    break;
                default:
                    mFragment = new Fragment();
                    break;

            }
            return mFragment;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return getPageName(position, footballDetailModel);

        }

        @Override
        public int getCount()
        {
            // Fixed at two pages, home and away, matching the cases in getItem and getPageName.
            return 2;
        }

    }

    /**
     * detail and actorID are set in fields and kept in the arguments, which a restored instance
     * reads.
     */
    public static FormationsNewFragment newInstance(FootballDetailModel detail, int sectionPosition, String actorID)
    {
        FormationsNewFragment fragment = new FormationsNewFragment();
        fragment.detail = detail;
        fragment.actorID = actorID;
        Bundle args = new Bundle();
        args.putParcelable("detail", detail);
        args.putString("actorID", actorID);
        fragment.setArguments(args);
        return fragment;
    }

}
