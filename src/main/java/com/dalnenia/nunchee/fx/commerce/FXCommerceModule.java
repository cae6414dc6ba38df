/*
 * Turns a module name and its configuration into the matching commerce fragment. The constructor
 * hands the base class the names that build understands. build compares the requested name with
 * them ignoring case and returns a new fragment, or null when nothing matches. For the plan pager,
 * requestId is read as a JSON array of products, copied into a growable list. The base config is
 * converted to SecondFXCommerceConfiguration by serializing it to JSON and parsing it back.
 */
package com.dalnenia.nunchee.fx.commerce;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.dalnenia.nunchee.fx.commerce.configuration.SecondFXCommerceConfiguration;
import com.dalnenia.nunchee.fx.commerce.fragments.FirstFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.PlanViewPagerFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.SecondFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordFragment;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceProducts;
import com.dalnenia.nunchee.fx.core.utils.FXGson;

import java.util.ArrayList;
import java.util.Arrays;

public class FXCommerceModule extends FXBaseCompatModule {

    /**
     * These module names are matched by build ignoring case, and the same strings make up the list
     * given to the base class.
     */
    public static final String FIRST = "ProductViewController";
    public static final String SECOND = "AlertPaymentViewController";
    public static final String ORDERS_RECORD = "OrdersRecordList";
    public static final String LEGACY_PAYWALL = "LegacyAlertPaymentViewController";
    public static final String PLAN_PAGER = "PlanViewPager";

    private static final String TAG = "FXCommerceModule";


    @Override
    public Fragment build(String moduleName, FxBaseModuleConfiguration moduleConfiguration, String moduleId, String requestId, String schedulerId, String ndsToken) {
        // This test is true for any non-null value, so it only sends a null configuration straight
        // to the null return.
        if (moduleConfiguration instanceof FxBaseModuleConfiguration) {
            // moduleName must not be null, or equalsIgnoreCase throws. A name such as
            // "productviewcontroller" still selects FirstFragment here.
            if (moduleName.equalsIgnoreCase(FIRST)) {
                return FirstFragment.newInstance(moduleConfiguration, moduleId, requestId, schedulerId, ndsToken);
            } else if (moduleName.equalsIgnoreCase(SECOND)) {
                return PaywallProductsFragment.newInstance(moduleId, moduleConfiguration, requestId, ndsToken);
            } else if (moduleName.equalsIgnoreCase(ORDERS_RECORD)) {
                // This fragment receives only the base config, serialized to a JSON string.
                return OrdersRecordFragment.newInstance(new Gson().toJson(moduleConfiguration.getBaseConfig()));
            } else if (moduleName.equalsIgnoreCase(LEGACY_PAYWALL)) {
                // The legacy paywall name maps to SecondFragment and takes the same arguments as
                // FirstFragment.
                return SecondFragment.newInstance(moduleConfiguration, moduleId, requestId, schedulerId, ndsToken);
            } else if (moduleName.equalsIgnoreCase(PLAN_PAGER)) {
                // The plans to page come as the scene's extras, a JSON array of products.
                return PlanViewPagerFragment.newInstance(new Gson().fromJson(new Gson().toJson(moduleConfiguration.getBaseConfig()), SecondFXCommerceConfiguration.class),
                        new ArrayList<>(Arrays.asList(FXGson.INSTANCE.getGson().fromJson(requestId, FXCommerceProducts[].class))));
            }
        }
        // This is reached for a null configuration or a name that matches no constant, so callers
        // must handle null.
        return null;
    }

    /**
     * Registers the names handled by build with the base module, in this order.
     */
    public FXCommerceModule() {
        // An anonymous ArrayList subclass whose initializer block adds the names before the list
        // reaches the base constructor.
        super(new ArrayList<String>() {
            {
                add(FIRST);
                add(SECOND);
                add(ORDERS_RECORD);
                add(LEGACY_PAYWALL);
                add(PLAN_PAGER);
            }
        });
    }
}
