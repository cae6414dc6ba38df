package com.dalnenia.nunchee.android.liga1play;

import android.content.Context;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideExoVideoPlayerFragment;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideFXExoplayerComponentFragment;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideFXExoplayerFragment;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideYouboraExoplayerFragment;
import com.dalnenia.fx_android_carrier_billing.di.CarrierBillingBindingModule_ContributeCarrierBillingFragment;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ContributeDirector;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideBottomNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideRootSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideTvBrowseSceneFragment;
import com.dalnenia.nunchee.fx.commerce.di.CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release;
import com.dalnenia.nunchee.fx.commerce.di.CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release;
import com.dalnenia.nunchee.fx.commerce.di.CommerceBindingModule_ProvideSecondFragment$fxcommerce_release;
import com.dalnenia.nunchee.fx.commerce.di.DICommerceModule;
import com.dalnenia.nunchee.fx.core.components.login.LoginViewModel;
import com.dalnenia.nunchee.fx.core.components.login.LoginViewModel_Factory;
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase;
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOViewModel_Factory;
import com.dalnenia.nunchee.fx.core.components.login.usecase.AuthenticateSSOUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.AuthenticateSSOUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.splash.CheckUserTokenValidityUseCase;
import com.dalnenia.nunchee.fx.core.components.splash.CheckUserTokenValidityUseCase_Factory;
import com.dalnenia.nunchee.fx.core.connectivity.NuncheeConnectivityCallback_Factory;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideAuthAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideCinematicsAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideCommerceAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideHeadEnrichementHttpClientFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideUserAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideFXCinematicsLoadingDialog;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideFXNuncheeDebugPanelActivity;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginFirstFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginReferrerFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginSecondFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginViewFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideMediaSelectorFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideOnboardingActionsFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideOnboardingFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvidePickTeamFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvidePromotionalViewFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideRecoverPasswordFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideRegisterFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSelectNotificationsFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSelectTeamFragmentTest;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSimpleMessageFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSplashActivity;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSsoOptionsFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideStandardForgotPasswordFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideStandardLoginFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideTournamentSelectionFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideWhatsnewComponent;
import com.dalnenia.nunchee.fx.core.di.modules.CoreServiceModule_ProvideFXMessagingService;
import com.dalnenia.nunchee.fx.core.di.modules.CoreUtilsModule;
import com.dalnenia.nunchee.fx.core.di.modules.CoreUtilsModule_ProvideAnalyticsConfigurationFactory;
import com.dalnenia.nunchee.fx.core.di.modules.CoreUtilsModule_ProvideFxAnalyticsFactory;
import com.dalnenia.nunchee.fx.core.di.modules.CoreUtilsModule_ProvideGsonFactory;
import com.dalnenia.nunchee.fx.core.di.modules.CoreUtilsModule_ProvideLoggerFactory;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule_ProvideSchedulerFactory;
import com.dalnenia.nunchee.fx.core.di.modules.HttpModule;
import com.dalnenia.nunchee.fx.core.di.modules.HttpModule_ProvideHttpClientFactory;
import com.dalnenia.nunchee.fx.core.di.modules.HttpModule_ProvideInterceptorsFactory;
import com.dalnenia.nunchee.fx.core.di.modules.HttpModule_ProvideSecurityInterceptorFactory;
import com.dalnenia.nunchee.fx.core.di.modules.LocalSourceModule;
import com.dalnenia.nunchee.fx.core.di.modules.LocalSourceModule_ProvideSharedPreferencesFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideFxUserOptionsRepositoryFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvidePaymentProfileRepositoryFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideRepositoriesFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideUserDataRepositoryFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideUserProfileRepositoryFactory;
import com.dalnenia.nunchee.fx.core.managers.SessionManager_Factory;
import com.dalnenia.nunchee.fx.core.remote.client.HeadEnrichementHttpClient;
import com.dalnenia.nunchee.fx.core.remote.client.HeadEnrichementHttpClient_Factory;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.RefreshTokenManager_Factory;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties_Factory;
import com.dalnenia.nunchee.fx.core.repository.RepositoryManager_Factory;
import com.dalnenia.nunchee.fx.core.state.AppStateManager;
import com.dalnenia.nunchee.fx.core.state.AppStateManager_Factory;
import com.dalnenia.nunchee.fx.core.usecase.auth.CheckTokenUseCase;
import com.dalnenia.nunchee.fx.core.usecase.auth.CheckTokenUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.branding.BrandingUseCase;
import com.dalnenia.nunchee.fx.core.usecase.branding.BrandingUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase;
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.user.ObserveUserDataUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase_Factory;
import com.dalnenia.nunchee.fx.events.di.DIEventsModule;
import com.dalnenia.nunchee.fx.events.di.EventsBindingModule_ProvideEventsFragment;
import com.dalnenia.nunchee.fx.ott.di.modules.OttBindingModule_ProvideFullDetail;
import com.dalnenia.nunchee.fx.ott.di.modules.OttBindingModule_ProvideOttHomeViewFragment;
import com.dalnenia.nunchee.fx.playlists.di.PlaylistsBindingModule_ProvidePlaylistSelectorFragment;
import com.dalnenia.nunchee.fx.playlists.di.PlaylistsBindingModule_ProvidePlaylistsDetailFragment;
import com.dalnenia.nunchee.fx.playlists.di.PlaylistsBindingModule_ProvidePlaylistsListFragment;
import com.dalnenia.nunchee.fx.playlists.di.PlaylistsBindingModule_ProvideWatchPlaylistViewFragment;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideFootballDetailFragment;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideMyStadiumFragment;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideMyTeamsFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideJWPlayerComponentFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideJWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideVideoPlayerFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideYouboraJWPlayerFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideValsaFenComponentFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideValsaFenTestFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideTheoVideoPlayerFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideYouboraValsaFenFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import okhttp3.Interceptor;

