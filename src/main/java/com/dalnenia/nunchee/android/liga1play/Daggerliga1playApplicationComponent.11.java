package com.dalnenia.nunchee.android.liga1play;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginFirstFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginFirstFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginReferrerFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginSecondFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase.ProviderLoginUseCase;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Fragments.SelectNotificationsFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Fragments.SelectNotificationsFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments.SelectTeamFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments.SelectTeamFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.Services.FXMessagingService;
import com.dalnenia.nunchee.fx.core.Services.FXMessagingService_MembersInjector;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.login.LoginFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideCinematicsAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideFXCinematicsLoadingDialog;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideFXNuncheeDebugPanelActivity;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginFirstFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginReferrerFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginSecondFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideMediaSelectorFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSelectNotificationsFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSelectTeamFragmentTest;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSplashActivity;
import com.dalnenia.nunchee.fx.core.di.modules.CoreServiceModule_ProvideFXMessagingService;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule_ProvideSchedulerFactory;
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.remote.api.CinematicsAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.FXCinematicsLoadingDialog;
import com.dalnenia.nunchee.fx.core.views.FXCinematicsLoadingDialog_MembersInjector;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeDebugPanelActivity;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeDebugPanelActivity_MembersInjector;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeSplashActivity;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeSplashActivity_MembersInjector;
import com.dalnenia.nunchee.fx.core.views.MediaSelectorFragment;
import com.dalnenia.nunchee.fx.core.views.MediaSelectorFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Component that fills the injected members of the login, selection and splash screens, the
 * loading dialog, the debug panel and the messaging service. Each target type has a Factory that
 * builds a fresh subcomponent for every instance handed to it, and an Impl whose inject sets that
 * instance's fields.
 */
public final class Daggerliga1playApplicationComponent implements liga1playApplicationComponent {
  private Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private Provider<AuthAPI> provideAuthAPIProvider;

  private Provider<FxAnalytics> provideFxAnalyticsProvider;

  private Provider<CinematicsAPI> provideCinematicsAPIProvider;

  private Provider<SecurityProperties> securityPropertiesProvider;

  private Provider<HttpClient> provideHttpClientProvider;

  /**
   * Held for the component's lifetime. The inner subcomponents read it each time they inject a
   * scheduler.
   */
  private final DICoreModule dICoreModule;

  /**
   * Read only when a splash subcomponent builds its own CinematicsAPI provider, so it must be set
   * before any splash activity is injected.
   */
  private final APIModule aPIModule;

  private final class LoginReferrerFragmentSubcomponentImpl implements CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent {
    private LoginReferrerFragmentSubcomponentImpl(LoginReferrerFragment loginReferrerFragment) {

    }

    @Override
    public void inject(LoginReferrerFragment loginReferrerFragment) {
      injectLoginReferrerFragment(loginReferrerFragment);
    }

