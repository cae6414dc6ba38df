/*
 * Dagger factory for GetFacebookRegisterDataUseCase. On each get it asks the FacebookGraph
 * provider for a value and passes it to the use case's constructor through newInstance.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase;

import com.dalnenia.nunchee.fx.core.remote.api.facebook.FacebookGraph;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetFacebookRegisterDataUseCase.
 */
public final class GetFacebookRegisterDataUseCase_Factory implements Factory<GetFacebookRegisterDataUseCase> {
  private final Provider<FacebookGraph> facebookGraphRequesterProvider;

  public GetFacebookRegisterDataUseCase_Factory(Provider<FacebookGraph> facebookGraphRequesterProvider) {
    this.facebookGraphRequesterProvider = facebookGraphRequesterProvider;
  }

  @Override
  public GetFacebookRegisterDataUseCase get() {
    // Nothing is cached here, so each get returns a new use case.
    return newInstance(facebookGraphRequesterProvider.get());
  }

  public static GetFacebookRegisterDataUseCase_Factory create(Provider<FacebookGraph> facebookGraphRequesterProvider) {
    return new GetFacebookRegisterDataUseCase_Factory(facebookGraphRequesterProvider);
  }

  public static GetFacebookRegisterDataUseCase newInstance(FacebookGraph facebookGraphRequester) {
    return new GetFacebookRegisterDataUseCase(facebookGraphRequester);
  }
}