import javax.inject.Provider;

/**
 * Implementation of liga1playApplicationComponent that holds one Provider per binding. Providers
 * wrapped in DoubleCheck or SingleCheck hand out one cached instance for the life of this
 * component. Bare factory providers build a new object on every get().
 */
public final class Daggerliga1playApplicationComponent implements liga1playApplicationComponent {
  /**
   * Like every provider field, this stays null until initialize assigns it, so nothing may read it
   * before initialize has run.
   */
  private Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<AppStateManager> appStateManagerProvider;

  private Provider<AuthenticateSSOUseCase> authenticateSSOUseCaseProvider;

  private Provider<CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent.Factory> bottomNavigationSceneryFragmentSubcomponentFactoryProvider;

  private Provider<BrandingUseCase> brandingUseCaseProvider;

  private Provider<CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent.Factory> carrierBillingFragmentSubcomponentFactoryProvider;

  private Provider<CheckTokenUseCase> checkTokenUseCaseProvider;

  private Provider<CheckUserTokenValidityUseCase> checkUserTokenValidityUseCaseProvider;

  private Provider<Context> contextProvider;

  private Provider<CinematicsBindingModule_ContributeDirector.DirectorSubcomponent.Factory> directorSubcomponentFactoryProvider;

  private Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider;

  private Provider<EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

  private Provider<ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent.Factory> exoVideoPlayerFragmentSubcomponentFactoryProvider;

  private Provider<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private Provider<CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent.Factory> fXCinematicsLoadingDialogSubcomponentFactoryProvider;

  private Provider<ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent.Factory> fXExoplayerComponentFragmentSubcomponentFactoryProvider;

  private Provider<ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent.Factory> fXExoplayerFragmentSubcomponentFactoryProvider;

  private Provider<CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent.Factory> fXMessagingServiceSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent.Factory> fXNuncheeDebugPanelActivitySubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideSplashActivity.FXNuncheeSplashActivitySubcomponent.Factory> fXNuncheeSplashActivitySubcomponentFactoryProvider;

  private Provider<SportDetailsBindingModule_ProvideFootballDetailFragment.FootballDetailFragmentSubcomponent.Factory> footballDetailFragmentSubcomponentFactoryProvider;

  private Provider<OttBindingModule_ProvideFullDetail.FullDetailSubcomponent.Factory> fullDetailSubcomponentFactoryProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<HeadEnrichementHttpClient> headEnrichementHttpClientProvider;

  private Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider;

  private Provider<JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent.Factory> jWPlayerComponentFragmentSubcomponentFactoryProvider;

  private Provider<JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent.Factory> jWPlayerFragmentSubcomponentFactoryProvider;

  private Provider<LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent.Factory> liga1playSplashActivitySubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent.Factory> loginFirstFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent.Factory> loginReferrerFragmentSubcomponentFactoryProvider;

  private Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider;

