/*
 * Builds the application's object graph and hands pieces of it to the application and to framework
 * objects. The nested Factory creates the component from a Context and an AppConfiguration. The
 * constructor then runs initialize and initialize2, which assign the provider fields in dependency
 * order. inject(application) gives the application its collaborators plus a dispatching injector.
 * That injector maps supported activities, fragments, dialogs, services and other classes to small
 * factories, each of which wraps one object in a subcomponent whose inject method fills its
 * fields. Memoized objects held here (HTTP client, repositories, analytics, view-model factory)
 * are shared across injections, while the get helpers build new use cases, image loaders and
 * controllers on every call.
 */
package com.dalnenia.nunchee.android.liga1play;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import com.dalnenia.fx_android_carrier_billing.Fragments.CarrierBillingFragment;
import com.dalnenia.fx_android_carrier_billing.Fragments.CarrierBillingFragment_MembersInjector;
import com.dalnenia.fx_android_carrier_billing.Presenters.CarrierBillingPresenter;
import com.dalnenia.fx_android_carrier_billing.di.CarrierBillingBindingModule_ContributeCarrierBillingFragment;
import com.dalnenia.fx_android_carrier_billing.usecase.CarrierBillingLoginUseCase;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.cinematics.Director_MembersInjector;
import com.dalnenia.nunchee.fx.cinematics.RootSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity_MembersInjector;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ContributeDirector;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideBottomNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideRootSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideTvBrowseSceneFragment;
import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment_MembersInjector;
import com.dalnenia.nunchee.fx.cinematics.fragment.SimpleNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.fragment.SimpleNavigationSceneryFragment_MembersInjector;
import com.dalnenia.nunchee.fx.cinematics.navigation.CutTransitionHandler;
import com.dalnenia.nunchee.fx.cinematics.navigation.CutTransitionHandler_Factory;
import com.dalnenia.nunchee.fx.cinematics.tv.scene.TvBrowseSceneFragment;
import com.dalnenia.nunchee.fx.cinematics.tv.scene.TvBrowseSceneFragment_MembersInjector;
import com.dalnenia.nunchee.fx.commerce.billing.BillingManager;
import com.dalnenia.nunchee.fx.commerce.billing.BillingManager_Factory;
import com.dalnenia.nunchee.fx.commerce.di.CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release;
import com.dalnenia.nunchee.fx.commerce.di.CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release;
import com.dalnenia.nunchee.fx.commerce.di.CommerceBindingModule_ProvideSecondFragment$fxcommerce_release;
import com.dalnenia.nunchee.fx.commerce.di.DICommerceModule;
import com.dalnenia.nunchee.fx.commerce.di.DICommerceModule_ProvideCommerceAPIFactory;
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment_MembersInjector;
import com.dalnenia.nunchee.fx.commerce.fragments.SecondFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.SecondFragment_MembersInjector;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordFragment_MembersInjector;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordViewModel;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordViewModel_Factory;
import com.dalnenia.nunchee.fx.commerce.usecase.GetOrdersUseCase;
import com.dalnenia.nunchee.fx.commerce.usecase.GetOrdersUseCase_Factory;
import com.dalnenia.nunchee.fx.commerce.viewModels.PaywallProductsViewModel;
import com.dalnenia.nunchee.fx.commerce.viewModels.PaywallProductsViewModel_Factory;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginFirstFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginFirstFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginReferrerFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginSecondFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginViewFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginViewFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase.ProviderLoginUseCase;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View.RegisterComponentFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View.RegisterComponentFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.EmailRegisterUseCase;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.GetFacebookRegisterDataUseCase;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.GetFacebookRegisterDataUseCase_Factory;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.ProviderRegisterUseCase;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Fragments.SelectNotificationsFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Fragments.SelectNotificationsFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments.SelectTeamFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments.SelectTeamFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.CoreComponents.TournamentSelection.TournamentSelectionFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.TournamentSelection.TournamentSelectionFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.FXCoreApplication_MembersInjector;
import com.dalnenia.nunchee.fx.core.Services.FXMessagingService;
import com.dalnenia.nunchee.fx.core.Services.FXMessagingService_MembersInjector;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment;
import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.forgot.ForgotPasswordViewModel;
import com.dalnenia.nunchee.fx.core.components.forgot.ForgotPasswordViewModel_Factory;
import com.dalnenia.nunchee.fx.core.components.forgot.ResetPasswordConfirmationFragment;
import com.dalnenia.nunchee.fx.core.components.forgot.ResetPasswordConfirmationFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.forgot.StandardForgotPasswordFragment;
import com.dalnenia.nunchee.fx.core.components.forgot.StandardForgotPasswordFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.forgot.usecase.ForgotPasswordUseCase;
import com.dalnenia.nunchee.fx.core.components.forgot.usecase.ForgotPasswordUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.login.LoginFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.LoginViewModel;
import com.dalnenia.nunchee.fx.core.components.login.LoginViewModel_Factory;
import com.dalnenia.nunchee.fx.core.components.login.StandardLoginFragment;
import com.dalnenia.nunchee.fx.core.components.login.StandardLoginFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.actions.OnboardingActionsFragment;
import com.dalnenia.nunchee.fx.core.components.login.actions.OnboardingActionsFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.WhatsNewFragment;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.WhatsNewFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamFragment;
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamViewModel;
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamViewModel_Factory;
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase;
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOFragment;
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOViewModel;
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOViewModel_Factory;
import com.dalnenia.nunchee.fx.core.components.login.usecase.AuthenticateSSOUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.AuthenticateSSOUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase;
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase_Factory;
import com.dalnenia.nunchee.fx.core.components.promotional.PromotionalViewFragment;
import com.dalnenia.nunchee.fx.core.components.promotional.PromotionalViewFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.splash.CheckUserTokenValidityUseCase;
import com.dalnenia.nunchee.fx.core.components.splash.CheckUserTokenValidityUseCase_Factory;
import com.dalnenia.nunchee.fx.core.connectivity.NuncheeConnectivityCallback;
import com.dalnenia.nunchee.fx.core.connectivity.NuncheeConnectivityCallback_Factory;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.di.AnalyticsConfiguration;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.di.NuncheeDaggerApplication_MembersInjector;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideAuthAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideCinematicsAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideCommerceAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideCustomerIOAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideHeadEnrichementHttpClientFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideOttAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvidePlaylistsAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideTablesAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideUserAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_ProvideVideoAPIFactory;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule_SportsAPIFactory;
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
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideForceUpdateFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideFxUserOptionsRepositoryFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvidePaymentProfileRepositoryFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideRemoteConfigFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideRemoteConfigRepositoryFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideRepositoriesFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideUserDataRepositoryFactory;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule_ProvideUserProfileRepositoryFactory;
import com.dalnenia.nunchee.fx.core.di.modules.register.RegisterModule;
import com.dalnenia.nunchee.fx.core.di.modules.register.RegisterModule_ProvideFacebookGraphFactory;
import com.dalnenia.nunchee.fx.core.managers.SessionManager;
import com.dalnenia.nunchee.fx.core.managers.SessionManager_Factory;
import com.dalnenia.nunchee.fx.core.managers.UserActivityTracker;
import com.dalnenia.nunchee.fx.core.managers.UserActivityTracker_Factory;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager_Factory;
import com.dalnenia.nunchee.fx.core.provider.DefaultPublicIPProvider_Factory;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.remote.api.CinematicsAPI;
import com.dalnenia.nunchee.fx.core.remote.api.CommerceAPI;
import com.dalnenia.nunchee.fx.core.remote.api.CustomerIOAPI;
import com.dalnenia.nunchee.fx.core.remote.api.HeadEnrichementAPI;
import com.dalnenia.nunchee.fx.core.remote.api.OttAPI;
import com.dalnenia.nunchee.fx.core.remote.api.PlaylistAPI;
import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI;
import com.dalnenia.nunchee.fx.core.remote.api.TablesAPI;
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI;
import com.dalnenia.nunchee.fx.core.remote.api.VideoAPI;
import com.dalnenia.nunchee.fx.core.remote.api.facebook.FacebookGraph;
import com.dalnenia.nunchee.fx.core.remote.client.CustomerIOHttpClient_Factory;
import com.dalnenia.nunchee.fx.core.remote.client.HeadEnrichementHttpClient;
import com.dalnenia.nunchee.fx.core.remote.client.HeadEnrichementHttpClient_Factory;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.RefreshTokenManager;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.RefreshTokenManager_Factory;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityInterceptor;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties_Factory;
import com.dalnenia.nunchee.fx.core.remoteconfig.ExtensionRemoteConfig;
import com.dalnenia.nunchee.fx.core.remoteconfig.ForceUpdateChecker;
import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepository;
import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepositoryImpl;
import com.dalnenia.nunchee.fx.core.remoteconfig.RemoteConfigRepositoryImpl_Factory;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.repository.RepositoryManager;
import com.dalnenia.nunchee.fx.core.repository.RepositoryManager_Factory;
import com.dalnenia.nunchee.fx.core.state.AppStateManager;
import com.dalnenia.nunchee.fx.core.state.AppStateManager_Factory;
import com.dalnenia.nunchee.fx.core.state.PurchaseBroadcaster;
import com.dalnenia.nunchee.fx.core.state.PurchaseBroadcaster_Factory;
import com.dalnenia.nunchee.fx.core.usecase.auth.CheckTokenUseCase;
import com.dalnenia.nunchee.fx.core.usecase.auth.CheckTokenUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.branding.BrandingUseCase;
import com.dalnenia.nunchee.fx.core.usecase.branding.BrandingUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.GetCinematicsFilmUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.GetCinematicsFilmVersionUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.SaveCinematicsFilmUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.content.GetContentDetailsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.content.GetContentDetailsUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.customerio.CustomerIOUseCase;
import com.dalnenia.nunchee.fx.core.usecase.customerio.CustomerIOUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase;
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.playlist.SinglePagePlaylistUseCase;
import com.dalnenia.nunchee.fx.core.usecase.playlist.SinglePagePlaylistUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.review.CheckIfAppAskedForRatingUseCase;
import com.dalnenia.nunchee.fx.core.usecase.review.CheckIfAppAskedForRatingUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.review.SaveAppAskedForRatingUseCase;
import com.dalnenia.nunchee.fx.core.usecase.review.SaveAppAskedForRatingUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetHighlightTeamsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetHighlightTeamsUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTeamsByIdsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTeamsByIdsUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentTablesUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentTablesUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentsByIdsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.GetTournamentsByIdsUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.sports.TournamentsUseCase;
import com.dalnenia.nunchee.fx.core.usecase.sports.TournamentsUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserProfileUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.user.ObserveUserDataUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.ObserveUserDataUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserProfileUseCase;
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserProfileUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.video.GetVideoSneakPeekUseCase;
import com.dalnenia.nunchee.fx.core.usecase.video.GetVideoSneakPeekUseCase_Factory;
import com.dalnenia.nunchee.fx.core.usecase.video.VideoPlayerUseCase;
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
import com.dalnenia.nunchee.fx.core.views.DynamicNuncheeSplashActivity_MembersInjector;
import com.dalnenia.nunchee.fx.core.views.DynamicNuncheeSplashViewModel;
import com.dalnenia.nunchee.fx.core.views.DynamicNuncheeSplashViewModel_Factory;
import com.dalnenia.nunchee.fx.core.views.FXCinematicsLoadingDialog;
import com.dalnenia.nunchee.fx.core.views.FXCinematicsLoadingDialog_MembersInjector;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeDebugPanelActivity;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeDebugPanelActivity_MembersInjector;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeSplashActivity;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeSplashActivity_MembersInjector;
import com.dalnenia.nunchee.fx.core.views.MediaSelectorFragment;
import com.dalnenia.nunchee.fx.core.views.MediaSelectorFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.views.image.GlideImageLoader;
import com.dalnenia.nunchee.fx.events.EventsViewModel;
import com.dalnenia.nunchee.fx.events.EventsViewModel_Factory;
import com.dalnenia.nunchee.fx.events.Fragments.EventsFragment;
import com.dalnenia.nunchee.fx.events.Fragments.EventsFragment_MembersInjector;
import com.dalnenia.nunchee.fx.events.ReminderContract;
import com.dalnenia.nunchee.fx.events.di.DIEventsModule;
import com.dalnenia.nunchee.fx.events.di.DIEventsModule_ProvideReminderContractFactory;
import com.dalnenia.nunchee.fx.events.di.EventsBindingModule_ProvideEventsFragment;
import com.dalnenia.nunchee.fx.events.usecase.GetEventsUseCase;
import com.dalnenia.nunchee.fx.events.usecase.GetEventsUseCase_Factory;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants.FullDetail;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants.FullDetail_MembersInjector;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views.OttHomeViewFragment;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views.OttHomeViewFragment_MembersInjector;
import com.dalnenia.nunchee.fx.ott.di.modules.OttBindingModule_ProvideFullDetail;
import com.dalnenia.nunchee.fx.ott.di.modules.OttBindingModule_ProvideOttHomeViewFragment;
import com.dalnenia.nunchee.fx.playlists.di.PlaylistsBindingModule_ProvidePlaylistSelectorFragment;
import com.dalnenia.nunchee.fx.playlists.di.PlaylistsBindingModule_ProvidePlaylistsDetailFragment;
import com.dalnenia.nunchee.fx.playlists.di.PlaylistsBindingModule_ProvidePlaylistsListFragment;
import com.dalnenia.nunchee.fx.playlists.di.PlaylistsBindingModule_ProvideWatchPlaylistViewFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistDetailFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistDetailFragment_MembersInjector;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistListFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistListFragment_MembersInjector;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistSelectorFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistSelectorFragment_MembersInjector;
import com.dalnenia.nunchee.fx.playlists.fragment.WatchPlaylistViewFragment;
import com.dalnenia.nunchee.fx.playlists.fragment.WatchPlaylistViewFragment_MembersInjector;
import com.dalnenia.nunchee.fx.playlists.usecase.AddReminderUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.AddReminderUseCase_Factory;
import com.dalnenia.nunchee.fx.playlists.usecase.CheckIfReminderExistsUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.CheckIfReminderExistsUseCase_Factory;
import com.dalnenia.nunchee.fx.playlists.usecase.EverUsedRemindersUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.EverUsedRemindersUseCase_Factory;
import com.dalnenia.nunchee.fx.playlists.usecase.PaginatedPlaylistUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.PaginatedPlaylistUseCase_Factory;
import com.dalnenia.nunchee.fx.playlists.usecase.RemoveReminderUseCase;
import com.dalnenia.nunchee.fx.playlists.usecase.RemoveReminderUseCase_Factory;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistDetailViewModel;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistDetailViewModel_Factory;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistListViewModel;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistListViewModel_Factory;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistSelectorViewModel;
import com.dalnenia.nunchee.fx.playlists.viewmodel.PlaylistSelectorViewModel_Factory;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment_MembersInjector;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyStadiumFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyStadiumFragment_MembersInjector;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyTeamsFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyTeamsFragment_MembersInjector;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideFootballDetailFragment;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideMyStadiumFragment;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideMyTeamsFragment;
import com.dalnenia.nunchee.fx.sportsdetails.viewmodel.MyTeamsViewModel;
import com.dalnenia.nunchee.fx.sportsdetails.viewmodel.MyTeamsViewModel_Factory;
import com.dalnenia.nunchee.jwplayer.Components.JWPlayerComponentFragment;
import com.dalnenia.nunchee.jwplayer.Components.JWPlayerComponentFragment_MembersInjector;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideJWPlayerComponentFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideJWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideVideoPlayerFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideYouboraJWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.ContinuousWatchingManager;
import com.dalnenia.nunchee.jwplayer.view.ContinuousWatchingManager_Factory;
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment_MembersInjector;
import com.dalnenia.nunchee.jwplayer.view.VideoPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.VideoPlayerFragment_MembersInjector;
import com.dalnenia.nunchee.jwplayer.view.YouboraJwPlayerFragment;
import com.dalnenia.nunchee.valsafen.Components.ValsaFenComponentFragment;
import com.dalnenia.nunchee.valsafen.Components.ValsaFenComponentFragment_MembersInjector;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideTheoVideoPlayerFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideValsaFenComponentFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideValsaFenTestFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideYouboraValsaFenFragment;
import com.dalnenia.nunchee.valsafen.view.TheoContinuousWatchingManager;
import com.dalnenia.nunchee.valsafen.view.TheoContinuousWatchingManager_Factory;
import com.dalnenia.nunchee.valsafen.view.TheoVideoPlayerFragment;
import com.dalnenia.nunchee.valsafen.view.TheoVideoPlayerFragment_MembersInjector;
import com.dalnenia.nunchee.valsafen.view.ValsaFenFragment;
import com.dalnenia.nunchee.valsafen.view.ValsaFenFragment_MembersInjector;
import com.dalnenia.nunchee.valsafen.view.YouboraValsaFenFragment;
import com.fx.exoplayer.Fragments.ExoVideoPlayerFragment;
import com.fx.exoplayer.Fragments.ExoVideoPlayerFragment_MembersInjector;
import com.fx.exoplayer.Fragments.FXExoplayerComponentFragment;
import com.fx.exoplayer.Fragments.FXExoplayerComponentFragment_MembersInjector;
import com.fx.exoplayer.Fragments.FXExoplayerFragment;
import com.fx.exoplayer.Fragments.FXExoplayerFragment_MembersInjector;
import com.fx.exoplayer.Fragments.YouboraExoplayerFragment;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideExoVideoPlayerFragment;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideFXExoplayerComponentFragment;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideFXExoplayerFragment;
import com.fx.exoplayer.di.ExoplayerBindingModule_ProvideYouboraExoplayerFragment;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import okhttp3.Interceptor;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Implements liga1playApplicationComponent; the private constructor means instances come only from
 * the nested Factory. The provider fields cannot be final because initialize and initialize2
 * assign them in helper methods rather than directly in the constructor. A field read before its
 * assignment would hand null to the factory that captures it.
 */
