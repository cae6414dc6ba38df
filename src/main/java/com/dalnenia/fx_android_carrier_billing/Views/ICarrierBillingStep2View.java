package com.dalnenia.fx_android_carrier_billing.Views;

import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.Item;

import java.util.List;

/**
 * Step 2 (plan carousel) as its presenter drives it while the plans load.
 */
public interface ICarrierBillingStep2View {

    void progressBarAction(boolean isLoading);

    void showData();

    void hideData();

    void setPlansDataInView(List<Item> itemList);
}
