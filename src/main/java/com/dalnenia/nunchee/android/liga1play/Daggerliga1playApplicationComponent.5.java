package com.dalnenia.nunchee.android.liga1play;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import com.dalnenia.nunchee.fx.cinematics.navigation.CutTransitionHandler;
import com.dalnenia.nunchee.fx.cinematics.navigation.CutTransitionHandler_Factory;
import com.dalnenia.nunchee.fx.commerce.billing.BillingManager;
import com.dalnenia.nunchee.fx.commerce.billing.BillingManager_Factory;
import com.dalnenia.nunchee.fx.commerce.di.DICommerceModule;
import com.dalnenia.nunchee.fx.commerce.di.DICommerceModule_ProvideCommerceAPIFactory;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordViewModel;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordViewModel_Factory;
import com.dalnenia.nunchee.fx.commerce.usecase.GetOrdersUseCase;
import com.dalnenia.nunchee.fx.commerce.usecase.GetOrdersUseCase_Factory;
import com.dalnenia.nunchee.fx.commerce.viewModels.PaywallProductsViewModel;
import com.dalnenia.nunchee.fx.commerce.viewModels.PaywallProductsViewModel_Factory;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.forgot.ForgotPasswordViewModel;
import com.dalnenia.nunchee.fx.core.components.forgot.ForgotPasswordViewModel_Factory;
import com.dalnenia.nunchee.fx.core.components.forgot.usecase.ForgotPasswordUseCase;
import com.dalnenia.nunchee.fx.core.components.forgot.usecase.ForgotPasswordUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.login.LoginViewModel;
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamViewModel;
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamViewModel_Factory;
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOViewModel;
import com.dalnenia.nunchee.fx.core.components.splash.CheckUserTokenValidityUseCase;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideCustomerIOAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideOttAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvidePlaylistsAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideTablesAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideVideoAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_SportsAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.CoreUtilsModule;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule;
import com.dalnenia.nunchee.fx.core.di.modules.HttpModule;
import com.dalnenia.nunchee.fx.core.di.modules.LocalSourceModule;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideForceUpdateFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideRemoteConfigFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideRemoteConfigRepositoryFactory;
import com.dalnenia.nunchee.fx.core.managers.UserActivityTracker_Factory;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager_Factory;
import com.dalnenia.nunchee.fx.core.provider.DefaultPublicIPProvider_Factory;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.remote.api.CustomerIOAPI;
import com.dalnenia.nunchee.fx.core.remote.api.OttAPI;
import com.dalnenia.nunchee.fx.core.remote.api.PlaylistAPI;
import com.dalnenia.nunchee.fx.core.remote.api.TablesAPI;
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI;
import com.dalnenia.nunchee.fx.core.remote.api.VideoAPI;
import com.dalnenia.nunchee.fx.core.remote.client.CustomerIOHttpClient_Factory;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;
import com.dalnenia.nunchee.fx.core.remoteconfig.ExtensionRemoteConfig;
import com.dalnenia.nunchee.fx.core.remoteconfig.ForceUpdateChecker;
import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepository;
import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepositoryImpl_Factory;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.state.PurchaseBroadcaster;
import com.dalnenia.nunchee.fx.core.state.PurchaseBroadcaster_Factory;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.GetCinematicsFilmUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.GetCinematicsFilmVersionUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.SaveCinematicsFilmUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.content.GetContentDetailsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.content.GetContentDetailsUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.customerio.CustomerIOUseCase;
import com.dalnenia.nunchee.fx.core.usecase.customerio.CustomerIOUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase;
import com.dalnenia.nunchee.fx.core.usecase.playlist.SinglePagePlaylistUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.review.CheckIfAppAskedForRatingUseCase;
import com.dalnenia.nunchee.fx.core.usecase.review.CheckIfAppAskedForRatingUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.review.SaveAppAskedForRatingUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetHighlightTeamsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetHighlightTeamsUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTeamsByIdsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTeamsByIdsUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentTablesUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentTablesUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentsByIdsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentsByIdsUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.sports.TournamentsUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserProfileUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.video.GetVideoSneakPeekUseCase;
import com.dalnenia.nunchee.fx.core.usecase.video.GetVideoSneakPeekUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.video.VideoPlayerUseCase_Factory;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory_Factory;
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel;
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel_Factory;
import com.dalnenia.nunchee.fx.core.viewmodel.video.WSCViewModel;
import com.dalnenia.nunchee.fx.core.viewmodel.video.WSCViewModel_Factory;
import com.dalnenia.nunchee.fx.core.viewmodel.video.YouboraPlayerViewModel;
import com.dalnenia.nunchee.fx.core.viewmodel.video.YouboraPlayerViewModel_Factory;
import com.dalnenia.nunchee.fx.core.views.DebugPanelViewModel;
import com.dalnenia.nunchee.fx.core.views.DebugPanelViewModel_Factory;
import com.dalnenia.nunchee.fx.core.views.DynamicNuncheeSplashViewModel;
import com.dalnenia.nunchee.fx.core.views.DynamicNuncheeSplashViewModel_Factory;
import com.dalnenia.nunchee.fx.events.EventsViewModel;
import com.dalnenia.nunchee.fx.events.EventsViewModel_Factory;
import com.dalnenia.nunchee.fx.events.ReminderContract;
import com.dalnenia.nunchee.fx.events.di.DIEventsModule;
import com.dalnenia.nunchee.fx.events.di.DIEventsModule_ProvideReminderContractFactory;
import com.dalnenia.nunchee.fx.events.usecase.GetEventsUseCase;
import com.dalnenia.nunchee.fx.events.usecase.GetEventsUseCase_Factory;
import com.dalnenia.nunchee.fx.playlists.usecase.AddReminderUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.AddReminderUseCase_Factory;
import com.dalnenia.nunchee.fx.playlists.usecase.CheckIfReminderExistsUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.CheckIfReminderExistsUseCase_Factory;
import com.dalnenia.nunchee.fx.playlists.usecase.EverUsedRemindersUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.EverUsedRemindersUseCase_Factory;
import com.dalnenia.nunchee.fx.playlists.usecase.PaginatedPlaylistUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.PaginatedPlaylistUseCase_Factory;
import com.dalnenia.nunchee.fx.playlists.usecase.RemoveReminderUseCase_Factory;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistDetailViewModel;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistDetailViewModel_Factory;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistListViewModel;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistListViewModel_Factory;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistSelectorViewModel;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistSelectorViewModel_Factory;
import com.dalnenia.nunchee.fx.sportsdetails.viewmodel.MyTeamsViewModel;
import com.dalnenia.nunchee.fx.sportsdetails.viewmodel.MyTeamsViewModel_Factory;
import com.dalnenia.nunchee.jwplayer.view.ContinuousWatchingManager;
import com.dalnenia.nunchee.jwplayer.view.ContinuousWatchingManager_Factory;
import com.dalnenia.nunchee.valsafen.view.TheoContinuousWatchingManager;
import com.dalnenia.nunchee.valsafen.view.TheoContinuousWatchingManager_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the application's dependency graph as one Provider field per binding. Each provider is
 * built once, during initialization, and reused for every later request.
 */