    private LoginReferrerFragment injectLoginReferrerFragment(LoginReferrerFragment instance) {
      LoginFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
      LoginFragment_MembersInjector.injectLoginUseCase(instance, getLoginUseCase());
          LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, getExternalLoginUseCase());
          LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, getLoginReferrerUseCase());
          LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, getAcceptPolicyUseCase());
          LoginFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
          // The referrer fragment also takes the provider login step, through LoginFirstFragment's
          // injector, so it gets the same members as the first login fragment.
          LoginFirstFragment_MembersInjector.injectProviderLoginUseCase(instance, getProviderLoginUseCase());
      return instance;
    }
  }

  private final class LoginReferrerFragmentSubcomponentFactory implements CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent create(LoginReferrerFragment loginReferrerFragment) {
      // A null instance fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(loginReferrerFragment);
      return new LoginReferrerFragmentSubcomponentImpl(loginReferrerFragment);
    }
  }

  private final class LoginSecondFragmentSubcomponentImpl implements CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent {
    private LoginSecondFragmentSubcomponentImpl(LoginSecondFragment loginSecondFragment) {

    }

    @Override
    public void inject(LoginSecondFragment loginSecondFragment) {
      injectLoginSecondFragment(loginSecondFragment);
    }

    /**
     * Same login members as the first and referrer fragments, but no ProviderLoginUseCase is set
     * here.
     */
    private LoginSecondFragment injectLoginSecondFragment(LoginSecondFragment instance) {
      LoginFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
      LoginFragment_MembersInjector.injectLoginUseCase(instance, getLoginUseCase());
          LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, getExternalLoginUseCase());
          LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, getLoginReferrerUseCase());
          LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, getAcceptPolicyUseCase());
          LoginFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  private final class LoginSecondFragmentSubcomponentFactory implements CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent create(LoginSecondFragment loginSecondFragment) {
      Preconditions.checkNotNull(loginSecondFragment);
      return new LoginSecondFragmentSubcomponentImpl(loginSecondFragment);
    }
  }

  private final class MediaSelectorFragmentSubcomponentImpl implements CoreBindingModule_ProvideMediaSelectorFragment.MediaSelectorFragmentSubcomponent {
    private MediaSelectorFragmentSubcomponentImpl(MediaSelectorFragment mediaSelectorFragment) {

    }

    @Override
    public void inject(MediaSelectorFragment mediaSelectorFragment) {
      injectMediaSelectorFragment(mediaSelectorFragment);
    }

    /**
     * Only analytics is injected, so this subcomponent holds no state of its own.
     */
    private MediaSelectorFragment injectMediaSelectorFragment(MediaSelectorFragment instance) {
      MediaSelectorFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  private final class MediaSelectorFragmentSubcomponentFactory implements CoreBindingModule_ProvideMediaSelectorFragment.MediaSelectorFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideMediaSelectorFragment.MediaSelectorFragmentSubcomponent create(MediaSelectorFragment mediaSelectorFragment) {
      Preconditions.checkNotNull(mediaSelectorFragment);
      return new MediaSelectorFragmentSubcomponentImpl(mediaSelectorFragment);
    }
  }

  private final class SelectNotificationsFragmentSubcomponentImpl implements CoreBindingModule_ProvideSelectNotificationsFragment.SelectNotificationsFragmentSubcomponent {
    private SelectNotificationsFragmentSubcomponentImpl(SelectNotificationsFragment selectNotificationsFragment) {

    }

    @Override
    public void inject(SelectNotificationsFragment selectNotificationsFragment) {
      injectSelectNotificationsFragment(selectNotificationsFragment);
    }

    private SelectNotificationsFragment injectSelectNotificationsFragment(
        SelectNotificationsFragment instance) {
      SelectNotificationsFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  private final class SelectNotificationsFragmentSubcomponentFactory implements CoreBindingModule_ProvideSelectNotificationsFragment.SelectNotificationsFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideSelectNotificationsFragment.SelectNotificationsFragmentSubcomponent create(
        SelectNotificationsFragment selectNotificationsFragment) {
      Preconditions.checkNotNull(selectNotificationsFragment);
      return new SelectNotificationsFragmentSubcomponentImpl(selectNotificationsFragment);
    }
  }

  private final class SelectTeamFragmentSubcomponentImpl implements CoreBindingModule_ProvideSelectTeamFragmentTest.SelectTeamFragmentSubcomponent {
    private SelectTeamFragmentSubcomponentImpl(SelectTeamFragment selectTeamFragment) {

    }

    @Override
    public void inject(SelectTeamFragment selectTeamFragment) {
      injectSelectTeamFragment(selectTeamFragment);
    }

    private SelectTeamFragment injectSelectTeamFragment(SelectTeamFragment instance) {
      SelectTeamFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  private final class SelectTeamFragmentSubcomponentFactory implements CoreBindingModule_ProvideSelectTeamFragmentTest.SelectTeamFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideSelectTeamFragmentTest.SelectTeamFragmentSubcomponent create(SelectTeamFragment selectTeamFragment) {
      Preconditions.checkNotNull(selectTeamFragment);
      return new SelectTeamFragmentSubcomponentImpl(selectTeamFragment);
    }
  }

  private final class FXCinematicsLoadingDialogSubcomponentImpl implements CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent {
    private FXCinematicsLoadingDialogSubcomponentImpl(FXCinematicsLoadingDialog fXCinematicsLoadingDialog) {

    }

    @Override
    public void inject(FXCinematicsLoadingDialog fXCinematicsLoadingDialog) {
      injectFXCinematicsLoadingDialog(fXCinematicsLoadingDialog);
    }

    /**
     * Gets a GetUserUseCase and the shared GlobalViewModelFactory provider's instance; no
     * scheduler is injected here.
     */
    private FXCinematicsLoadingDialog injectFXCinematicsLoadingDialog(
        FXCinematicsLoadingDialog instance) {
      FXCinematicsLoadingDialog_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
      FXCinematicsLoadingDialog_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FXCinematicsLoadingDialogSubcomponentFactory implements CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent create(
        FXCinematicsLoadingDialog fXCinematicsLoadingDialog) {
      Preconditions.checkNotNull(fXCinematicsLoadingDialog);
      return new FXCinematicsLoadingDialogSubcomponentImpl(fXCinematicsLoadingDialog);
    }
  }

  private final class LoginFirstFragmentSubcomponentImpl implements CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent {
    /**
     * Builds a new ProviderLoginUseCase on every call. It pairs the AuthAPI provider's instance
     * with a freshly obtained UpdateUserDataUseCase, so nothing built here is kept between
     * injections.
     */
    private ProviderLoginUseCase getProviderLoginUseCase() {
      return new ProviderLoginUseCase(provideAuthAPIProvider.get(), getUpdateUserDataUseCase());
    }

    private LoginFirstFragmentSubcomponentImpl(LoginFirstFragment loginFirstFragment) {

    }

    @Override
    public void inject(LoginFirstFragment loginFirstFragment) {
      injectLoginFirstFragment(loginFirstFragment);
    }

    /**
     * Set in the same order as the referrer fragment, ending with the provider login step, which
     * uses this subcomponent's own getProviderLoginUseCase.
     */
    private LoginFirstFragment injectLoginFirstFragment(LoginFirstFragment instance) {
      // The scheduler comes from the module method on every injection, so whether instances share
      // one scheduler is decided by DICoreModule.
      LoginFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
      LoginFragment_MembersInjector.injectLoginUseCase(instance, getLoginUseCase());
          LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, getExternalLoginUseCase());
          LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, getLoginReferrerUseCase());
          LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, getAcceptPolicyUseCase());
          LoginFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
          LoginFirstFragment_MembersInjector.injectProviderLoginUseCase(instance, getProviderLoginUseCase());
      return instance;
    }
  }

  private final class LoginFirstFragmentSubcomponentFactory implements CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent create(LoginFirstFragment loginFirstFragment) {
      Preconditions.checkNotNull(loginFirstFragment);
      return new LoginFirstFragmentSubcomponentImpl(loginFirstFragment);
    }
  }

  private final class FXNuncheeDebugPanelActivitySubcomponentImpl implements CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent {
    private FXNuncheeDebugPanelActivitySubcomponentImpl(
        FXNuncheeDebugPanelActivity fxNuncheeDebugPanelActivity) {

    }

    @Override
    public void inject(FXNuncheeDebugPanelActivity fxNuncheeDebugPanelActivity) {
      injectFXNuncheeDebugPanelActivity(fxNuncheeDebugPanelActivity);
    }

    private FXNuncheeDebugPanelActivity injectFXNuncheeDebugPanelActivity(
        FXNuncheeDebugPanelActivity instance) {
      FXNuncheeDebugPanelActivity_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FXNuncheeDebugPanelActivitySubcomponentFactory implements CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent create(
        FXNuncheeDebugPanelActivity fxNuncheeDebugPanelActivity) {
      Preconditions.checkNotNull(fxNuncheeDebugPanelActivity);
      return new FXNuncheeDebugPanelActivitySubcomponentImpl(fxNuncheeDebugPanelActivity);
    }
  }

  /**
   * Each splash activity gets its own subcomponent. That gives it its own cached CinematicsAPI,
   * which is not shared with other splash instances or the outer component.
   */
  private final class FXNuncheeSplashActivitySubcomponentImpl implements CoreBindingModule_ProvideSplashActivity.FXNuncheeSplashActivitySubcomponent {
    /**
     * Inside this class this name refers to the field below, not the outer component's field of
     * the same name. getDownloadFilmUseCase therefore reads the splash-local provider.
     */
    private Provider<CinematicsAPI> provideCinematicsAPIProvider;

    /**
     * A new DownloadFilmUseCase per call. It gets this subcomponent's cached CinematicsAPI and the
     * outer SecurityProperties provider's instance.
     */
    private DownloadFilmUseCase getDownloadFilmUseCase() {
      return new DownloadFilmUseCase(provideCinematicsAPIProvider.get(), securityPropertiesProvider.get());
    }

    private FXNuncheeSplashActivitySubcomponentImpl(
        FXNuncheeSplashActivity fxNuncheeSplashActivity) {
      initialize(fxNuncheeSplashActivity);
    }

    private void initialize(final FXNuncheeSplashActivity fxNuncheeSplashActivity) {
      // SingleCheck caches the first CinematicsAPI built from the outer HttpClient provider,
      // without locking. Later get() calls within this subcomponent return that same instance.
      // provideHttpClientProvider and aPIModule must already be set when a splash subcomponent is
      // created.
      this.provideCinematicsAPIProvider = SingleCheck.provider(APIModule_ProvideCinematicsAPIFactory.create(aPIModule, provideHttpClientProvider));
    }

    @Override
    public void inject(FXNuncheeSplashActivity fxNuncheeSplashActivity) {
      injectFXNuncheeSplashActivity(fxNuncheeSplashActivity);
    }

    private FXNuncheeSplashActivity injectFXNuncheeSplashActivity(
        FXNuncheeSplashActivity instance) {
      // The download use case is set before the scheduler. Both are plain field assignments made
      // before inject returns.
      FXNuncheeSplashActivity_MembersInjector.injectDownloadFilmUseCase(instance, getDownloadFilmUseCase());
      FXNuncheeSplashActivity_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
      return instance;
    }
  }

  private final class FXNuncheeSplashActivitySubcomponentFactory implements CoreBindingModule_ProvideSplashActivity.FXNuncheeSplashActivitySubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideSplashActivity.FXNuncheeSplashActivitySubcomponent create(
        FXNuncheeSplashActivity fxNuncheeSplashActivity) {
      Preconditions.checkNotNull(fxNuncheeSplashActivity);
      return new FXNuncheeSplashActivitySubcomponentImpl(fxNuncheeSplashActivity);
    }
  }

  private final class FXMessagingServiceSubcomponentImpl implements CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent {
    private FXMessagingServiceSubcomponentImpl(FXMessagingService fXMessagingService) {

    }

    @Override
    public void inject(FXMessagingService fXMessagingService) {
      injectFXMessagingService(fXMessagingService);
    }

    /**
     * Only analytics is injected into the service. A new subcomponent is created per service
     * instance passed to the factory.
     */
    private FXMessagingService injectFXMessagingService(FXMessagingService instance) {
      FXMessagingService_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  private final class FXMessagingServiceSubcomponentFactory implements CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent.Factory {
    @Override
    public CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent create(FXMessagingService fXMessagingService) {
      // Rejects a null service before building the subcomponent, matching every other factory
      // here.
      Preconditions.checkNotNull(fXMessagingService);
      return new FXMessagingServiceSubcomponentImpl(fXMessagingService);
    }
  }
}