public final class Daggerliga1playApplicationComponent implements liga1playApplicationComponent {
  /**
   * Kept so the helpers and subcomponents can call
   * DICoreModule_ProvideSchedulerFactory.provideScheduler directly. Each such call asks the module
   * again and nothing is cached here, so whether callers share one RxScheduler depends on what the
   * module returns.
   */
  private final DICoreModule dICoreModule;

  /**
   * Kept after construction only for FXNuncheeSplashActivitySubcomponentImpl, which builds its own
   * CinematicsAPI provider from it. The component-level API providers captured the module while
   * initialize and initialize2 ran.
   */
  private final APIModule aPIModule;

  /**
   * The configuration object passed to the factory. getHeadEnrichmentUseCase, getBrandingUseCase
   * and getLoginUseCase read it directly, while appConfigurationProvider wraps the same object for
   * the provider graph.
   */
  private final AppConfiguration appConfiguration;

  /**
   * The Context passed to the factory. It goes straight into each GlideImageLoader, BillingManager
   * and CarrierBillingPresenter built by the helpers, and contextProvider wraps the same instance
   * for providers.
   */
  private final Context context;

  /**
   * Double-checked in initialize, so one RepositoryManager exists per component, built over the
   * repository set from provideRepositoriesProvider. AppStateManager is its only consumer in this
   * class.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * One Logger per component (DoubleCheck), created from the app configuration. SessionManager,
   * UserActivityTracker, UserReviewManager, several view models and many fragments receive this
   * same instance.
   */
  private Provider<Logger> provideLoggerProvider;

  /**
   * Unscoped: each get asks DICoreModule again. Factories built in initialize and initialize2 take
   * this provider, while the get helpers call the module's static method directly; both paths end
   * at the same module method.
   */
  private Provider<RxScheduler> provideSchedulerProvider;

  /**
   * One repository per component, built after SharedPreferences is available. Login, external
   * login, SSO authentication and carrier-billing login all receive this same instance.
   */
  private Provider<FxRepository<PaymentProfile>> providePaymentProfileRepositoryProvider;

  /**
   * One repository per component. The security interceptor, both update-data paths,
   * ObserveUserDataUseCase and GetUserUseCase all receive this instance, so they see the same user
   * data.
   */
  private Provider<FxRepository<UserData>> provideUserDataRepositoryProvider;

  /**
   * One repository per component, shared by update and get use cases, AcceptPolicyUseCase, the
   * playlist use cases and OrdersRecordViewModel.
   */
  private Provider<FxRepository<UserProfile>> provideUserProfileRepositoryProvider;

  /**
   * One set per component, holding the user-options, user-data, user-profile and payment-profile
   * repositories; RepositoryManager is built over it.
   */
  private Provider<Set<FxRepository<?>>> provideRepositoriesProvider;

  /**
   * One SessionManager per component, built from the logger. Login use cases, token-validity
   * checks, AppStateManager and UserReviewManager all get this same object.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * One review manager per component, assigned in initialize2. Several player fragments and
   * PlaylistListViewModel receive it.
   */
  private Provider<UserReviewManager> userReviewManagerProvider;

  /**
   * Unscoped: each get builds a new UpdateUserDataUseCase over the two shared repositories.
   * getUpdateUserDataUseCase builds the same shape without going through a provider.
   */
  private Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider;

  private Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  /**
   * Unscoped over the local-source module and the context, so each get asks the module again. The
   * payment-profile repository, both rating use cases and EverUsedRemindersUseCase draw from it.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * One PurchaseBroadcaster per component. VideoPlayerViewModel, WSCViewModel, both BillingManager
   * paths and PaywallProductsViewModel all receive this same broadcaster.
   */
  private Provider<PurchaseBroadcaster> purchaseBroadcasterProvider;

  private Provider<RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider;

  /**
   * One repository per component, wrapping a RemoteConfigRepositoryImpl over the cached
   * ExtensionRemoteConfig; ForceUpdateChecker is built from it.
   */
  private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  /**
   * One SecurityProperties per component, shared by the security interceptor, the login and SSO
   * use cases, both DownloadFilmUseCase paths and CarrierBillingLoginUseCase.
   */
  private Provider<SecurityProperties> securityPropertiesProvider;

  /**
   * Unscoped; a new RefreshTokenManager per get, built over an unscoped UpdateUserDataUseCase
   * provider. Its only consumer here is the security interceptor's module factory.
   */
  private Provider<RefreshTokenManager> refreshTokenManagerProvider;

  /**
   * SingleCheck memoizes without locking. Concurrent first calls could each build an interceptor,
   * after which one is kept for the component's life.
   */
  private Provider<SecurityInterceptor> provideSecurityInterceptorProvider;

  /**
   * Holds whatever interceptors the module contributes as a collection; the SetFactory that fills
   * it is set up in initialize.
   */
  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  private Provider<Set<Interceptor>> provideInterceptorsProvider;

  /**
   * One HttpClient per component. The user, auth, commerce, cinematics, sports, video, playlist,
   * OTT and tables APIs are all built on it; CustomerIO and head enrichment use clients of their
   * own.
   */
  private Provider<HttpClient> provideHttpClientProvider;

  /**
   * Single-checked over the shared HttpClient; read by head enrichment, policy acceptance and the
   * profile use cases.
   */
  private Provider<UserAPI> provideUserAPIProvider;

  /**
   * One ExtensionRemoteConfig per component, built from the context in initialize2.
   */
  private Provider<ExtensionRemoteConfig> provideRemoteConfigProvider;

  private Provider<VideoAPI> provideVideoAPIProvider;

  private Provider<OttAPI> provideOttAPIProvider;

  private Provider<SportsAPI> sportsAPIProvider;

  /**
   * Unscoped over VideoAPI, so each view model built through the map gets a use case of its own.
   */
  private Provider<VideoPlayerUseCase> videoPlayerUseCaseProvider;

  /**
   * Backs the map entry for VideoPlayerViewModel. Player component fragments that take the view
   * model as a field get one from getVideoPlayerViewModel instead, with no link to this provider.
   */
  private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

  private Provider<TournamentsUseCase> tournamentsUseCaseProvider;

  /**
   * Subcomponent-factory providers like this one return a new, stateless factory object on every
   * get. The factory only null-checks its argument and wraps it in a subcomponent.
   */
  private Provider<CoreBindingModule_ProvideRegisterFragment.RegisterComponentFragmentSubcomponent.Factory> registerComponentFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideRecoverPasswordFragment.ResetPasswordConfirmationFragmentSubcomponent.Factory> resetPasswordConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent.Factory> sceneCompatActivitySubcomponentFactoryProvider;

  private Provider<CinematicsBindingModule_ProvideRootSceneCompatActivity.RootSceneCompatActivitySubcomponent.Factory> rootSceneCompatActivitySubcomponentFactoryProvider;

  private Provider<CinematicsBindingModule_ProvideTvBrowseSceneFragment.TvBrowseSceneFragmentSubcomponent.Factory> tvBrowseSceneFragmentSubcomponentFactoryProvider;

  private Provider<CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent.Factory> secondFragmentSubcomponentFactoryProvider;

  /**
   * One tracker per component, built from the logger; UserReviewManager is its only consumer here.
   */
  private Provider<UserActivityTracker> userActivityTrackerProvider;

  private Provider<CoreBindingModule_ProvideSelectTeamFragmentTest.SelectTeamFragmentSubcomponent.Factory> selectTeamFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideSimpleMessageFragment.SimpleMessageFragmentSubcomponent.Factory> simpleMessageFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideTournamentSelectionFragment.TournamentSelectionFragmentSubcomponent.Factory> tournamentSelectionFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideSelectNotificationsFragment.SelectNotificationsFragmentSubcomponent.Factory> selectNotificationsFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideWhatsnewComponent.WhatsNewFragmentSubcomponent.Factory> whatsNewFragmentSubcomponentFactoryProvider;

  /**
   * Single-checked over HttpClient; passed through a raw cast to SinglePagePlaylistUseCase and
   * typed to PaginatedPlaylistUseCase.
   */
  private Provider<PlaylistAPI> providePlaylistsAPIProvider;

  private Provider<SinglePagePlaylistUseCase> singlePagePlaylistUseCaseProvider;

  private Provider<RemoveReminderUseCase> removeReminderUseCaseProvider;

  /**
   * One ReminderContract per component from DIEventsModule. The check, add and remove reminder use
   * cases and PlaylistDetailFragment share it.
   */
  private Provider<ReminderContract> provideReminderContractProvider;

  /**
   * Unscoped over SharedPreferences; UserReviewManager receives it together with
   * CheckIfAppAskedForRatingUseCase.
   */
  private Provider<SaveAppAskedForRatingUseCase> saveAppAskedForRatingUseCaseProvider;

  private Provider<PlaylistsBindingModule_ProvideWatchPlaylistViewFragment.WatchPlaylistViewFragmentSubcomponent.Factory> watchPlaylistViewFragmentSubcomponentFactoryProvider;

  private Provider<TablesAPI> provideTablesAPIProvider;

  private Provider<CoreBindingModule_ProvideStandardForgotPasswordFragment.StandardForgotPasswordFragmentSubcomponent.Factory> standardForgotPasswordFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideStandardLoginFragment.StandardLoginFragmentSubcomponent.Factory> standardLoginFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideSsoOptionsFragment.SSOFragmentSubcomponent.Factory> sSOFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped; each get combines SSO authentication, external login, policy acceptance, analytics
   * and scheduler. It is reached only through the view-model map.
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

  /**
   * Built from the same four inputs as both ContinuousWatchingManager providers and registered
   * under its own class in the view-model map.
   */
  private Provider<TheoContinuousWatchingManager> theoContinuousWatchingManagerProvider;

  /**
   * Backs the map entry for WSCViewModel; PlaylistListFragment receives a separate instance from
   * getWSCViewModel.
   */
  private Provider<WSCViewModel> wSCViewModelProvider;

  /**
   * Each get combines a new DefaultPublicIPProvider from its factory with the scheduler.
   */
  private Provider<YouboraPlayerViewModel> youboraPlayerViewModelProvider;

  private Provider<CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent.Factory> fXMessagingServiceSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideSplashActivity.FXNuncheeSplashActivitySubcomponent.Factory> fXNuncheeSplashActivitySubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent.Factory> fXNuncheeDebugPanelActivitySubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent.Factory> loginFirstFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent.Factory> fXCinematicsLoadingDialogSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Factory> onboardingFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideOnboardingActionsFragment.OnboardingActionsFragmentSubcomponent.Factory> onboardingActionsFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideMediaSelectorFragment.MediaSelectorFragmentSubcomponent.Factory> mediaSelectorFragmentSubcomponentFactoryProvider;

  private Provider<LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent.Factory> liga1playSplashActivitySubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent.Factory> loginReferrerFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent.Factory> loginSecondFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvideLoginViewFragment.LoginViewFragmentSubcomponent.Factory> loginViewFragmentSubcomponentFactoryProvider;

  private Provider<CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent.Factory> bottomNavigationSceneryFragmentSubcomponentFactoryProvider;

  private Provider<CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent.Factory> carrierBillingFragmentSubcomponentFactoryProvider;

  private Provider<ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent.Factory> fXExoplayerComponentFragmentSubcomponentFactoryProvider;

  private Provider<ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent.Factory> fXExoplayerFragmentSubcomponentFactoryProvider;

  private Provider<ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent.Factory> exoVideoPlayerFragmentSubcomponentFactoryProvider;

  private Provider<CinematicsBindingModule_ContributeDirector.DirectorSubcomponent.Factory> directorSubcomponentFactoryProvider;

  private Provider<SportDetailsBindingModule_ProvideFootballDetailFragment.FootballDetailFragmentSubcomponent.Factory> footballDetailFragmentSubcomponentFactoryProvider;

  private Provider<SportDetailsBindingModule_ProvideMyStadiumFragment.MyStadiumFragmentSubcomponent.Factory> myStadiumFragmentSubcomponentFactoryProvider;

  private Provider<SportDetailsBindingModule_ProvideMyTeamsFragment.MyTeamsFragmentSubcomponent.Factory> myTeamsFragmentSubcomponentFactoryProvider;

  private Provider<EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

  private Provider<JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent.Factory> jWPlayerComponentFragmentSubcomponentFactoryProvider;

  private Provider<JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent.Factory> jWPlayerFragmentSubcomponentFactoryProvider;

  private Provider<OttBindingModule_ProvideFullDetail.FullDetailSubcomponent.Factory> fullDetailSubcomponentFactoryProvider;

  /**
   * Single-checked over HttpClient; read by the login, registration, password-reset and
   * token-check use cases.
   */
  private Provider<AuthAPI> provideAuthAPIProvider;
  /**
   * One repository per component. The login use cases, the player component fragments,
   * SecondFragment and PaywallProductsViewModel receive this same instance.
   */
  private Provider<FxRepository<FXUserOptions>> provideFxUserOptionsRepositoryProvider;
  /**
   * One FxAnalytics per component, built from the context and the analytics configuration. Most
   * injected classes receive this same object.
   */
  private Provider<FxAnalytics> provideFxAnalyticsProvider;

  /**
   * Component-level CinematicsAPI, single-checked. It backs DownloadFilmUseCase for Director and
   * for DynamicNuncheeSplashViewModel; FXNuncheeSplashActivitySubcomponentImpl holds a separate
   * provider of its own.
   */
  private Provider<CinematicsAPI> provideCinematicsAPIProvider;
  private Provider<AcceptPolicyUseCase> acceptPolicyUseCaseProvider;

  /**
   * InstanceFactory around the configuration, so every get returns that same object.
   */
  private Provider<AppConfiguration> appConfigurationProvider;

  /**
   * One AppStateManager per component, built from the repository manager, logger, observed user
   * data, analytics, session and branding. Only the application receives it.
   */
  private Provider<AppStateManager> appStateManagerProvider;

  private Provider<AuthenticateSSOUseCase> authenticateSSOUseCaseProvider;

  private Provider<BrandingUseCase> brandingUseCaseProvider;

  private Provider<CheckTokenUseCase> checkTokenUseCaseProvider;

  /**
   * Unscoped; combines token check, user lookup, session, analytics and logger, and is one input
   * of DynamicNuncheeSplashViewModel.
   */
  private Provider<CheckUserTokenValidityUseCase> checkUserTokenValidityUseCaseProvider;

  /**
   * InstanceFactory around the stored Context. Shared preferences, analytics, remote config and
   * BillingManager need it in provider form.
   */
  private Provider<Context> contextProvider;

  private Provider<DownloadFilmUseCase> downloadFilmUseCaseProvider;

  private Provider<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Unscoped client built from configuration and Gson; the single-checked head-enrichment API
   * provider is built over it.
   */
  private Provider<HeadEnrichementHttpClient> headEnrichementHttpClientProvider;

  private Provider<HeadEnrichmentUseCase> headEnrichmentUseCaseProvider;

  private Provider<LoginReferrerUseCase> loginReferrerUseCaseProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Backs the map entry for LoginViewModel, combining login, external login, referrer login,
   * policy acceptance, analytics and scheduler.
   */
  private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<AddReminderUseCase> addReminderUseCaseProvider;

    /**
     * Unscoped: a new BillingManager per get over the shared PurchaseBroadcaster and context, used
     * by PaywallProductsViewModel. SecondFragment instead calls getBillingManager.
     */
    private Provider<BillingManager> billingManagerProvider;

    private Provider<CheckIfAppAskedForRatingUseCase> checkIfAppAskedForRatingUseCaseProvider;

    private Provider<CheckIfReminderExistsUseCase> checkIfReminderExistsUseCaseProvider;

    /**
     * The ContinuousWatchingManager imported from the jwplayer view package. The exoplayer package
     * has a class with the same simple name, held in continuousWatchingManagerProvider2, so both
     * appear in the view-model map under different class keys.
     */
    private Provider<ContinuousWatchingManager> continuousWatchingManagerProvider;

    private Provider<com.fx.exoplayer.manager.ContinuousWatchingManager>
            continuousWatchingManagerProvider2;

    private Provider<CustomerIOUseCase> customerIOUseCaseProvider;

    /**
     * One handler per component, injected into each Director.
     */
    private Provider<CutTransitionHandler> cutTransitionHandlerProvider;

    private Provider<DebugPanelViewModel> debugPanelViewModelProvider;

    /**
     * Backs the splash view model: film download, version and save use cases, token validity,
     * profile, CustomerIO, scheduler, logger and review manager.
     */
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

    /**
     * One factory per component over the class-to-provider map. Fragments that receive it share
     * this instance, while the view models it yields come from unscoped providers.
     */
    private Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

    /**
     * Filled in initialize2 with nineteen entries keyed by class; the values are the view-model
     * and watching-manager providers themselves, not instances.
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

    /**
     * The commerce module's CommerceAPI, a different type from the core CommerceAPI held in
     * provideCommerceAPIProvider. It is not wrapped in SingleCheck, so each get asks
     * DICommerceModule again.
     */
    private Provider<com.dalnenia.nunchee.fx.commerce.api.CommerceAPI> provideCommerceAPIProvider2;

    /**
     * Single-checked API built on a CustomerIOHttpClient from its own factory, not on the shared
     * HttpClient.
     */
    private Provider<CustomerIOAPI> provideCustomerIOAPIProvider;

    /**
     * One ForceUpdateChecker per component, built from the remote-config repository;
     * PlaylistListFragment is the only injected class that receives it here.
     */
    private Provider<ForceUpdateChecker> provideForceUpdateProvider;

    /**
     * Unscoped: each get asks CoreUtilsModule again. HttpClient, the head-enrichment client and
     * MyTeamsViewModel take Gson from this provider.
     */
    private Provider<Gson> provideGsonProvider;

  /**
   * One connectivity callback per component; the application is its only receiver.
   */
  private Provider<NuncheeConnectivityCallback> nuncheeConnectivityCallbackProvider;

  private Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider;

  /**
   * SingleCheck over the module and configuration; FxAnalytics is built from it.
   */
  private Provider<AnalyticsConfiguration> provideAnalyticsConfigurationProvider;

  /**
   * Core CommerceAPI, single-checked over HttpClient; BrandingUseCase is built on it on both the
   * provider path and the helper path.
   */
  private Provider<CommerceAPI> provideCommerceAPIProvider;

