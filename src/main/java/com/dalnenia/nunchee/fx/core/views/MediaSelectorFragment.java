/*
 * A dialog fragment that lists the media of a playlist item and lets the user play one or cancel.
 * newInstance stores the media list and the playlist item id in the arguments. onAttach injects
 * fxAnalytics before the fragment attaches. onCreateView inflates the layout, calls setViews to
 * look up views and wire the buttons, then calls setData to fill the list. The Watch button tracks
 * an analytics event with the chosen video, dispatches a play request and dismisses; Cancel tracks
 * its own event and dismisses.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.adapters.MediaElementAdapter;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * The fragment dialog which shows available videos from a playlist
 */
public class MediaSelectorFragment extends DialogFragment {

    /**
     * Package-private so MediaSelectorFragment_MembersInjector can assign it directly.
     */
    @Inject
    FxAnalytics fxAnalytics;

    private View rootView;
    private RecyclerView recyclerView;
    private MediaElementAdapter mediaAdapter;
    private ProgressBar progress;
    private TextView emptyState;
    private AppCompatButton watchButton;
    private AppCompatButton cancelButton;
    /**
     * Read from the arguments and sent with the select-video analytics event.
     */
    private String playlistItemId;

    private static final String MEDIA = "media";
    private static final String PLAYLIST_ITEM_ID = "playlist_item_id";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dialog_media_selector, container, false);
        // The root background is theme color code 20005.
        rootView.setBackgroundColor(Utilities.getColor(20005));
        // setViews must run before setData, because setData uses recyclerView and progress, which
        // setViews assigns.
        setViews();
        Bundle bundle = this.getArguments();
        if(bundle != null)
        {
            this.playlistItemId = bundle.getString(PLAYLIST_ITEM_ID);
            this.setData(bundle.<GenericMediaModel>getParcelableArrayList(MEDIA));
        }
        return rootView;
    }

    public static MediaSelectorFragment newInstance(String playlistItemId, ArrayList<GenericMediaModel> genericMediaModels) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(MEDIA, genericMediaModels);
        args.putString(PLAYLIST_ITEM_ID, playlistItemId);
        MediaSelectorFragment fragment = new MediaSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, so fxAnalytics is set before any later
        // lifecycle or click code uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    private void setViews() {
        progress = this.rootView.findViewById(R.id.activity_media_selector_progress);
        // The spinner stays visible until setData receives a non-null list.
        progress.setVisibility(View.VISIBLE);
        emptyState = this.rootView.findViewById(R.id.activity_media_selector_emptyState);
        watchButton = this.rootView.findViewById(R.id.watchBTN);
        cancelButton = this.rootView.findViewById(R.id.cancelBTN);
        recyclerView = rootView.findViewById(R.id.activity_media_selector_recyclerview);
        //Recyclerview has fixed size
        recyclerView.setHasFixedSize(true);
        //linearLayoutManager that arrange items as a vertical list
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FXCoreApplication.getInstance());
        recyclerView.setLayoutManager(mLayoutManager);

        // Each button's text color is derived by NuncheeThemes from that button's own tint color,
        // so the text follows whatever color codes 20001 and 20002 resolve to.
        var watchButtonTextColor = NuncheeThemes.getTextColorByColor(Utilities.getColor(20001));
        watchButton.setBackgroundTintList(ColorStateList.valueOf(Utilities.getColor(20001)));
        watchButton.setTextColor(watchButtonTextColor);
        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GenericMediaModel media = mediaAdapter.getSelectedItem();
                // The tracking parameters are built from the selected item before the play request
                // is dispatched with the same item's id.
                fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PLAYLIST_VIDEO_SELECTOR_SELECT_VIDEO.getLabel(), createSelectedVideoParams(playlistItemId, media));
                EventsHandler.dispatchVideoPlayRequest(getContext(), media.getId());
                dismiss();
            }
        });

        var cancelButtonTextColor = NuncheeThemes.getTextColorByColor(Utilities.getColor(20002));
        cancelButton.setBackgroundTintList(ColorStateList.valueOf(Utilities.getColor(20002)));
        cancelButton.setTextColor(cancelButtonTextColor);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PLAYLIST_VIDEO_SELECTOR_CLOSE.getLabel(), null);
                dismiss();
            }
        });
    }

    /**
     * Data is received from bundle, collection
     * is used to dynamically build recycler view objects
     */
    private void setData(ArrayList<GenericMediaModel> genericMediaModels){
        // A null list leaves mediaAdapter unassigned, the list empty and the progress spinner
        // showing.
        if(genericMediaModels!=null){
            mediaAdapter = new MediaElementAdapter(FXCoreApplication.getInstance(), genericMediaModels, fxAnalytics);
            recyclerView.setAdapter(mediaAdapter);
            //notify data set changed in adapter
            mediaAdapter.notifyDataSetChanged();
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * For example, playlist item "p1" and a video with id "v9" give {playlist_item_id=p1,
     * video_id=v9}.
     */
    private HashMap<String, String> createSelectedVideoParams(String playlistItemId, GenericMediaModel video) {
        HashMap<String, String> data = new HashMap<>();
        data.put(PLAYLIST_ITEM_ID, playlistItemId);
        data.put("video_id", video.getId());
        return data;
    }
}
