/*
 * Supplies LoginReferrerUseCase to Dagger from an AuthAPI provider and a SecurityProperties
 * provider. get() resolves both on each call and hands them to newInstance, so every call makes a
 * new use case. create wraps the two providers without resolving them.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase;

import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for LoginReferrerUseCase.
 */
public final class LoginReferrerUseCase_Factory implements Factory<LoginReferrerUseCase> {
  private final Provider<AuthAPI> authAPIProvider;

  private final Provider<SecurityProperties> securityPropertiesProvider;

  public LoginReferrerUseCase_Factory(Provider<AuthAPI> authAPIProvider, Provider<SecurityProperties> securityPropertiesProvider) {
    this.authAPIProvider = authAPIProvider;
    this.securityPropertiesProvider = securityPropertiesProvider;
  }

  @Override
  public LoginReferrerUseCase get() {
    // Order matters: newInstance and the use case constructor expect the AuthAPI first and the
    // SecurityProperties second.
    return newInstance(authAPIProvider.get(), securityPropertiesProvider.get());
  }

  public static LoginReferrerUseCase_Factory create(Provider<AuthAPI> authAPIProvider, Provider<SecurityProperties> securityPropertiesProvider) {
    return new LoginReferrerUseCase_Factory(authAPIProvider, securityPropertiesProvider);
  }

  public static LoginReferrerUseCase newInstance(AuthAPI authAPI, SecurityProperties securityProperties) {
    return new LoginReferrerUseCase(authAPI, securityProperties);
  }
}
