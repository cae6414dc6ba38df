/*
 * Builds GetOrdersUseCase around the CommerceAPI that its provider gives; each get() reads the
 * provider and constructs a new use case.
 */
package com.dalnenia.nunchee.fx.commerce.usecase;

import com.dalnenia.nunchee.fx.commerce.api.CommerceAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetOrdersUseCase.
 */
public final class GetOrdersUseCase_Factory implements Factory<GetOrdersUseCase> {
  private final Provider<CommerceAPI> commerceAPIProvider;

  public GetOrdersUseCase_Factory(Provider<CommerceAPI> commerceAPIProvider) {
    this.commerceAPIProvider = commerceAPIProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    return newInstance(commerceAPIProvider.get());
  }

  public static GetOrdersUseCase_Factory create(Provider<CommerceAPI> commerceAPIProvider) {
    return new GetOrdersUseCase_Factory(commerceAPIProvider);
  }

  /**
   * Static, so other code can build the use case with its own CommerceAPI and no provider.
   */
  public static GetOrdersUseCase newInstance(CommerceAPI commerceAPI) {
    return new GetOrdersUseCase(commerceAPI);
  }
}
