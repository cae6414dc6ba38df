package com.dalnenia.nunchee.android.liga1play;

import com.fx.exoplayer.Fragments.ExoVideoPlayerFragment;
import com.fx.exoplayer.Fragments.FXExoplayerComponentFragment;
import com.fx.exoplayer.Fragments.FXExoplayerFragment;
import com.fx.exoplayer.Fragments.YouboraExoplayerFragment;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideExoVideoPlayerFragment;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideFXExoplayerComponentFragment;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideFXExoplayerFragment;
import com.google.common.collect.ImmutableMap;
import com.dalnenia.fx_android_carrier_billing.Fragments.CarrierBillingFragment;
import com.dalnenia.fx_android_carrier_billing.di.CarrierBillingBindingModule_ContributeCarrierBillingFragment;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.cinematics.RootSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ContributeDirector;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideBottomNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.fragment.SimpleNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.tv.scene.TvBrowseSceneFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.SecondFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginFirstFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginReferrerFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginSecondFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginViewFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View.RegisterComponentFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Fragments.SelectNotificationsFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments.SelectTeamFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.TournamentSelection.TournamentSelectionFragment;
import com.dalnenia.nunchee.fx.core.Services.FXMessagingService;
import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment;
import com.dalnenia.nunchee.fx.core.components.forgot.ResetPasswordConfirmationFragment;
import com.dalnenia.nunchee.fx.core.components.forgot.StandardForgotPasswordFragment;
import com.dalnenia.nunchee.fx.core.components.login.StandardLoginFragment;
import com.dalnenia.nunchee.fx.core.components.login.actions.OnboardingActionsFragment;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.WhatsNewFragment;
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamFragment;
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOFragment;
import com.dalnenia.nunchee.fx.core.components.promotional.PromotionalViewFragment;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideFXCinematicsLoadingDialog;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideFXNuncheeDebugPanelActivity;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginFirstFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginReferrerFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginSecondFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginViewFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideMediaSelectorFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideOnboardingActionsFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideOnboardingFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSplashActivity;
import com.dalnenia.nunchee.fx.core.di.modules.CoreServiceModule_ProvideFXMessagingService;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule_ProvideSchedulerFactory;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.usecase.branding.BrandingUseCase;
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase;
import com.dalnenia.nunchee.fx.core.views.FXCinematicsLoadingDialog;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeDebugPanelActivity;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeSplashActivity;
import com.dalnenia.nunchee.fx.core.views.MediaSelectorFragment;
import com.dalnenia.nunchee.fx.events.Fragments.EventsFragment;
import com.dalnenia.nunchee.fx.events.di.EventsBindingModule_ProvideEventsFragment;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants.FullDetail;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views.OttHomeViewFragment;
import com.dalnenia.nunchee.fx.ott.di.modules.OttBindingModule_ProvideFullDetail;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistDetailFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistListFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistSelectorFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.WatchPlaylistViewFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyStadiumFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyTeamsFragment;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideFootballDetailFragment;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideMyStadiumFragment;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideMyTeamsFragment;
import com.dalnenia.nunchee.jwplayer.Components.JWPlayerComponentFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideJWPlayerComponentFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideJWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.VideoPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.YouboraJwPlayerFragment;
import com.dalnenia.nunchee.valsafen.Components.ValsaFenComponentFragment;
import com.dalnenia.nunchee.valsafen.view.ValsaFenFragment;
import com.dalnenia.nunchee.valsafen.view.TheoVideoPlayerFragment;
import com.dalnenia.nunchee.valsafen.view.YouboraValsaFenFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. It keeps one provider per screen, service or dialog factory and
 * combines them into a class-keyed dispatching injector. It also builds a few core use cases on
 * demand.
 */
public final class Daggerliga1playApplicationComponent implements liga1playApplicationComponent {
  /**
   * The module instance is kept because the scheduler is obtained by passing this instance to its
   * factory method. It is final, so it cannot be swapped after construction.
   */
  private final DICoreModule dICoreModule;

