/*
 * Gathers the four repositories into one Set through RepositoryModule.provideRepositories. get()
 * resolves the user options, user data, user profile and payment profile providers in that order,
 * then hands all four to the module, which builds the set. checkNotNull throws
 * NullPointerException if the module returns null. The Set<FxRepository<?>> type is the same one
 * RepositoryManager_Factory takes for its repositories.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies the set of the four repositories of RepositoryModule.provideRepositories.
 */
public final class RepositoryModule_ProvideRepositoriesFactory implements Factory<Set<FxRepository<?>>> {
  private final RepositoryModule module;

  /**
   * Each of the four providers is read once per get(), so whether two calls share repository
   * instances depends on how those providers are scoped.
   */
  private final Provider<FxRepository<FXUserOptions>> userOptionsProvider;

  private final Provider<FxRepository<UserData>> userDataProvider;

  private final Provider<FxRepository<UserProfile>> userProfileProvider;

  private final Provider<FxRepository<PaymentProfile>> paymentProfileProvider;

  public RepositoryModule_ProvideRepositoriesFactory(RepositoryModule module, Provider<FxRepository<FXUserOptions>> userOptionsProvider, Provider<FxRepository<UserData>> userDataProvider, Provider<FxRepository<UserProfile>> userProfileProvider, Provider<FxRepository<PaymentProfile>> paymentProfileProvider) {
    this.module = module;
    this.userOptionsProvider = userOptionsProvider;
    this.userDataProvider = userDataProvider;
    this.userProfileProvider = userProfileProvider;
    this.paymentProfileProvider = paymentProfileProvider;
  }

  @Override
  public Set<FxRepository<?>> get() {
    // Every argument has a different FxRepository type parameter, so the compiler rejects a call
    // that passes them out of order.
    return provideRepositories(module, userOptionsProvider.get(), userDataProvider.get(), userProfileProvider.get(), paymentProfileProvider.get());
  }

  public static RepositoryModule_ProvideRepositoriesFactory create(RepositoryModule module, Provider<FxRepository<FXUserOptions>> userOptionsProvider, Provider<FxRepository<UserData>> userDataProvider, Provider<FxRepository<UserProfile>> userProfileProvider, Provider<FxRepository<PaymentProfile>> paymentProfileProvider) {
    return new RepositoryModule_ProvideRepositoriesFactory(module, userOptionsProvider, userDataProvider, userProfileProvider, paymentProfileProvider);
  }

  /**
   * The module method alone decides the set's contents, including what happens if two repositories
   * are equal.
   */
  public static Set<FxRepository<?>> provideRepositories(RepositoryModule instance, FxRepository<FXUserOptions> userOptions, FxRepository<UserData> userData, FxRepository<UserProfile> userProfile, FxRepository<PaymentProfile> paymentProfile) {
    return Preconditions.checkNotNull(instance.provideRepositories(userOptions, userData, userProfile, paymentProfile),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