  /**
   * Single-checked API over the dedicated head-enrichment client; both head-enrichment paths read
   * it.
   */
  private Provider<HeadEnrichementAPI> provideHeadEnrichementHttpClientProvider;

  private Provider<CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release.OrdersRecordFragmentSubcomponent.Factory> ordersRecordFragmentSubcomponentFactoryProvider;

  private Provider<OttBindingModule_ProvideOttHomeViewFragment.OttHomeViewFragmentSubcomponent.Factory> ottHomeViewFragmentSubcomponentFactoryProvider;

  private Provider<CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release.PaywallProductsFragmentSubcomponent.Factory> paywallProductsFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvidePickTeamFragment.PickATeamFragmentSubcomponent.Factory> pickATeamFragmentSubcomponentFactoryProvider;

  private Provider<PlaylistsBindingModule_ProvidePlaylistsDetailFragment.PlaylistDetailFragmentSubcomponent.Factory> playlistDetailFragmentSubcomponentFactoryProvider;

  private Provider<PlaylistsBindingModule_ProvidePlaylistsListFragment.PlaylistListFragmentSubcomponent.Factory> playlistListFragmentSubcomponentFactoryProvider;

  private Provider<PlaylistsBindingModule_ProvidePlaylistSelectorFragment.PlaylistSelectorFragmentSubcomponent.Factory> playlistSelectorFragmentSubcomponentFactoryProvider;

  private Provider<CoreBindingModule_ProvidePromotionalViewFragment.PromotionalViewFragmentSubcomponent.Factory> promotionalViewFragmentSubcomponentFactoryProvider;

  /**
   * Stores the four values used outside the provider wiring, then runs initialize before
   * initialize2. The order matters because initialize2 reads providers such as
   * provideHttpClientProvider, provideUserAPIProvider, provideSharedPreferencesProvider and
   * provideFxAnalyticsProvider, which only initialize assigns. The other modules are captured by
   * the factories created there and are not kept as fields.
   */
  private Daggerliga1playApplicationComponent(DICoreModule dICoreModuleParam,
      HttpModule httpModuleParam, APIModule aPIModuleParam, LocalSourceModule localSourceModuleParam,
      RepositoryModule repositoryModuleParam, CoreUtilsModule coreUtilsModuleParam,
      DICommerceModule dICommerceModuleParam, DIEventsModule dIEventsModuleParam,
      Context contextParam, AppConfiguration appConfigurationParam) {
    this.dICoreModule = dICoreModuleParam;
    this.aPIModule = aPIModuleParam;
    this.appConfiguration = appConfigurationParam;
    this.context = contextParam;
    initialize(dICoreModuleParam, httpModuleParam, aPIModuleParam, localSourceModuleParam, repositoryModuleParam, coreUtilsModuleParam, dICommerceModuleParam, dIEventsModuleParam, contextParam, appConfigurationParam);
    initialize2(dICoreModuleParam, httpModuleParam, aPIModuleParam, localSourceModuleParam, repositoryModuleParam, coreUtilsModuleParam, dICommerceModuleParam, dIEventsModuleParam, contextParam, appConfigurationParam);
  }

  /**
   * Entry point for building the component; returns a new stateless Factory on every call.
   */
  public static liga1playApplicationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds the class-to-injector-factory map that routes injection: fifty-six entries, one per
   * injectable class, each value being the provider field assigned in initialize. The raw Provider
   * casts let typed subcomponent-factory providers stand in for the generic value type.
   * ImmutableMap's builder rejects a duplicate key when build runs, so registering a class twice
   * fails as soon as the map is built. A new map is made on each call.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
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
   * Wraps the class-keyed map, plus an empty string-keyed map, in a DispatchingAndroidInjector.
   * Given an object, that injector looks up the object's runtime class, creates the matching
   * subcomponent and calls its inject. If the class has no entry, inject throws instead of
   * skipping.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Builds a new GetUserUseCase from the two shared repositories on each call. The application,
   * the app's splash activity and FXCinematicsLoadingDialog each get their own instance.
   */
  private GetUserUseCase getGetUserUseCase() {
    return new GetUserUseCase(provideUserDataRepositoryProvider.get(), provideUserProfileRepositoryProvider.get());
  }

