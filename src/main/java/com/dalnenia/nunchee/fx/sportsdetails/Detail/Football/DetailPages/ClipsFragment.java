/*
 * Shows a match's clips as a vertical list handed to ClipsAdapter. The detail comes from
 * newInstance, which stores it both in a field and in the arguments. onCreateView copies its clip
 * array into a list, which stays empty when there is no detail or no clips.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.DetailPages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.ClipModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballDetailModel;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.Adapters.ClipsAdapter;
import com.dalnenia.nunchee.fx.sportsdetails.databinding.FragmentFootballDetailClipsBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The clips page of a match detail: the match's clips as a list of cards.
 */
public class ClipsFragment extends Fragment {

    private FootballDetailModel detail;
    private FragmentFootballDetailClipsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFootballDetailClipsBinding.inflate(inflater, container, false);
        binding.getRoot().setBackgroundColor(NuncheeThemes.getColor(20005));
        // A fresh instance already has the field from newInstance; an instance recreated by the
        // system after a state save starts with the field null and reads the detail back from the
        // arguments.
        if (savedInstanceState != null) {
            detail = getArguments().getParcelable("detail");
        }
        // A null detail or clip array gives an empty list, never a null one, for the adapter.
        ArrayList<ClipModel> clips = new ArrayList<>();
        if (detail != null && detail.getClips() != null) {
            clips.addAll(Arrays.asList(detail.getClips()));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new ClipsAdapter(getActivity(), clips));
        return binding.getRoot();
    }

    /**
     * The detail is kept in a field and in the arguments, which a restored instance reads, as the
     * other pages of the match detail do.
     */
    public static ClipsFragment newInstance(FootballDetailModel detail) {
        ClipsFragment fragment = new ClipsFragment();
        fragment.detail = detail;
        Bundle args = new Bundle();
        args.putParcelable("detail", detail);
        fragment.setArguments(args);
        return fragment;
    }
}