public final class Daggerliga1playApplicationComponent implements liga1playApplicationComponent {
    private Provider<AddReminderUseCase> addReminderUseCaseProvider;

    private Provider<AppConfiguration> appConfigurationProvider;

    private Provider<BillingManager> billingManagerProvider;

    private Provider<CheckIfAppAskedForRatingUseCase> checkIfAppAskedForRatingUseCaseProvider;

    private Provider<CheckIfReminderExistsUseCase> checkIfReminderExistsUseCaseProvider;

    private Provider<CheckUserTokenValidityUseCase> checkUserTokenValidityUseCaseProvider;

    private Provider<Context> contextProvider;

    private Provider<ContinuousWatchingManager> continuousWatchingManagerProvider;

    /**
     * The fully qualified type keeps this manager apart from the imported
     * ContinuousWatchingManager. The two classes share a simple name, and both are registered in
     * the ViewModel map under separate class keys.
     */
    private Provider<com.fx.exoplayer.manager.ContinuousWatchingManager>
            continuousWatchingManagerProvider2;

    private Provider<CustomerIOUseCase> customerIOUseCaseProvider;

    private Provider<CutTransitionHandler> cutTransitionHandlerProvider;

    private Provider<DebugPanelViewModel> debugPanelViewModelProvider;

    private Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider;