  /**
   * New use case per call over the single-checked head-enrichment API, the user API, the module's
   * scheduler and the stored configuration. The login, external login, email registration and
   * WSCViewModel helpers each call it, so none of them share an instance.
   */
  private HeadEnrichmentUseCase getHeadEnrichmentUseCase() {
    return new HeadEnrichmentUseCase(provideHeadEnrichementHttpClientProvider.get(), provideUserAPIProvider.get(), DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule), appConfiguration);
  }

  /**
   * New use case per call over the core CommerceAPI, not the commerce module's API in
   * provideCommerceAPIProvider2.
   */
  private BrandingUseCase getBrandingUseCase() {
    return new BrandingUseCase(provideCommerceAPIProvider.get(), DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule), appConfiguration);
  }

  /**
   * Same construction as updateUserDataUseCaseProvider but outside the provider graph. The login
   * helpers and the register and provider-login helpers in subcomponents each receive a new
   * object.
   */
  private UpdateUserDataUseCase getUpdateUserDataUseCase() {
    return new UpdateUserDataUseCase(provideUserDataRepositoryProvider.get(), 
    		provideUserProfileRepositoryProvider.get());
  }

  /**
   * Assembles a new LoginUseCase on each call. Head enrichment, branding and user-data update are
   * built fresh, while the auth API, both repositories, security properties, analytics and session
   * manager are the component-wide instances. The arguments are positional and follow the same
   * ten-input order as LoginUseCase_Factory in initialize. StandardLogin, OnboardingActions,
   * LoginFirst, LoginSecond and LoginReferrer injections and each carrier-billing use case call
   * this.
   */
  private LoginUseCase getLoginUseCase() {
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

  /**
   * The argument order differs from getLoginUseCase: the update use case comes first and head
   * enrichment sixth, matching ExternalLoginUseCase_Factory in initialize. No configuration object
   * is passed.
   */
  private ExternalLoginUseCase getExternalLoginUseCase() {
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

  /**
   * New per call; needs only the auth API and security properties.
   */
  private LoginReferrerUseCase getLoginReferrerUseCase() {
    return new LoginReferrerUseCase(provideAuthAPIProvider.get(), securityPropertiesProvider.get());
  }

  /**
   * New per call over the user API and the shared profile repository; it is the fourth
   * LoginFragment member in each login-style injection.
   */
  private AcceptPolicyUseCase getAcceptPolicyUseCase() {
    return new AcceptPolicyUseCase(provideUserAPIProvider.get(), provideUserProfileRepositoryProvider.get());
  }

  /**
   * A new GlideImageLoader on every call, built from the stored context and the shared logger, so
   * no two injected classes share a loader.
   */
  private GlideImageLoader getGlideImageLoader() {
    return new GlideImageLoader(context, provideLoggerProvider.get());
  }

  /**
   * Only SecondFragment's injection calls this; PaywallProductsViewModel gets its BillingManager
   * through billingManagerProvider instead. Both paths use the same shared PurchaseBroadcaster.
   */
  private BillingManager getBillingManager() {
    return new BillingManager(purchaseBroadcasterProvider.get(), context);
  }

  /**
   * New per call over the shared VideoAPI; both player view-model helpers call it.
   */
  private VideoPlayerUseCase getVideoPlayerUseCase() {
    return new VideoPlayerUseCase(provideVideoAPIProvider.get());
  }

  private GetVideoSneakPeekUseCase getGetVideoSneakPeekUseCase() {
    return new GetVideoSneakPeekUseCase(provideVideoAPIProvider.get());
  }

  /**
   * Builds a VideoPlayerViewModel directly, bypassing GlobalViewModelFactory and the map. Each
   * call creates new video and sneak-peek use cases but shares the component's
   * PurchaseBroadcaster. The three player component fragment injections use it.
   */
  private VideoPlayerViewModel getVideoPlayerViewModel() {
    return new VideoPlayerViewModel(
        getVideoPlayerUseCase(),
        getGetVideoSneakPeekUseCase(),
        purchaseBroadcasterProvider.get(),
        DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
  }

  /**
   * Uses the component-level CinematicsAPI. FXNuncheeSplashActivitySubcomponentImpl declares its
   * own method with this name over a separate API provider, and inside that class its own version
   * is the one called.
   */
  private DownloadFilmUseCase getDownloadFilmUseCase() {
    return new DownloadFilmUseCase(provideCinematicsAPIProvider.get(), securityPropertiesProvider.get());
  }

  /**
   * New WSCViewModel per call, used only by PlaylistListFragment's injection. Its five inputs
   * follow the same order as WSCViewModel_Factory in initialize2, which backs the map entry.
   */
  private WSCViewModel getWSCViewModel() {
    return new WSCViewModel(
        getVideoPlayerUseCase(),
        getHeadEnrichmentUseCase(),
        getGetVideoSneakPeekUseCase(),
        purchaseBroadcasterProvider.get(),
        DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
  }

  /**
   * Assigns the subcomponent-factory providers first, then the core graph in dependency order. The
   * order runs repositories and security pieces, interceptors and HttpClient,
   * SharedPreferences-based repositories, analytics and session, APIs, then login use cases and
   * view models. Each create call captures the provider objects it is given at that moment. A
   * field must therefore be assigned above any line that passes it; passing a still-null field
   * would store null inside that factory.
   */
  private void initialize(final DICoreModule dICoreModule, final HttpModule httpModule,
      final APIModule aPIModule, final LocalSourceModule localSourceModule,
      final RepositoryModule repositoryModule, final CoreUtilsModule coreUtilsModule,
      final DICommerceModule dICommerceModule, final DIEventsModule dIEventsModule,
      final Context contextParam, final AppConfiguration configurationParam) {
    // Each anonymous Provider returns a new factory per get. The factories are inner classes, so
    // the subcomponents they create read this component's providers directly.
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
    // The one entry bound through LocalBindings in this package rather than through a library
    // binding module; it targets liga1playSplashActivity.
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
    // The user-data and user-profile repositories come first because the update use case, the
    // security interceptor and the repository set below all capture them.
    this.provideUserDataRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserDataRepositoryFactory.create(repositoryModule));
    // InstanceFactory returns the configuration object itself on every get.
    this.appConfigurationProvider = InstanceFactory.create(configurationParam);
    this.securityPropertiesProvider = DoubleCheck.provider(SecurityProperties_Factory.create());
    this.provideUserProfileRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserProfileRepositoryFactory.create(repositoryModule));
    // Unscoped, so RefreshTokenManager's factory receives a provider that builds a new update use
    // case each time it is asked.
    this.updateUserDataUseCaseProvider = UpdateUserDataUseCase_Factory.create(provideUserDataRepositoryProvider, provideUserProfileRepositoryProvider);
    this.refreshTokenManagerProvider = RefreshTokenManager_Factory.create(updateUserDataUseCaseProvider);
    // The interceptor's inputs are the user-data repository, configuration, security properties
    // and the refresh-token manager provider; SingleCheck keeps the first interceptor built.
    this.provideSecurityInterceptorProvider = SingleCheck.provider(HttpModule_ProvideSecurityInterceptorFactory.create(httpModule, provideUserDataRepositoryProvider, appConfigurationProvider, securityPropertiesProvider, (Provider) refreshTokenManagerProvider));
    this.provideInterceptorsProvider = SingleCheck.provider(HttpModule_ProvideInterceptorsFactory.create(httpModule, appConfigurationProvider));
    // builder(0, 1) means no single-element contributions and one collection contribution, so the
    // resulting set holds exactly the elements of the module's interceptor collection.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(0, 1)
        .addCollectionProvider(provideInterceptorsProvider)
        .build();
    this.provideGsonProvider = CoreUtilsModule_ProvideGsonFactory.create(coreUtilsModule);
    // DoubleCheck gives one HttpClient per component. The security interceptor, the interceptor
    // set, configuration and Gson must all be assigned above, since this factory captures their
    // providers.
    this.provideHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideHttpClientFactory.create(httpModule, provideSecurityInterceptorProvider, setOfInterceptorProvider, appConfigurationProvider, provideGsonProvider));
    this.provideFxUserOptionsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFxUserOptionsRepositoryFactory.create(repositoryModule));
    this.contextProvider = InstanceFactory.create(contextParam);
    // Must come before the payment-profile repository and the rating and reminder use cases, which
    // capture this provider.
    this.provideSharedPreferencesProvider = LocalSourceModule_ProvideSharedPreferencesFactory.create(localSourceModule, contextProvider);
    this.providePaymentProfileRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentProfileRepositoryFactory.create(repositoryModule, provideSharedPreferencesProvider));
    // The repository set is built only after all four repositories are assigned, and
    // RepositoryManager on the next line only after the set.
    this.provideRepositoriesProvider = DoubleCheck.provider(RepositoryModule_ProvideRepositoriesFactory.create(repositoryModule, provideFxUserOptionsRepositoryProvider, provideUserDataRepositoryProvider, provideUserProfileRepositoryProvider, providePaymentProfileRepositoryProvider));
    this.repositoryManagerProvider = DoubleCheck.provider(RepositoryManager_Factory.create(provideRepositoriesProvider));
    // Logger depends only on configuration but must precede SessionManager, AppStateManager and
    // the later helpers that capture it.
    this.provideLoggerProvider = DoubleCheck.provider(CoreUtilsModule_ProvideLoggerFactory.create(coreUtilsModule, appConfigurationProvider));
    this.observeUserDataUseCaseProvider = ObserveUserDataUseCase_Factory.create(provideUserDataRepositoryProvider);
    this.provideAnalyticsConfigurationProvider = SingleCheck.provider(CoreUtilsModule_ProvideAnalyticsConfigurationFactory.create(coreUtilsModule, appConfigurationProvider));
    // FxAnalytics follows its analytics configuration provider; both need the context provider
    // assigned above.
    this.provideFxAnalyticsProvider = DoubleCheck.provider(CoreUtilsModule_ProvideFxAnalyticsFactory.create(coreUtilsModule, contextProvider, provideAnalyticsConfigurationProvider));
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(provideLoggerProvider));
    this.provideCommerceAPIProvider = SingleCheck.provider(APIModule_ProvideCommerceAPIFactory.create(aPIModule, provideHttpClientProvider));
    // Every view-model and use-case factory that takes a scheduler captures this unscoped
    // provider.
    this.provideSchedulerProvider = DICoreModule_ProvideSchedulerFactory.create(dICoreModule);
    this.brandingUseCaseProvider = BrandingUseCase_Factory.create(provideCommerceAPIProvider, provideSchedulerProvider, appConfigurationProvider);
    // AppStateManager comes after all six of its inputs: repository manager, logger, user-data
    // observer, analytics, session manager and branding.
    this.appStateManagerProvider = DoubleCheck.provider(AppStateManager_Factory.create(repositoryManagerProvider, provideLoggerProvider, observeUserDataUseCaseProvider, provideFxAnalyticsProvider, sessionManagerProvider, brandingUseCaseProvider));
    this.nuncheeConnectivityCallbackProvider = DoubleCheck.provider(NuncheeConnectivityCallback_Factory.create());
    this.headEnrichementHttpClientProvider = HeadEnrichementHttpClient_Factory.create(appConfigurationProvider, provideGsonProvider);
    // The head-enrichment API is single-checked over an unscoped client provider, so the client
    // factory is normally reached once.
    this.provideHeadEnrichementHttpClientProvider = SingleCheck.provider(APIModule_ProvideHeadEnrichementHttpClientFactory.create(aPIModule, headEnrichementHttpClientProvider));
    this.provideUserAPIProvider = SingleCheck.provider(APIModule_ProvideUserAPIFactory.create(aPIModule, provideHttpClientProvider));
    this.headEnrichmentUseCaseProvider = HeadEnrichmentUseCase_Factory.create(provideHeadEnrichementHttpClientProvider, provideUserAPIProvider, provideSchedulerProvider, appConfigurationProvider);
    this.provideAuthAPIProvider = SingleCheck.provider(APIModule_ProvideAuthAPIFactory.create(aPIModule, provideHttpClientProvider));
    // LoginUseCase provider with the same ten inputs, in the same order, that getLoginUseCase
    // passes by hand.
    this.loginUseCaseProvider = LoginUseCase_Factory.create(headEnrichmentUseCaseProvider, brandingUseCaseProvider, updateUserDataUseCaseProvider, appConfigurationProvider, provideAuthAPIProvider, provideFxUserOptionsRepositoryProvider, providePaymentProfileRepositoryProvider, securityPropertiesProvider, provideFxAnalyticsProvider, sessionManagerProvider);
    this.externalLoginUseCaseProvider = ExternalLoginUseCase_Factory.create(updateUserDataUseCaseProvider, brandingUseCaseProvider, provideAuthAPIProvider, provideFxUserOptionsRepositoryProvider, providePaymentProfileRepositoryProvider, headEnrichmentUseCaseProvider, securityPropertiesProvider, provideFxAnalyticsProvider, sessionManagerProvider);
    this.loginReferrerUseCaseProvider = LoginReferrerUseCase_Factory.create(provideAuthAPIProvider, securityPropertiesProvider);
    this.acceptPolicyUseCaseProvider = AcceptPolicyUseCase_Factory.create(provideUserAPIProvider, provideUserProfileRepositoryProvider);
    // LoginViewModel's providers are all assigned above; this entry is later registered in the
    // view-model map.
    this.loginViewModelProvider = LoginViewModel_Factory.create(loginUseCaseProvider, externalLoginUseCaseProvider, loginReferrerUseCaseProvider, acceptPolicyUseCaseProvider, provideFxAnalyticsProvider, provideSchedulerProvider);
    // SSO authentication takes the same shared pieces as external login, plus branding and head
    // enrichment.
    this.authenticateSSOUseCaseProvider = AuthenticateSSOUseCase_Factory.create(updateUserDataUseCaseProvider, provideAuthAPIProvider, provideFxUserOptionsRepositoryProvider, providePaymentProfileRepositoryProvider, headEnrichmentUseCaseProvider, brandingUseCaseProvider, securityPropertiesProvider, provideFxAnalyticsProvider, sessionManagerProvider);
    this.sSOViewModelProvider = SSOViewModel_Factory.create(authenticateSSOUseCaseProvider, externalLoginUseCaseProvider, acceptPolicyUseCaseProvider, provideFxAnalyticsProvider, provideSchedulerProvider);
    this.provideCinematicsAPIProvider = SingleCheck.provider(APIModule_ProvideCinematicsAPIFactory.create(aPIModule, provideHttpClientProvider));
    this.downloadFilmUseCaseProvider = DownloadFilmUseCase_Factory.create(provideCinematicsAPIProvider, securityPropertiesProvider);
    this.checkTokenUseCaseProvider = CheckTokenUseCase_Factory.create(provideAuthAPIProvider);
    this.getUserUseCaseProvider = GetUserUseCase_Factory.create(provideUserDataRepositoryProvider, provideUserProfileRepositoryProvider);
    // Token-validity check built last in initialize because it needs token check, user lookup,
    // session, analytics and logger, all assigned above.
    this.checkUserTokenValidityUseCaseProvider = CheckUserTokenValidityUseCase_Factory.create(checkTokenUseCaseProvider, getUserUseCaseProvider, sessionManagerProvider, provideFxAnalyticsProvider, provideLoggerProvider);
  }

    /**
     * Continues the wiring with providers that depend on fields initialize assigned, such as the
     * user API, HttpClient, SharedPreferences, analytics, logger and scheduler. It ends with the
     * view-model map, GlobalViewModelFactory and the remote-config chain. The map needs all
     * nineteen of its providers already assigned, and GlobalViewModelFactory needs the map.
     */
    private void initialize2(final DICoreModule dICoreModuleParam,
            final HttpModule httpModuleParam, final APIModule aPIModuleParam,
            final LocalSourceModule localSourceModuleParam,
            final RepositoryModule repositoryModuleParam, final CoreUtilsModule coreUtilsModuleParam,
            final DICommerceModule dICommerceModuleParam, final DIEventsModule dIEventsModuleParam,
            final Context contextParam, final AppConfiguration appConfigurationParam) {
        this.getUserProfileUseCaseProvider = GetUserProfileUseCase_Factory.create(provideUserAPIProvider, this.provideUserProfileRepositoryProvider);
        // CustomerIO gets a client from its own factory rather than the shared HttpClient.
        this.provideCustomerIOAPIProvider = SingleCheck.provider(APIModule_ProvideCustomerIOAPIFactory.create(aPIModuleParam, CustomerIOHttpClient_Factory.create()));
        this.customerIOUseCaseProvider = CustomerIOUseCase_Factory.create(provideCustomerIOAPIProvider);
        this.checkIfAppAskedForRatingUseCaseProvider = CheckIfAppAskedForRatingUseCase_Factory.create(provideSharedPreferencesProvider);
        this.saveAppAskedForRatingUseCaseProvider = SaveAppAskedForRatingUseCase_Factory.create(provideSharedPreferencesProvider);
        this.userActivityTrackerProvider = DoubleCheck.provider(UserActivityTracker_Factory.create(provideLoggerProvider));
        // One UserReviewManager per component. It needs userActivityTrackerProvider from the line
        // above; GetCinematicsFilmUseCase_Factory.create() takes no inputs.
        this.userReviewManagerProvider = DoubleCheck.provider(UserReviewManager_Factory.create(sessionManagerProvider, checkIfAppAskedForRatingUseCaseProvider, saveAppAskedForRatingUseCaseProvider, getUserProfileUseCaseProvider, GetCinematicsFilmUseCase_Factory.create(), provideFxAnalyticsProvider, provideLoggerProvider, provideSchedulerProvider, userActivityTrackerProvider));
        // Needs downloadFilmUseCaseProvider and checkUserTokenValidityUseCaseProvider from
        // initialize and userReviewManagerProvider from just above.
        this.dynamicNuncheeSplashViewModelProvider = DynamicNuncheeSplashViewModel_Factory.create(downloadFilmUseCaseProvider, GetCinematicsFilmVersionUseCase_Factory.create(), checkUserTokenValidityUseCaseProvider, getUserProfileUseCaseProvider, SaveCinematicsFilmUseCase_Factory.create(), customerIOUseCaseProvider, provideSchedulerProvider, provideLoggerProvider, userReviewManagerProvider);
        this.forgotPasswordUseCaseProvider = ForgotPasswordUseCase_Factory.create(provideAuthAPIProvider);
        this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(forgotPasswordUseCaseProvider, provideFxAnalyticsProvider, provideSchedulerProvider);
        this.debugPanelViewModelProvider = DebugPanelViewModel_Factory.create(appConfigurationProvider);
        // Sports API single-checked over HttpClient; highlight teams, teams by id, tournaments,
        // tournaments by id and events all read it.
        this.sportsAPIProvider = SingleCheck.provider(APIModule_SportsAPIFactory.create(aPIModuleParam, provideHttpClientProvider));
        this.getHighlightTeamsUseCaseProvider = GetHighlightTeamsUseCase_Factory.create(sportsAPIProvider);
        this.updateUserProfileUseCaseProvider = UpdateUserProfileUseCase_Factory.create(provideUserAPIProvider, this.provideUserProfileRepositoryProvider);
        this.getTeamsByIdsUseCaseProvider = GetTeamsByIdsUseCase_Factory.create(sportsAPIProvider);
        this.pickATeamViewModelProvider = PickATeamViewModel_Factory.create(getHighlightTeamsUseCaseProvider, getUserProfileUseCaseProvider, updateUserProfileUseCaseProvider, getTeamsByIdsUseCaseProvider, provideSchedulerProvider);
        this.provideVideoAPIProvider = SingleCheck.provider(APIModule_ProvideVideoAPIFactory.create(aPIModuleParam, provideHttpClientProvider));
        this.videoPlayerUseCaseProvider = VideoPlayerUseCase_Factory.create(provideVideoAPIProvider);
        this.getVideoSneakPeekUseCaseProvider = GetVideoSneakPeekUseCase_Factory.create(provideVideoAPIProvider);
        // PurchaseBroadcaster is assigned here, before the video view models, BillingManager and
        // PaywallProductsViewModel that capture it.
        this.purchaseBroadcasterProvider = DoubleCheck.provider(PurchaseBroadcaster_Factory.create());
        this.videoPlayerViewModelProvider = VideoPlayerViewModel_Factory.create(videoPlayerUseCaseProvider, getVideoSneakPeekUseCaseProvider, (Provider) purchaseBroadcasterProvider, provideSchedulerProvider);
        this.wSCViewModelProvider = WSCViewModel_Factory.create(videoPlayerUseCaseProvider, headEnrichmentUseCaseProvider, getVideoSneakPeekUseCaseProvider, (Provider) purchaseBroadcasterProvider, provideSchedulerProvider);
        this.youboraPlayerViewModelProvider = YouboraPlayerViewModel_Factory.create((Provider) DefaultPublicIPProvider_Factory.create(), provideSchedulerProvider);
        // Unscoped: each get of this provider asks DICommerceModule for a CommerceAPI.
        // GetOrdersUseCase and PaywallProductsViewModel capture it.
        this.provideCommerceAPIProvider2 = DICommerceModule_ProvideCommerceAPIFactory.create(dICommerceModuleParam, provideHttpClientProvider);
        this.getOrdersUseCaseProvider = GetOrdersUseCase_Factory.create(provideCommerceAPIProvider2);
        this.ordersRecordViewModelProvider = OrdersRecordViewModel_Factory.create(getOrdersUseCaseProvider, provideUserProfileRepositoryProvider, provideSchedulerProvider);
        this.billingManagerProvider = BillingManager_Factory.create((Provider) purchaseBroadcasterProvider, contextProvider);
        this.paywallProductsViewModelProvider = PaywallProductsViewModel_Factory.create(provideFxUserOptionsRepositoryProvider, billingManagerProvider, (Provider) purchaseBroadcasterProvider, provideCommerceAPIProvider2, provideFxAnalyticsProvider, provideLoggerProvider, provideSchedulerProvider);
        this.providePlaylistsAPIProvider = SingleCheck.provider(APIModule_ProvidePlaylistsAPIFactory.create(aPIModuleParam, provideHttpClientProvider));
        // The playlist API provider is passed through a raw cast here but typed in
        // PaginatedPlaylistUseCase_Factory further down.
        this.singlePagePlaylistUseCaseProvider = SinglePagePlaylistUseCase_Factory.create(provideUserProfileRepositoryProvider, (Provider) providePlaylistsAPIProvider);
        this.provideOttAPIProvider = SingleCheck.provider(APIModule_ProvideOttAPIFactory.create(aPIModuleParam, provideHttpClientProvider));
        this.getContentDetailsUseCaseProvider = GetContentDetailsUseCase_Factory.create(provideOttAPIProvider);
        // Both ContinuousWatchingManager classes, and TheoContinuousWatchingManager further down,
        // take the same four inputs: single-page playlist, content details, video player use case
        // and scheduler.
        this.continuousWatchingManagerProvider = ContinuousWatchingManager_Factory.create(singlePagePlaylistUseCaseProvider, getContentDetailsUseCaseProvider, videoPlayerUseCaseProvider, provideSchedulerProvider);
        this.continuousWatchingManagerProvider2 = com.fx.exoplayer.manager.ContinuousWatchingManager_Factory.create(singlePagePlaylistUseCaseProvider, getContentDetailsUseCaseProvider, videoPlayerUseCaseProvider, provideSchedulerProvider);
        // One ReminderContract per component; the three reminder use cases below and
        // PlaylistDetailFragment share it.
        this.provideReminderContractProvider = DoubleCheck.provider(DIEventsModule_ProvideReminderContractFactory.create(dIEventsModuleParam));
        this.checkIfReminderExistsUseCaseProvider = CheckIfReminderExistsUseCase_Factory.create(provideReminderContractProvider);
        this.addReminderUseCaseProvider = AddReminderUseCase_Factory.create(provideReminderContractProvider);
        this.removeReminderUseCaseProvider = RemoveReminderUseCase_Factory.create(provideReminderContractProvider);
        this.everUsedRemindersUseCaseProvider = EverUsedRemindersUseCase_Factory.create(provideSharedPreferencesProvider);
        // PlaylistListViewModel is the only view model here that takes UserReviewManager.
        this.playlistListViewModelProvider = PlaylistListViewModel_Factory.create(singlePagePlaylistUseCaseProvider, checkIfReminderExistsUseCaseProvider, addReminderUseCaseProvider, removeReminderUseCaseProvider, everUsedRemindersUseCaseProvider, userReviewManagerProvider, provideFxAnalyticsProvider, provideLoggerProvider, provideSchedulerProvider);
        this.paginatedPlaylistUseCaseProvider = PaginatedPlaylistUseCase_Factory.create(provideUserProfileRepositoryProvider, providePlaylistsAPIProvider);
        this.playlistDetailViewModelProvider = PlaylistDetailViewModel_Factory.create(paginatedPlaylistUseCaseProvider, checkIfReminderExistsUseCaseProvider, addReminderUseCaseProvider, removeReminderUseCaseProvider, everUsedRemindersUseCaseProvider, provideFxAnalyticsProvider, provideLoggerProvider, provideSchedulerProvider);
        this.playlistSelectorViewModelProvider = PlaylistSelectorViewModel_Factory.create(paginatedPlaylistUseCaseProvider, provideSchedulerProvider, provideLoggerProvider);
        this.getTournamentsByIdsUseCaseProvider = GetTournamentsByIdsUseCase_Factory.create(sportsAPIProvider);
        this.provideTablesAPIProvider = SingleCheck.provider(APIModule_ProvideTablesAPIFactory.create(aPIModuleParam, provideHttpClientProvider));
        this.getTournamentTablesUseCaseProvider = GetTournamentTablesUseCase_Factory.create(provideTablesAPIProvider);
        // MyTeamsViewModel takes Gson in addition to its profile, team, tournament and table use
        // cases.
        this.myTeamsViewModelProvider = MyTeamsViewModel_Factory.create(getUserProfileUseCaseProvider, updateUserProfileUseCaseProvider, getTeamsByIdsUseCaseProvider, getTournamentsByIdsUseCaseProvider, getTournamentTablesUseCaseProvider, provideFxAnalyticsProvider, provideLoggerProvider, provideSchedulerProvider, provideGsonProvider);
        this.tournamentsUseCaseProvider = TournamentsUseCase_Factory.create(sportsAPIProvider);
        this.getEventsUseCaseProvider = GetEventsUseCase_Factory.create(sportsAPIProvider);
        this.eventsViewModelProvider = EventsViewModel_Factory.create(tournamentsUseCaseProvider, getEventsUseCaseProvider, provideSchedulerProvider);
        this.theoContinuousWatchingManagerProvider = TheoContinuousWatchingManager_Factory.create(singlePagePlaylistUseCaseProvider, getContentDetailsUseCaseProvider, videoPlayerUseCaseProvider, provideSchedulerProvider);
        // MapProviderFactory stores the providers, so each lookup through GlobalViewModelFactory
        // can produce a new instance. Besides view models, the map registers the three
        // watching-manager classes under their own class keys.
        this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(19).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(SSOViewModel.class, (Provider) sSOViewModelProvider).put(DynamicNuncheeSplashViewModel.class, (Provider) dynamicNuncheeSplashViewModelProvider).put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider).put(DebugPanelViewModel.class, (Provider) debugPanelViewModelProvider).put(PickATeamViewModel.class, (Provider) pickATeamViewModelProvider).put(VideoPlayerViewModel.class, (Provider) videoPlayerViewModelProvider).put(WSCViewModel.class, (Provider) wSCViewModelProvider).put(YouboraPlayerViewModel.class, (Provider) youboraPlayerViewModelProvider).put(OrdersRecordViewModel.class, (Provider) ordersRecordViewModelProvider).put(PaywallProductsViewModel.class, (Provider) paywallProductsViewModelProvider).put(ContinuousWatchingManager.class, (Provider) continuousWatchingManagerProvider).put(com.fx.exoplayer.manager.ContinuousWatchingManager.class, (Provider) continuousWatchingManagerProvider2).put(PlaylistListViewModel.class, (Provider) playlistListViewModelProvider).put(PlaylistDetailViewModel.class, (Provider) playlistDetailViewModelProvider).put(PlaylistSelectorViewModel.class, (Provider) playlistSelectorViewModelProvider).put(MyTeamsViewModel.class, (Provider) myTeamsViewModelProvider).put(EventsViewModel.class, (Provider) eventsViewModelProvider).put(TheoContinuousWatchingManager.class, (Provider) theoContinuousWatchingManagerProvider).build();
        // One GlobalViewModelFactory per component over the map; fragments that take it share this
        // instance.
        this.globalViewModelFactoryProvider = DoubleCheck.provider(GlobalViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
        this.cutTransitionHandlerProvider = DoubleCheck.provider(CutTransitionHandler_Factory.create());
        // Remote-config chain: ExtensionRemoteConfig from the context, an unscoped
        // RemoteConfigRepositoryImpl over it, a double-checked repository over that, and a
        // double-checked ForceUpdateChecker over the repository.
        this.provideRemoteConfigProvider = DoubleCheck.provider(RepositoryModule_ProvideRemoteConfigFactory.create(repositoryModuleParam, contextProvider));
        this.remoteConfigRepositoryImplProvider = RemoteConfigRepositoryImpl_Factory.create(provideRemoteConfigProvider);
        this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRemoteConfigRepositoryFactory.create(repositoryModuleParam, remoteConfigRepositoryImplProvider));
        this.provideForceUpdateProvider = DoubleCheck.provider(RepositoryModule_ProvideForceUpdateFactory.create(repositoryModuleParam, provideRemoteConfigRepositoryProvider));
    }

  /**
   * Called with the application object; delegates to injectliga1playApplication. Calling it twice
   * builds a new dispatching injector and a new GetUserUseCase and sets them again.
   */
  @Override
  public void inject(liga1playApplication application) {
    injectliga1playApplication(application);
  }

  /**
   * Fills the application through the injectors of NuncheeDaggerApplication and FXCoreApplication.
   * The first member is the dispatching injector, which routes later injections of the classes in
   * the map. The rest are HttpClient, AppStateManager, a new GetUserUseCase, the module scheduler,
   * connectivity callback, logger and analytics. All but the use case and scheduler are
   * component-wide instances.
   */
  private liga1playApplication injectliga1playApplication(liga1playApplication instance) {
    NuncheeDaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    FXCoreApplication_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
    FXCoreApplication_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    FXCoreApplication_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
    FXCoreApplication_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(
        dICoreModule));
    FXCoreApplication_MembersInjector.injectConnectivityCallback(instance, nuncheeConnectivityCallbackProvider.get());
    FXCoreApplication_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    FXCoreApplication_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
    return instance;
  }

  /**
   * Builds the component. Preconditions.checkNotNull throws NullPointerException for a null
   * context or configuration before anything is created. Fresh module instances are made on every
   * call, so no module state carries over between components.
   */
  private static final class Factory implements liga1playApplicationComponent.Factory {
    @Override
    public liga1playApplicationComponent component(Context context, AppConfiguration config) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(config);
      return new Daggerliga1playApplicationComponent(
          new DICoreModule(),
          new HttpModule(),
          new APIModule(),
          new LocalSourceModule(),
          new RepositoryModule(),
          new CoreUtilsModule(),
          new DICommerceModule(),
          new DIEventsModule(),
          context,
          config);
    }
  }

  /**
   * Creates a ValsaFenComponentFragment subcomponent; a null fragment throws NullPointerException
   * first. The subcomponent's constructor ignores the fragment.
   */
  private final class ValsaFenComponentFragmentSubcomponentFactory
      implements ValsaFenBindingModule_ProvideValsaFenComponentFragment.ValsaFenComponentFragmentSubcomponent.Factory {
    @Override
    public ValsaFenBindingModule_ProvideValsaFenComponentFragment.ValsaFenComponentFragmentSubcomponent create(
        ValsaFenComponentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ValsaFenComponentFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Creates the subcomponent bound through ValsaFenBindingModule_ProvideValsaFenTestFragment for a
   * ValsaFenFragment, after a null check.
   */
  private final class ValsaFenFragmentSubcomponentFactory
      implements ValsaFenBindingModule_ProvideValsaFenTestFragment.ValsaFenFragmentSubcomponent.Factory {
    @Override
    public ValsaFenBindingModule_ProvideValsaFenTestFragment.ValsaFenFragmentSubcomponent create(
        ValsaFenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ValsaFenFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the TheoVideoPlayerFragment and wraps it in a new, stateless subcomponent.
   */
  private final class TheoVideoPlayerFragmentSubcomponentFactory
      implements ValsaFenBindingModule_ProvideTheoVideoPlayerFragment.TheoVideoPlayerFragmentSubcomponent.Factory {
    @Override
    public ValsaFenBindingModule_ProvideTheoVideoPlayerFragment.TheoVideoPlayerFragmentSubcomponent create(
        TheoVideoPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TheoVideoPlayerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the YouboraValsaFenFragment and returns a new subcomponent for it.
   */
  private final class YouboraValsaFenFragmentSubcomponentFactory
      implements ValsaFenBindingModule_ProvideYouboraValsaFenFragment.YouboraValsaFenFragmentSubcomponent.Factory {
    @Override
    public ValsaFenBindingModule_ProvideYouboraValsaFenFragment.YouboraValsaFenFragmentSubcomponent create(
        YouboraValsaFenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YouboraValsaFenFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for the app's splash activity; a null activity is rejected before the subcomponent is
   * made.
   */
  private final class liga1playSplashActivitySubcomponentFactory implements LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent.Factory {
    @Override
    public LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent create(
        liga1playSplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new liga1playSplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Null-checks the EventsFragment and returns a new subcomponent.
   */
  private final class EventsFragmentSubcomponentFactory implements EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent.Factory {
    @Override
    public EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent create(
        EventsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EventsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the MyStadiumFragment and returns a new subcomponent.
   */
  private final class MyStadiumFragmentSubcomponentFactory implements SportDetailsBindingModule_ProvideMyStadiumFragment.MyStadiumFragmentSubcomponent.Factory {
    @Override
    public SportDetailsBindingModule_ProvideMyStadiumFragment.MyStadiumFragmentSubcomponent create(
        MyStadiumFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyStadiumFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the MyTeamsFragment and returns a new subcomponent.
   */
  private final class MyTeamsFragmentSubcomponentFactory implements SportDetailsBindingModule_ProvideMyTeamsFragment.MyTeamsFragmentSubcomponent.Factory {
    @Override
    public SportDetailsBindingModule_ProvideMyTeamsFragment.MyTeamsFragmentSubcomponent create(
        MyTeamsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyTeamsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds no state. The fragment passed to the constructor is not stored, so the inject method
   * works on whatever instance it receives.
   */
  private final class ValsaFenComponentFragmentSubcomponentImpl
      implements ValsaFenBindingModule_ProvideValsaFenComponentFragment.ValsaFenComponentFragmentSubcomponent {
    private ValsaFenComponentFragmentSubcomponentImpl(ValsaFenComponentFragment fragment) {

    }

    /**
     * Builds the VideoSneakPeekController from the valsafen view package, a different class from
     * the core and jwplayer controllers with the same simple name built by other subcomponents.
     */
    private com.dalnenia.nunchee.valsafen.view.VideoSneakPeekController getVideoSneakPeekController() {
      return new com.dalnenia.nunchee.valsafen.view.VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(
          Daggerliga1playApplicationComponent.this.dICoreModule));
    }

    /**
     * Delegates to the private member injector below.
     */
    @Override
    public void inject(ValsaFenComponentFragment valsaFenComponentFragment) {
      injectValsaFenComponentFragment(valsaFenComponentFragment);
    }

    /**
     * Sets six members in this order: the shared user-options repository, the module scheduler,
     * the shared review manager and analytics, then a VideoPlayerViewModel and a sneak-peek
     * controller built for this fragment alone. FXExoplayerComponentFragment and
     * JWPlayerComponentFragment receive the same six kinds of member in the same order.
     */
    private ValsaFenComponentFragment injectValsaFenComponentFragment(
        ValsaFenComponentFragment instance) {
      ValsaFenComponentFragment_MembersInjector.injectUserOptionsRepository(instance, provideFxUserOptionsRepositoryProvider.get());
      ValsaFenComponentFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(
          dICoreModule));
      ValsaFenComponentFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
      ValsaFenComponentFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      ValsaFenComponentFragment_MembersInjector.injectVideoPlayerViewModel(instance, getVideoPlayerViewModel());
      ValsaFenComponentFragment_MembersInjector.injectVideoSneakPeekController(instance, getVideoSneakPeekController());
      return instance;
    }
  }

  /**
   * Bound under ValsaFenBindingModule_ProvideValsaFenTestFragment; keeps no reference to the
   * fragment it was created for.
   */
  private final class ValsaFenFragmentSubcomponentImpl
      implements ValsaFenBindingModule_ProvideValsaFenTestFragment.ValsaFenFragmentSubcomponent {
    private ValsaFenFragmentSubcomponentImpl(ValsaFenFragment fragment) {

    }

    /**
     * Delegates to the private member injector below.
     */
    @Override
    public void inject(ValsaFenFragment valsaFenFragment) {
      injectValsaFenFragment(valsaFenFragment);
    }

    /**
     * Only logger, analytics and the view-model factory are set here. YouboraValsaFenFragment
     * receives exactly the same three through the same injector.
     */
    private ValsaFenFragment injectValsaFenFragment(ValsaFenFragment instance) {
      ValsaFenFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ValsaFenFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      // The view-model factory is the component-wide instance, so view models this fragment
      // requests come from the shared class-to-provider map.
      ValsaFenFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent; the fragment passed to the constructor is discarded.
   */
  private final class TheoVideoPlayerFragmentSubcomponentImpl
      implements ValsaFenBindingModule_ProvideTheoVideoPlayerFragment.TheoVideoPlayerFragmentSubcomponent {
    private TheoVideoPlayerFragmentSubcomponentImpl(TheoVideoPlayerFragment fragment) {

    }

    /**
     * Same construction as in ValsaFenComponentFragmentSubcomponentImpl: a new controller for
     * each injection, backed by the module's scheduler.
     */
    private com.dalnenia.nunchee.valsafen.view.VideoSneakPeekController getVideoSneakPeekController() {
      return new com.dalnenia.nunchee.valsafen.view.VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(
          Daggerliga1playApplicationComponent.this.dICoreModule));
    }

    /**
     * Delegates to the private member injector below.
     */
    @Override
    public void inject(TheoVideoPlayerFragment theoVideoPlayerFragment) {
      injectTheoVideoPlayerFragment(theoVideoPlayerFragment);
    }

    private TheoVideoPlayerFragment injectTheoVideoPlayerFragment(
        TheoVideoPlayerFragment instance) {
      // Unlike ValsaFenComponentFragment, this fragment receives no repository, review manager
      // or view model. Those members stay at their defaults after inject().
      TheoVideoPlayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      TheoVideoPlayerFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      TheoVideoPlayerFragment_MembersInjector.injectVideoSneakPeekController(instance, getVideoSneakPeekController());
      return instance;
    }
  }

  /**
   * Created per YouboraValsaFenFragment by its factory; keeps no reference to the fragment.
   */
  private final class YouboraValsaFenFragmentSubcomponentImpl
      implements ValsaFenBindingModule_ProvideYouboraValsaFenFragment.YouboraValsaFenFragmentSubcomponent {
    private YouboraValsaFenFragmentSubcomponentImpl(YouboraValsaFenFragment fragment) {

    }

    /**
     * Delegates to the private member injector below.
     */
    @Override
    public void inject(YouboraValsaFenFragment youboraValsaFenFragment) {
      injectYouboraValsaFenFragment(youboraValsaFenFragment);
    }

    /**
     * Uses ValsaFenFragment_MembersInjector rather than an injector of its own. Any member added
     * to ValsaFenFragment's injection must be added here too, or this fragment will lack it.
     */
    private YouboraValsaFenFragment injectYouboraValsaFenFragment(
        YouboraValsaFenFragment instance) {
      ValsaFenFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ValsaFenFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      ValsaFenFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the app's splash activity; holds no state.
   */
  private final class liga1playSplashActivitySubcomponentImpl implements LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent {
    private liga1playSplashActivitySubcomponentImpl(liga1playSplashActivity activity) {

    }

    @Override
    public void inject(liga1playSplashActivity liga1playSplashActivity) {
      injectliga1playSplashActivity(liga1playSplashActivity);
    }

    /**
     * Injects through DynamicNuncheeSplashActivity's injector: a new GetUserUseCase, the shared
     * analytics and the shared view-model factory. DynamicNuncheeSplashViewModel is among the
     * classes that factory can build.
     */
    private liga1playSplashActivity injectliga1playSplashActivity(liga1playSplashActivity instance) {
      DynamicNuncheeSplashActivity_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
      DynamicNuncheeSplashActivity_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      DynamicNuncheeSplashActivity_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for EventsFragment.
   */
  private final class EventsFragmentSubcomponentImpl implements EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent {
    private EventsFragmentSubcomponentImpl(EventsFragment fragment) {

    }

    @Override
    public void inject(EventsFragment eventsFragment) {
      injectEventsFragment(eventsFragment);
    }

    /**
     * EventsViewModel is not injected directly. The fragment gets the shared factory, whose map
     * builds EventsViewModel from the tournaments and events use cases over the sports API.
     */
    private EventsFragment injectEventsFragment(EventsFragment instance) {
      EventsFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      EventsFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      EventsFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for MyStadiumFragment.
   */
  private final class MyStadiumFragmentSubcomponentImpl implements SportDetailsBindingModule_ProvideMyStadiumFragment.MyStadiumFragmentSubcomponent {
    private MyStadiumFragmentSubcomponentImpl(MyStadiumFragment fragment) {

    }

    @Override
    public void inject(MyStadiumFragment myStadiumFragment) {
      injectMyStadiumFragment(myStadiumFragment);
    }

    /**
     * Only two members: a new image loader and the shared analytics. No view-model factory is set.
     */
    private MyStadiumFragment injectMyStadiumFragment(MyStadiumFragment instance) {
      MyStadiumFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
      MyStadiumFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for MyTeamsFragment.
   */
  private final class MyTeamsFragmentSubcomponentImpl implements SportDetailsBindingModule_ProvideMyTeamsFragment.MyTeamsFragmentSubcomponent {
    private MyTeamsFragmentSubcomponentImpl(MyTeamsFragment fragment) {

    }

    @Override
    public void inject(MyTeamsFragment myTeamsFragment) {
      injectMyTeamsFragment(myTeamsFragment);
    }

    /**
     * MyTeamsViewModel, reached through the shared factory, is built from profile, team,
     * tournament and table use cases plus Gson. The image loader is new for this fragment.
     */
    private MyTeamsFragment injectMyTeamsFragment(MyTeamsFragment instance) {
      MyTeamsFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      MyTeamsFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      MyTeamsFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      MyTeamsFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
      return instance;
    }
  }

  /**
   * Stateless subcomponent; the constructor ignores the fragment.
   */
  private final class BottomNavigationSceneryFragmentSubcomponentImpl
      implements CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent {

    private BottomNavigationSceneryFragmentSubcomponentImpl(BottomNavigationSceneryFragment fragment) {}

    @Override
    public void inject(BottomNavigationSceneryFragment fragment) {
      injectBottomNavigationSceneryFragment(fragment);
    }

    /**
     * Two members: a new image loader and the shared analytics, the same pair
     * SimpleNavigationSceneryFragment receives.
     */
    private BottomNavigationSceneryFragment injectBottomNavigationSceneryFragment(
        BottomNavigationSceneryFragment instance) {
      BottomNavigationSceneryFragment_MembersInjector.injectImageLoader(
          instance, getGlideImageLoader());
      BottomNavigationSceneryFragment_MembersInjector.injectFxAnalytics(
          instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the BottomNavigationSceneryFragment and returns a new subcomponent.
   */
  private final class BottomNavigationSceneryFragmentSubcomponentFactory
      implements CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent.Factory {

    @Override
    public CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent create(BottomNavigationSceneryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BottomNavigationSceneryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent for FootballDetailFragment.
   */
  private final class FootballDetailFragmentSubcomponentImpl
      implements SportDetailsBindingModule_ProvideFootballDetailFragment.FootballDetailFragmentSubcomponent {

    private FootballDetailFragmentSubcomponentImpl(FootballDetailFragment fragment) {}

    @Override
    public void inject(FootballDetailFragment fragment) {
      injectFootballDetailFragment(fragment);
    }

    /**
     * Analytics is the only member set; nothing else is injected.
     */
    private FootballDetailFragment injectFootballDetailFragment(FootballDetailFragment fragment) {
      FootballDetailFragment_MembersInjector.injectFxAnalytics(
          fragment, provideFxAnalyticsProvider.get());
      return fragment;
    }
  }

  private final class FootballDetailFragmentSubcomponentFactory
      implements SportDetailsBindingModule_ProvideFootballDetailFragment.FootballDetailFragmentSubcomponent.Factory {

    @Override
    public SportDetailsBindingModule_ProvideFootballDetailFragment.FootballDetailFragmentSubcomponent create(FootballDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FootballDetailFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent for FullDetail.
   */
  private final class FullDetailSubcomponentImpl implements OttBindingModule_ProvideFullDetail.FullDetailSubcomponent {

    private FullDetailSubcomponentImpl(FullDetail detail) {}

    @Override
    public void inject(FullDetail detail) {
      injectFullDetail(detail);
    }

    /**
     * Only the shared analytics is set on FullDetail.
     */
    private FullDetail injectFullDetail(FullDetail detail) {
      FullDetail_MembersInjector.injectFxAnalytics(detail, provideFxAnalyticsProvider.get());
      return detail;
    }
  }

  /**
   * Null-checks the FullDetail and returns a new subcomponent.
   */
  private final class FullDetailSubcomponentFactory implements OttBindingModule_ProvideFullDetail.FullDetailSubcomponent.Factory {

    @Override
    public OttBindingModule_ProvideFullDetail.FullDetailSubcomponent create(FullDetail detail) {
      Preconditions.checkNotNull(detail);
      return new FullDetailSubcomponentImpl(detail);
    }
  }

  /**
   * Stateless subcomponent for OttHomeViewFragment.
   */
  private final class OttHomeViewFragmentSubcomponentImpl
      implements OttBindingModule_ProvideOttHomeViewFragment.OttHomeViewFragmentSubcomponent {

    private OttHomeViewFragmentSubcomponentImpl(OttHomeViewFragment fragment) {}

    @Override
    public void inject(OttHomeViewFragment fragment) {
      injectOttHomeViewFragment(fragment);
    }

    /**
     * Receives only a new image loader; no analytics or view-model factory is set here.
     */
    private OttHomeViewFragment injectOttHomeViewFragment(OttHomeViewFragment fragment) {
      OttHomeViewFragment_MembersInjector.injectImageLoader(fragment, getGlideImageLoader());
      return fragment;
    }
  }

  /**
   * Null-checks the OttHomeViewFragment and returns a new subcomponent.
   */
  private final class OttHomeViewFragmentSubcomponentFactory
      implements OttBindingModule_ProvideOttHomeViewFragment.OttHomeViewFragmentSubcomponent.Factory {

    @Override
    public OttBindingModule_ProvideOttHomeViewFragment.OttHomeViewFragmentSubcomponent create(OttHomeViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OttHomeViewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent for PlaylistDetailFragment.
   */
  private final class PlaylistDetailFragmentSubcomponentImpl
      implements PlaylistsBindingModule_ProvidePlaylistsDetailFragment.PlaylistDetailFragmentSubcomponent {

    private PlaylistDetailFragmentSubcomponentImpl(PlaylistDetailFragment fragment) {}

    @Override
    public void inject(PlaylistDetailFragment fragment) {
      injectPlaylistDetailFragment(fragment);
    }

    /**
     * The fragment also receives the component's ReminderContract directly, under a member named
     * ReminderUtils. It is the same instance behind the check, add and remove reminder use cases
     * that PlaylistDetailViewModel uses through the factory.
     */
    private PlaylistDetailFragment injectPlaylistDetailFragment(PlaylistDetailFragment fragment) {
      PlaylistDetailFragment_MembersInjector.injectGlobalViewModelFactory(
          fragment, globalViewModelFactoryProvider.get());
      PlaylistDetailFragment_MembersInjector.injectReminderUtils(
          fragment, provideReminderContractProvider.get());
      PlaylistDetailFragment_MembersInjector.injectFxAnalytics(
          fragment, provideFxAnalyticsProvider.get());
      PlaylistDetailFragment_MembersInjector.injectLogger(fragment, provideLoggerProvider.get());
      PlaylistDetailFragment_MembersInjector.injectImageLoader(fragment, getGlideImageLoader());
      return fragment;
    }
  }

  /**
   * Null-checks the PlaylistDetailFragment and returns a new subcomponent.
   */
  private final class PlaylistDetailFragmentSubcomponentFactory
      implements PlaylistsBindingModule_ProvidePlaylistsDetailFragment.PlaylistDetailFragmentSubcomponent.Factory {

    @Override
    public PlaylistsBindingModule_ProvidePlaylistsDetailFragment.PlaylistDetailFragmentSubcomponent create(PlaylistDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlaylistDetailFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent for PlaylistListFragment.
   */
  private final class PlaylistListFragmentSubcomponentImpl implements PlaylistsBindingModule_ProvidePlaylistsListFragment.PlaylistListFragmentSubcomponent {

    private PlaylistListFragmentSubcomponentImpl(PlaylistListFragment fragment) {}

    @Override
    public void inject(PlaylistListFragment fragment) {
      injectPlaylistListFragment(fragment);
    }

    /**
     * Gets a WSCViewModel built for this injection alone, separate from the map's WSCViewModel
     * provider, and the shared ForceUpdateChecker. No other injected class receives the checker
     * here. The remaining four members are the shared factory, analytics, logger and a new image
     * loader.
     */
    private PlaylistListFragment injectPlaylistListFragment(PlaylistListFragment fragment) {
      PlaylistListFragment_MembersInjector.injectWscViewModel(fragment, getWSCViewModel());
      PlaylistListFragment_MembersInjector.injectGlobalViewModelFactory(
          fragment, globalViewModelFactoryProvider.get());
      PlaylistListFragment_MembersInjector.injectFxAnalytics(
          fragment, provideFxAnalyticsProvider.get());
      PlaylistListFragment_MembersInjector.injectLogger(fragment, provideLoggerProvider.get());
      PlaylistListFragment_MembersInjector.injectImageLoader(fragment, getGlideImageLoader());
      PlaylistListFragment_MembersInjector.injectForceUpdateChecker(
          fragment, provideForceUpdateProvider.get());
      return fragment;
    }
  }

  /**
   * Null-checks the PlaylistListFragment and returns a new subcomponent.
   */
  private final class PlaylistListFragmentSubcomponentFactory
      implements PlaylistsBindingModule_ProvidePlaylistsListFragment.PlaylistListFragmentSubcomponent.Factory {

    @Override
    public PlaylistsBindingModule_ProvidePlaylistsListFragment.PlaylistListFragmentSubcomponent create(PlaylistListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlaylistListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent for PlaylistSelectorFragment.
   */
  private final class PlaylistSelectorFragmentSubcomponentImpl
      implements PlaylistsBindingModule_ProvidePlaylistSelectorFragment.PlaylistSelectorFragmentSubcomponent {

    private PlaylistSelectorFragmentSubcomponentImpl(PlaylistSelectorFragment fragment) {}

    @Override
    public void inject(PlaylistSelectorFragment fragment) {
      injectPlaylistSelectorFragment(fragment);
    }

    /**
     * PlaylistSelectorViewModel, reached through the shared factory, is built from the paginated
     * playlist use case, scheduler and logger.
     */
    private PlaylistSelectorFragment injectPlaylistSelectorFragment(PlaylistSelectorFragment fragment) {
      PlaylistSelectorFragment_MembersInjector.injectGlobalViewModelFactory(
          fragment, globalViewModelFactoryProvider.get());
      PlaylistSelectorFragment_MembersInjector.injectLogger(fragment, provideLoggerProvider.get());
      PlaylistSelectorFragment_MembersInjector.injectImageLoader(fragment, getGlideImageLoader());
      PlaylistSelectorFragment_MembersInjector.injectFxAnalytics(
          fragment, provideFxAnalyticsProvider.get());
      return fragment;
    }
  }

  /**
   * Null-checks the PlaylistSelectorFragment and returns a new subcomponent.
   */
  private final class PlaylistSelectorFragmentSubcomponentFactory
      implements PlaylistsBindingModule_ProvidePlaylistSelectorFragment.PlaylistSelectorFragmentSubcomponent.Factory {

    @Override
    public PlaylistsBindingModule_ProvidePlaylistSelectorFragment.PlaylistSelectorFragmentSubcomponent create(PlaylistSelectorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlaylistSelectorFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent for RootSceneCompatActivity.
   */
  private final class RootSceneCompatActivitySubcomponentImpl
      implements CinematicsBindingModule_ProvideRootSceneCompatActivity.RootSceneCompatActivitySubcomponent {

    private RootSceneCompatActivitySubcomponentImpl(RootSceneCompatActivity activity) {}

    @Override
    public void inject(RootSceneCompatActivity activity) {
      injectRootSceneCompatActivity(activity);
    }

    /**
     * Uses SceneCompatActivity's injector and sets the same three members, in the same order, as
     * SceneCompatActivitySubcomponentImpl.
     */
    private RootSceneCompatActivity injectRootSceneCompatActivity(RootSceneCompatActivity activity) {
      SceneCompatActivity_MembersInjector.injectImageLoader(activity, getGlideImageLoader());
      SceneCompatActivity_MembersInjector.injectLogger(activity, provideLoggerProvider.get());
      SceneCompatActivity_MembersInjector.injectFxAnalytics(
          activity, provideFxAnalyticsProvider.get());
      return activity;
    }
  }

  /**
   * Null-checks the activity and returns a new subcomponent.
   */
  private final class RootSceneCompatActivitySubcomponentFactory
      implements CinematicsBindingModule_ProvideRootSceneCompatActivity.RootSceneCompatActivitySubcomponent.Factory {

    @Override
    public CinematicsBindingModule_ProvideRootSceneCompatActivity.RootSceneCompatActivitySubcomponent create(RootSceneCompatActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RootSceneCompatActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Bound under CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment, although it
   * injects SimpleNavigationSceneryFragment.
   */
  private final class SimpleNavigationSceneryFragmentSubcomponentImpl
      implements CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment.SimpleNavigationSceneryFragmentSubcomponent {

    private SimpleNavigationSceneryFragmentSubcomponentImpl(SimpleNavigationSceneryFragment fragment) {}

    @Override
    public void inject(SimpleNavigationSceneryFragment fragment) {
      injectSimpleNavigationSceneryFragment(fragment);
    }

    /**
     * A new image loader and the shared analytics, the same pair BottomNavigationSceneryFragment
     * receives.
     */
    private SimpleNavigationSceneryFragment injectSimpleNavigationSceneryFragment(
        SimpleNavigationSceneryFragment instance) {
      SimpleNavigationSceneryFragment_MembersInjector.injectImageLoader(
          instance, getGlideImageLoader());
      SimpleNavigationSceneryFragment_MembersInjector.injectFxAnalytics(
          instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the SimpleNavigationSceneryFragment and returns a new subcomponent.
   */
  private final class SimpleNavigationSceneryFragmentSubcomponentFactory
      implements CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment.SimpleNavigationSceneryFragmentSubcomponent.Factory {

    @Override
    public CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment.SimpleNavigationSceneryFragmentSubcomponent create(SimpleNavigationSceneryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SimpleNavigationSceneryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent for TvBrowseSceneFragment.
   */
  private final class TvBrowseSceneFragmentSubcomponentImpl
      implements CinematicsBindingModule_ProvideTvBrowseSceneFragment.TvBrowseSceneFragmentSubcomponent {

    private TvBrowseSceneFragmentSubcomponentImpl(TvBrowseSceneFragment fragment) {}

    @Override
    public void inject(TvBrowseSceneFragment fragment) {
      injectTvBrowseSceneFragment(fragment);
    }

    /**
     * Only the shared analytics is set.
     */
    private TvBrowseSceneFragment injectTvBrowseSceneFragment(TvBrowseSceneFragment instance) {
      TvBrowseSceneFragment_MembersInjector.injectFxAnalytics(
          instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the TvBrowseSceneFragment and returns a new subcomponent.
   */
  private final class TvBrowseSceneFragmentSubcomponentFactory
      implements CinematicsBindingModule_ProvideTvBrowseSceneFragment.TvBrowseSceneFragmentSubcomponent.Factory {

    @Override
    public CinematicsBindingModule_ProvideTvBrowseSceneFragment.TvBrowseSceneFragmentSubcomponent create(TvBrowseSceneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TvBrowseSceneFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent for WatchPlaylistViewFragment.
   */
  private final class WatchPlaylistViewFragmentSubcomponentImpl
      implements PlaylistsBindingModule_ProvideWatchPlaylistViewFragment.WatchPlaylistViewFragmentSubcomponent {

    private WatchPlaylistViewFragmentSubcomponentImpl(WatchPlaylistViewFragment fragment) {}

    @Override
    public void inject(WatchPlaylistViewFragment fragment) {
      injectWatchPlaylistViewFragment(fragment);
    }

    /**
     * Only a new image loader is set; no analytics or view-model factory.
     */
    private WatchPlaylistViewFragment injectWatchPlaylistViewFragment(WatchPlaylistViewFragment fragment) {
      WatchPlaylistViewFragment_MembersInjector.injectImageLoader(fragment, getGlideImageLoader());
      return fragment;
    }
  }

  /**
   * Null-checks the WatchPlaylistViewFragment and returns a new subcomponent.
   */
  private final class WatchPlaylistViewFragmentSubcomponentFactory
      implements PlaylistsBindingModule_ProvideWatchPlaylistViewFragment.WatchPlaylistViewFragmentSubcomponent.Factory {

    @Override
    public PlaylistsBindingModule_ProvideWatchPlaylistViewFragment.WatchPlaylistViewFragmentSubcomponent create(WatchPlaylistViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WatchPlaylistViewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the SceneCompatActivity and returns a new subcomponent.
   */
  private final class SceneCompatActivitySubcomponentFactory implements
      CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent.Factory {
    @Override
    public CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent create(
        SceneCompatActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SceneCompatActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Null-checks the Director and returns a new subcomponent.
   */
  private final class DirectorSubcomponentFactory implements CinematicsBindingModule_ContributeDirector.DirectorSubcomponent.Factory {
    @Override
    public CinematicsBindingModule_ContributeDirector.DirectorSubcomponent create(Director director) {
      Preconditions.checkNotNull(director);
      return new DirectorSubcomponentImpl(director);
    }
  }

  /**
   * Null-checks the CarrierBillingFragment and returns a new subcomponent.
   */
  private final class CarrierBillingFragmentSubcomponentFactory implements CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent.Factory {
    @Override
    public CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent create(CarrierBillingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CarrierBillingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the YouboraExoplayerFragment and returns a new subcomponent.
   */
  private final class YouboraExoplayerFragmentSubcomponentFactory implements ExoplayerBindingModule_ProvideYouboraExoplayerFragment.YouboraExoplayerFragmentSubcomponent.Factory {
    @Override
    public ExoplayerBindingModule_ProvideYouboraExoplayerFragment.YouboraExoplayerFragmentSubcomponent create(YouboraExoplayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YouboraExoplayerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the ExoVideoPlayerFragment and returns a new subcomponent.
   */
  private final class ExoVideoPlayerFragmentSubcomponentFactory implements ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent.Factory {
    @Override
    public ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent create(ExoVideoPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExoVideoPlayerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the FXExoplayerFragment and returns a new subcomponent.
   */
  private final class FXExoplayerFragmentSubcomponentFactory implements ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent.Factory {
    @Override
    public ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent create(FXExoplayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FXExoplayerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the FXExoplayerComponentFragment and returns a new subcomponent.
   */
  private final class FXExoplayerComponentFragmentSubcomponentFactory implements ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent.Factory {
    @Override
    public ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent create(FXExoplayerComponentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FXExoplayerComponentFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Null-checks the VideoPlayerFragment and returns a new subcomponent.
   */
  private final class VideoPlayerFragmentSubcomponentFactory implements JWPlayerBindingModule_ProvideVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory {
    @Override
    public JWPlayerBindingModule_ProvideVideoPlayerFragment.VideoPlayerFragmentSubcomponent create(VideoPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VideoPlayerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent for SceneCompatActivity.
   */
  private final class SceneCompatActivitySubcomponentImpl implements CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent {
    private SceneCompatActivitySubcomponentImpl(SceneCompatActivity activity) {

    }

    @Override
    public void inject(SceneCompatActivity activity) {
      injectSceneCompatActivity(activity);
    }

    /**
     * Three members: a new image loader, the shared logger and the shared analytics.
     */
    private SceneCompatActivity injectSceneCompatActivity(SceneCompatActivity instance) {
      SceneCompatActivity_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
      SceneCompatActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      SceneCompatActivity_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for Director.
   */
  private final class DirectorSubcomponentImpl implements CinematicsBindingModule_ContributeDirector.DirectorSubcomponent {
    private DirectorSubcomponentImpl(Director director) {

    }

    @Override
    public void inject(Director director) {
      injectDirector(director);
    }

    /**
     * Director gets a new DownloadFilmUseCase over the component-level CinematicsAPI, the module
     * scheduler and the one CutTransitionHandler that every Director shares.
     */
    private Director injectDirector(Director instance) {
      Director_MembersInjector.injectDownloadFilmUseCase(instance, getDownloadFilmUseCase());
      Director_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
      Director_MembersInjector.injectCutTransitionHandler(instance, cutTransitionHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent whose helpers build the carrier-billing chain anew on each injection.
   */
  private final class CarrierBillingFragmentSubcomponentImpl implements CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent {
    private CarrierBillingFragmentSubcomponentImpl(CarrierBillingFragment fragment) {

    }

    /**
     * Wraps a new LoginUseCase from the outer helper with the shared security properties and
     * payment-profile repository.
     */
    private CarrierBillingLoginUseCase getCarrierBillingLoginUseCase() {
      return new CarrierBillingLoginUseCase(getLoginUseCase(), securityPropertiesProvider.get(), providePaymentProfileRepositoryProvider.get());
    }

    /**
     * A new presenter per call, combining the stored context, the login use case above, the shared
     * analytics and the module scheduler.
     */
    private CarrierBillingPresenter getCarrierBillingPresenter() {
      return new CarrierBillingPresenter(context, getCarrierBillingLoginUseCase(), provideFxAnalyticsProvider.get(), DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
    }

    @Override
    public void inject(CarrierBillingFragment fragment) {
      injectCarrierBillingFragment(fragment);
    }

    /**
     * The presenter is the only member set; it goes into the member named MPresenter.
     */
    private CarrierBillingFragment injectCarrierBillingFragment(CarrierBillingFragment instance) {
      CarrierBillingFragment_MembersInjector.injectMPresenter(instance, getCarrierBillingPresenter());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for YouboraExoplayerFragment.
   */
  private final class YouboraExoplayerFragmentSubcomponentImpl implements ExoplayerBindingModule_ProvideYouboraExoplayerFragment.YouboraExoplayerFragmentSubcomponent {
    private YouboraExoplayerFragmentSubcomponentImpl(YouboraExoplayerFragment fragment) {

    }

    @Override
    public void inject(YouboraExoplayerFragment fragment) {
      injectYouboraExoplayerFragment(fragment);
    }

    /**
     * Uses FXExoplayerFragment's injector, so it receives the same five members in the same order
     * as FXExoplayerFragmentSubcomponentImpl.
     */
    private YouboraExoplayerFragment injectYouboraExoplayerFragment(YouboraExoplayerFragment instance) {
      FXExoplayerFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      FXExoplayerFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      FXExoplayerFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
      FXExoplayerFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
      FXExoplayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for ExoVideoPlayerFragment.
   */
  private final class ExoVideoPlayerFragmentSubcomponentImpl implements ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent {
    private ExoVideoPlayerFragmentSubcomponentImpl(ExoVideoPlayerFragment fragment) {

    }

    /**
     * Builds the core video package's VideoSneakPeekController, the same class
     * FXExoplayerComponentFragment receives; a new one per call.
     */
    private com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController getVideoSneakPeekController() {
      return new com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
    }

    @Override
    public void inject(ExoVideoPlayerFragment fragment) {
      injectExoVideoPlayerFragment(fragment);
    }

    /**
     * Three members: the shared view-model factory and analytics, then a controller built for this
     * fragment alone.
     */
    private ExoVideoPlayerFragment injectExoVideoPlayerFragment(ExoVideoPlayerFragment instance) {
      ExoVideoPlayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      ExoVideoPlayerFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      ExoVideoPlayerFragment_MembersInjector.injectVideoSneakPeekController(instance, getVideoSneakPeekController());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for FXExoplayerFragment.
   */
  private final class FXExoplayerFragmentSubcomponentImpl implements ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent {
    private FXExoplayerFragmentSubcomponentImpl(FXExoplayerFragment fragment) {

    }

    @Override
    public void inject(FXExoplayerFragment fragment) {
      injectFXExoplayerFragment(fragment);
    }

    /**
     * Five members: the shared logger, analytics, review manager and view-model factory, plus a
     * new image loader.
     */
    private FXExoplayerFragment injectFXExoplayerFragment(FXExoplayerFragment instance) {
      FXExoplayerFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      FXExoplayerFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      FXExoplayerFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
      FXExoplayerFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
      FXExoplayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for FXExoplayerComponentFragment.
   */
  private final class FXExoplayerComponentFragmentSubcomponentImpl implements ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent {
    private FXExoplayerComponentFragmentSubcomponentImpl(FXExoplayerComponentFragment fragment) {

    }

    /**
     * A new core-package controller per call, backed by the module scheduler.
     */
    private com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController getVideoSneakPeekController() {
      return new com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
    }

    @Override
    public void inject(FXExoplayerComponentFragment fragment) {
      injectFXExoplayerComponentFragment(fragment);
    }

    /**
     * The same six kinds of member, in the same order, as ValsaFenComponentFragment, but with the
     * core-package sneak-peek controller.
     */
    private FXExoplayerComponentFragment injectFXExoplayerComponentFragment(
        FXExoplayerComponentFragment instance) {
      FXExoplayerComponentFragment_MembersInjector.injectUserOptionsRepository(instance, provideFxUserOptionsRepositoryProvider.get());
      FXExoplayerComponentFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
      FXExoplayerComponentFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
      FXExoplayerComponentFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      FXExoplayerComponentFragment_MembersInjector.injectVideoPlayerViewModel(instance, getVideoPlayerViewModel());
      FXExoplayerComponentFragment_MembersInjector.injectVideoSneakPeekController(instance, getVideoSneakPeekController());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for VideoPlayerFragment.
   */
  private final class VideoPlayerFragmentSubcomponentImpl implements JWPlayerBindingModule_ProvideVideoPlayerFragment.VideoPlayerFragmentSubcomponent {
    private VideoPlayerFragmentSubcomponentImpl(VideoPlayerFragment fragment) {

    }

    /**
     * Builds the jwplayer view package's VideoSneakPeekController, the same class
     * JWPlayerComponentFragment receives; a new one per call.
     */
    private com.dalnenia.nunchee.jwplayer.view.VideoSneakPeekController getVideoSneakPeekController() {
      return new com.dalnenia.nunchee.jwplayer.view.VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
    }

    @Override
    public void inject(VideoPlayerFragment fragment) {
      injectVideoPlayerFragment(fragment);
    }

    /**
     * Three members: the shared factory and analytics, then a controller built for this fragment
     * alone.
     */
    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
      VideoPlayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      VideoPlayerFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      VideoPlayerFragment_MembersInjector.injectVideoSneakPeekController(instance, getVideoSneakPeekController());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for JWPlayerFragment.
   */
  private final class JWPlayerFragmentSubcomponentImpl implements JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent {
    private JWPlayerFragmentSubcomponentImpl(JWPlayerFragment fragment) {

    }

    @Override
    public void inject(JWPlayerFragment fragment) {
      injectJWPlayerFragment(fragment);
    }

    /**
     * Five members: the shared logger, analytics, review manager and view-model factory, and a new
     * image loader. YouboraJwPlayerFragment receives the same five through this injector.
     */
    private JWPlayerFragment injectJWPlayerFragment(JWPlayerFragment instance) {
      JWPlayerFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      JWPlayerFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      JWPlayerFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
      JWPlayerFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
      JWPlayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

    /**
     * Unlike the other factories, this one creates a fresh RegisterModule for each subcomponent.
     * The Facebook graph and the use case built from it are therefore cached per subcomponent, not
     * per component.
     */
    private final class RegisterComponentFragmentSubcomponentFactory
            implements CoreBindingModule_ProvideRegisterFragment.RegisterComponentFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideRegisterFragment.RegisterComponentFragmentSubcomponent create(RegisterComponentFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RegisterComponentFragmentSubcomponentImpl(new RegisterModule(), instance);
        }
    }

    /**
     * Stateless subcomponent for TournamentSelectionFragment.
     */
    private final class TournamentSelectionFragmentSubcomponentImpl
            implements CoreBindingModule_ProvideTournamentSelectionFragment.TournamentSelectionFragmentSubcomponent {
        private TournamentSelectionFragmentSubcomponentImpl(TournamentSelectionFragment instance) {
        }

        @Override
        public void inject(TournamentSelectionFragment instance) {
            injectTournamentSelectionFragment(instance);
        }

        /**
         * Only the shared analytics is set.
         */
        private TournamentSelectionFragment injectTournamentSelectionFragment(TournamentSelectionFragment instance) {
            TournamentSelectionFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            return instance;
        }
    }

    /**
     * Null-checks the TournamentSelectionFragment and returns a new subcomponent.
     */
    private final class TournamentSelectionFragmentSubcomponentFactory
            implements CoreBindingModule_ProvideTournamentSelectionFragment.TournamentSelectionFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideTournamentSelectionFragment.TournamentSelectionFragmentSubcomponent create(TournamentSelectionFragment instance) {
            Preconditions.checkNotNull(instance);
            return new TournamentSelectionFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless subcomponent for PickATeamFragment.
     */
    private final class PickATeamFragmentSubcomponentImpl
            implements CoreBindingModule_ProvidePickTeamFragment.PickATeamFragmentSubcomponent {
        private PickATeamFragmentSubcomponentImpl(PickATeamFragment instance) {
        }

        @Override
        public void inject(PickATeamFragment instance) {
            injectPickATeamFragment(instance);
        }

        /**
         * PickATeamViewModel, reached through the shared factory, combines highlight teams,
         * profile read and update, teams by id and the scheduler. The image loader is new for this
         * fragment.
         */
        private PickATeamFragment injectPickATeamFragment(PickATeamFragment instance) {
            PickATeamFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            PickATeamFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            PickATeamFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            PickATeamFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Null-checks the PickATeamFragment and returns a new subcomponent.
     */
    private final class PickATeamFragmentSubcomponentFactory
            implements CoreBindingModule_ProvidePickTeamFragment.PickATeamFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvidePickTeamFragment.PickATeamFragmentSubcomponent create(PickATeamFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PickATeamFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Holds two double-checked providers of its own. Repeated inject calls on one subcomponent
     * share one FacebookGraph and one GetFacebookRegisterDataUseCase, but a new subcomponent gets
     * new ones.
     */
    private final class RegisterComponentFragmentSubcomponentImpl
            implements CoreBindingModule_ProvideRegisterFragment.RegisterComponentFragmentSubcomponent {
        private Provider<FacebookGraph> provideFacebookGraphProvider;

        private Provider<GetFacebookRegisterDataUseCase> getFacebookRegisterDataUseCaseProvider;

        /**
         * The module comes from the factory; the fragment is not stored.
         */
        private RegisterComponentFragmentSubcomponentImpl(RegisterModule registerModuleParam, RegisterComponentFragment instance) {
            initialize(registerModuleParam, instance);
        }

        /**
         * New per call over the shared auth API and a new update-data use case.
         */
        private ProviderRegisterUseCase getProviderRegisterUseCase() {
            return new ProviderRegisterUseCase(provideAuthAPIProvider.get(), getUpdateUserDataUseCase());
        }

        /**
         * Needs head enrichment in addition to the auth API and user-data update; the two use
         * cases are built fresh on each call.
         */
        private EmailRegisterUseCase getEmailRegisterUseCase() {
            return new EmailRegisterUseCase(provideAuthAPIProvider.get(), getHeadEnrichmentUseCase(), getUpdateUserDataUseCase());
        }

        /**
         * The use-case provider captures the graph provider, so the graph provider must be
         * assigned first.
         */
        private void initialize(final RegisterModule registerModuleParam, final RegisterComponentFragment instance) {
            provideFacebookGraphProvider = DoubleCheck.provider(RegisterModule_ProvideFacebookGraphFactory.create(registerModuleParam));
            getFacebookRegisterDataUseCaseProvider = DoubleCheck.provider(GetFacebookRegisterDataUseCase_Factory.create(provideFacebookGraphProvider));
        }

        @Override
        public void inject(RegisterComponentFragment instance) {
            injectRegisterComponentFragment(instance);
        }

        /**
         * Sets two new registration use cases, the shared analytics and this subcomponent's cached
         * Facebook data use case.
         */
        private RegisterComponentFragment injectRegisterComponentFragment(RegisterComponentFragment instance) {
            RegisterComponentFragment_MembersInjector.injectProviderRegisterUseCase(instance, getProviderRegisterUseCase());
            RegisterComponentFragment_MembersInjector.injectEmailRegisterUseCase(instance, getEmailRegisterUseCase());
            RegisterComponentFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            RegisterComponentFragment_MembersInjector.injectGetFacebookRegisterDataUseCase(instance, getFacebookRegisterDataUseCaseProvider.get());
            return instance;
        }
    }

    /**
     * Null-checks the JWPlayerComponentFragment and returns a new subcomponent.
     */
    private final class JWPlayerComponentFragmentSubcomponentFactory
            implements JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent.Factory {
        @Override
        public JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent create(JWPlayerComponentFragment instance) {
            Preconditions.checkNotNull(instance);
            return new JWPlayerComponentFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless subcomponent for JWPlayerComponentFragment.
     */
    private final class JWPlayerComponentFragmentSubcomponentImpl
            implements JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent {
        private JWPlayerComponentFragmentSubcomponentImpl(JWPlayerComponentFragment instance) {
        }

        /**
         * Same controller class as VideoPlayerFragment's, built anew per call with the module
         * scheduler.
         */
        private com.dalnenia.nunchee.jwplayer.view.VideoSneakPeekController getVideoSneakPeekController() {
            return new com.dalnenia.nunchee.jwplayer.view.VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
        }

        @Override
        public void inject(JWPlayerComponentFragment instance) {
            injectJWPlayerComponentFragment(instance);
        }

        /**
         * The same six kinds of member, in the same order, as ValsaFenComponentFragment, with the
         * jwplayer-package controller.
         */
        private JWPlayerComponentFragment injectJWPlayerComponentFragment(JWPlayerComponentFragment instance) {
            JWPlayerComponentFragment_MembersInjector.injectUserOptionsRepository(instance, provideFxUserOptionsRepositoryProvider.get());
            JWPlayerComponentFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
            JWPlayerComponentFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
            JWPlayerComponentFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            JWPlayerComponentFragment_MembersInjector.injectVideoPlayerViewModel(instance, getVideoPlayerViewModel());
            JWPlayerComponentFragment_MembersInjector.injectVideoSneakPeekController(instance, getVideoSneakPeekController());
            return instance;
        }
    }

    /**
     * Null-checks the JWPlayerFragment and returns a new subcomponent.
     */
    private final class JWPlayerFragmentSubcomponentFactory
            implements JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent.Factory {
        @Override
        public JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent create(JWPlayerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new JWPlayerFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Null-checks the YouboraJwPlayerFragment and returns a new subcomponent.
     */
    private final class YouboraJwPlayerFragmentSubcomponentFactory
            implements JWPlayerBindingModule_ProvideYouboraJWPlayerFragment.YouboraJwPlayerFragmentSubcomponent.Factory {
        @Override
        public JWPlayerBindingModule_ProvideYouboraJWPlayerFragment.YouboraJwPlayerFragmentSubcomponent create(YouboraJwPlayerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new YouboraJwPlayerFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless subcomponent for YouboraJwPlayerFragment.
     */
    private final class YouboraJwPlayerFragmentSubcomponentImpl
            implements JWPlayerBindingModule_ProvideYouboraJWPlayerFragment.YouboraJwPlayerFragmentSubcomponent {
        private YouboraJwPlayerFragmentSubcomponentImpl(YouboraJwPlayerFragment instance) {
        }

        @Override
        public void inject(YouboraJwPlayerFragment instance) {
            injectYouboraJwPlayerFragment(instance);
        }

        /**
         * Uses JWPlayerFragment's injector, so it receives exactly the members
         * JWPlayerFragmentSubcomponentImpl sets, in the same order.
         */
        private YouboraJwPlayerFragment injectYouboraJwPlayerFragment(YouboraJwPlayerFragment instance) {
            JWPlayerFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            JWPlayerFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            JWPlayerFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
            JWPlayerFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            JWPlayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Stateless subcomponent for OrdersRecordFragment.
     */
    private final class OrdersRecordFragmentSubcomponentImpl
            implements CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release.OrdersRecordFragmentSubcomponent {
        private OrdersRecordFragmentSubcomponentImpl(OrdersRecordFragment instance) {
        }

        @Override
        public void inject(OrdersRecordFragment instance) {
            injectOrdersRecordFragment(instance);
        }

        /**
         * Only the view-model factory is set. OrdersRecordViewModel comes from it, built from the
         * orders use case over the commerce module's CommerceAPI, the profile repository and the
         * scheduler.
         */
        private OrdersRecordFragment injectOrdersRecordFragment(OrdersRecordFragment instance) {
            OrdersRecordFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Null-checks the OrdersRecordFragment and returns a new subcomponent.
     */
    private final class OrdersRecordFragmentSubcomponentFactory
            implements CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release.OrdersRecordFragmentSubcomponent.Factory {
        @Override
        public CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release.OrdersRecordFragmentSubcomponent create(OrdersRecordFragment instance) {
            Preconditions.checkNotNull(instance);
            return new OrdersRecordFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless subcomponent for PaywallProductsFragment.
     */
    private final class PaywallProductsFragmentSubcomponentImpl
            implements CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release.PaywallProductsFragmentSubcomponent {
        private PaywallProductsFragmentSubcomponentImpl(PaywallProductsFragment instance) {
        }

        @Override
        public void inject(PaywallProductsFragment instance) {
            injectPaywallProductsFragment(instance);
        }

        /**
         * PaywallProductsViewModel, reached through the shared factory, gets a BillingManager from
         * billingManagerProvider and the commerce module's CommerceAPI.
         */
        private PaywallProductsFragment injectPaywallProductsFragment(PaywallProductsFragment instance) {
            PaywallProductsFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            PaywallProductsFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            PaywallProductsFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            PaywallProductsFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

    /**
     * Null-checks the PaywallProductsFragment and returns a new subcomponent.
     */
    private final class PaywallProductsFragmentSubcomponentFactory
            implements CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release.PaywallProductsFragmentSubcomponent.Factory {
        @Override
        public CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release.PaywallProductsFragmentSubcomponent create(PaywallProductsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PaywallProductsFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Stateless subcomponent for SecondFragment.
     */
    private final class SecondFragmentSubcomponentImpl
            implements CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent {
        private SecondFragmentSubcomponentImpl(SecondFragment instance) {
        }

        @Override
        public void inject(SecondFragment instance) {
            injectSecondFragment(instance);
        }

        /**
         * Unlike PaywallProductsFragment, this fragment takes a BillingManager directly from
         * getBillingManager, along with user options, scheduler, a new image loader and analytics.
         */
        private SecondFragment injectSecondFragment(SecondFragment instance) {
            SecondFragment_MembersInjector.injectFxUserOptionsRepository(instance, provideFxUserOptionsRepositoryProvider.get());
            SecondFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
            SecondFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            SecondFragment_MembersInjector.injectBillingManager(instance, getBillingManager());
            SecondFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            return instance;
        }
    }

    /**
     * Null-checks the SecondFragment and returns a new subcomponent.
     */
    private final class SecondFragmentSubcomponentFactory
            implements CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent.Factory {
        @Override
        public CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent create(SecondFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SecondFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Null-checks the SimpleMessageFragment and returns a new subcomponent.
     */
    private final class SimpleMessageFragmentSubcomponentFactory implements CoreBindingModule_ProvideSimpleMessageFragment.SimpleMessageFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideSimpleMessageFragment.SimpleMessageFragmentSubcomponent create(SimpleMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SimpleMessageFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless subcomponent for SimpleMessageFragment.
     */
    private final class SimpleMessageFragmentSubcomponentImpl implements CoreBindingModule_ProvideSimpleMessageFragment.SimpleMessageFragmentSubcomponent {
        private SimpleMessageFragmentSubcomponentImpl(SimpleMessageFragment simpleMessageFragment) {
        }

        @Override
        public void inject(SimpleMessageFragment fragment) {
            injectSimpleMessageFragment(fragment);
        }

        /**
         * Only a new image loader is set.
         */
        private SimpleMessageFragment injectSimpleMessageFragment(SimpleMessageFragment instance) {
            SimpleMessageFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

    /**
     * Bound under CoreBindingModule_ProvideRecoverPasswordFragment, although it injects
     * ResetPasswordConfirmationFragment.
     */
    private final class ResetPasswordConfirmationFragmentSubcomponentFactory implements CoreBindingModule_ProvideRecoverPasswordFragment.ResetPasswordConfirmationFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideRecoverPasswordFragment.ResetPasswordConfirmationFragmentSubcomponent create(ResetPasswordConfirmationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ResetPasswordConfirmationFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless subcomponent for ResetPasswordConfirmationFragment.
     */
    private final class ResetPasswordConfirmationFragmentSubcomponentImpl implements CoreBindingModule_ProvideRecoverPasswordFragment.ResetPasswordConfirmationFragmentSubcomponent {
        private ResetPasswordConfirmationFragmentSubcomponentImpl(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment) {
        }

        @Override
        public void inject(ResetPasswordConfirmationFragment fragment) {
            injectResetPasswordConfirmationFragment(fragment);
        }

        /**
         * Only a new image loader is set.
         */
        private ResetPasswordConfirmationFragment injectResetPasswordConfirmationFragment(ResetPasswordConfirmationFragment instance) {
            ResetPasswordConfirmationFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

    /**
     * Null-checks the StandardForgotPasswordFragment and returns a new subcomponent.
     */
    private final class StandardForgotPasswordFragmentSubcomponentFactory implements CoreBindingModule_ProvideStandardForgotPasswordFragment.StandardForgotPasswordFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideStandardForgotPasswordFragment.StandardForgotPasswordFragmentSubcomponent create(StandardForgotPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StandardForgotPasswordFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless subcomponent for StandardForgotPasswordFragment.
     */
    private final class StandardForgotPasswordFragmentSubcomponentImpl implements CoreBindingModule_ProvideStandardForgotPasswordFragment.StandardForgotPasswordFragmentSubcomponent {
        private StandardForgotPasswordFragmentSubcomponentImpl(StandardForgotPasswordFragment standardForgotPasswordFragment) {
        }

        @Override
        public void inject(StandardForgotPasswordFragment fragment) {
            injectStandardForgotPasswordFragment(fragment);
        }

        /**
         * ForgotPasswordViewModel, reached through the shared factory, uses ForgotPasswordUseCase
         * over the auth API together with analytics and scheduler.
         */
        private StandardForgotPasswordFragment injectStandardForgotPasswordFragment(StandardForgotPasswordFragment instance) {
            StandardForgotPasswordFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            StandardForgotPasswordFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            StandardForgotPasswordFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            return instance;
        }
    }

    /**
     * Null-checks the SSOFragment and returns a new subcomponent.
     */
    private final class SSOFragmentSubcomponentFactory implements CoreBindingModule_ProvideSsoOptionsFragment.SSOFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideSsoOptionsFragment.SSOFragmentSubcomponent create(SSOFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SSOFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless subcomponent for SSOFragment.
     */
    private final class SSOFragmentSubcomponentImpl implements CoreBindingModule_ProvideSsoOptionsFragment.SSOFragmentSubcomponent {
        private SSOFragmentSubcomponentImpl(SSOFragment ssoFragment) {
        }

        @Override
        public void inject(SSOFragment fragment) {
            injectSSOFragment(fragment);
        }

        /**
         * SSOViewModel comes through the shared factory; the fragment itself gets the factory, a
         * new image loader, analytics and logger.
         */
        private SSOFragment injectSSOFragment(SSOFragment instance) {
            SSOFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            SSOFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            SSOFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            SSOFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            return instance;
        }
    }

    /**
     * Null-checks the StandardLoginFragment and returns a new subcomponent.
     */
    private final class StandardLoginFragmentSubcomponentFactory implements CoreBindingModule_ProvideStandardLoginFragment.StandardLoginFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideStandardLoginFragment.StandardLoginFragmentSubcomponent create(StandardLoginFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StandardLoginFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless subcomponent for StandardLoginFragment.
     */
    private final class StandardLoginFragmentSubcomponentImpl implements CoreBindingModule_ProvideStandardLoginFragment.StandardLoginFragmentSubcomponent {
        private StandardLoginFragmentSubcomponentImpl(StandardLoginFragment standardLoginFragment) {
        }

        @Override
        public void inject(StandardLoginFragment fragment) {
            injectStandardLoginFragment(fragment);
        }

        /**
         * Applies LoginFragment's injector first, with six members: scheduler, four login-related
         * use cases each built fresh, and analytics. Then StandardLoginFragment's own image loader
         * follows.
         */
        private StandardLoginFragment injectStandardLoginFragment(StandardLoginFragment instance) {
            LoginFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
            LoginFragment_MembersInjector.injectLoginUseCase(instance, getLoginUseCase());
            LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, getExternalLoginUseCase());
            LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, getLoginReferrerUseCase());
            LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, getAcceptPolicyUseCase());
            LoginFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            StandardLoginFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

    /**
     * Null-checks the OnboardingActionsFragment and returns a new subcomponent.
     */
    private final class OnboardingActionsFragmentSubcomponentFactory implements CoreBindingModule_ProvideOnboardingActionsFragment.OnboardingActionsFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideOnboardingActionsFragment.OnboardingActionsFragmentSubcomponent create(OnboardingActionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OnboardingActionsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless subcomponent whose helper supplies the provider-login use case.
     */
    private final class OnboardingActionsFragmentSubcomponentImpl implements CoreBindingModule_ProvideOnboardingActionsFragment.OnboardingActionsFragmentSubcomponent {
        private OnboardingActionsFragmentSubcomponentImpl(OnboardingActionsFragment onboardingActionsFragment) {
        }

        @Override
        public void inject(OnboardingActionsFragment fragment) {
            injectOnboardingActionsFragment(fragment);
        }

        /**
         * The same six LoginFragment members as StandardLoginFragment, then a ProviderLoginUseCase
         * from this class's helper.
         */
        private OnboardingActionsFragment injectOnboardingActionsFragment(OnboardingActionsFragment instance) {
            LoginFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
            LoginFragment_MembersInjector.injectLoginUseCase(instance, getLoginUseCase());
            LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, getExternalLoginUseCase());
            LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, getLoginReferrerUseCase());
            LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, getAcceptPolicyUseCase());
            LoginFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            OnboardingActionsFragment_MembersInjector.injectProviderLoginUseCase(instance, getProviderLoginUseCase());
            return instance;
        }

        /**
         * New per call over the auth API and a new update-data use case.
         */
        private ProviderLoginUseCase getProviderLoginUseCase() {
            return new ProviderLoginUseCase(provideAuthAPIProvider.get(), getUpdateUserDataUseCase());
        }
    }

    /**
     * Null-checks the PromotionalViewFragment and returns a new subcomponent.
     */
    private final class PromotionalViewFragmentSubcomponentFactory implements CoreBindingModule_ProvidePromotionalViewFragment.PromotionalViewFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvidePromotionalViewFragment.PromotionalViewFragmentSubcomponent create(PromotionalViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PromotionalViewFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless subcomponent for PromotionalViewFragment.
     */
    private final class PromotionalViewFragmentSubcomponentImpl implements CoreBindingModule_ProvidePromotionalViewFragment.PromotionalViewFragmentSubcomponent {
        private PromotionalViewFragmentSubcomponentImpl(PromotionalViewFragment promotionalViewFragment) {
        }

        @Override
        public void inject(PromotionalViewFragment fragment) {
            injectPromotionalViewFragment(fragment);
        }

        /**
         * Three members: the shared factory, a new image loader and the shared analytics.
         */
        private PromotionalViewFragment injectPromotionalViewFragment(PromotionalViewFragment instance) {
            PromotionalViewFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            PromotionalViewFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            PromotionalViewFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            return instance;
        }
    }

    /**
     * Null-checks the OnboardingFragment and returns a new subcomponent.
     */
    private final class OnboardingFragmentSubcomponentFactory implements CoreBindingModule_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideOnboardingFragment.OnboardingFragmentSubcomponent create(OnboardingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OnboardingFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless subcomponent for OnboardingFragment.
     */
    private final class OnboardingFragmentSubcomponentImpl implements CoreBindingModule_ProvideOnboardingFragment.OnboardingFragmentSubcomponent {
        private OnboardingFragmentSubcomponentImpl(OnboardingFragment onboardingFragment) {
        }

        @Override
        public void inject(OnboardingFragment fragment) {
            injectOnboardingFragment(fragment);
        }

        /**
         * A new image loader and the shared analytics.
         */
        private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
            OnboardingFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            OnboardingFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            return instance;
        }
    }

    /**
     * Null-checks the WhatsNewFragment and returns a new subcomponent.
     */
    private final class WhatsNewFragmentSubcomponentFactory implements CoreBindingModule_ProvideWhatsnewComponent.WhatsNewFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideWhatsnewComponent.WhatsNewFragmentSubcomponent create(WhatsNewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WhatsNewFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless subcomponent for WhatsNewFragment.
     */
    private final class WhatsNewFragmentSubcomponentImpl implements CoreBindingModule_ProvideWhatsnewComponent.WhatsNewFragmentSubcomponent {
        private WhatsNewFragmentSubcomponentImpl(WhatsNewFragment whatsNewFragment) {
        }

        @Override
        public void inject(WhatsNewFragment fragment) {
            injectWhatsNewFragment(fragment);
        }

        /**
         * Only a new image loader is set.
         */
        private WhatsNewFragment injectWhatsNewFragment(WhatsNewFragment instance) {
            WhatsNewFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

    /**
     * Null-checks the LoginViewFragment and returns a new subcomponent.
     */
    private final class LoginViewFragmentSubcomponentFactory implements CoreBindingModule_ProvideLoginViewFragment.LoginViewFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideLoginViewFragment.LoginViewFragmentSubcomponent create(LoginViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoginViewFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless subcomponent for LoginViewFragment.
     */
    private final class LoginViewFragmentSubcomponentImpl implements CoreBindingModule_ProvideLoginViewFragment.LoginViewFragmentSubcomponent {
        private LoginViewFragmentSubcomponentImpl(LoginViewFragment loginViewFragment) {
        }

        @Override
        public void inject(LoginViewFragment fragment) {
            injectLoginViewFragment(fragment);
        }

        /**
         * Only an image loader is set; no LoginFragment members are injected here, unlike the
         * other login-named classes.
         */
        private LoginViewFragment injectLoginViewFragment(LoginViewFragment instance) {
            LoginViewFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

  /**
   * Stateless subcomponent whose helper supplies the provider-login use case.
   */
  private final class LoginReferrerFragmentSubcomponentImpl implements CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent {
    private LoginReferrerFragmentSubcomponentImpl(LoginReferrerFragment loginReferrerFragment) {

    }

    @Override
    public void inject(LoginReferrerFragment loginReferrerFragment) {
      injectLoginReferrerFragment(loginReferrerFragment);
    }

    /**
     * After the six LoginFragment members, it uses LoginFirstFragment's injector for the
     * provider-login use case, so it ends with the same seven members as LoginFirstFragment.
     */
    private LoginReferrerFragment injectLoginReferrerFragment(LoginReferrerFragment instance) {
      LoginFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
      LoginFragment_MembersInjector.injectLoginUseCase(instance, getLoginUseCase());
          LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, getExternalLoginUseCase());
          LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, getLoginReferrerUseCase());
          LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, getAcceptPolicyUseCase());
          LoginFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
          LoginFirstFragment_MembersInjector.injectProviderLoginUseCase(instance, getProviderLoginUseCase());
      return instance;
    }

    /**
     * New per call over the auth API and a new update-data use case.
     */
    private ProviderLoginUseCase getProviderLoginUseCase() {
        return new ProviderLoginUseCase(provideAuthAPIProvider.get(), getUpdateUserDataUseCase());
    }
  }

  /**
   * Null-checks the LoginReferrerFragment and returns a new subcomponent.
   */
  private final class LoginReferrerFragmentSubcomponentFactory implements CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent create(LoginReferrerFragment loginReferrerFragment) {
      Preconditions.checkNotNull(loginReferrerFragment);
      return new LoginReferrerFragmentSubcomponentImpl(loginReferrerFragment);
    }
  }

  /**
   * Stateless subcomponent for LoginSecondFragment.
   */
  private final class LoginSecondFragmentSubcomponentImpl implements CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent {
    private LoginSecondFragmentSubcomponentImpl(LoginSecondFragment loginSecondFragment) {

    }

    @Override
    public void inject(LoginSecondFragment loginSecondFragment) {
      injectLoginSecondFragment(loginSecondFragment);
    }

    /**
     * Sets the six LoginFragment members and nothing else; no provider-login use case is added.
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

  /**
   * Null-checks the LoginSecondFragment and returns a new subcomponent.
   */
  private final class LoginSecondFragmentSubcomponentFactory implements CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideLoginSecondFragment.LoginSecondFragmentSubcomponent create(LoginSecondFragment loginSecondFragment) {
      Preconditions.checkNotNull(loginSecondFragment);
      return new LoginSecondFragmentSubcomponentImpl(loginSecondFragment);
    }
  }

  /**
   * Stateless subcomponent for MediaSelectorFragment.
   */
  private final class MediaSelectorFragmentSubcomponentImpl implements CoreBindingModule_ProvideMediaSelectorFragment.MediaSelectorFragmentSubcomponent {
    private MediaSelectorFragmentSubcomponentImpl(MediaSelectorFragment mediaSelectorFragment) {

    }

    @Override
    public void inject(MediaSelectorFragment mediaSelectorFragment) {
      injectMediaSelectorFragment(mediaSelectorFragment);
    }

    /**
     * Only the shared analytics is set.
     */
    private MediaSelectorFragment injectMediaSelectorFragment(MediaSelectorFragment instance) {
      MediaSelectorFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the MediaSelectorFragment and returns a new subcomponent.
   */
  private final class MediaSelectorFragmentSubcomponentFactory implements CoreBindingModule_ProvideMediaSelectorFragment.MediaSelectorFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideMediaSelectorFragment.MediaSelectorFragmentSubcomponent create(MediaSelectorFragment mediaSelectorFragment) {
      Preconditions.checkNotNull(mediaSelectorFragment);
      return new MediaSelectorFragmentSubcomponentImpl(mediaSelectorFragment);
    }
  }

  /**
   * Stateless subcomponent for SelectNotificationsFragment.
   */
  private final class SelectNotificationsFragmentSubcomponentImpl implements CoreBindingModule_ProvideSelectNotificationsFragment.SelectNotificationsFragmentSubcomponent {
    private SelectNotificationsFragmentSubcomponentImpl(SelectNotificationsFragment selectNotificationsFragment) {

    }

    @Override
    public void inject(SelectNotificationsFragment selectNotificationsFragment) {
      injectSelectNotificationsFragment(selectNotificationsFragment);
    }

    /**
     * Only the shared analytics is set.
     */
    private SelectNotificationsFragment injectSelectNotificationsFragment(
        SelectNotificationsFragment instance) {
      SelectNotificationsFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the SelectNotificationsFragment and returns a new subcomponent.
   */
  private final class SelectNotificationsFragmentSubcomponentFactory implements CoreBindingModule_ProvideSelectNotificationsFragment.SelectNotificationsFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideSelectNotificationsFragment.SelectNotificationsFragmentSubcomponent create(
        SelectNotificationsFragment selectNotificationsFragment) {
      Preconditions.checkNotNull(selectNotificationsFragment);
      return new SelectNotificationsFragmentSubcomponentImpl(selectNotificationsFragment);
    }
  }

  /**
   * Bound under CoreBindingModule_ProvideSelectTeamFragmentTest; stateless.
   */
  private final class SelectTeamFragmentSubcomponentImpl implements CoreBindingModule_ProvideSelectTeamFragmentTest.SelectTeamFragmentSubcomponent {
    private SelectTeamFragmentSubcomponentImpl(SelectTeamFragment selectTeamFragment) {

    }

    @Override
    public void inject(SelectTeamFragment selectTeamFragment) {
      injectSelectTeamFragment(selectTeamFragment);
    }

    /**
     * Only the shared analytics is set.
     */
    private SelectTeamFragment injectSelectTeamFragment(SelectTeamFragment instance) {
      SelectTeamFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the SelectTeamFragment and returns a new subcomponent.
   */
  private final class SelectTeamFragmentSubcomponentFactory implements CoreBindingModule_ProvideSelectTeamFragmentTest.SelectTeamFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideSelectTeamFragmentTest.SelectTeamFragmentSubcomponent create(SelectTeamFragment selectTeamFragment) {
      Preconditions.checkNotNull(selectTeamFragment);
      return new SelectTeamFragmentSubcomponentImpl(selectTeamFragment);
    }
  }

  /**
   * Stateless subcomponent for FXCinematicsLoadingDialog.
   */
  private final class FXCinematicsLoadingDialogSubcomponentImpl implements CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent {
    private FXCinematicsLoadingDialogSubcomponentImpl(FXCinematicsLoadingDialog fXCinematicsLoadingDialog) {

    }

    @Override
    public void inject(FXCinematicsLoadingDialog fXCinematicsLoadingDialog) {
      injectFXCinematicsLoadingDialog(fXCinematicsLoadingDialog);
    }

    /**
     * A new GetUserUseCase and the shared view-model factory; no analytics is set.
     */
    private FXCinematicsLoadingDialog injectFXCinematicsLoadingDialog(
        FXCinematicsLoadingDialog instance) {
      FXCinematicsLoadingDialog_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
      FXCinematicsLoadingDialog_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the dialog and returns a new subcomponent.
   */
  private final class FXCinematicsLoadingDialogSubcomponentFactory implements CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent create(
        FXCinematicsLoadingDialog fXCinematicsLoadingDialog) {
      Preconditions.checkNotNull(fXCinematicsLoadingDialog);
      return new FXCinematicsLoadingDialogSubcomponentImpl(fXCinematicsLoadingDialog);
    }
  }

  /**
   * Subcomponent for LoginFirstFragment; its only state-free helper builds the provider-login use
   * case.
   */
  private final class LoginFirstFragmentSubcomponentImpl implements CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent {
    /**
     * New per call over the auth API and a new update-data use case.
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
     * The six LoginFragment members followed by the provider-login use case through
     * LoginFirstFragment's own injector.
     */
    private LoginFirstFragment injectLoginFirstFragment(LoginFirstFragment instance) {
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

  /**
   * Null-checks the LoginFirstFragment and returns a new subcomponent.
   */
  private final class LoginFirstFragmentSubcomponentFactory implements CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideLoginFirstFragment.LoginFirstFragmentSubcomponent create(LoginFirstFragment loginFirstFragment) {
      Preconditions.checkNotNull(loginFirstFragment);
      return new LoginFirstFragmentSubcomponentImpl(loginFirstFragment);
    }
  }

  /**
   * Stateless subcomponent for FXNuncheeDebugPanelActivity.
   */
  private final class FXNuncheeDebugPanelActivitySubcomponentImpl implements CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent {
    private FXNuncheeDebugPanelActivitySubcomponentImpl(
        FXNuncheeDebugPanelActivity fxNuncheeDebugPanelActivity) {

    }

    @Override
    public void inject(FXNuncheeDebugPanelActivity fxNuncheeDebugPanelActivity) {
      injectFXNuncheeDebugPanelActivity(fxNuncheeDebugPanelActivity);
    }

    /**
     * Only the view-model factory is set; DebugPanelViewModel from it is built over the app
     * configuration provider.
     */
    private FXNuncheeDebugPanelActivity injectFXNuncheeDebugPanelActivity(
        FXNuncheeDebugPanelActivity instance) {
      FXNuncheeDebugPanelActivity_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity and returns a new subcomponent.
   */
  private final class FXNuncheeDebugPanelActivitySubcomponentFactory implements CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent.Factory {
    @Override
    public CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent create(
        FXNuncheeDebugPanelActivity fxNuncheeDebugPanelActivity) {
      Preconditions.checkNotNull(fxNuncheeDebugPanelActivity);
      return new FXNuncheeDebugPanelActivitySubcomponentImpl(fxNuncheeDebugPanelActivity);
    }
  }

  /**
   * Keeps its own single-checked CinematicsAPI provider. This field and getDownloadFilmUseCase
   * shadow the outer ones, so the API used here is a separate instance from the one behind
   * Director.
   */
  private final class FXNuncheeSplashActivitySubcomponentImpl implements CoreBindingModule_ProvideSplashActivity.FXNuncheeSplashActivitySubcomponent {
    private Provider<CinematicsAPI> provideCinematicsAPIProvider;

    /**
     * Reads this subcomponent's own CinematicsAPI provider, not the component-level one.
     */
    private DownloadFilmUseCase getDownloadFilmUseCase() {
      return new DownloadFilmUseCase(provideCinematicsAPIProvider.get(), securityPropertiesProvider.get());
    }

    /**
     * Runs initialize so the API provider exists before inject can call getDownloadFilmUseCase.
     */
    private FXNuncheeSplashActivitySubcomponentImpl(
        FXNuncheeSplashActivity fxNuncheeSplashActivity) {
      initialize(fxNuncheeSplashActivity);
    }

    /**
     * Built from the stored aPIModule and the shared HttpClient, cached per subcomponent.
     */
    private void initialize(final FXNuncheeSplashActivity fxNuncheeSplashActivity) {
      this.provideCinematicsAPIProvider = SingleCheck.provider(APIModule_ProvideCinematicsAPIFactory.create(aPIModule, provideHttpClientProvider));
    }

    @Override
    public void inject(FXNuncheeSplashActivity fxNuncheeSplashActivity) {
      injectFXNuncheeSplashActivity(fxNuncheeSplashActivity);
    }

    /**
     * Two members: a new DownloadFilmUseCase over this subcomponent's API and the module
     * scheduler.
     */
    private FXNuncheeSplashActivity injectFXNuncheeSplashActivity(
        FXNuncheeSplashActivity instance) {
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

  /**
   * Stateless subcomponent for FXMessagingService.
   */
  private final class FXMessagingServiceSubcomponentImpl implements CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent {
    private FXMessagingServiceSubcomponentImpl(FXMessagingService fXMessagingService) {

    }

    @Override
    public void inject(FXMessagingService fXMessagingService) {
      injectFXMessagingService(fXMessagingService);
    }

    /**
     * Only the shared analytics is set on the service.
     */
    private FXMessagingService injectFXMessagingService(FXMessagingService instance) {
      FXMessagingService_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the service and returns a new subcomponent.
   */
  private final class FXMessagingServiceSubcomponentFactory implements CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent.Factory {
    @Override
    public CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent create(FXMessagingService fXMessagingService) {
      Preconditions.checkNotNull(fXMessagingService);
      return new FXMessagingServiceSubcomponentImpl(fXMessagingService);
    }
  }
}
