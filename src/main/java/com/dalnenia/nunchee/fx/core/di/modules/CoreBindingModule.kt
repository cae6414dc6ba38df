/*
 * Declares the core Dagger bindings: interface-to-implementation aliases, per-screen injector
 * subcomponents and ViewModel map entries. Each @Binds method maps a requested interface type onto
 * an implementation that Dagger must already know how to build, such as through an @Inject
 * constructor, so no code of its own runs here. Each @ContributesAndroidInjector method generates
 * a subcomponent that injects one activity or fragment type, scoped with the annotation placed on
 * it. The @IntoMap ViewModel entries are gathered into one map keyed by ViewModel class, which a
 * consumer of that map can use to create ViewModels by class.
 */
package com.dalnenia.nunchee.fx.core.di.modules

import androidx.lifecycle.ViewModel

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginFirstFragment
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginReferrerFragment
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginSecondFragment
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginViewFragment
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View.RegisterComponentFragment
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Fragments.SelectNotificationsFragment
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments.SelectTeamFragment
import com.dalnenia.nunchee.fx.core.CoreComponents.TournamentSelection.TournamentSelectionFragment
import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment
import com.dalnenia.nunchee.fx.core.components.forgot.ForgotPasswordViewModel
import com.dalnenia.nunchee.fx.core.components.forgot.ResetPasswordConfirmationFragment
import com.dalnenia.nunchee.fx.core.components.forgot.StandardForgotPasswordFragment
import com.dalnenia.nunchee.fx.core.components.login.LoginViewModel
import com.dalnenia.nunchee.fx.core.components.login.StandardLoginFragment
import com.dalnenia.nunchee.fx.core.components.login.actions.OnboardingActionsFragment
import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment
import com.dalnenia.nunchee.fx.core.components.login.onboarding.WhatsNewFragment
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamFragment
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamViewModel
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOFragment
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOViewModel
import com.dalnenia.nunchee.fx.core.components.promotional.PromotionalViewFragment
import com.dalnenia.nunchee.fx.core.di.modules.register.RegisterModule
import com.dalnenia.nunchee.fx.core.di.scopes.PerActivity
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment
import com.dalnenia.nunchee.fx.core.provider.DateProvider
import com.dalnenia.nunchee.fx.core.provider.DefaultDateProvider
import com.dalnenia.nunchee.fx.core.provider.DefaultPublicIPProvider
import com.dalnenia.nunchee.fx.core.provider.PublicIPProvider
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.AuthorizationInterceptor
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.RefreshTokenManager
import com.dalnenia.nunchee.fx.core.remote.websocket.client.OkHttpWSClient
import com.dalnenia.nunchee.fx.core.remote.websocket.client.WSClient
import com.dalnenia.nunchee.fx.core.state.PurchaseBroadcaster
import com.dalnenia.nunchee.fx.core.state.PurchaseEventStreamer
import com.dalnenia.nunchee.fx.core.state.PurchaseLifecycle
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.video.WSCViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.video.YouboraPlayerViewModel
import com.dalnenia.nunchee.fx.core.views.DebugPanelViewModel
import com.dalnenia.nunchee.fx.core.views.DynamicNuncheeSplashViewModel
import com.dalnenia.nunchee.fx.core.views.FXCinematicsLoadingDialog
import com.dalnenia.nunchee.fx.core.views.FXNuncheeDebugPanelActivity
import com.dalnenia.nunchee.fx.core.views.FXNuncheeSplashActivity
import com.dalnenia.nunchee.fx.core.views.MediaSelectorFragment
import com.dalnenia.nunchee.fx.core.views.image.GlideImageLoader
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class CoreBindingModule {

    /**
     * Dependency resolution
     */

    @Binds
    abstract fun bindImageLoader(imageLoader: GlideImageLoader): ImageLoader

    @Binds
    abstract fun bindDateProvider(defaultPublicIPProvider: DefaultDateProvider): DateProvider

    /**
     * PublicIPProvider resolves to DefaultPublicIPProvider in the same way, with no scope added
     * here.
     */
    @Binds
    abstract fun bindPublicIPProvider(defaultPublicIPProvider: DefaultPublicIPProvider): PublicIPProvider

    /**
     * Purchase events mapping
     */
    @Binds
    abstract fun bindPurchaseLifecycle(broadcaster: PurchaseBroadcaster): PurchaseLifecycle

    /**
     * PurchaseBroadcaster backs both PurchaseLifecycle and PurchaseEventStreamer; the two
     * interfaces share one object only if PurchaseBroadcaster carries a scope, otherwise each
     * injection point may get its own broadcaster.
     */
    @Binds
    abstract fun bindPurchaseEventStreamer(broadcaster: PurchaseBroadcaster): PurchaseEventStreamer


    /**
     * Activities exposed to injection
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract fun provideFXNuncheeDebugPanelActivity(): FXNuncheeDebugPanelActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun provideSplashActivity(): FXNuncheeSplashActivity

    /**
     * Fragments exposed to injection
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFXCinematicsLoadingDialog(): FXCinematicsLoadingDialog

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideMediaSelectorFragment(): MediaSelectorFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideLoginFirstFragment(): LoginFirstFragment

    /**
     * RegisterModule is installed only in this fragment's subcomponent, so its bindings are
     * visible to RegisterComponentFragment and not to the other screens declared here.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [(RegisterModule::class)])
    abstract fun provideRegisterFragment(): RegisterComponentFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideLoginReferrerFragment(): LoginReferrerFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideLoginSecondFragment(): LoginSecondFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideRecoverPasswordFragment(): ResetPasswordConfirmationFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideLoginViewFragment(): LoginViewFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideSelectNotificationsFragment(): SelectNotificationsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun providePromotionalViewFragment(): PromotionalViewFragment

    /**
     * The method name plays no part in injection; Dagger keys the injector factory on the returned
     * SelectTeamFragment type.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideSelectTeamFragmentTest(): SelectTeamFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideWhatsnewComponent(): WhatsNewFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideSsoOptionsFragment(): SSOFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideStandardLoginFragment(): StandardLoginFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideTournamentSelectionFragment(): TournamentSelectionFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun providePickTeamFragment(): PickATeamFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideOnboardingFragment(): OnboardingFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideOnboardingActionsFragment(): OnboardingActionsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideSimpleMessageFragment(): SimpleMessageFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideStandardForgotPasswordFragment(): StandardForgotPasswordFragment

    /**
     * ViewModels exposed to injection
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoPlayerViewModel::class)
    abstract fun bindPlaylistDetailModel(videoPlayerViewModel: VideoPlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YouboraPlayerViewModel::class)
    abstract fun bindYouboraPlayerViewModel(youboraPlayerViewModel: YouboraPlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WSCViewModel::class)
    abstract fun bindWSCViewModel(wscViewModel: WSCViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SSOViewModel::class)
    abstract fun bindSSOViewModel(ssoViewModel: SSOViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickATeamViewModel::class)
    abstract fun bindPickTeamViewModel(pickTeamViewModel: PickATeamViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(debugPanelViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindForgotPasswordViewModel(forgotPasswordViewModel: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DynamicNuncheeSplashViewModel::class)
    abstract fun bindDynamicNuncheeSplashViewModel(dynamicNuncheeSplashViewModel: DynamicNuncheeSplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DebugPanelViewModel::class)
    abstract fun bindDebugPanelViewModel(debugPanelViewModel: DebugPanelViewModel): ViewModel

    /**
     * Requests for WSClient receive OkHttpWSClient, built from whatever its own constructor asks
     * of the graph.
     */
    @Binds
    abstract fun bindWSClient(client: OkHttpWSClient): WSClient

    /**
     * Supplies the RefreshTokenHandler that HttpModule passes into AuthorizationInterceptor, so
     * the handler that interceptor receives is a RefreshTokenManager.
     */
    @Binds
    abstract fun bindRefreshTokenHandler(client: RefreshTokenManager): AuthorizationInterceptor.RefreshTokenHandler

}