    private Provider<DynamicNuncheeSplashViewModel> dynamicNuncheeSplashViewModelProvider;

    private Provider<EventsViewModel> eventsViewModelProvider;

    private Provider<EverUsedRemindersUseCase> everUsedRemindersUseCaseProvider;

    private Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GetContentDetailsUseCase> getContentDetailsUseCaseProvider;

    private Provider<GetEventsUseCase> getEventsUseCaseProvider;

    private Provider<GetHighlightTeamsUseCase> getHighlightTeamsUseCaseProvider;

    private Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

    private Provider<GetTeamsByIdsUseCase> getTeamsByIdsUseCaseProvider;

    private Provider<GetTournamentTablesUseCase> getTournamentTablesUseCaseProvider;

    private Provider<GetTournamentsByIdsUseCase> getTournamentsByIdsUseCaseProvider;

    private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

    private Provider<GetVideoSneakPeekUseCase> getVideoSneakPeekUseCaseProvider;

    private Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

    private Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Maps each ViewModel class to a provider rather than an instance. A lookup therefore gets
     * whatever scoping that provider has: a new object per get() for the plain factories below.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MyTeamsViewModel> myTeamsViewModelProvider;

    private Provider<OrdersRecordViewModel> ordersRecordViewModelProvider;

    private Provider<PaginatedPlaylistUseCase> paginatedPlaylistUseCaseProvider;

    private Provider<PaywallProductsViewModel> paywallProductsViewModelProvider;

    private Provider<PickATeamViewModel> pickATeamViewModelProvider;

    private Provider<PlaylistDetailViewModel> playlistDetailViewModelProvider;

    private Provider<PlaylistListViewModel> playlistListViewModelProvider;

    private Provider<PlaylistSelectorViewModel> playlistSelectorViewModelProvider;

    private Provider<AuthAPI> provideAuthAPIProvider;

    private Provider<com.dalnenia.nunchee.fx.commerce.api.CommerceAPI> provideCommerceAPIProvider2;

    private Provider<CustomerIOAPI> provideCustomerIOAPIProvider;

    private Provider<ForceUpdateChecker> provideForceUpdateProvider;

    private Provider<FxAnalytics> provideFxAnalyticsProvider;

    private Provider<FxRepository<FXUserOptions>> provideFxUserOptionsRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<HttpClient> provideHttpClientProvider;

    private Provider<Logger> provideLoggerProvider;

    private Provider<OttAPI> provideOttAPIProvider;

    private Provider<PlaylistAPI> providePlaylistsAPIProvider;

    private Provider<ReminderContract> provideReminderContractProvider;

    private Provider<ExtensionRemoteConfig> provideRemoteConfigProvider;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<RxScheduler> provideSchedulerProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<TablesAPI> provideTablesAPIProvider;

    private Provider<UserAPI> provideUserAPIProvider;

    private Provider<FxRepository<UserProfile>> provideUserProfileRepositoryProvider;

    private Provider<VideoAPI> provideVideoAPIProvider;

    private Provider<PurchaseBroadcaster> purchaseBroadcasterProvider;

