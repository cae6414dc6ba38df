package com.dalnenia.nunchee.android.liga1play;

import android.content.Context;
import android.content.SharedPreferences;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideYouboraExoplayerFragment;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideRootSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideTvBrowseSceneFragment;
import com.dalnenia.nunchee.fx.commerce.di.CommerceBindingModule_ProvideSecondFragment$fxcommerce_release;
import com.dalnenia.nunchee.fx.commerce.di.DICommerceModule;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile;
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOViewModel;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideRecoverPasswordFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideRegisterFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSelectNotificationsFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSelectTeamFragmentTest;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSimpleMessageFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSsoOptionsFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideStandardForgotPasswordFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideStandardLoginFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideTournamentSelectionFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideWhatsnewComponent;
import com.dalnenia.nunchee.fx.core.di.modules.CoreUtilsModule;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule;
import com.dalnenia.nunchee.fx.core.di.modules.HttpModule;
import com.dalnenia.nunchee.fx.core.di.modules.LocalSourceModule;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule;
import com.dalnenia.nunchee.fx.core.managers.SessionManager;
import com.dalnenia.nunchee.fx.core.managers.UserActivityTracker;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.remote.api.OttAPI;
import com.dalnenia.nunchee.fx.core.remote.api.PlaylistAPI;
import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI;
import com.dalnenia.nunchee.fx.core.remote.api.TablesAPI;
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI;
import com.dalnenia.nunchee.fx.core.remote.api.VideoAPI;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.RefreshTokenManager;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityInterceptor;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties;
import com.dalnenia.nunchee.fx.core.remoteconfig.ExtensionRemoteConfig;
import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepository;
import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepositoryImpl;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.repository.RepositoryManager;
import com.dalnenia.nunchee.fx.core.state.PurchaseBroadcaster;
import com.dalnenia.nunchee.fx.core.usecase.playlist.SinglePagePlaylistUseCase;
import com.dalnenia.nunchee.fx.core.usecase.review.SaveAppAskedForRatingUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.TournamentsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserProfileUseCase;
import com.dalnenia.nunchee.fx.core.usecase.video.VideoPlayerUseCase;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel;
import com.dalnenia.nunchee.fx.core.viewmodel.video.WSCViewModel;
import com.dalnenia.nunchee.fx.core.viewmodel.video.YouboraPlayerViewModel;
import com.dalnenia.nunchee.fx.events.ReminderContract;
import com.dalnenia.nunchee.fx.events.di.DIEventsModule;
import com.dalnenia.nunchee.fx.playlists.di.PlaylistsBindingModule_ProvideWatchPlaylistViewFragment;
import com.dalnenia.nunchee.fx.playlists.usecase.RemoveReminderUseCase;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideVideoPlayerFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideYouboraJWPlayerFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideValsaFenComponentFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideValsaFenTestFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideTheoVideoPlayerFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideYouboraValsaFenFragment;
import com.dalnenia.nunchee.valsafen.view.TheoContinuousWatchingManager;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Holds the application-wide object graph as one Provider per binding. Each provider creates or
 * returns its instance only when get() is called, not at construction.
 */
public final class Daggerliga1playApplicationComponent implements liga1playApplicationComponent {
  private final DICoreModule dICoreModule;

  private final APIModule aPIModule;

  private final AppConfiguration appConfiguration;

  private final Context context;

  /**
   * Provider fields are not final because the initialize passes assign them, not the constructor
   * itself.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<RxScheduler> provideSchedulerProvider;

  private Provider<FxRepository<PaymentProfile>> providePaymentProfileRepositoryProvider;

  private Provider<FxRepository<UserData>> provideUserDataRepositoryProvider;

  private Provider<FxRepository<UserProfile>> provideUserProfileRepositoryProvider;

  /**
   * This binding is a whole set of repositories and is separate from the three single-type
   * repository providers above. Changing one of those bindings does not by itself change the set
   * exposed here.
   */
  private Provider<Set<FxRepository<?>>> provideRepositoriesProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<UserReviewManager> userReviewManagerProvider;

