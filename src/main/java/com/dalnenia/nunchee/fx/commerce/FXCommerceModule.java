package com.dalnenia.nunchee.fx.commerce;

import com.google.gson.Gson;
import com.dalnenia.nunchee.fx.commerce.fragments.FirstFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordFragment;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment;

import java.util.ArrayList;

public class FXCommerceModule extends FXBaseCompatModule {

    public static final String FIRST = "ProductViewController";
    public static final String SECOND = "AlertPaymentViewController";
    public static final String ORDERS_RECORD = "OrdersRecordList";

    private static final String TAG = "FXCommerceModule";


    /**
     * Names match case-insensitively; an unknown name returns null.
     */
    @Override
    public NuncheeBaseFragment build(String moduleName, FxBaseModuleConfiguration moduleConfiguration, String moduleId, String requestId, String schedulerId, String ndsToken) {
        // This is false only for a null configuration, which also yields null.
        if (moduleConfiguration instanceof FxBaseModuleConfiguration) {
            if (moduleName.equalsIgnoreCase(FIRST)) {
                return FirstFragment.newInstance(moduleConfiguration, moduleId, requestId, schedulerId, ndsToken);
            } else if (moduleName.equalsIgnoreCase(SECOND)) {
                // Receives no schedulerId, and moduleId comes before the configuration here.
                return PaywallProductsFragment.newInstance(moduleId, moduleConfiguration, requestId, ndsToken);
            } else if (moduleName.equalsIgnoreCase(ORDERS_RECORD)) {
                // Only the base config is passed, serialized to a JSON string.
                return OrdersRecordFragment.newInstance(new Gson().toJson(moduleConfiguration.getBaseConfig()));
            }
        }
        return null;
    }

    /**
     * Registers the three names handled by build with the base module, in this order.
     */
    public FXCommerceModule() {
        super(new ArrayList<String>() {
            {
                add(FIRST);
                add(SECOND);
                add(ORDERS_RECORD);
            }
        });
    }
}
