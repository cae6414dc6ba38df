/*
 * Supplies the PaymentProfile repository by passing the SharedPreferences from
 * sharedPreferencesProvider to RepositoryModule.providePaymentProfileRepository. get() resolves
 * the preferences first, so a failure there stops before the module is called. A null repository
 * from the module makes checkNotNull throw NullPointerException.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import android.content.SharedPreferences;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the repository of RepositoryModule.providePaymentProfileRepository.
 */
public final class RepositoryModule_ProvidePaymentProfileRepositoryFactory implements Factory<FxRepository<PaymentProfile>> {
  private final RepositoryModule module;

  /**
   * Resolved anew on each get(); this class never keeps the preferences object between calls.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvidePaymentProfileRepositoryFactory(RepositoryModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FxRepository<PaymentProfile> get() {
    return providePaymentProfileRepository(module, sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvidePaymentProfileRepositoryFactory create(RepositoryModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvidePaymentProfileRepositoryFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static form for callers that already hold the preferences. It passes them straight to the
   * module and applies the same null check as get().
   */
  public static FxRepository<PaymentProfile> providePaymentProfileRepository(RepositoryModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providePaymentProfileRepository(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
