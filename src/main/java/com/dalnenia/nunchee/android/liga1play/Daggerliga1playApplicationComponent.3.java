package com.dalnenia.nunchee.android.liga1play;

import android.content.Context;
import com.dalnenia.nunchee.fx.commerce.billing.BillingManager;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule_ProvideSchedulerFactory;
import com.dalnenia.nunchee.fx.core.managers.SessionManager;
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.remote.api.CinematicsAPI;
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI;
import com.dalnenia.nunchee.fx.core.remote.api.VideoAPI;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.state.PurchaseBroadcaster;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase;
import com.dalnenia.nunchee.fx.core.usecase.video.GetVideoSneakPeekUseCase;
import com.dalnenia.nunchee.fx.core.usecase.video.VideoPlayerUseCase;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel;
import com.dalnenia.nunchee.fx.core.viewmodel.video.WSCViewModel;
import com.dalnenia.nunchee.fx.core.views.image.GlideImageLoader;

import javax.inject.Provider;

/**
 * Wires the object graph by hand. Each private get method builds a new instance on every call.
 * Objects meant to be shared come only through the Provider fields.
 */
public final class Daggerliga1playApplicationComponent implements liga1playApplicationComponent {

  /**
   * The Provider fields are not final, and the builders below read them with get(). Each must be
   * assigned before any builder runs, or that call throws NullPointerException.
   */
  private Provider<SecurityProperties> securityPropertiesProvider;

  private Provider<PurchaseBroadcaster> purchaseBroadcasterProvider;

  private Provider<Logger> provideLoggerProvider;
  private Provider<UserAPI> provideUserAPIProvider;
  private Provider<FxRepository<UserData>> provideUserDataRepositoryProvider;
  private final DICoreModule dICoreModule;
  private final AppConfiguration appConfiguration;
  private final Context context;

  /**
   * A new UpdateUserDataUseCase is built per call, so LoginUseCase and ExternalLoginUseCase each
   * hold their own, over the same two repository providers.
   */
  private UpdateUserDataUseCase getUpdateUserDataUseCase() {
    return new UpdateUserDataUseCase(provideUserDataRepositoryProvider.get(), 
    		provideUserProfileRepositoryProvider.get());
  }

  private Provider<AuthAPI> provideAuthAPIProvider;
  private Provider<FxRepository<FXUserOptions>> provideFxUserOptionsRepositoryProvider;
  private Provider<FxRepository<PaymentProfile>> providePaymentProfileRepositoryProvider;
  private Provider<FxAnalytics> provideFxAnalyticsProvider;
  private Provider<SessionManager> sessionManagerProvider;

  private LoginUseCase getLoginUseCase() {
    // Arguments must follow the LoginUseCase constructor's parameter order. Head enrichment and
    // branding are built fresh here, not shared with other use cases.
    return new LoginUseCase(
        getHeadEnrichmentUseCase(),
        getBrandingUseCase(),
        getUpdateUserDataUseCase(),
        appConfiguration,
        provideAuthAPIProvider.get(),
        provideFxUserOptionsRepositoryProvider.get(),
        providePaymentProfileRepositoryProvider.get(),
        securityPropertiesProvider.get(),
        provideFxAnalyticsProvider.get(),
        sessionManagerProvider.get());
  }

  private ExternalLoginUseCase getExternalLoginUseCase() {
    // Takes the same dependencies as LoginUseCase plus none of appConfiguration, but in a
    // different order. Do not copy the argument list between the two.
    return new ExternalLoginUseCase(
        getUpdateUserDataUseCase(),
        getBrandingUseCase(),
        provideAuthAPIProvider.get(),
        provideFxUserOptionsRepositoryProvider.get(),
        providePaymentProfileRepositoryProvider.get(),
        getHeadEnrichmentUseCase(),
        securityPropertiesProvider.get(),
        provideFxAnalyticsProvider.get(),
        sessionManagerProvider.get());
  }

  private LoginReferrerUseCase getLoginReferrerUseCase() {
    return new LoginReferrerUseCase(provideAuthAPIProvider.get(), securityPropertiesProvider.get());
  }

  private Provider<FxRepository<UserProfile>> provideUserProfileRepositoryProvider;

  private AcceptPolicyUseCase getAcceptPolicyUseCase() {
    return new AcceptPolicyUseCase(provideUserAPIProvider.get(), provideUserProfileRepositoryProvider.get());
  }

  private GlideImageLoader getGlideImageLoader() {
    return new GlideImageLoader(context, provideLoggerProvider.get());
  }

  private BillingManager getBillingManager() {
    return new BillingManager(purchaseBroadcasterProvider.get(), context);
  }

  private VideoPlayerUseCase getVideoPlayerUseCase() {
    return new VideoPlayerUseCase(provideVideoAPIProvider.get());
  }

  private Provider<VideoAPI> provideVideoAPIProvider;

  private GetVideoSneakPeekUseCase getGetVideoSneakPeekUseCase() {
    return new GetVideoSneakPeekUseCase(provideVideoAPIProvider.get());
  }

  /**
   * The scheduler comes from dICoreModule through the static factory on each build, not from a
   * stored Provider. This view model gets its own use case instances over the shared VideoAPI
   * provider.
   */
  private VideoPlayerViewModel getVideoPlayerViewModel() {
    return new VideoPlayerViewModel(
        getVideoPlayerUseCase(),
        getGetVideoSneakPeekUseCase(),
        purchaseBroadcasterProvider.get(),
        DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
  }

  private Provider<CinematicsAPI> provideCinematicsAPIProvider;

  private DownloadFilmUseCase getDownloadFilmUseCase() {
    return new DownloadFilmUseCase(provideCinematicsAPIProvider.get(), securityPropertiesProvider.get());
  }

  /**
   * Builds its own VideoPlayerUseCase and sneak-peek use case, separate from those in
   * VideoPlayerViewModel. Both sets still draw on the same VideoAPI and PurchaseBroadcaster
   * providers.
   */
  private WSCViewModel getWSCViewModel() {
    return new WSCViewModel(
        getVideoPlayerUseCase(),
        getHeadEnrichmentUseCase(),
        getGetVideoSneakPeekUseCase(),
        purchaseBroadcasterProvider.get(),
        DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
  }
}
