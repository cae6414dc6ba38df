/*
 * Sets the fragment's presenter for Dagger. Each injectMembers call takes an instance from the
 * provider, so how many presenters exist depends on the provider's scope.
 */
package com.dalnenia.fx_android_carrier_billing.Fragments;

import com.dalnenia.fx_android_carrier_billing.Presenters.CarrierBillingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CarrierBillingFragment's @Inject presenter.
 */
public final class CarrierBillingFragment_MembersInjector implements MembersInjector<CarrierBillingFragment> {
  private final Provider<CarrierBillingPresenter> mPresenterProvider;

  public CarrierBillingFragment_MembersInjector(Provider<CarrierBillingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarrierBillingFragment> create(Provider<CarrierBillingPresenter> mPresenterProvider) {
    return new CarrierBillingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarrierBillingFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CarrierBillingFragment instance, CarrierBillingPresenter mPresenter) {
    // A direct field write. This is why the fragment's mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