    /**
     * Wiring order matters throughout. Each Factory.create captures the provider references it is
     * given at that moment. A field read before it has been assigned would be captured as null and
     * fail only when the graph is first used. Providers used here but assigned elsewhere, such as
     * provideUserAPIProvider, provideSharedPreferencesProvider, provideLoggerProvider and
     * provideSchedulerProvider, must already be set when this runs.
     */
    private void initialize2(final DICoreModule dICoreModuleParam,
            final HttpModule httpModuleParam, final APIModule aPIModuleParam,
            final LocalSourceModule localSourceModuleParam,
            final RepositoryModule repositoryModuleParam, final CoreUtilsModule coreUtilsModuleParam,
            final DICommerceModule dICommerceModuleParam, final DIEventsModule dIEventsModuleParam,
            final Context contextParam, final AppConfiguration appConfigurationParam) {
        // Assigned first because the user review manager, the splash, pick-a-team and my-teams
        // wiring below all take this provider.
        this.getUserProfileUseCaseProvider = GetUserProfileUseCase_Factory.create(provideUserAPIProvider, this.provideUserProfileRepositoryProvider);
        // This API gets its own CustomerIOHttpClient instance, not the shared
        // provideHttpClientProvider that the other APIs below use. SingleCheck keeps the first
        // instance it creates but does not lock, so concurrent first calls may each build one.
        this.provideCustomerIOAPIProvider = SingleCheck.provider(APIModule_ProvideCustomerIOAPIFactory.create(aPIModuleParam, CustomerIOHttpClient_Factory.create()));
        this.customerIOUseCaseProvider = CustomerIOUseCase_Factory.create(provideCustomerIOAPIProvider);
        // This and the next two use cases read and write the same SharedPreferences provider, so a
        // flag written by the save case is what the check case sees.
        this.checkIfAppAskedForRatingUseCaseProvider = CheckIfAppAskedForRatingUseCase_Factory.create(provideSharedPreferencesProvider);
        this.saveAppAskedForRatingUseCaseProvider = SaveAppAskedForRatingUseCase_Factory.create(provideSharedPreferencesProvider);
        // DoubleCheck makes one tracker for the component's lifetime, with synchronized first
        // creation. The review manager below therefore always sees the same tracked activity.
        this.userActivityTrackerProvider = DoubleCheck.provider(UserActivityTracker_Factory.create(provideLoggerProvider));
        // Depends on the rating, profile and tracker providers above, so it must stay after them.
        // The single instance is also shared by the splash and playlist-list ViewModels.
        this.userReviewManagerProvider = DoubleCheck.provider(UserReviewManager_Factory.create(sessionManagerProvider, checkIfAppAskedForRatingUseCaseProvider, saveAppAskedForRatingUseCaseProvider, getUserProfileUseCaseProvider, GetCinematicsFilmUseCase_Factory.create(), provideFxAnalyticsProvider, provideLoggerProvider, provideSchedulerProvider, userActivityTrackerProvider));
        this.dynamicNuncheeSplashViewModelProvider = DynamicNuncheeSplashViewModel_Factory.create(downloadFilmUseCaseProvider, GetCinematicsFilmVersionUseCase_Factory.create(), checkUserTokenValidityUseCaseProvider, getUserProfileUseCaseProvider, SaveCinematicsFilmUseCase_Factory.create(), customerIOUseCaseProvider, provideSchedulerProvider, provideLoggerProvider, userReviewManagerProvider);
        this.forgotPasswordUseCaseProvider = ForgotPasswordUseCase_Factory.create(provideAuthAPIProvider);
        this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(forgotPasswordUseCaseProvider, provideFxAnalyticsProvider, provideSchedulerProvider);
        this.debugPanelViewModelProvider = DebugPanelViewModel_Factory.create(appConfigurationProvider);
        // The sports API is shared by the highlight-teams, teams-by-ids, tournaments-by-ids,
        // tournaments and events use cases. It must be assigned before any of them.
        this.sportsAPIProvider = SingleCheck.provider(APIModule_SportsAPIFactory.create(aPIModuleParam, provideHttpClientProvider));
        this.getHighlightTeamsUseCaseProvider = GetHighlightTeamsUseCase_Factory.create(sportsAPIProvider);
        this.updateUserProfileUseCaseProvider = UpdateUserProfileUseCase_Factory.create(provideUserAPIProvider, this.provideUserProfileRepositoryProvider);
        this.getTeamsByIdsUseCaseProvider = GetTeamsByIdsUseCase_Factory.create(sportsAPIProvider);
        this.pickATeamViewModelProvider = PickATeamViewModel_Factory.create(getHighlightTeamsUseCaseProvider, getUserProfileUseCaseProvider, updateUserProfileUseCaseProvider, getTeamsByIdsUseCaseProvider, provideSchedulerProvider);
        this.provideVideoAPIProvider = SingleCheck.provider(APIModule_ProvideVideoAPIFactory.create(aPIModuleParam, provideHttpClientProvider));
        this.videoPlayerUseCaseProvider = VideoPlayerUseCase_Factory.create(provideVideoAPIProvider);
        this.getVideoSneakPeekUseCaseProvider = GetVideoSneakPeekUseCase_Factory.create(provideVideoAPIProvider);
        // One broadcaster is shared by the video player, WSC, billing manager and paywall. A
        // purchase reported through it therefore reaches every holder. If it were unscoped, each
        // consumer would get a separate, unconnected instance.
        this.purchaseBroadcasterProvider = DoubleCheck.provider(PurchaseBroadcaster_Factory.create());
        // The raw Provider cast turns off generic type checking for this argument. The factory
        // receives the broadcaster instance as it is, so a change to the expected type would not
        // be caught at compile time.
        this.videoPlayerViewModelProvider = VideoPlayerViewModel_Factory.create(videoPlayerUseCaseProvider, getVideoSneakPeekUseCaseProvider, (Provider) purchaseBroadcasterProvider, provideSchedulerProvider);
        this.wSCViewModelProvider = WSCViewModel_Factory.create(videoPlayerUseCaseProvider, headEnrichmentUseCaseProvider, getVideoSneakPeekUseCaseProvider, (Provider) purchaseBroadcasterProvider, provideSchedulerProvider);
        // A new public-IP provider is created per YouboraPlayerViewModel, because this factory is
        // not wrapped in a scoping provider.
        this.youboraPlayerViewModelProvider = YouboraPlayerViewModel_Factory.create((Provider) DefaultPublicIPProvider_Factory.create(), provideSchedulerProvider);
        // Not wrapped in SingleCheck or DoubleCheck, so every get() builds a new commerce API. The
        // orders use case, the paywall and any other consumer each receive their own.
        this.provideCommerceAPIProvider2 = DICommerceModule_ProvideCommerceAPIFactory.create(dICommerceModuleParam, provideHttpClientProvider);
        this.getOrdersUseCaseProvider = GetOrdersUseCase_Factory.create(provideCommerceAPIProvider2);
        this.ordersRecordViewModelProvider = OrdersRecordViewModel_Factory.create(getOrdersUseCaseProvider, provideUserProfileRepositoryProvider, provideSchedulerProvider);
        // Takes the same broadcaster instance as the paywall on the next line. That shared
        // instance is what links billing results to the paywall.
        this.billingManagerProvider = BillingManager_Factory.create((Provider) purchaseBroadcasterProvider, contextProvider);
        this.paywallProductsViewModelProvider = PaywallProductsViewModel_Factory.create(provideFxUserOptionsRepositoryProvider, billingManagerProvider, (Provider) purchaseBroadcasterProvider, provideCommerceAPIProvider2, provideFxAnalyticsProvider, provideLoggerProvider, provideSchedulerProvider);
        this.providePlaylistsAPIProvider = SingleCheck.provider(APIModule_ProvidePlaylistsAPIFactory.create(aPIModuleParam, provideHttpClientProvider));
        // The playlist API provider is raw-cast here but passed typed to the paginated use case
        // further down. Both receive the same SingleCheck instance.
        this.singlePagePlaylistUseCaseProvider = SinglePagePlaylistUseCase_Factory.create(provideUserProfileRepositoryProvider, (Provider) providePlaylistsAPIProvider);
        this.provideOttAPIProvider = SingleCheck.provider(APIModule_ProvideOttAPIFactory.create(aPIModuleParam, provideHttpClientProvider));
        this.getContentDetailsUseCaseProvider = GetContentDetailsUseCase_Factory.create(provideOttAPIProvider);
        // The three continuous-watching managers here, at 308 and at 325 are built from the same
        // four providers. Each get() creates a fresh manager, while the API instances behind the
        // use cases are shared.
        this.continuousWatchingManagerProvider = ContinuousWatchingManager_Factory.create(singlePagePlaylistUseCaseProvider, getContentDetailsUseCaseProvider, videoPlayerUseCaseProvider, provideSchedulerProvider);
        this.continuousWatchingManagerProvider2 = com.fx.exoplayer.manager.ContinuousWatchingManager_Factory.create(singlePagePlaylistUseCaseProvider, getContentDetailsUseCaseProvider, videoPlayerUseCaseProvider, provideSchedulerProvider);
        // A single reminder contract is used by the check, add and remove use cases. The existence
        // check therefore reflects reminders added or removed through the other two.
        this.provideReminderContractProvider = DoubleCheck.provider(DIEventsModule_ProvideReminderContractFactory.create(dIEventsModuleParam));
        this.checkIfReminderExistsUseCaseProvider = CheckIfReminderExistsUseCase_Factory.create(provideReminderContractProvider);
        this.addReminderUseCaseProvider = AddReminderUseCase_Factory.create(provideReminderContractProvider);
        this.removeReminderUseCaseProvider = RemoveReminderUseCase_Factory.create(provideReminderContractProvider);
        // Reads the same SharedPreferences provider as the rating use cases above, not the
        // reminder contract.
        this.everUsedRemindersUseCaseProvider = EverUsedRemindersUseCase_Factory.create(provideSharedPreferencesProvider);
        this.playlistListViewModelProvider = PlaylistListViewModel_Factory.create(singlePagePlaylistUseCaseProvider, checkIfReminderExistsUseCaseProvider, addReminderUseCaseProvider, removeReminderUseCaseProvider, everUsedRemindersUseCaseProvider, userReviewManagerProvider, provideFxAnalyticsProvider, provideLoggerProvider, provideSchedulerProvider);
        // Shared by the playlist detail and playlist selector ViewModels. It must be assigned
        // before both of them.
        this.paginatedPlaylistUseCaseProvider = PaginatedPlaylistUseCase_Factory.create(provideUserProfileRepositoryProvider, providePlaylistsAPIProvider);
        this.playlistDetailViewModelProvider = PlaylistDetailViewModel_Factory.create(paginatedPlaylistUseCaseProvider, checkIfReminderExistsUseCaseProvider, addReminderUseCaseProvider, removeReminderUseCaseProvider, everUsedRemindersUseCaseProvider, provideFxAnalyticsProvider, provideLoggerProvider, provideSchedulerProvider);
        this.playlistSelectorViewModelProvider = PlaylistSelectorViewModel_Factory.create(paginatedPlaylistUseCaseProvider, provideSchedulerProvider, provideLoggerProvider);
        this.getTournamentsByIdsUseCaseProvider = GetTournamentsByIdsUseCase_Factory.create(sportsAPIProvider);
        this.provideTablesAPIProvider = SingleCheck.provider(APIModule_ProvideTablesAPIFactory.create(aPIModuleParam, provideHttpClientProvider));
        this.getTournamentTablesUseCaseProvider = GetTournamentTablesUseCase_Factory.create(provideTablesAPIProvider);
        // Needs the teams, tournaments and tables use cases from the lines above, plus Gson, so it
        // has to come after all of them.
        this.myTeamsViewModelProvider = MyTeamsViewModel_Factory.create(getUserProfileUseCaseProvider, updateUserProfileUseCaseProvider, getTeamsByIdsUseCaseProvider, getTournamentsByIdsUseCaseProvider, getTournamentTablesUseCaseProvider, provideFxAnalyticsProvider, provideLoggerProvider, provideSchedulerProvider, provideGsonProvider);
        this.tournamentsUseCaseProvider = TournamentsUseCase_Factory.create(sportsAPIProvider);
        this.getEventsUseCaseProvider = GetEventsUseCase_Factory.create(sportsAPIProvider);
        this.eventsViewModelProvider = EventsViewModel_Factory.create(tournamentsUseCaseProvider, getEventsUseCaseProvider, provideSchedulerProvider);
        this.theoContinuousWatchingManagerProvider = TheoContinuousWatchingManager_Factory.create(singlePagePlaylistUseCaseProvider, getContentDetailsUseCaseProvider, videoPlayerUseCaseProvider, provideSchedulerProvider);
        // The builder is sized for exactly 19 entries, one per put. Adding or removing a ViewModel
        // means changing both the count and the put chain. Every provider named here must already
        // be assigned, because the map copies the references at build time. A missing entry means
        // GlobalViewModelFactory has no provider for that class.
        this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(19).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(SSOViewModel.class, (Provider) sSOViewModelProvider).put(DynamicNuncheeSplashViewModel.class, (Provider) dynamicNuncheeSplashViewModelProvider).put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider).put(DebugPanelViewModel.class, (Provider) debugPanelViewModelProvider).put(PickATeamViewModel.class, (Provider) pickATeamViewModelProvider).put(VideoPlayerViewModel.class, (Provider) videoPlayerViewModelProvider).put(WSCViewModel.class, (Provider) wSCViewModelProvider).put(YouboraPlayerViewModel.class, (Provider) youboraPlayerViewModelProvider).put(OrdersRecordViewModel.class, (Provider) ordersRecordViewModelProvider).put(PaywallProductsViewModel.class, (Provider) paywallProductsViewModelProvider).put(ContinuousWatchingManager.class, (Provider) continuousWatchingManagerProvider).put(com.fx.exoplayer.manager.ContinuousWatchingManager.class, (Provider) continuousWatchingManagerProvider2).put(PlaylistListViewModel.class, (Provider) playlistListViewModelProvider).put(PlaylistDetailViewModel.class, (Provider) playlistDetailViewModelProvider).put(PlaylistSelectorViewModel.class, (Provider) playlistSelectorViewModelProvider).put(MyTeamsViewModel.class, (Provider) myTeamsViewModelProvider).put(EventsViewModel.class, (Provider) eventsViewModelProvider).put(TheoContinuousWatchingManager.class, (Provider) theoContinuousWatchingManagerProvider).build();
        // One factory for the whole component, wrapping the map built just above. It must come
        // after the map line.
        this.globalViewModelFactoryProvider = DoubleCheck.provider(GlobalViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
        this.cutTransitionHandlerProvider = DoubleCheck.provider(CutTransitionHandler_Factory.create());
        // The remote config chain runs in dependency order: the config itself, then the
        // implementation, then the repository, then the force-update checker. Each step wraps the
        // provider made before it. The config and the repository are single instances, so the
        // force-update checker and every other user read the same repository.
        this.provideRemoteConfigProvider = DoubleCheck.provider(RepositoryModule_ProvideRemoteConfigFactory.create(repositoryModuleParam, contextProvider));
        // Left unscoped on purpose: the DoubleCheck on the next line keeps the first repository
        // built from it, so this implementation is only instantiated once through that path.
        this.remoteConfigRepositoryImplProvider = RemoteConfigRepositoryImpl_Factory.create(provideRemoteConfigProvider);
        this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRemoteConfigRepositoryFactory.create(repositoryModuleParam, remoteConfigRepositoryImplProvider));
        this.provideForceUpdateProvider = DoubleCheck.provider(RepositoryModule_ProvideForceUpdateFactory.create(repositoryModuleParam, provideRemoteConfigRepositoryProvider));
    }
}
