/*
 * Second screen of a carrier billing flow: lets the user page horizontally through a list of plans
 * and hand the one on screen to the parent fragment. The fragment builds its views and adapter,
 * attaches itself to a presenter and asks it for the plans. The presenter then drives it through
 * the view callbacks, which fade the loader and content in or out and fill the adapter. Arguments
 * carry the styling configuration under "data", read in onCreate before the views exist. The
 * parent fragment must implement OnCarrierBillingStep2Listener, checked in onAttach, to receive
 * clicks.
 */
package com.dalnenia.fx_android_carrier_billing.Fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.dalnenia.fx_android_carrier_billing.Adapters.CarrierBillingPlansAdapter;
import com.dalnenia.fx_android_carrier_billing.Configurations.CarrierBillingConfiguration;
import com.dalnenia.fx_android_carrier_billing.Presenters.CarrierBillingStep2Presenter;
import com.dalnenia.fx_android_carrier_billing.R;
import com.dalnenia.fx_android_carrier_billing.Views.ICarrierBillingStep2View;
import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.Item;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;
import com.google.gson.JsonParser;

import java.util.List;

public class CarrierBillingStep2Fragment extends NuncheeBaseFragment implements ICarrierBillingStep2View,View.OnClickListener{

    private CarrierBillingPlansAdapter mAdapter;
    private OnCarrierBillingStep2Listener mListener;
    private CarrierBillingStep2Presenter mPresenter;
    private ProgressBar mProgressBar;
    private CarrierBillingConfiguration configuration;
    /**
     * Duration in milliseconds of every fade in this fragment, so the loader and content fade over
     * 1.2 seconds.
     */
    private static int ANIMATION_DELAY = 1200;

    //DATA VIEWS
    private NuncheeButton card_view_button_action;
    private ImageView image_view_header;
    private RecyclerViewPager mRecyclerViewPlans;
    private TextView text_view_about;



    /**
     * Builds the fragment with its configuration stored under "data"; onCreate reads it back from
     * the same key, including after the fragment is recreated.
     */
    public static CarrierBillingStep2Fragment newInstance(CarrierBillingConfiguration configuration) {
        CarrierBillingStep2Fragment fragment = new CarrierBillingStep2Fragment();
        Bundle args = new Bundle();
        args.putParcelable("data",configuration);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, configuration stays null and setDataConfigurationInView leaves the
        // layout's defaults untouched.
        if (getArguments() != null)
            configuration = getArguments().getParcelable("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_carrier_billing_step2, container,false);
        // The adapter is created and set on the pager before the presenter is asked for plans, so
        // plans delivered through setPlansDataInView find an adapter already in place.
        mAdapter = new CarrierBillingPlansAdapter(getActivity());
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar_loader);
        mRecyclerViewPlans = (RecyclerViewPager)view.findViewById(R.id.recycler_view_plans);
        mRecyclerViewPlans.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewPlans.setAdapter(mAdapter);
        card_view_button_action = (NuncheeButton) view.findViewById(R.id.card_view_button_action);
        card_view_button_action.setOnClickListener(this);
        text_view_about = (TextView)view.findViewById(R.id.text_view_about);
        image_view_header = (ImageView)view.findViewById(R.id.image_view_header);
        image_view_header.setBackgroundColor(NuncheeThemes.getColor(20001));
        image_view_header.setBackgroundColor(NuncheeThemes.getColor(20001));
        mPresenter = new CarrierBillingStep2Presenter(getActivity());
        // Attaching comes before getPlanList so the presenter has this view to report loading
        // state and results to.
        mPresenter.attachView(this);
        mPresenter.getPlanList();
        setDataConfigurationInView();
        return view;
    }


    /**
     * Each text is set only when present and is resolved through Utilities.getStringFromHash. The
     * about text color falls back to Utilities.getColor(20004) when the configured string is
     * missing or fails isColorStringValid, so Color.parseColor only sees strings that passed that
     * check.
     */
    private void setDataConfigurationInView(){

        if(configuration != null) {

            if (configuration.getButtonTextNext() != null) {
                card_view_button_action.setText(
                        Utilities.getStringFromHash(configuration.getButtonTextNext()));
            }

            if (configuration.getTextColorAboutStep2() != null &&
                    Utilities.isColorStringValid(configuration.getTextColorAboutStep2())){

                text_view_about.setTextColor(Color.parseColor(configuration.getTextColorAboutStep2()));

            }else{

                text_view_about.setTextColor(Utilities.getColor(20004));
            }

            if (configuration.getTextAboutStep2() != null) {

                text_view_about.setText(
                        Utilities.getStringFromHash(configuration.getTextAboutStep2()));
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Hands the parent the adapter item at the pager's current page, which is the plan the
        // user has paged to; mListener is set in onAttach and cleared in onDetach.
        mListener.selectedPlansInformation(mAdapter.getData(mRecyclerViewPlans.getCurrentPosition()));
    }


    @Override
    public void eventRefreshFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with a RuntimeException unless the parent fragment implements
        // OnCarrierBillingStep2Listener, so onClick can rely on mListener.
        if (!(getParentFragment() instanceof OnCarrierBillingStep2Listener)) {
            throw new RuntimeException(
                    getParentFragment().toString() + "must implement CarrierBillingStep1Interface");
        }
        mListener = (OnCarrierBillingStep2Listener) getParentFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Must be implemented by the parent fragment to receive the plan
     * selected in this fragment.
     */
    public interface OnCarrierBillingStep2Listener {
        void selectedPlansInformation(Item data);
    }

    @Override
    public void progressBarAction(boolean IsLoading) {

        // The null check guards the whole if/else, so calls made before onCreateView do nothing.
        // The bar only changes alpha and keeps its place in the layout.
        if (mProgressBar!=null)
        if (IsLoading){
            mProgressBar.animate().alpha(1.0f).setDuration(ANIMATION_DELAY);
        }else{
            mProgressBar.animate().alpha(0.0f).setDuration(ANIMATION_DELAY);
        }

    }

    @Override
    public void showData() {
        card_view_button_action.animate().alpha(1.0f).setDuration(ANIMATION_DELAY);
        mRecyclerViewPlans.animate().alpha(1.0f).setDuration(ANIMATION_DELAY);
    }

    @Override
    public void hideData() {
        card_view_button_action.animate().alpha(0.0f).setDuration(ANIMATION_DELAY);
        mRecyclerViewPlans.animate().alpha(0.0f).setDuration(ANIMATION_DELAY);
    }

    @Override
    public void setPlansDataInView(List<Item> itemList) {
        mAdapter.setData(itemList);
        // Shows first the plan chosen on the paywall, whose product's JSON the wizard hands on as "id".
        String chosen = getArguments().getString("id");
        // The chosen JSON must be an object holding "_id". With no "id" argument, chosenId is
        // null, no equals call matches it, and the pager is not scrolled.
        String chosenId = chosen == null ? null : JsonParser.parseString(chosen).getAsJsonObject().get("_id").getAsString();
        for (int i = 0; i < itemList.size(); i++) {
            // Every match triggers a scroll, so if several items share the id, the last one
            // decides the page shown.
            if (itemList.get(i).get_id().equals(chosenId)) mRecyclerViewPlans.scrollToPosition(i);
        }
    }

}