  private Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider;

  private Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PurchaseBroadcaster> purchaseBroadcasterProvider;

  private Provider<RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider;

  private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  private Provider<SecurityProperties> securityPropertiesProvider;

  private Provider<RefreshTokenManager> refreshTokenManagerProvider;

  private Provider<SecurityInterceptor> provideSecurityInterceptorProvider;

  /**
   * Two distinct Set<Interceptor> bindings are kept. They are not interchangeable, so check which
   * one the HttpClient provider is wired to before moving an interceptor between them.
   */
  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  private Provider<Set<Interceptor>> provideInterceptorsProvider;

  private Provider<HttpClient> provideHttpClientProvider;

  private Provider<UserAPI> provideUserAPIProvider;

  private Provider<ExtensionRemoteConfig> provideRemoteConfigProvider;

  private Provider<VideoAPI> provideVideoAPIProvider;

  private Provider<OttAPI> provideOttAPIProvider;

  private Provider<SportsAPI> sportsAPIProvider;

  private Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider;

  private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

  private Provider<TournamentsUseCase> tournamentsUseCaseProvider;

  /**
   * Each subcomponent factory provider builds a child graph for one activity or fragment type. The
   * child is created per screen instance, not once per application.
   */
  private Provider<CoreBindingModule_ProvideRegisterFragment.RegisterComponentFragmentSubcomponent.Factory> registerComponentFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideRecoverPasswordFragment.ResetPasswordConfirmationFragmentSubcomponent.Factory> resetPasswordConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent.Factory> sceneCompatActivitySubcomponentFactoryProvider;

  private Provider<CinematicsBindingModule_ProvideRootSceneCompatActivity.RootSceneCompatActivitySubcomponent.Factory> rootSceneCompatActivitySubcomponentFactoryProvider;

  private Provider<CinematicsBindingModule_ProvideTvBrowseSceneFragment.TvBrowseSceneFragmentSubcomponent.Factory> tvBrowseSceneFragmentSubcomponentFactoryProvider;

  private Provider<CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent.Factory> secondFragmentSubcomponentFactoryProvider;

  private Provider<UserActivityTracker> userActivityTrackerProvider;

  private Provider<CoreBindingModule_ProvideSelectTeamFragmentTest.SelectTeamFragmentSubcomponent.Factory> selectTeamFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideSimpleMessageFragment.SimpleMessageFragmentSubcomponent.Factory> simpleMessageFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideTournamentSelectionFragment.TournamentSelectionFragmentSubcomponent.Factory> tournamentSelectionFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideSelectNotificationsFragment.SelectNotificationsFragmentSubcomponent.Factory> selectNotificationsFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideWhatsnewComponent.WhatsNewFragmentSubcomponent.Factory> whatsNewFragmentSubcomponentFactoryProvider;

  private Provider<PlaylistAPI> providePlaylistsAPIProvider;

  private Provider<SinglePagePlaylistUseCase> singlePagePlaylistUseCaseProvider;

  private Provider<RemoveReminderUseCase> removeReminderUseCaseProvider;

  private Provider<ReminderContract> provideReminderContractProvider;

  private Provider<SaveAppAskedForRatingUseCase> saveAppAskedForRatingUseCaseProvider;

  private Provider<PlaylistsBindingModule_ProvideWatchPlaylistViewFragment.WatchPlaylistViewFragmentSubcomponent.Factory> watchPlaylistViewFragmentSubcomponentFactoryProvider;

  private Provider<TablesAPI> provideTablesAPIProvider;

  private Provider<CoreBindingModule_ProvideStandardForgotPasswordFragment.StandardForgotPasswordFragmentSubcomponent.Factory> standardForgotPasswordFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideStandardLoginFragment.StandardLoginFragmentSubcomponent.Factory> standardLoginFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideSsoOptionsFragment.SSOFragmentSubcomponent.Factory> sSOFragmentSubcomponentFactoryProvider;

