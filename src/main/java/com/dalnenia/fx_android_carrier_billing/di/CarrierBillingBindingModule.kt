/*
 * @ContributesAndroidInjector makes Dagger generate a @PerFragment subcomponent that injects
 * CarrierBillingFragment. This module must be installed in the app's component for the fragment to
 * get its presenter.
 */
package com.dalnenia.fx_android_carrier_billing.di

import com.dalnenia.fx_android_carrier_billing.Fragments.CarrierBillingFragment
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The carrier billing wizard host gets its presenter injected.
 */
@Module
abstract class CarrierBillingBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeCarrierBillingFragment(): CarrierBillingFragment
}