  /**
   * Each provider field below yields the factory for one injectable type. It is read when the
   * dispatching map is assembled, so each field must be set beforehand.
   */
  private Provider<CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent.Factory> fXMessagingServiceSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideSplashActivity.FXNuncheeSplashActivitySubcomponent.Factory> fXNuncheeSplashActivitySubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent.Factory> fXNuncheeDebugPanelActivitySubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent.Factory> loginFirstFragmentSubcomponentFactoryProvider;

  /**
   * Unlike the factory providers around it, this provider supplies a user data repository, which
   * getGetUserUseCase reads.
   */
  private Provider<FxRepository<UserData>> provideUserDataRepositoryProvider;

  private Provider<CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent.Factory> fXCinematicsLoadingDialogSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Factory> onboardingFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideOnboardingActionsFragment.OnboardingActionsFragmentSubcomponent.Factory> onboardingActionsFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideMediaSelectorFragment.MediaSelectorFragmentSubcomponent.Factory> mediaSelectorFragmentSubcomponentFactoryProvider;

  /**
   * Factory for the app's own splash activity. It is registered under
   * liga1playSplashActivity.class, a separate key from the core FXNuncheeSplashActivity entry, so
   * each class gets its own injector.
   */
  private Provider<LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent.Factory> liga1playSplashActivitySubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent.Factory> loginReferrerFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent.Factory> loginSecondFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideLoginViewFragment.LoginViewFragmentSubcomponent.Factory> loginViewFragmentSubcomponentFactoryProvider;

  /**
   * Registered under BottomNavigationSceneryFragment.class. SimpleNavigationSceneryFragment has
   * its own entry, so the two fragments never share an injector.
   */
  private Provider<CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent.Factory> bottomNavigationSceneryFragmentSubcomponentFactoryProvider;

  private Provider<CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent.Factory> carrierBillingFragmentSubcomponentFactoryProvider;

  /**
   * This fragment and the two Exoplayer fragments below are three separate keys in the map. Each
   * is looked up by its own class.
   */
  private Provider<ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent.Factory> fXExoplayerComponentFragmentSubcomponentFactoryProvider;

  private Provider<ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent.Factory> fXExoplayerFragmentSubcomponentFactoryProvider;

  private Provider<ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent.Factory> exoVideoPlayerFragmentSubcomponentFactoryProvider;

  /**
   * Director is registered by its own class like the fragments and activities. Any instance
   * injected through the dispatching injector needs an entry here, whatever its kind.
   */
  private Provider<CinematicsBindingModule_ContributeDirector.DirectorSubcomponent.Factory> directorSubcomponentFactoryProvider;

  private Provider<SportDetailsBindingModule_ProvideFootballDetailFragment.FootballDetailFragmentSubcomponent.Factory> footballDetailFragmentSubcomponentFactoryProvider;

  private Provider<SportDetailsBindingModule_ProvideMyStadiumFragment.MyStadiumFragmentSubcomponent.Factory> myStadiumFragmentSubcomponentFactoryProvider;

  private Provider<SportDetailsBindingModule_ProvideMyTeamsFragment.MyTeamsFragmentSubcomponent.Factory> myTeamsFragmentSubcomponentFactoryProvider;

  private Provider<EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

  /**
   * The JWPlayer component fragment and the JWPlayer fragment below are distinct keys. Adding or
   * removing one must leave the map free of duplicate keys.
   */
  private Provider<JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent.Factory> jWPlayerComponentFragmentSubcomponentFactoryProvider;

  private Provider<JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent.Factory> jWPlayerFragmentSubcomponentFactoryProvider;

  /**
   * Registered under FullDetail.class. Because lookup uses the exact class, a subclass of
   * FullDetail would need its own entry.
   */
  private Provider<OttBindingModule_ProvideFullDetail.FullDetailSubcomponent.Factory> fullDetailSubcomponentFactoryProvider;

