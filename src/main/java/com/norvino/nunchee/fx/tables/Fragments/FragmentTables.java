/*
 * Shows one page per TableModel in a ViewPager under a SlidingTabLayout, and each page is a
 * TableFragmentWithData. newInstance puts the tables and the configuration in fields and also
 * writes them to the arguments as JSON. onCreate reads them back only when the fragment is being
 * restored. The view is built in code: the tab strip is hidden unless there are at least two
 * tables, and it spreads the tabs evenly for up to three. With null or empty tables the pager
 * still has one page, built with a null table.
 */
package com.norvino.nunchee.fx.tables.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnenia.nunchee.fx.core.TabAdapters.SlidingTabLayout;
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norvino.nunchee.fx.tables.R;
import com.norvino.nunchee.fx.tables.TableOfTablesConfiguration;

import java.io.IOException;
import java.util.Map;

/**
 * Shows several tables as pages under a tab strip titled by the tables' titles, each page a
 * TableFragmentWithData. Without tables it shows one page with the empty state.
 */
public class FragmentTables extends Fragment {

    /**
     * These fields are not saved on their own; newInstance sets them, or onCreate does on restore.
     */
    private TableModel[] tables;
    private TableOfTablesConfiguration configuration;

    public static FragmentTables newInstance(TableModel[] tables, TableOfTablesConfiguration configuration) {
        FragmentTables fragment = new FragmentTables();
        fragment.tables = tables;
        fragment.configuration = configuration;
        // The tables and the configuration also go in the arguments, as JSON, so that a restored
        // instance shows them again.
        Bundle args = new Bundle();
        try {
            ObjectMapper mapper = new ObjectMapper();
            args.putString("tables", mapper.writeValueAsString(tables));
            args.putString("configuration", mapper.writeValueAsString(configuration));
        } catch (IOException e) {
            // If writing fails, the arguments lack these keys, and a restore then reads the "null"
            // defaults, which Jackson turns into null fields and so a single empty page.
            e.printStackTrace();
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on restore, because a new instance already has its fields from newInstance.
        if (savedInstanceState != null && getArguments() != null) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                tables = mapper.readValue(getArguments().getString("tables", "null"), TableModel[].class);
                configuration = mapper.readValue(getArguments().getString("configuration", "null"), TableOfTablesConfiguration.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Utilities.getColor(20005));

        SlidingTabLayout tabs = new SlidingTabLayout(inflater.getContext());
        tabs.setBackgroundColor(Utilities.getColor(20005));
        ViewPager pager = new ViewPager(inflater.getContext());
        // A fragment pager adapter adds its pages into the pager's container by id, so the pager
        // needs one.
        pager.setId(View.generateViewId());

        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 lets the pager fill the space below the tab strip.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // The child fragment manager makes the pages belong to this fragment and be restored with
        // it.
        pager.setAdapter(new TablesPageAdapter(getChildFragmentManager()));
        tabs.setCustomTabView(R.layout.view_tab_indicator, R.id.tabID);
        tabs.setSelectedIndicatorColors(Utilities.getColor(20001));
        // For example, 2 tables are spread evenly, while 5 are not; with null tables this is
        // false.
        tabs.setDistributeEvenly(tables != null && tables.length <= 3);
        tabs.setViewPager(pager);
        tabs.setVisibility(tables != null && tables.length > 1 ? View.VISIBLE : View.GONE);
        return root;
    }

    private class TablesPageAdapter extends FragmentStatePagerAdapter {

        TablesPageAdapter(FragmentManager fm) {
            // Only the page on screen is resumed; the other pages stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the tables gives a null table, which is the single page getCount
            // returns when there are none.
            TableModel table = tables != null && tables.length > position ? tables[position] : null;
            return TableFragmentWithData.newInstance(configuration, table, null, true);
        }

        @Override
        public int getCount() {
            // Null or empty tables still give 1, so the pager shows one page.
            return tables != null && tables.length > 0 ? tables.length : 1;
        }

        @Override
        @SuppressWarnings("unchecked")
        public CharSequence getPageTitle(int position) {
            // A missing table or title gives an empty tab title instead of a localized one.
            if (tables == null || tables.length <= position || tables[position].getTitle() == null) {
                return "";
            }
            return LocalizedString.getLocalizedString((Map<String, String>) tables[position].getTitle());
        }
    }
}
