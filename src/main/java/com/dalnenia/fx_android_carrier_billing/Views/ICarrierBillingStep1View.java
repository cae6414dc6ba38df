package com.dalnenia.fx_android_carrier_billing.Views;

/**
 * Step 1 (country and phone number) validates its input itself; its presenter calls nothing back.
 */
public interface ICarrierBillingStep1View {
}
