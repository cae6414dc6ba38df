/*
 * Fills the two injectable fields of an FXCinematicsLoadingDialog from Dagger providers. A
 * component gets an injector through create. injectMembers then asks each provider for a value and
 * hands it to the matching static setter, which assigns the dialog's field directly. The setters
 * can also be called on their own, without an injector instance.
 */
package com.dalnenia.nunchee.fx.core.views;

import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FXCinematicsLoadingDialog_MembersInjector implements MembersInjector<FXCinematicsLoadingDialog> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  public FXCinematicsLoadingDialog_MembersInjector(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.globalViewModelFactoryProvider = globalViewModelFactoryProvider;
  }

  public static MembersInjector<FXCinematicsLoadingDialog> create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GlobalViewModelFactory> globalViewModelFactoryProvider) {
    return new FXCinematicsLoadingDialog_MembersInjector(getUserUseCaseProvider, globalViewModelFactoryProvider);
  }

  /**
   * Each call pulls values from the providers again, so whether the dialog gets a shared instance
   * depends on how each provider is scoped. The use case is assigned before the view model
   * factory.
   */
  @Override
  public void injectMembers(FXCinematicsLoadingDialog instance) {
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
  }

  public static void injectGetUserUseCase(FXCinematicsLoadingDialog instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectGlobalViewModelFactory(FXCinematicsLoadingDialog instance,
      GlobalViewModelFactory globalViewModelFactory) {
    instance.globalViewModelFactory = globalViewModelFactory;
  }
}
