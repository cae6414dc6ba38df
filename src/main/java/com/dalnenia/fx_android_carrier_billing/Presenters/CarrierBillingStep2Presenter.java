/*
 * Loads the plans for step 2 of the carrier billing wizard. getPlanList hides the current list and
 * shows the progress bar, then requests the available plans. It keeps only items that have the
 * carrier gateway type from PaymentProduct, hands them to the view and shows the list. On error or
 * failure only the progress bar is stopped, so the list stays hidden.
 */
package com.dalnenia.fx_android_carrier_billing.Presenters;

import android.app.Activity;

import com.dalnenia.fx_android_carrier_billing.Views.ICarrierBillingStep2View;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.FXCarrierBillingPlans;
import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.Item;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProduct;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Presenter of step 2: loads the available products and shows those sold through carrier billing.
 */
public class CarrierBillingStep2Presenter {

    private final Activity activity;
    private ICarrierBillingStep2View view;

    public CarrierBillingStep2Presenter(Activity activity) {
        this.activity = activity;
    }

    public void attachView(ICarrierBillingStep2View view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void getPlanList() {
        // With no view attached, no request is made.
        if (view == null) return;
        // Hides the list before loading so plans from an earlier load are not visible meanwhile.
        view.hideData();
        view.progressBarAction(true);
        new FXServiceManager().userNonTokenInstance().getAvaliablePlans().enqueue(new FXNuncheeServicesCallback<FXCarrierBillingPlans>() {
            @Override
            public void onSuccess(Call<FXResponse<FXCarrierBillingPlans>> call, FXResponse<FXCarrierBillingPlans> response) {
                if (view == null) return;
                List<Item> plans = new ArrayList<>();
                // A response without data shows an empty list instead of failing.
                if (response.getData() != null) {
                    for (Item item : response.getData().getItems()) {
                        // Plans without this gateway cannot be billed by the carrier, so they are
                        // left out. For example, of three plans where only one has the gateway,
                        // the view receives one.
                        if (item.getGateway(PaymentProduct.Companion.getTELEFONICA_CL_CB()) != null) {
                            plans.add(item);
                        }
                    }
                }
                view.setPlansDataInView(plans);
                view.progressBarAction(false);
                view.showData();
            }

            @Override
            public void onError(Call<FXResponse<FXCarrierBillingPlans>> call, FXError error) {
                if (view == null) return;
                // The list was hidden before the request and stays hidden.
                view.progressBarAction(false);
            }

            @Override
            public void onFailure(Call<FXResponse<FXCarrierBillingPlans>> call, Throwable t) {
                if (view == null) return;
                view.progressBarAction(false);
            }
        });
    }
}
