package com.dalnenia.fx_android_carrier_billing;

import androidx.fragment.app.Fragment;

import com.dalnenia.fx_android_carrier_billing.Fragments.CarrierBillingFragment;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;

import java.util.ArrayList;

/**
 * Screen module of the carrier billing library: the film's "CarrierBilling" view id builds the
 * carrier billing wizard (reached from the paywall's carrier-billing broadcast).
 */
public class CarrierBillingModule extends FXBaseCompatModule {

    public static final String CARRIER_BILLING = "CarrierBilling";

    public CarrierBillingModule() {
        super(new ArrayList<String>() {
            {
                add(CARRIER_BILLING);
            }
        });
    }

    /**
     * The serialized extras (the selected product's JSON) are passed as the wizard's id.
     */
    @Override
    public Fragment build(String moduleName, FxBaseModuleConfiguration moduleConfiguration, String actorId,
                          String serializedExtras, String intentFilter, String finishTrigger) {
        if (moduleConfiguration != null && moduleName.equalsIgnoreCase(CARRIER_BILLING)) {
            return CarrierBillingFragment.newInstance(moduleConfiguration, actorId, serializedExtras, intentFilter, finishTrigger);
        }
        return null;
    }
}