  /**
   * View models such as this one come from the application graph. Their lifetime is tied to this
   * component, not to the screen that requests them.
   */
  private Provider<SSOViewModel> sSOViewModelProvider;

  private Provider<JWPlayerBindingModule_ProvideYouboraJWPlayerFragment.YouboraJwPlayerFragmentSubcomponent.Factory> youboraJwPlayerFragmentSubcomponentFactoryProvider;

  private Provider<ExoplayerBindingModule_ProvideYouboraExoplayerFragment.YouboraExoplayerFragmentSubcomponent.Factory> youboraExoplayerFragmentSubcomponentFactoryProvider;

  private Provider<JWPlayerBindingModule_ProvideVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory> videoPlayerFragmentSubcomponentFactoryProvider;

  private Provider<CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment.SimpleNavigationSceneryFragmentSubcomponent.Factory> simpleNavigationSceneryFragmentSubcomponentFactoryProvider;

  private Provider<ValsaFenBindingModule_ProvideTheoVideoPlayerFragment.TheoVideoPlayerFragmentSubcomponent.Factory> theoVideoPlayerFragmentSubcomponentFactoryProvider;

  private Provider<ValsaFenBindingModule_ProvideValsaFenTestFragment.ValsaFenFragmentSubcomponent.Factory> valsaFenFragmentSubcomponentFactoryProvider;

  private Provider<ValsaFenBindingModule_ProvideValsaFenComponentFragment.ValsaFenComponentFragmentSubcomponent.Factory> valsaFenComponentFragmentSubcomponentFactoryProvider;

  private Provider<ValsaFenBindingModule_ProvideYouboraValsaFenFragment.YouboraValsaFenFragmentSubcomponent.Factory> youboraValsaFenFragmentSubcomponentFactoryProvider;

  private Provider<TheoContinuousWatchingManager> theoContinuousWatchingManagerProvider;

  private Provider<WSCViewModel> wSCViewModelProvider;

  private Provider<YouboraPlayerViewModel> youboraPlayerViewModelProvider;

  /**
   * Private, so factory() is the only way in. All ten arguments go to both initialize passes
   * unchanged, and none is checked for null here.
   */
  private Daggerliga1playApplicationComponent(DICoreModule dICoreModuleParam,
      HttpModule httpModuleParam, APIModule aPIModuleParam, LocalSourceModule localSourceModuleParam,
      RepositoryModule repositoryModuleParam, CoreUtilsModule coreUtilsModuleParam,
      DICommerceModule dICommerceModuleParam, DIEventsModule dIEventsModuleParam,
      Context contextParam, AppConfiguration appConfigurationParam) {
    // These four are the only arguments kept as fields, so they remain reachable after
    // construction. The other modules are used only while the providers are wired below.
    this.dICoreModule = dICoreModuleParam;
    this.aPIModule = aPIModuleParam;
    this.appConfiguration = appConfigurationParam;
    this.context = contextParam;
    // The first pass of provider wiring. Every Provider field stays null until one of the two
    // passes assigns it, so nothing may call get() on a provider before both have run.
    initialize(dICoreModuleParam, httpModuleParam, aPIModuleParam, localSourceModuleParam, repositoryModuleParam, coreUtilsModuleParam, dICommerceModuleParam, dIEventsModuleParam, contextParam, appConfigurationParam);
    // The second pass runs after the first because its providers can build on ones the first pass
    // already assigned. Swapping the two calls would let it capture null providers.
    initialize2(dICoreModuleParam, httpModuleParam, aPIModuleParam, localSourceModuleParam, repositoryModuleParam, coreUtilsModuleParam, dICommerceModuleParam, dIEventsModuleParam, contextParam, appConfigurationParam);
  }

  /**
   * Returns a new Factory on every call, and each built component gets its own set of providers.
   * Code that expects shared instances should build the component once and keep it.
   */
  public static liga1playApplicationComponent.Factory factory() {
    return new Factory();
  }
}
