package com.dalnenia.fx_android_carrier_billing.Views;

import com.dalnenia.fx_android_carrier_billing.Configurations.CarrierBillingConfiguration;
import com.dalnenia.nunchee.fx.core.datamodels.FXActivityResultModel;

/**
 * The wizard host as its presenter drives it: which step to show, the loader, messages, and the
 * result reported when the purchase is done.
 */
public interface ICarrierBillingView {

    void loadCarrierBillingStep1View(CarrierBillingConfiguration configuration);

    void loadCarrierBillingStep2View(CarrierBillingConfiguration configuration);

    void loadCarrierBillingStep3View(CarrierBillingConfiguration configuration);

    void progressDialogAction(boolean show);

    void showSimpleDialogMessage(String message, int action);

    void showNoInternetConnectionMessage();

    void setViewConfiguration(CarrierBillingConfiguration configuration);

    void setBroadcastData(FXActivityResultModel resultIntent);

    void showToastMessage(String s);
}
