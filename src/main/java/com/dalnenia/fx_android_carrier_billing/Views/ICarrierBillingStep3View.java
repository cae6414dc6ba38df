package com.dalnenia.fx_android_carrier_billing.Views;

/**
 * Step 3 (SMS PIN) validates its input itself; its presenter calls nothing back.
 */
public interface ICarrierBillingStep3View {
}
