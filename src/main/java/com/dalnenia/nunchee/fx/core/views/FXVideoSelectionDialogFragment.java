/*
 * A bottom sheet dialog that lists a set of videos with a title. newInstance stores the array
 * under "videos" and the title under "title". onCreateView reads both back, builds an
 * FXVideoSelectionAdapter bound to the dialog and shows it in a vertical list. It splits the
 * screen height into minimum sizes for the body and header, and wires the close text to dismiss
 * the dialog. A global layout listener on the header then configures the sheet behavior: a peek
 * height of the full screen, dismissal once the sheet is hidden, and a transparent sheet
 * background.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.TabAdapters.SlidingTabLayout;
import com.dalnenia.nunchee.fx.core.adapters.FXVideoSelectionAdapter;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.io.IOException;
import java.util.Arrays;

public class FXVideoSelectionDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = "VideoSelectionFrag";
    private SlidingTabLayout mSlidingTabLayout;
    /**
     * Assigned inside the layout listener rather than in onCreateView, because the sheet container
     * is only looked up once layout happens.
     */
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_video_selection, container);
        final LinearLayout headerView = (LinearLayout) contentView.findViewById(R.id.fragment_videoSelection_header);
        LinearLayout bodyView = contentView.findViewById(R.id.fragment_videoSelection_body);
        final FXTextView closeBTN = contentView.findViewById(R.id.fragment_videoSelection_close);
        final FXTextView toolbarTitle = contentView.findViewById(R.id.fragment_videoSelection_title);
        final RecyclerView recyclerView = contentView.findViewById(R.id.fragment_videoSelection_recyclerView);
        //Recyclerview has fixed size
        recyclerView.setHasFixedSize(true);

        //linearLayoutManager that arrange items as a vertical list
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(mLayoutManager);


        new GenericMediaModel();
        GenericMediaModel[] genericMedia = null;
        Bundle bundle = this.getArguments();
        if(bundle != null){
            Parcelable[] parcelables = bundle.getParcelableArray("videos");
            // Copies the Parcelable array into a typed GenericMediaModel array. If the "videos"
            // key is missing, the adapter receives null.
            genericMedia = parcelables == null ? null
                    : Arrays.copyOf(parcelables, parcelables.length, GenericMediaModel[].class);
            final FXVideoSelectionAdapter mediaAdapter;
            // If the adapter constructor throws IOException, the list stays without an adapter and
            // the title is never set, because setText sits inside the same try.
            try {
                mediaAdapter = new FXVideoSelectionAdapter(getActivity(), genericMedia, "actorID", getDialog());

                recyclerView.setAdapter(mediaAdapter);
                //notify data set changed in adapter
                mediaAdapter.notifyDataSetChanged();

                toolbarTitle.setText(bundle.getString("title"));

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // For example, a screen height of 2000 px gives the body a minimum of 1400 and the header
        // a minimum of 600.
        bodyView.setMinimumHeight((int) (0.7 * Utilities.getScreenHeight()));
        headerView.setMinimumHeight((int) (0.3 * Utilities.getScreenHeight()));

        closeBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        // The listener is not removed, so it runs on every layout pass of the header and
        // re-applies the behavior, callback and background each time.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);

                        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                        // Peeking at the full screen height makes the collapsed sheet open at the
                        // full size available.
                        mBottomSheetBehavior.setPeekHeight(Utilities.getScreenHeight());

                        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                            @Override
                            public void onStateChanged(View bottomSheet, int newState) {
                                // When the user swipes the sheet fully away, the fragment is
                                // dismissed as well, not just its view hidden.
                                if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                                    dismiss();
                                }
                            }

                            @Override
                            public void onSlide(View bottomSheet, float slideOffset) {

                            }
                        });

                        try {
                            // Any failure here, such as a missing window, is only printed, so the
                            // sheet keeps its default background.
                            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                });


        return contentView;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    /**
     * The keys written here must match the "videos" and "title" keys read in onCreateView.
     */
    public static FXVideoSelectionDialogFragment newInstance(GenericMediaModel[] genericMediaModels, String title) {

        FXVideoSelectionDialogFragment fragment = new FXVideoSelectionDialogFragment();

        Bundle args = new Bundle();

        args.putParcelableArray("videos", genericMediaModels);
        args.putString("title",title);

        fragment.setArguments(args);

        return fragment;

    }

}
