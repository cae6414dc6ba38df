/*
 * Shows a list of commerce products as swipeable pages with a dot indicator. newInstance packs the
 * products and configuration into arguments, and onCreate reads them back. onViewCreated then
 * builds the pager, adapter and indicator and stops the loading indicator. The page listener keeps
 * currentPosition in step with the selected page. TouchableFrameLayout taps arrive through the two
 * onClick callbacks, which move the pager to a given page or one step back or forward.
 */
package com.dalnenia.nunchee.fx.commerce.fragments;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.dalnenia.nunchee.fx.commerce.Constant;
import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.commerce.adapters.PlanPagerAdapter;
import com.dalnenia.nunchee.fx.commerce.configuration.SecondFXCommerceConfiguration;
import com.dalnenia.nunchee.fx.commerce.interfaces.OnClickItemViewPagerInterface;
import com.dalnenia.nunchee.fx.commerce.views.TouchableFrameLayout;
import com.dalnenia.nunchee.fx.commerce.views.ZoomOutPageTransformer;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceProducts;

import java.util.ArrayList;

public class PlanViewPagerFragment extends Fragment implements OnClickItemViewPagerInterface {



    private static final String ARG_PRODUCT = "product";
    private SecondFXCommerceConfiguration mConfiguration;


    private ArrayList<FXCommerceProducts> mProduct;
    private ViewPager vpPlan;
    private PlanPagerAdapter adapter;
    private PageIndicatorView pageIndicatorView;
    private TouchableFrameLayout toachableLayout;
    private int currentPosition;

    private String TAG = getClass().getSimpleName();

    public static PlanViewPagerFragment newInstance(SecondFXCommerceConfiguration configuration, ArrayList<FXCommerceProducts> mProduct) {
        PlanViewPagerFragment fragment = new PlanViewPagerFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PRODUCT, mProduct);
        args.putParcelable(Constant.CONFIGURATION, configuration);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments without a null check, so the fragment must be created through
        // newInstance.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mProduct = getArguments().getParcelableArrayList(ARG_PRODUCT);
        mConfiguration = getArguments().getParcelable(Constant.CONFIGURATION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_plan_viewpager, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vpPlan = (ViewPager) view.findViewById(R.id.vp_plan);
        // Passing true draws pages in reverse order for the zoom-out transform, and three pages on
        // each side of the current one are kept alive.
        vpPlan.setPageTransformer(true, new ZoomOutPageTransformer(true));
        vpPlan.setOffscreenPageLimit(3);
        vpPlan.setClickable(true);
        vpPlan.addOnPageChangeListener(onPageChangeListener);
        pageIndicatorView = (PageIndicatorView) view.findViewById(R.id.pager_indicator);
        pageIndicatorView.setUnselectedColor(ContextCompat.getColor(getActivity(), R.color.blackTransparent));
        pageIndicatorView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.deepSkyBlue));
        pageIndicatorView.setAnimationType(AnimationType.SLIDE);
        pageIndicatorView.setRadius(3);
        toachableLayout = (TouchableFrameLayout) view.findViewById(R.id.pager_container);
        toachableLayout.setOnClickItemViewPagerListener(this);

        // The indicator is shown only for two or more products; with a single product, for
        // example, it is GONE.
        if (mProduct.size() > 1)
            pageIndicatorView.setVisibility(View.VISIBLE);
        else
            pageIndicatorView.setVisibility(View.GONE);
        // The adapter builds each page through the child fragment manager, so the pages are nested
        // in this fragment.
        adapter = new PlanPagerAdapter(getChildFragmentManager(), mConfiguration, mProduct);
        vpPlan.setAdapter(adapter);
        pageIndicatorView.setViewPager(vpPlan);
        TransitionsIntents.stopLoading();


    }


    /**
     * Only page selection matters. The position it stores feeds getCurrentPosition and the step
     * moves in onClick(boolean), and it stays 0 until the first selection.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }


    /**
     * A tap on a given item jumps straight to that page.
     */
    @Override
    public void onClick(View view, int position) {
        vpPlan.setCurrentItem(position);
    }

    /**
     * Steps one page. Backward works only from position 1 or above, so at 0 nothing happens;
     * forward is requested while currentPosition is below the product count. Example: at page 2 of
     * 4, backward selects 1 and forward selects 3.
     */
    @Override
    public void onClick(boolean isBackward) {
        if (isBackward && currentPosition > 0) {
            vpPlan.setCurrentItem(currentPosition - 1);
        } else if (!isBackward && currentPosition < mProduct.size()) {
            vpPlan.setCurrentItem(currentPosition + 1);
        }

    }


}
