/*
 * Shows a team selection screen whose list comes from SelectTeamPresenter. onCreateView creates
 * and attaches the presenter, inflates the views, then passes the fragment arguments to it; the
 * fragment answers through ISelectTeamView callbacks such as setDataInAdapter,
 * insertDataInSection, progressDialogAction and finishActionView. Header clicks ask the presenter
 * for a section's teams, and the action button hands the selection to it. One reused progress
 * dialog and the shared TransitionsIntents loading indicator are shown and hidden around these
 * exchanges.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Adapters.OnSelectTeamInterface;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Adapters.SelectTeamAdapter;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module.SelectTeamButtonConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module.SelectTeamConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Presenter.SelectTeamPresenter;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.View.ISelectTeamView;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectTeamFragment extends NuncheeFragment implements ISelectTeamView, OnSelectTeamInterface {
    /**
     * Assigned by SelectTeamFragment_MembersInjector; it has to be set before onCreateView, which
     * hands it to the presenter and later to the adapter.
     */
    @Inject
    FxAnalytics fxAnalytics;
    private View rootView;
    private RecyclerView recyclerView;
    private ImageView background;
    private RelativeLayout relative_main_container;
    private NuncheeButton actionButton;
    private FXTextView title;
    private SelectTeamPresenter mPresenter;
    private ProgressBar progress;
    private SelectTeamAdapter adapter;
    /**
     * Built once in inflateViews and reused by progressDialogAction; cleared in onDestroyView so
     * later calls do nothing.
     */
    private ProgressDialog mProgressDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The presenter is attached before inflation, and inflateViews runs before getBundleData
        // so the views that the callbacks touch already exist.
        mPresenter = new SelectTeamPresenter(getActivity(), fxAnalytics);
        mPresenter.attachView(this);
        inflateViews(inflater, container);
        mPresenter.getBundleData(getArguments());
        return rootView;
    }

    @Override
    public void eventRefreshFragment() {

    }

    @Override
    public void onDestroyView() {
        // Dismissed and cleared here so progressDialogAction becomes a no-op once the view is
        // gone.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroyView();
    }

    private void inflateViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_select_notifications_fragment, container, false);
        // Shown and at once dismissed, with empty title and message, only to build one
        // non-cancelable indeterminate dialog that progressDialogAction later reuses.
        mProgressDialog = ProgressDialog.show(getContext(), "", "");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.dismiss();
        background = (ImageView) rootView.findViewById(R.id.select_team_background);
        relative_main_container = (RelativeLayout) rootView.findViewById(R.id.relative_main_container);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.notifications_recyclerView);
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        title = (FXTextView) rootView.findViewById(R.id.notifications_title);
        recyclerView.setHasFixedSize(true);
        // setDataInAdapter swaps this manager for StickyHeadersLinearLayoutManager when the
        // adapter is first built.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        actionButton = (NuncheeButton) rootView.findViewById(R.id.card_view_action);
        actionButton.asPrimary(true);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.setDataInformation();
            }
        });

    }

    @Override
    public void setDataInAdapter(List listData, SelectTeamConfiguration module) {
        // On later calls the existing adapter is refilled: configuration and items are replaced,
        // all sections collapsed and the selected row expanded; setViewConfiguration is not rerun,
        // so style changes reach only the adapter.
        if (adapter != null) {
            adapter.setConfiguration(module);
            adapter.setAllItems(listData);
            adapter.collapseAllItems();
            adapter.expandSelectedRow();
        }else{
            // First call: build the adapter with this fragment as its click listener, style the
            // screen, attach the sticky-header layout manager, then fade in the action button over
            // 500 ms.
            adapter = new SelectTeamAdapter((AppCompatActivity) getActivity(), recyclerView, listData, true, module, fxAnalytics);
            adapter.setOnSelectTeamInterface(this);
            setViewConfiguration(module);
            recyclerView.setLayoutManager(new StickyHeadersLinearLayoutManager<>(FXCoreApplication.getAppContext(), recyclerView));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            actionButton.animate().alpha(1f).setDuration(500);
        }
        // Both paths stop the shared loading indicator.
        TransitionsIntents.stopLoading();
    }

    @Override
    public void setViewConfiguration(SelectTeamConfiguration selectTeamModule) {
        //region Background Image
        if (selectTeamModule.isUseBackgroundImage()) {
            // A configured background image wins; otherwise the container gets the configured
            // color only when it is non-null and passes isColorStringValid, else the layout's own
            // background stays.
            Utilities.loadImage(getActivity(), background,
                    selectTeamModule.getBackgroundImage().get_id(),
                    R.drawable.poster2x3,
                    selectTeamModule.getBackgroundImage().getType(),
                    selectTeamModule.getBackgroundImage().getMode()
            );
        } else { //Background color or nunchee theme default
            if (selectTeamModule.getBackgroundColor() != null && Utilities.isColorStringValid(selectTeamModule.getBackgroundColor())) {
                relative_main_container.setBackgroundColor(Color.parseColor(selectTeamModule.getBackgroundColor()));
            }
        }
        //endregion
        //region Set the general style
        NuncheeThemes.applyStyle(title, relative_main_container, "FONT_REGULAR", "H4");
        // The title text is replaced only when a title is configured.
        title.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(20004));
        if (selectTeamModule != null && selectTeamModule.getTitleText() != null)
            title.setText(Utilities.getStringFromHash(selectTeamModule.getTitleText()));
        //endregion
        //region Configuration Button
        final SelectTeamButtonConfiguration btnConfig = selectTeamModule.getButton();
        // Each button property is applied only when present and, for colors, valid; text prefers
        // the button's own text and falls back to okButtonText, so with neither the button keeps
        // its layout text.
        if (btnConfig != null && btnConfig.getBackgroundColor() != null && Utilities.isColorStringValid(btnConfig.getBackgroundColor())) {
            actionButton.setButtonColor(Color.parseColor(btnConfig.getBackgroundColor()));
        }
        if (btnConfig != null && btnConfig.getText() != null) {
            actionButton.setText(Utilities.getStringFromHash(btnConfig.getText()));
        } else if (selectTeamModule != null && selectTeamModule.getOkButtonText() != null) {
            actionButton.setText(Utilities.getStringFromHash(selectTeamModule.getOkButtonText()));
        }
        if (btnConfig != null && btnConfig.getTextColor() != null && Utilities.isColorStringValid(btnConfig.getTextColor())) {
            actionButton.setTextColor(Color.parseColor(btnConfig.getTextColor()));
        }
        //endregion
    }

    @Override
    public SelectTeamAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onItemClickListener(RecyclerView.ViewHolder viewHolder, int position, Object data, Object[] miscValues) {

    }

    @Override
    public void onHeaderClickListener(RecyclerView.ViewHolder viewHolder, int position, Object data, Object[] miscValues) {
        // A null header payload is ignored; otherwise loading starts and the presenter fetches
        // this section's teams, and insertDataInSection stops the loading when rows are added.
        if (data != null) {
            TransitionsIntents.startLoading();    // start loading when the teams fetch from server.
            SectionModel sectionData     = (SectionModel) data;
            mPresenter.getTeamsTournament(sectionData,position);
        }
    }

    @Override
    public void progressDialogAction(boolean start) {
        // Does nothing before inflateViews or after onDestroyView, when the dialog is null.
        if (mProgressDialog != null) {
            if (start) {
                mProgressDialog.show();
            } else {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void showDialogMessage(String message) {
        Utilities.dialogErrorNotification(getChildFragmentManager(), message);
    }

    @Override
    public void finishActionView() {
        // With a finish trigger, a local broadcast whose action is that trigger is sent; without
        // one the scene is reported closed. The host activity is finished only if still attached.
        if(mPresenter.getFinishTrigger()!=null) {
            Intent cancelIntent = new Intent(mPresenter.getFinishTrigger());
            LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(cancelIntent);
        }
        else{
            TransitionsIntents.notifySceneClosed();
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void insertDataInSection(int sectionIndex, ArrayList dataList) {
        // Requires the adapter built by setDataInAdapter; the rows go into the section at
        // sectionIndex.
        adapter.addElementsToSection(sectionIndex, dataList);
        TransitionsIntents.stopLoading();

    }

    /**
     * @return Return an instance of the SelectTeamFragment with the given configuration,
     * actor id, serialized extras and finish trigger as arguments
     */
    public static SelectTeamFragment newInstance(FxBaseModuleConfiguration configuration, String actorId, String serializedExtras, String finishReceiver) {
        // Arguments use the keys actorID, serializedExtras, configuration and finishTrigger;
        // onCreateView passes this bundle to the presenter's getBundleData.
        SelectTeamFragment selectTeamFragment = new SelectTeamFragment();
        Bundle args = new Bundle();
        args.putString("actorID", actorId);
        args.putString("serializedExtras", serializedExtras);
        args.putParcelable("configuration", configuration);
        args.putString("finishTrigger", finishReceiver);
        selectTeamFragment.setArguments(args);
        return selectTeamFragment;
    }
}
