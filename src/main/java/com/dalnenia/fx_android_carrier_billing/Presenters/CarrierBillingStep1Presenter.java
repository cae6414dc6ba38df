package com.dalnenia.fx_android_carrier_billing.Presenters;

import android.app.Activity;

import com.dalnenia.fx_android_carrier_billing.Views.ICarrierBillingStep1View;

/**
 * Presenter of step 1. The number is checked by the view against the country's rules and handed to
 * the wizard host, so this presenter only holds the view while it is attached.
 */
public class CarrierBillingStep1Presenter {

    private final Activity activity;
    private ICarrierBillingStep1View view;

    public CarrierBillingStep1Presenter(Activity activity) {
        this.activity = activity;
    }

    public void attachView(ICarrierBillingStep1View view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
