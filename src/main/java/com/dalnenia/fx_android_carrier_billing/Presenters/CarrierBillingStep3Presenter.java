package com.dalnenia.fx_android_carrier_billing.Presenters;

import android.app.Activity;

import com.dalnenia.fx_android_carrier_billing.Views.ICarrierBillingStep3View;

/**
 * Presenter of step 3. The PIN is checked by the view and validated by the wizard host's presenter,
 * so this presenter only holds the view while it is attached.
 */
public class CarrierBillingStep3Presenter {

    private final Activity activity;
    private ICarrierBillingStep3View view;

    public CarrierBillingStep3Presenter(Activity activity) {
        this.activity = activity;
    }

    public void attachView(ICarrierBillingStep3View view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
