/*
 * Creates GetContentDetailsUseCase objects from an OttAPI provider. get() takes the API from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.dalnenia.nunchee.fx.core.usecase.content;

import com.dalnenia.nunchee.fx.core.remote.api.OttAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentDetailsUseCase_Factory implements Factory<GetContentDetailsUseCase> {
  private final Provider<OttAPI> ottAPIProvider;

  public GetContentDetailsUseCase_Factory(Provider<OttAPI> ottAPIProvider) {
    this.ottAPIProvider = ottAPIProvider;
  }

  @Override
  public GetContentDetailsUseCase get() {
    // A new use case is built on every call. The provider decides whether the API object is
    // reused.
    return newInstance(ottAPIProvider.get());
  }

  public static GetContentDetailsUseCase_Factory create(Provider<OttAPI> ottAPIProvider) {
    return new GetContentDetailsUseCase_Factory(ottAPIProvider);
  }

  public static GetContentDetailsUseCase newInstance(OttAPI ottAPI) {
    return new GetContentDetailsUseCase(ottAPI);
  }
}
