/*
 * Feeds the plan ViewPager one TabPlanFragment per product, passing the shared configuration, the
 * page's position and its product.
 */
package com.dalnenia.nunchee.fx.commerce.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenia.nunchee.fx.commerce.configuration.SecondFXCommerceConfiguration;
import com.dalnenia.nunchee.fx.commerce.fragments.TabPlanFragment;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceProducts;

import java.util.ArrayList;

/**
 * One TabPlanFragment page per product, in list order.
 */
public class PlanPagerAdapter extends FragmentStatePagerAdapter {

    private final SecondFXCommerceConfiguration configuration;
    private final ArrayList<FXCommerceProducts> products;

    public PlanPagerAdapter(FragmentManager fm, SecondFXCommerceConfiguration configuration, ArrayList<FXCommerceProducts> products) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state; the neighbouring pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.configuration = configuration;
        // A null list becomes an empty one, so getCount() returns 0 instead of throwing.
        this.products = products == null ? new ArrayList<>() : products;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is held, not copied, so position must stay below its current size.
        return TabPlanFragment.newInstance(configuration, position, products.get(position));
    }

    @Override
    public int getCount() {
        return products.size();
    }
}
