/*
 * Builds an OrdersRecordViewModel from three dependencies: the use case that fetches orders, the
 * user profile repository and the Rx scheduler. get() reads each provider again and passes the
 * values to newInstance, which calls the constructor. create() wraps the providers in a new
 * factory.
 */
package com.dalnenia.nunchee.fx.commerce.fragments.orders;

import com.dalnenia.nunchee.fx.commerce.usecase.GetOrdersUseCase;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for OrdersRecordViewModel; a new view model on every get().
 */
public final class OrdersRecordViewModel_Factory implements Factory<OrdersRecordViewModel> {
  private final Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

  /**
   * The repository is typed by UserProfile, so a repository of another model does not fit this
   * provider.
   */
  private final Provider<FxRepository<UserProfile>> userProfileRepositoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public OrdersRecordViewModel_Factory(Provider<GetOrdersUseCase> getOrdersUseCaseProvider, Provider<FxRepository<UserProfile>> userProfileRepositoryProvider, Provider<RxScheduler> schedulerProvider) {
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrdersRecordViewModel get() {
    // The providers are read in constructor argument order, and nothing here caches the view
    // model, so two calls give two objects.
    return newInstance(getOrdersUseCaseProvider.get(), userProfileRepositoryProvider.get(), schedulerProvider.get());
  }

  public static OrdersRecordViewModel_Factory create(Provider<GetOrdersUseCase> getOrdersUseCaseProvider, Provider<FxRepository<UserProfile>> userProfileRepositoryProvider, Provider<RxScheduler> schedulerProvider) {
    return new OrdersRecordViewModel_Factory(getOrdersUseCaseProvider, userProfileRepositoryProvider, schedulerProvider);
  }

  /**
   * Lets other code build the view model with dependencies of its own choosing, without going
   * through the providers.
   */
  public static OrdersRecordViewModel newInstance(GetOrdersUseCase getOrdersUseCase, FxRepository<UserProfile> userProfileRepository, RxScheduler scheduler) {
    return new OrdersRecordViewModel(getOrdersUseCase, userProfileRepository, scheduler);
  }
}