  /**
   * Builds a new immutable map on each call; nothing here caches it, so repeated calls allocate
   * again.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Keys are concrete classes, so the injector finds a factory only by the exact class of the
    // instance it is given, never a superclass. ImmutableMap rejects a null key or value, so every
    // provider field must be assigned before this runs or the put throws. A repeated key makes
    // build() throw, so each class may appear once. 56 matches the entries listed and only
    // pre-sizes the builder; a wrong count does not change the result.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(56)
        .put(FXMessagingService.class,(Provider) fXMessagingServiceSubcomponentFactoryProvider)
        .put(FXNuncheeSplashActivity.class,(Provider) fXNuncheeSplashActivitySubcomponentFactoryProvider)
        .put(FXNuncheeDebugPanelActivity.class,(Provider) fXNuncheeDebugPanelActivitySubcomponentFactoryProvider)
        .put(LoginFirstFragment.class,(Provider) loginFirstFragmentSubcomponentFactoryProvider)
        .put(FXCinematicsLoadingDialog.class,(Provider) fXCinematicsLoadingDialogSubcomponentFactoryProvider)
        .put(SelectTeamFragment.class,(Provider) selectTeamFragmentSubcomponentFactoryProvider)
        .put(SelectNotificationsFragment.class,(Provider) selectNotificationsFragmentSubcomponentFactoryProvider)
        .put(MediaSelectorFragment.class,(Provider) mediaSelectorFragmentSubcomponentFactoryProvider)
        .put(LoginSecondFragment.class,(Provider) loginSecondFragmentSubcomponentFactoryProvider)
        .put(LoginReferrerFragment.class,(Provider) loginReferrerFragmentSubcomponentFactoryProvider)
        .put(LoginViewFragment.class,(Provider) loginViewFragmentSubcomponentFactoryProvider)
        .put(WhatsNewFragment.class,(Provider) whatsNewFragmentSubcomponentFactoryProvider)
        .put(OnboardingFragment.class,(Provider) onboardingFragmentSubcomponentFactoryProvider)
        .put(PromotionalViewFragment.class,(Provider) promotionalViewFragmentSubcomponentFactoryProvider)
        .put(OnboardingActionsFragment.class,(Provider) onboardingActionsFragmentSubcomponentFactoryProvider)
        .put(StandardLoginFragment.class,(Provider) standardLoginFragmentSubcomponentFactoryProvider)
        .put(SSOFragment.class,(Provider) sSOFragmentSubcomponentFactoryProvider)
        .put(StandardForgotPasswordFragment.class,(Provider) standardForgotPasswordFragmentSubcomponentFactoryProvider)
        .put(ResetPasswordConfirmationFragment.class,(Provider) resetPasswordConfirmationFragmentSubcomponentFactoryProvider)
        .put(SimpleMessageFragment.class,(Provider) simpleMessageFragmentSubcomponentFactoryProvider)
        .put(TournamentSelectionFragment.class,(Provider) tournamentSelectionFragmentSubcomponentFactoryProvider)
        .put(RegisterComponentFragment.class,(Provider) registerComponentFragmentSubcomponentFactoryProvider)
        .put(PickATeamFragment.class,(Provider) pickATeamFragmentSubcomponentFactoryProvider)
        .put(SecondFragment.class,(Provider) secondFragmentSubcomponentFactoryProvider)
        .put(PaywallProductsFragment.class,(Provider) paywallProductsFragmentSubcomponentFactoryProvider)
        .put(OrdersRecordFragment.class,(Provider) ordersRecordFragmentSubcomponentFactoryProvider)
        .put(JWPlayerComponentFragment.class,(Provider) jWPlayerComponentFragmentSubcomponentFactoryProvider)
        .put(YouboraJwPlayerFragment.class,(Provider) youboraJwPlayerFragmentSubcomponentFactoryProvider)
        .put(JWPlayerFragment.class,(Provider) jWPlayerFragmentSubcomponentFactoryProvider)
        .put(VideoPlayerFragment.class,(Provider) videoPlayerFragmentSubcomponentFactoryProvider)
        .put(FXExoplayerComponentFragment.class,(Provider) fXExoplayerComponentFragmentSubcomponentFactoryProvider)
        .put(FXExoplayerFragment.class,(Provider) fXExoplayerFragmentSubcomponentFactoryProvider)
        .put(ExoVideoPlayerFragment.class,(Provider) exoVideoPlayerFragmentSubcomponentFactoryProvider)
        .put(YouboraExoplayerFragment.class,(Provider) youboraExoplayerFragmentSubcomponentFactoryProvider)
        .put(CarrierBillingFragment.class,(Provider) carrierBillingFragmentSubcomponentFactoryProvider)
        .put(Director.class,(Provider) directorSubcomponentFactoryProvider)
        .put(SceneCompatActivity.class,(Provider) sceneCompatActivitySubcomponentFactoryProvider)
        .put(RootSceneCompatActivity.class,(Provider) rootSceneCompatActivitySubcomponentFactoryProvider)
        .put(BottomNavigationSceneryFragment.class,(Provider) bottomNavigationSceneryFragmentSubcomponentFactoryProvider)
        .put(SimpleNavigationSceneryFragment.class,(Provider) simpleNavigationSceneryFragmentSubcomponentFactoryProvider)
        .put(TvBrowseSceneFragment.class,(Provider) tvBrowseSceneFragmentSubcomponentFactoryProvider)
        .put(OttHomeViewFragment.class,(Provider) ottHomeViewFragmentSubcomponentFactoryProvider)
        .put(FullDetail.class,(Provider) fullDetailSubcomponentFactoryProvider)
        .put(PlaylistListFragment.class,(Provider) playlistListFragmentSubcomponentFactoryProvider)
        .put(PlaylistDetailFragment.class,(Provider) playlistDetailFragmentSubcomponentFactoryProvider)
        .put(WatchPlaylistViewFragment.class,(Provider) watchPlaylistViewFragmentSubcomponentFactoryProvider)
        .put(PlaylistSelectorFragment.class,(Provider) playlistSelectorFragmentSubcomponentFactoryProvider)
        .put(FootballDetailFragment.class,(Provider) footballDetailFragmentSubcomponentFactoryProvider)
        .put(MyStadiumFragment.class,(Provider) myStadiumFragmentSubcomponentFactoryProvider)
        .put(MyTeamsFragment.class,(Provider) myTeamsFragmentSubcomponentFactoryProvider)
        .put(EventsFragment.class,(Provider) eventsFragmentSubcomponentFactoryProvider)
        .put(liga1playSplashActivity.class,(Provider) liga1playSplashActivitySubcomponentFactoryProvider)
        .put(ValsaFenComponentFragment.class,(Provider) valsaFenComponentFragmentSubcomponentFactoryProvider)
        .put(TheoVideoPlayerFragment.class,(Provider) theoVideoPlayerFragmentSubcomponentFactoryProvider)
        .put(YouboraValsaFenFragment.class,(Provider) youboraValsaFenFragmentSubcomponentFactoryProvider)
        .put(ValsaFenFragment.class,(Provider) valsaFenFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Returns a new injector on each call, built from a freshly assembled map.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class name strings, is left empty, so every lookup uses the
    // class-keyed map alone. An instance whose class has no entry there cannot be injected through
    // this injector.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Builds a new use case on each call; it is not kept in a field.
   */
  private GetUserUseCase getGetUserUseCase() {
    // Both repositories are taken from their providers at call time, so those providers must
    // already be assigned or this throws NullPointerException.
    return new GetUserUseCase(provideUserDataRepositoryProvider.get(), provideUserProfileRepositoryProvider.get());
  }

  /**
   * Builds a new use case on each call, with no instance kept between calls.
   */
  private HeadEnrichmentUseCase getHeadEnrichmentUseCase() {
    // The scheduler is requested from the module on every call rather than held in a provider
    // field. This needs dICoreModule to be non-null. appConfiguration is passed as held in its
    // field.
    return new HeadEnrichmentUseCase(provideHeadEnrichementHttpClientProvider.get(), provideUserAPIProvider.get(), DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule), appConfiguration);
  }

  /**
   * Like the head enrichment use case, this makes a new instance on each call and asks the module
   * for a scheduler every time.
   */
  private BrandingUseCase getBrandingUseCase() {
    // provideCommerceAPIProvider must be assigned before this is called, and dICoreModule must be
    // non-null.
    return new BrandingUseCase(provideCommerceAPIProvider.get(), DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule), appConfiguration);
  }
}