  private Provider<CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent.Factory> loginSecondFragmentSubcomponentFactoryProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Wires every provider in dependency order. Each create(...) call reads the provider fields it
   * is given at that moment. A line moved above the line that assigns one of its inputs would hand
   * null to the factory, and the failure would only surface later, on the first get(). The
   * subcomponent factory providers come first because they read no fields and can sit in any
   * order. The rest are ordered so every argument is assigned further up.
   */
  private void initialize(final DICoreModule dICoreModule, final HttpModule httpModule,
      final APIModule aPIModule, final LocalSourceModule localSourceModule,
      final RepositoryModule repositoryModule, final CoreUtilsModule coreUtilsModule,
      final DICommerceModule dICommerceModule, final DIEventsModule dIEventsModule,
      final Context contextParam, final AppConfiguration configurationParam) {
    // Each of these anonymous providers returns a new subcomponent factory on every get(). They
    // are unscoped, so two lookups give two distinct factory objects. They capture no provider
    // fields, so their position in this method does not matter.
    this.fXMessagingServiceSubcomponentFactoryProvider = new Provider<CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent.Factory>() {
      @Override
      public CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent.Factory get() {
        return new FXMessagingServiceSubcomponentFactory();
      }
    };
    this.fXNuncheeSplashActivitySubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideSplashActivity.FXNuncheeSplashActivitySubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideSplashActivity.FXNuncheeSplashActivitySubcomponent.Factory get() {
        return new FXNuncheeSplashActivitySubcomponentFactory();
      }
    };
    this.fXNuncheeDebugPanelActivitySubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent.Factory get() {
        return new FXNuncheeDebugPanelActivitySubcomponentFactory();
      }
    };
    this.loginFirstFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent.Factory get() {
        return new LoginFirstFragmentSubcomponentFactory();
      }
    };
    this.fXCinematicsLoadingDialogSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent.Factory get() {
        return new FXCinematicsLoadingDialogSubcomponentFactory();
      }
    };
    this.selectTeamFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideSelectTeamFragmentTest.SelectTeamFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideSelectTeamFragmentTest.SelectTeamFragmentSubcomponent.Factory get() {
        return new SelectTeamFragmentSubcomponentFactory();
      }
    };
    this.selectNotificationsFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideSelectNotificationsFragment.SelectNotificationsFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideSelectNotificationsFragment.SelectNotificationsFragmentSubcomponent.Factory get() {
        return new SelectNotificationsFragmentSubcomponentFactory();
      }
    };
    this.mediaSelectorFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideMediaSelectorFragment.MediaSelectorFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideMediaSelectorFragment.MediaSelectorFragmentSubcomponent.Factory get() {
        return new MediaSelectorFragmentSubcomponentFactory();
      }
    };
    this.loginSecondFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent.Factory get() {
        return new LoginSecondFragmentSubcomponentFactory();
      }
    };
    this.loginReferrerFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent.Factory get() {
        return new LoginReferrerFragmentSubcomponentFactory();
      }
    };
    this.loginViewFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideLoginViewFragment.LoginViewFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideLoginViewFragment.LoginViewFragmentSubcomponent.Factory get() {
        return new LoginViewFragmentSubcomponentFactory();
      }
    };
    this.whatsNewFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideWhatsnewComponent.WhatsNewFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideWhatsnewComponent.WhatsNewFragmentSubcomponent.Factory get() {
        return new WhatsNewFragmentSubcomponentFactory();
      }
    };
    this.onboardingFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Factory get() {
        return new OnboardingFragmentSubcomponentFactory();
      }
    };
    this.promotionalViewFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvidePromotionalViewFragment.PromotionalViewFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvidePromotionalViewFragment.PromotionalViewFragmentSubcomponent.Factory get() {
        return new PromotionalViewFragmentSubcomponentFactory();
      }
    };
    this.onboardingActionsFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideOnboardingActionsFragment.OnboardingActionsFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideOnboardingActionsFragment.OnboardingActionsFragmentSubcomponent.Factory get() {
        return new OnboardingActionsFragmentSubcomponentFactory();
      }
    };
    this.standardLoginFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideStandardLoginFragment.StandardLoginFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideStandardLoginFragment.StandardLoginFragmentSubcomponent.Factory get() {
        return new StandardLoginFragmentSubcomponentFactory();
      }
    };
    this.sSOFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideSsoOptionsFragment.SSOFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideSsoOptionsFragment.SSOFragmentSubcomponent.Factory get() {
        return new SSOFragmentSubcomponentFactory();
      }
    };
    this.standardForgotPasswordFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideStandardForgotPasswordFragment.StandardForgotPasswordFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideStandardForgotPasswordFragment.StandardForgotPasswordFragmentSubcomponent.Factory get() {
        return new StandardForgotPasswordFragmentSubcomponentFactory();
      }
    };
    this.resetPasswordConfirmationFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideRecoverPasswordFragment.ResetPasswordConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideRecoverPasswordFragment.ResetPasswordConfirmationFragmentSubcomponent.Factory get() {
        return new ResetPasswordConfirmationFragmentSubcomponentFactory();
      }
    };
    this.simpleMessageFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideSimpleMessageFragment.SimpleMessageFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideSimpleMessageFragment.SimpleMessageFragmentSubcomponent.Factory get() {
        return new SimpleMessageFragmentSubcomponentFactory();
      }
    };
    this.tournamentSelectionFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideTournamentSelectionFragment.TournamentSelectionFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideTournamentSelectionFragment.TournamentSelectionFragmentSubcomponent.Factory get() {
        return new TournamentSelectionFragmentSubcomponentFactory();
      }
    };
    this.registerComponentFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvideRegisterFragment.RegisterComponentFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvideRegisterFragment.RegisterComponentFragmentSubcomponent.Factory get() {
        return new RegisterComponentFragmentSubcomponentFactory();
      }
    };
    this.pickATeamFragmentSubcomponentFactoryProvider = new Provider<CoreBindingModule_ProvidePickTeamFragment.PickATeamFragmentSubcomponent.Factory>() {
      @Override
      public CoreBindingModule_ProvidePickTeamFragment.PickATeamFragmentSubcomponent.Factory get() {
        return new PickATeamFragmentSubcomponentFactory();
      }
    };
    this.secondFragmentSubcomponentFactoryProvider = new Provider<CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent.Factory>() {
      @Override
      public CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent.Factory get() {
        return new SecondFragmentSubcomponentFactory();
      }
    };
    this.paywallProductsFragmentSubcomponentFactoryProvider = new Provider<CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release.PaywallProductsFragmentSubcomponent.Factory>() {
      @Override
      public CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release.PaywallProductsFragmentSubcomponent.Factory get() {
        return new PaywallProductsFragmentSubcomponentFactory();
      }
    };
    this.ordersRecordFragmentSubcomponentFactoryProvider = new Provider<CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release.OrdersRecordFragmentSubcomponent.Factory>() {
      @Override
      public CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release.OrdersRecordFragmentSubcomponent.Factory get() {
        return new OrdersRecordFragmentSubcomponentFactory();
      }
    };
    this.jWPlayerComponentFragmentSubcomponentFactoryProvider = new Provider<JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent.Factory>() {
      @Override
      public JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent.Factory get() {
        return new JWPlayerComponentFragmentSubcomponentFactory();
      }
    };
    this.youboraJwPlayerFragmentSubcomponentFactoryProvider = new Provider<JWPlayerBindingModule_ProvideYouboraJWPlayerFragment.YouboraJwPlayerFragmentSubcomponent.Factory>() {
      @Override
      public JWPlayerBindingModule_ProvideYouboraJWPlayerFragment.YouboraJwPlayerFragmentSubcomponent.Factory get() {
        return new YouboraJwPlayerFragmentSubcomponentFactory();
      }
    };
    this.jWPlayerFragmentSubcomponentFactoryProvider = new Provider<JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent.Factory>() {
      @Override
      public JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent.Factory get() {
        return new JWPlayerFragmentSubcomponentFactory();
      }
    };
    this.videoPlayerFragmentSubcomponentFactoryProvider = new Provider<JWPlayerBindingModule_ProvideVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory>() {
      @Override
      public JWPlayerBindingModule_ProvideVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory get() {
        return new VideoPlayerFragmentSubcomponentFactory();
      }
    };
    this.fXExoplayerComponentFragmentSubcomponentFactoryProvider = new Provider<ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent.Factory>() {
      @Override
      public ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent.Factory get() {
        return new FXExoplayerComponentFragmentSubcomponentFactory();
      }
    };
    this.fXExoplayerFragmentSubcomponentFactoryProvider = new Provider<ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent.Factory>() {
      @Override
      public ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent.Factory get() {
        return new FXExoplayerFragmentSubcomponentFactory();
      }
    };
    this.exoVideoPlayerFragmentSubcomponentFactoryProvider = new Provider<ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent.Factory>() {
      @Override
      public ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent.Factory get() {
        return new ExoVideoPlayerFragmentSubcomponentFactory();
      }
    };
    this.youboraExoplayerFragmentSubcomponentFactoryProvider = new Provider<ExoplayerBindingModule_ProvideYouboraExoplayerFragment.YouboraExoplayerFragmentSubcomponent.Factory>() {
      @Override
      public ExoplayerBindingModule_ProvideYouboraExoplayerFragment.YouboraExoplayerFragmentSubcomponent.Factory get() {
        return new YouboraExoplayerFragmentSubcomponentFactory();
      }
    };
    this.carrierBillingFragmentSubcomponentFactoryProvider = new Provider<CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent.Factory>() {
      @Override
      public CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent.Factory get() {
        return new CarrierBillingFragmentSubcomponentFactory();
      }
    };
    this.directorSubcomponentFactoryProvider = new Provider<CinematicsBindingModule_ContributeDirector.DirectorSubcomponent.Factory>() {
      @Override
      public CinematicsBindingModule_ContributeDirector.DirectorSubcomponent.Factory get() {
        return new DirectorSubcomponentFactory();
      }
    };
    this.sceneCompatActivitySubcomponentFactoryProvider = new Provider<CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent.Factory>() {
      @Override
      public CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent.Factory get() {
        return new SceneCompatActivitySubcomponentFactory();
      }
    };
    this.rootSceneCompatActivitySubcomponentFactoryProvider = new Provider<CinematicsBindingModule_ProvideRootSceneCompatActivity.RootSceneCompatActivitySubcomponent.Factory>() {
      @Override
      public CinematicsBindingModule_ProvideRootSceneCompatActivity.RootSceneCompatActivitySubcomponent.Factory get() {
        return new RootSceneCompatActivitySubcomponentFactory();
      }
    };
    this.bottomNavigationSceneryFragmentSubcomponentFactoryProvider = new Provider<CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent.Factory>() {
      @Override
      public CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent.Factory get() {
        return new BottomNavigationSceneryFragmentSubcomponentFactory();
      }
    };
    this.simpleNavigationSceneryFragmentSubcomponentFactoryProvider = new Provider<CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment.SimpleNavigationSceneryFragmentSubcomponent.Factory>() {
      @Override
      public CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment.SimpleNavigationSceneryFragmentSubcomponent.Factory get() {
        return new SimpleNavigationSceneryFragmentSubcomponentFactory();
      }
    };
    this.tvBrowseSceneFragmentSubcomponentFactoryProvider = new Provider<CinematicsBindingModule_ProvideTvBrowseSceneFragment.TvBrowseSceneFragmentSubcomponent.Factory>() {
      @Override
      public CinematicsBindingModule_ProvideTvBrowseSceneFragment.TvBrowseSceneFragmentSubcomponent.Factory get() {
        return new TvBrowseSceneFragmentSubcomponentFactory();
      }
    };
    this.ottHomeViewFragmentSubcomponentFactoryProvider = new Provider<OttBindingModule_ProvideOttHomeViewFragment.OttHomeViewFragmentSubcomponent.Factory>() {
      @Override
      public OttBindingModule_ProvideOttHomeViewFragment.OttHomeViewFragmentSubcomponent.Factory get() {
        return new OttHomeViewFragmentSubcomponentFactory();
      }
    };
    this.fullDetailSubcomponentFactoryProvider = new Provider<OttBindingModule_ProvideFullDetail.FullDetailSubcomponent.Factory>() {
      @Override
      public OttBindingModule_ProvideFullDetail.FullDetailSubcomponent.Factory get() {
        return new FullDetailSubcomponentFactory();
      }
    };
    this.playlistListFragmentSubcomponentFactoryProvider = new Provider<PlaylistsBindingModule_ProvidePlaylistsListFragment.PlaylistListFragmentSubcomponent.Factory>() {
      @Override
      public PlaylistsBindingModule_ProvidePlaylistsListFragment.PlaylistListFragmentSubcomponent.Factory get() {
        return new PlaylistListFragmentSubcomponentFactory();
      }
    };
    this.playlistDetailFragmentSubcomponentFactoryProvider = new Provider<PlaylistsBindingModule_ProvidePlaylistsDetailFragment.PlaylistDetailFragmentSubcomponent.Factory>() {
      @Override
      public PlaylistsBindingModule_ProvidePlaylistsDetailFragment.PlaylistDetailFragmentSubcomponent.Factory get() {
        return new PlaylistDetailFragmentSubcomponentFactory();
      }
    };
    this.watchPlaylistViewFragmentSubcomponentFactoryProvider = new Provider<PlaylistsBindingModule_ProvideWatchPlaylistViewFragment.WatchPlaylistViewFragmentSubcomponent.Factory>() {
      @Override
      public PlaylistsBindingModule_ProvideWatchPlaylistViewFragment.WatchPlaylistViewFragmentSubcomponent.Factory get() {
        return new WatchPlaylistViewFragmentSubcomponentFactory();
      }
    };
    this.playlistSelectorFragmentSubcomponentFactoryProvider = new Provider<PlaylistsBindingModule_ProvidePlaylistSelectorFragment.PlaylistSelectorFragmentSubcomponent.Factory>() {
      @Override
      public PlaylistsBindingModule_ProvidePlaylistSelectorFragment.PlaylistSelectorFragmentSubcomponent.Factory get() {
        return new PlaylistSelectorFragmentSubcomponentFactory();
      }
    };
    this.footballDetailFragmentSubcomponentFactoryProvider = new Provider<SportDetailsBindingModule_ProvideFootballDetailFragment.FootballDetailFragmentSubcomponent.Factory>() {
      @Override
      public SportDetailsBindingModule_ProvideFootballDetailFragment.FootballDetailFragmentSubcomponent.Factory get() {
        return new FootballDetailFragmentSubcomponentFactory();
      }
    };
    this.myStadiumFragmentSubcomponentFactoryProvider = new Provider<SportDetailsBindingModule_ProvideMyStadiumFragment.MyStadiumFragmentSubcomponent.Factory>() {
      @Override
      public SportDetailsBindingModule_ProvideMyStadiumFragment.MyStadiumFragmentSubcomponent.Factory get() {
        return new MyStadiumFragmentSubcomponentFactory();
      }
    };
    this.myTeamsFragmentSubcomponentFactoryProvider = new Provider<SportDetailsBindingModule_ProvideMyTeamsFragment.MyTeamsFragmentSubcomponent.Factory>() {
      @Override
      public SportDetailsBindingModule_ProvideMyTeamsFragment.MyTeamsFragmentSubcomponent.Factory get() {
        return new MyTeamsFragmentSubcomponentFactory();
      }
    };
    this.eventsFragmentSubcomponentFactoryProvider = new Provider<EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent.Factory>() {
      @Override
      public EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent.Factory get() {
        return new EventsFragmentSubcomponentFactory();
      }
    };
    this.liga1playSplashActivitySubcomponentFactoryProvider = new Provider<LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent.Factory>() {
      @Override
      public LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent.Factory get() {
        return new liga1playSplashActivitySubcomponentFactory();
      }
    };
    this.valsaFenComponentFragmentSubcomponentFactoryProvider = new Provider<ValsaFenBindingModule_ProvideValsaFenComponentFragment.ValsaFenComponentFragmentSubcomponent.Factory>() {
      @Override
      public ValsaFenBindingModule_ProvideValsaFenComponentFragment.ValsaFenComponentFragmentSubcomponent.Factory get() {
        return new ValsaFenComponentFragmentSubcomponentFactory();
      }
    };
    this.theoVideoPlayerFragmentSubcomponentFactoryProvider = new Provider<ValsaFenBindingModule_ProvideTheoVideoPlayerFragment.TheoVideoPlayerFragmentSubcomponent.Factory>() {
      @Override
      public ValsaFenBindingModule_ProvideTheoVideoPlayerFragment.TheoVideoPlayerFragmentSubcomponent.Factory get() {
        return new TheoVideoPlayerFragmentSubcomponentFactory();
      }
    };
    this.youboraValsaFenFragmentSubcomponentFactoryProvider = new Provider<ValsaFenBindingModule_ProvideYouboraValsaFenFragment.YouboraValsaFenFragmentSubcomponent.Factory>() {
      @Override
      public ValsaFenBindingModule_ProvideYouboraValsaFenFragment.YouboraValsaFenFragmentSubcomponent.Factory get() {
        return new YouboraValsaFenFragmentSubcomponentFactory();
      }
    };
    this.valsaFenFragmentSubcomponentFactoryProvider = new Provider<ValsaFenBindingModule_ProvideValsaFenTestFragment.ValsaFenFragmentSubcomponent.Factory>() {
      @Override
      public ValsaFenBindingModule_ProvideValsaFenTestFragment.ValsaFenFragmentSubcomponent.Factory get() {
        return new ValsaFenFragmentSubcomponentFactory();
      }
    };
    // DoubleCheck memoizes with double-checked locking, so this is the one user data repository
    // for the whole component, even across threads. The update-user, security interceptor,
    // observe-user, get-user and repositories bindings below all receive this same provider.
    this.provideUserDataRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserDataRepositoryFactory.create(repositoryModule));
    // InstanceFactory wraps the configuration passed in from outside. Every get() returns that
    // same object, and Dagger's InstanceFactory rejects a null instance with a
    // NullPointerException, so a configuration must be supplied. Many bindings below take this
    // provider, so it is assigned before any of them.
    this.appConfigurationProvider = InstanceFactory.create(configurationParam);
    // The security properties are a component-wide singleton. The security interceptor and the
    // login, referrer, SSO and film download use cases all read this same instance.
    this.securityPropertiesProvider = DoubleCheck.provider(SecurityProperties_Factory.create());
    this.provideUserProfileRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserProfileRepositoryFactory.create(repositoryModule));
    // Unscoped, so every get() builds a new UpdateUserDataUseCase. Each of those still talks to
    // the same two singleton repositories assigned above.
    this.updateUserDataUseCaseProvider = UpdateUserDataUseCase_Factory.create(provideUserDataRepositoryProvider, provideUserProfileRepositoryProvider);
    this.refreshTokenManagerProvider = RefreshTokenManager_Factory.create(updateUserDataUseCaseProvider);
    // SingleCheck caches the first result but without locking. If two threads make the first call
    // at once, each may build its own interceptor, and only one of them stays cached. Its five
    // inputs, including the refresh token manager, must be assigned above this line.
    this.provideSecurityInterceptorProvider = SingleCheck.provider(HttpModule_ProvideSecurityInterceptorFactory.create(httpModule, provideUserDataRepositoryProvider, appConfigurationProvider, securityPropertiesProvider, refreshTokenManagerProvider));
    // The interceptor collection is also cached by SingleCheck and depends only on the
    // configuration.
    this.provideInterceptorsProvider = SingleCheck.provider(HttpModule_ProvideInterceptorsFactory.create(httpModule, appConfigurationProvider));
    // builder(0, 1) declares zero single-element contributions and one collection contribution.
    // The interceptor set is therefore exactly the contents of the collection above. A new
    // individual contribution would have to raise the first count to match. Because it is a Set,
    // equal interceptors in the collection collapse into one. The set provider itself is unscoped,
    // so each get() assembles a new set.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(0, 1)
        .addCollectionProvider(provideInterceptorsProvider)
        .build();
    // Unscoped, so the module's Gson method runs again on each get(). The HTTP client and the head
    // enrichment client may therefore not share one Gson object.
    this.provideGsonProvider = CoreUtilsModule_ProvideGsonFactory.create(coreUtilsModule);
    // The shared HTTP client is built once. It needs the security interceptor, the interceptor
    // set, the configuration and Gson, all assigned above. The commerce, user, auth and cinematics
    // APIs below are built from this provider, so they go through the same client and the same
    // interceptors.
    this.provideHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideHttpClientFactory.create(httpModule, provideSecurityInterceptorProvider, setOfInterceptorProvider, appConfigurationProvider, provideGsonProvider));
    this.provideFxUserOptionsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFxUserOptionsRepositoryFactory.create(repositoryModule));
    // The application context passed in from outside, wrapped the same way as the configuration.
    // It must be assigned before the shared preferences and analytics providers that read it.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Unscoped, so the module's preferences method runs on every get(). The payment profile
    // repository that consumes it is held by DoubleCheck and built once, so for that repository
    // the lookup runs only once.
    this.provideSharedPreferencesProvider = LocalSourceModule_ProvideSharedPreferencesFactory.create(localSourceModule, contextProvider);
    this.providePaymentProfileRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentProfileRepositoryFactory.create(repositoryModule, provideSharedPreferencesProvider));
    // Collects the four singleton repositories into one object, itself held once. The repository
    // manager below wraps this single instance, so it sees the same repository objects as every
    // use case that takes them directly.
    this.provideRepositoriesProvider = DoubleCheck.provider(RepositoryModule_ProvideRepositoriesFactory.create(repositoryModule, provideFxUserOptionsRepositoryProvider, provideUserDataRepositoryProvider, provideUserProfileRepositoryProvider, providePaymentProfileRepositoryProvider));
    this.repositoryManagerProvider = DoubleCheck.provider(RepositoryManager_Factory.create(provideRepositoriesProvider));
    // One logger for the component, configured from the app configuration. The session manager,
    // the app state manager and the token validity check share it.
    this.provideLoggerProvider = DoubleCheck.provider(CoreUtilsModule_ProvideLoggerFactory.create(coreUtilsModule, appConfigurationProvider));
    // Unscoped: each get() gives a new observer over the shared user data repository.
    this.observeUserDataUseCaseProvider = ObserveUserDataUseCase_Factory.create(provideUserDataRepositoryProvider);
    // The analytics configuration is cached without locking. The analytics object that consumes it
    // is held by DoubleCheck, so it is built once and reads this configuration only at that point.
    this.provideAnalyticsConfigurationProvider = SingleCheck.provider(CoreUtilsModule_ProvideAnalyticsConfigurationFactory.create(coreUtilsModule, appConfigurationProvider));
    this.provideFxAnalyticsProvider = DoubleCheck.provider(CoreUtilsModule_ProvideFxAnalyticsFactory.create(coreUtilsModule, contextProvider, provideAnalyticsConfigurationProvider));
    // The session manager is a singleton. The login, external login, SSO, app state and token
    // validity bindings all share it.
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(provideLoggerProvider));
    // The commerce API is created lazily from the shared HTTP client and cached without locking.
    this.provideCommerceAPIProvider = SingleCheck.provider(APIModule_ProvideCommerceAPIFactory.create(aPIModule, provideHttpClientProvider));
    // The scheduler is unscoped, so the module method runs on each get().
    this.provideSchedulerProvider = DICoreModule_ProvideSchedulerFactory.create(dICoreModule);
    // Unscoped. Every consumer of branding, including the login flows and the app state manager,
    // receives its own BrandingUseCase over the shared commerce API.
    this.brandingUseCaseProvider = BrandingUseCase_Factory.create(provideCommerceAPIProvider, provideSchedulerProvider, appConfigurationProvider);
    // A single app state manager. All six of its inputs are assigned above. Since it is built
    // once, it keeps the branding and observer instances it received when it was created.
    this.appStateManagerProvider = DoubleCheck.provider(AppStateManager_Factory.create(repositoryManagerProvider, provideLoggerProvider, observeUserDataUseCaseProvider, provideFxAnalyticsProvider, sessionManagerProvider, brandingUseCaseProvider));
    // No dependencies; held once for the component.
    this.nuncheeConnectivityCallbackProvider = DoubleCheck.provider(NuncheeConnectivityCallback_Factory.create());
    // This client is built only from the configuration and Gson. It does not take the shared HTTP
    // client provider, so the interceptors attached to that client are not passed in here. The
    // bare factory is unscoped. The SingleCheck on the next line is what caches the
    // module-provided client.
    this.headEnrichementHttpClientProvider = HeadEnrichementHttpClient_Factory.create(appConfigurationProvider, provideGsonProvider);
    this.provideHeadEnrichementHttpClientProvider = SingleCheck.provider(APIModule_ProvideHeadEnrichementHttpClientFactory.create(aPIModule, headEnrichementHttpClientProvider));
    // The user API shares the single HTTP client and is cached without locking, like the other API
    // providers.
    this.provideUserAPIProvider = SingleCheck.provider(APIModule_ProvideUserAPIFactory.create(aPIModule, provideHttpClientProvider));
    // Combines the head enrichment client and the user API. It is unscoped, so the login, external
    // login and SSO use cases each get their own instance.
    this.headEnrichmentUseCaseProvider = HeadEnrichmentUseCase_Factory.create(provideHeadEnrichementHttpClientProvider, provideUserAPIProvider, provideSchedulerProvider, appConfigurationProvider);
    // The auth API shares the single HTTP client. The login, referrer, SSO and token check
    // bindings below all read it, so it must be assigned before them.
    this.provideAuthAPIProvider = SingleCheck.provider(APIModule_ProvideAuthAPIFactory.create(aPIModule, provideHttpClientProvider));
    // Takes ten providers, all assigned above. Unscoped, so each get() builds a new LoginUseCase.
    // That in turn pulls new head enrichment, branding and update-user use cases while reusing the
    // singleton repositories, analytics and session manager.
    this.loginUseCaseProvider = LoginUseCase_Factory.create(headEnrichmentUseCaseProvider, brandingUseCaseProvider, updateUserDataUseCaseProvider, appConfigurationProvider, provideAuthAPIProvider, provideFxUserOptionsRepositoryProvider, providePaymentProfileRepositoryProvider, securityPropertiesProvider, provideFxAnalyticsProvider, sessionManagerProvider);
    this.externalLoginUseCaseProvider = ExternalLoginUseCase_Factory.create(updateUserDataUseCaseProvider, brandingUseCaseProvider, provideAuthAPIProvider, provideFxUserOptionsRepositoryProvider, providePaymentProfileRepositoryProvider, headEnrichmentUseCaseProvider, securityPropertiesProvider, provideFxAnalyticsProvider, sessionManagerProvider);
    this.loginReferrerUseCaseProvider = LoginReferrerUseCase_Factory.create(provideAuthAPIProvider, securityPropertiesProvider);
    this.acceptPolicyUseCaseProvider = AcceptPolicyUseCase_Factory.create(provideUserAPIProvider, provideUserProfileRepositoryProvider);
    // Each get() builds a new LoginViewModel with fresh unscoped use cases beneath it. Two view
    // models never share a use case instance, only the singletons below them.
    this.loginViewModelProvider = LoginViewModel_Factory.create(loginUseCaseProvider, externalLoginUseCaseProvider, loginReferrerUseCaseProvider, acceptPolicyUseCaseProvider, provideFxAnalyticsProvider, provideSchedulerProvider);
    // Takes the same singletons as the login use case and is assigned before the SSO view model
    // that consumes it.
    this.authenticateSSOUseCaseProvider = AuthenticateSSOUseCase_Factory.create(updateUserDataUseCaseProvider, provideAuthAPIProvider, provideFxUserOptionsRepositoryProvider, providePaymentProfileRepositoryProvider, headEnrichmentUseCaseProvider, brandingUseCaseProvider, securityPropertiesProvider, provideFxAnalyticsProvider, sessionManagerProvider);
    // Shares the external login and accept policy providers with the login view model. Those are
    // unscoped, so the two view models still get distinct use case instances.
    this.sSOViewModelProvider = SSOViewModel_Factory.create(authenticateSSOUseCaseProvider, externalLoginUseCaseProvider, acceptPolicyUseCaseProvider, provideFxAnalyticsProvider, provideSchedulerProvider);
    // The cinematics API is assigned before the film download use case that needs it.
    this.provideCinematicsAPIProvider = SingleCheck.provider(APIModule_ProvideCinematicsAPIFactory.create(aPIModule, provideHttpClientProvider));
    // Unscoped: pairs the cinematics API with the shared security properties.
    this.downloadFilmUseCaseProvider = DownloadFilmUseCase_Factory.create(provideCinematicsAPIProvider, securityPropertiesProvider);
    this.checkTokenUseCaseProvider = CheckTokenUseCase_Factory.create(provideAuthAPIProvider);
    // A new GetUserUseCase per get(), over the two singleton repositories.
    this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideUserDataRepositoryProvider, provideUserProfileRepositoryProvider);
    // Assigned last because it depends on the token check and get-user providers from the two
    // lines above, plus the session manager, analytics and logger assigned earlier.
    this.checkUserTokenValidityUseCaseProvider = CheckUserTokenValidityUseCase_Factory.create(checkTokenUseCaseProvider, getUserUseCaseProvider, sessionManagerProvider, provideFxAnalyticsProvider, provideLoggerProvider);
  }

}
