package com.dalnenia.nunchee.android.liga1play;

import com.dalnenia.nunchee.fx.commerce.di.CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release;
import com.dalnenia.nunchee.fx.commerce.di.CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release;
import com.dalnenia.nunchee.fx.commerce.di.CommerceBindingModule_ProvideSecondFragment$fxcommerce_release;
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment_MembersInjector;
import com.dalnenia.nunchee.fx.commerce.fragments.SecondFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.SecondFragment_MembersInjector;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View.RegisterComponentFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View.RegisterComponentFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.EmailRegisterUseCase;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.GetFacebookRegisterDataUseCase;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.GetFacebookRegisterDataUseCase_Factory;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.ProviderRegisterUseCase;
import com.dalnenia.nunchee.fx.core.CoreComponents.TournamentSelection.TournamentSelectionFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.TournamentSelection.TournamentSelectionFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamFragment;
import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvidePickTeamFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideRegisterFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideTournamentSelectionFragment;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule_ProvideSchedulerFactory;
import com.dalnenia.nunchee.fx.core.di.modules.register.RegisterModule;
import com.dalnenia.nunchee.fx.core.di.modules.register.RegisterModule_ProvideFacebookGraphFactory;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.remote.api.facebook.FacebookGraph;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.jwplayer.Components.JWPlayerComponentFragment;
import com.dalnenia.nunchee.jwplayer.Components.JWPlayerComponentFragment_MembersInjector;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideJWPlayerComponentFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideJWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideYouboraJWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment_MembersInjector;
import com.dalnenia.nunchee.jwplayer.view.VideoSneakPeekController;
import com.dalnenia.nunchee.jwplayer.view.YouboraJwPlayerFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Each inner factory builds a subcomponent for one fragment, and
 * because the inner classes are non-static they read the outer providers and module directly, so
 * every fragment shares whatever those providers hand out.
 */
public final class Daggerliga1playApplicationComponent implements liga1playApplicationComponent {
    /**
     * Used only for the scheduler, which is requested through the static factory method on each
     * use rather than through a cached Provider.
     */
    private final DICoreModule dICoreModule;

    /**
     * Not final and not set in the shown code. It, and the provider fields below, must be assigned
     * before any subcomponent injects, or the get() calls will throw NullPointerException.
     */
    private Provider<FxRepository<FXUserOptions>> provideFxUserOptionsRepositoryProvider;

    private Provider<Logger> provideLoggerProvider;

    private Provider<FxAnalytics> provideFxAnalyticsProvider;

    private Provider<UserReviewManager> userReviewManagerProvider;

    private Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

    private Provider<AuthAPI> provideAuthAPIProvider;

    private final class RegisterComponentFragmentSubcomponentFactory
            implements CoreBindingModule_ProvideRegisterFragment.RegisterComponentFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideRegisterFragment.RegisterComponentFragmentSubcomponent create(RegisterComponentFragment instance) {
            // Rejects a null fragment with NullPointerException at create() time, before any
            // subcomponent exists, instead of failing later inside inject().
            Preconditions.checkNotNull(instance);
            // A new RegisterModule is made for every create() call, so the memoized FacebookGraph
            // belongs to that one subcomponent and is not shared with other register fragments.
            return new RegisterComponentFragmentSubcomponentImpl(new RegisterModule(), instance);
        }
    }

    private final class TournamentSelectionFragmentSubcomponentImpl
            implements CoreBindingModule_ProvideTournamentSelectionFragment.TournamentSelectionFragmentSubcomponent {
        /**
         * The fragment is accepted but not kept. inject() is handed the instance again, so a
         * subcomponent holds no reference to its fragment.
         */
        private TournamentSelectionFragmentSubcomponentImpl(TournamentSelectionFragment instance) {
        }

        @Override
        public void inject(TournamentSelectionFragment instance) {
            injectTournamentSelectionFragment(instance);
        }

        private TournamentSelectionFragment injectTournamentSelectionFragment(TournamentSelectionFragment instance) {
            // get() is called on each injection, so every TournamentSelectionFragment receives
            // whatever the application-level analytics provider returns at that moment.
            TournamentSelectionFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            return instance;
        }
    }

    private final class TournamentSelectionFragmentSubcomponentFactory
            implements CoreBindingModule_ProvideTournamentSelectionFragment.TournamentSelectionFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideTournamentSelectionFragment.TournamentSelectionFragmentSubcomponent create(TournamentSelectionFragment instance) {
            Preconditions.checkNotNull(instance);
            return new TournamentSelectionFragmentSubcomponentImpl(instance);
        }
    }

    private final class PickATeamFragmentSubcomponentImpl
            implements CoreBindingModule_ProvidePickTeamFragment.PickATeamFragmentSubcomponent {
        private PickATeamFragmentSubcomponentImpl(PickATeamFragment instance) {
        }

        @Override
        public void inject(PickATeamFragment instance) {
            injectPickATeamFragment(instance);
        }

        /**
         * Sets four members in sequence. The image loader comes from a component method call, and
         * the other three come from the shared outer providers.
         */
        private PickATeamFragment injectPickATeamFragment(PickATeamFragment instance) {
            PickATeamFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            PickATeamFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            PickATeamFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            PickATeamFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class PickATeamFragmentSubcomponentFactory
            implements CoreBindingModule_ProvidePickTeamFragment.PickATeamFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvidePickTeamFragment.PickATeamFragmentSubcomponent create(PickATeamFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PickATeamFragmentSubcomponentImpl(instance);
        }
    }

    private final class RegisterComponentFragmentSubcomponentImpl
            implements CoreBindingModule_ProvideRegisterFragment.RegisterComponentFragmentSubcomponent {
        private Provider<FacebookGraph> provideFacebookGraphProvider;

        private Provider<GetFacebookRegisterDataUseCase> getFacebookRegisterDataUseCaseProvider;

        /**
         * Sets up the two memoized providers at construction, so both exist before inject() can
         * run.
         */
        private RegisterComponentFragmentSubcomponentImpl(RegisterModule registerModuleParam, RegisterComponentFragment instance) {
            initialize(registerModuleParam, instance);
        }

        /**
         * Not cached: each call builds a new ProviderRegisterUseCase with a fresh update-user-data
         * dependency. The inject method calls it once per fragment.
         */
        private ProviderRegisterUseCase getProviderRegisterUseCase() {
            return new ProviderRegisterUseCase(provideAuthAPIProvider.get(), getUpdateUserDataUseCase());
        }

        /**
         * Not cached either. It shares the AuthAPI provider with the provider flow but gets its
         * own head-enrichment and update-user-data objects from this call.
         */
        private EmailRegisterUseCase getEmailRegisterUseCase() {
            return new EmailRegisterUseCase(provideAuthAPIProvider.get(), getHeadEnrichmentUseCase(), getUpdateUserDataUseCase());
        }

        private void initialize(final RegisterModule registerModuleParam, final RegisterComponentFragment instance) {
            // DoubleCheck memoizes, so within one register subcomponent the FacebookGraph is
            // created at most once, even under concurrent get() calls. This line must run before
            // the next one, which captures this field's current value; swapping them would pass a
            // null provider to the use case factory.
            provideFacebookGraphProvider = DoubleCheck.provider(RegisterModule_ProvideFacebookGraphFactory.create(registerModuleParam));
            // Also memoized, so every get() on this subcomponent returns the same
            // GetFacebookRegisterDataUseCase, built on the single FacebookGraph above.
            getFacebookRegisterDataUseCaseProvider = DoubleCheck.provider(GetFacebookRegisterDataUseCase_Factory.create(provideFacebookGraphProvider));
        }

        @Override
        public void inject(RegisterComponentFragment instance) {
            injectRegisterComponentFragment(instance);
        }

        /**
         * The two use cases come from fresh builds, while the Facebook data use case comes from
         * the memoized provider. Injecting the same subcomponent twice therefore yields new
         * register use cases but the same Facebook one.
         */
        private RegisterComponentFragment injectRegisterComponentFragment(RegisterComponentFragment instance) {
            RegisterComponentFragment_MembersInjector.injectProviderRegisterUseCase(instance, getProviderRegisterUseCase());
            RegisterComponentFragment_MembersInjector.injectEmailRegisterUseCase(instance, getEmailRegisterUseCase());
            RegisterComponentFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            RegisterComponentFragment_MembersInjector.injectGetFacebookRegisterDataUseCase(instance, getFacebookRegisterDataUseCaseProvider.get());
            return instance;
        }
    }

    private final class JWPlayerComponentFragmentSubcomponentFactory
            implements JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent.Factory {
        @Override
        public JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent create(JWPlayerComponentFragment instance) {
            Preconditions.checkNotNull(instance);
            return new JWPlayerComponentFragmentSubcomponentImpl(instance);
        }
    }

    private final class JWPlayerComponentFragmentSubcomponentImpl
            implements JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent {
        private JWPlayerComponentFragmentSubcomponentImpl(JWPlayerComponentFragment instance) {
        }

        private VideoSneakPeekController getVideoSneakPeekController() {
            // Built anew on every call with its own scheduler call. Only
            // injectJWPlayerComponentFragment uses it, once per injection.
            return new VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
        }

        @Override
        public void inject(JWPlayerComponentFragment instance) {
            injectJWPlayerComponentFragment(instance);
        }

        private JWPlayerComponentFragment injectJWPlayerComponentFragment(JWPlayerComponentFragment instance) {
            // The user options repository and the review manager come from outer providers shared
            // with SecondFragment and the player fragments.
            JWPlayerComponentFragment_MembersInjector.injectUserOptionsRepository(instance, provideFxUserOptionsRepositoryProvider.get());
            // A separate provideScheduler call from the one inside getVideoSneakPeekController(),
            // so the fragment and its controller each get the result of their own call.
            JWPlayerComponentFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
            JWPlayerComponentFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
            JWPlayerComponentFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            JWPlayerComponentFragment_MembersInjector.injectVideoPlayerViewModel(instance, getVideoPlayerViewModel());
            JWPlayerComponentFragment_MembersInjector.injectVideoSneakPeekController(instance, getVideoSneakPeekController());
            return instance;
        }
    }

    private final class JWPlayerFragmentSubcomponentFactory
            implements JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent.Factory {
        @Override
        public JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent create(JWPlayerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new JWPlayerFragmentSubcomponentImpl(instance);
        }
    }

    private final class YouboraJwPlayerFragmentSubcomponentFactory
            implements JWPlayerBindingModule_ProvideYouboraJWPlayerFragment.YouboraJwPlayerFragmentSubcomponent.Factory {
        @Override
        public JWPlayerBindingModule_ProvideYouboraJWPlayerFragment.YouboraJwPlayerFragmentSubcomponent create(YouboraJwPlayerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new YouboraJwPlayerFragmentSubcomponentImpl(instance);
        }
    }

    private final class YouboraJwPlayerFragmentSubcomponentImpl
            implements JWPlayerBindingModule_ProvideYouboraJWPlayerFragment.YouboraJwPlayerFragmentSubcomponent {
        private YouboraJwPlayerFragmentSubcomponentImpl(YouboraJwPlayerFragment instance) {
        }

        @Override
        public void inject(YouboraJwPlayerFragment instance) {
            injectYouboraJwPlayerFragment(instance);
        }

        private YouboraJwPlayerFragment injectYouboraJwPlayerFragment(YouboraJwPlayerFragment instance) {
            // The JWPlayerFragment injector is applied here, so this fragment receives exactly the
            // five JWPlayerFragment members in this order.
            JWPlayerFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            JWPlayerFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            JWPlayerFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
            JWPlayerFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            JWPlayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class OrdersRecordFragmentSubcomponentImpl
            implements CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release.OrdersRecordFragmentSubcomponent {
        private OrdersRecordFragmentSubcomponentImpl(OrdersRecordFragment instance) {
        }

        @Override
        public void inject(OrdersRecordFragment instance) {
            injectOrdersRecordFragment(instance);
        }

        private OrdersRecordFragment injectOrdersRecordFragment(OrdersRecordFragment instance) {
            // The view model factory is the only member this fragment receives.
            OrdersRecordFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class OrdersRecordFragmentSubcomponentFactory
            implements CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release.OrdersRecordFragmentSubcomponent.Factory {
        @Override
        public CommerceBindingModule_ProvideOrdersRecordFragment$fxcommerce_release.OrdersRecordFragmentSubcomponent create(OrdersRecordFragment instance) {
            Preconditions.checkNotNull(instance);
            return new OrdersRecordFragmentSubcomponentImpl(instance);
        }
    }

    private final class PaywallProductsFragmentSubcomponentImpl
            implements CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release.PaywallProductsFragmentSubcomponent {
        private PaywallProductsFragmentSubcomponentImpl(PaywallProductsFragment instance) {
        }

        @Override
        public void inject(PaywallProductsFragment instance) {
            injectPaywallProductsFragment(instance);
        }

        private PaywallProductsFragment injectPaywallProductsFragment(PaywallProductsFragment instance) {
            // Receives the same four kinds of shared member as the player fragment, in a different
            // order.
            PaywallProductsFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            PaywallProductsFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            PaywallProductsFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            PaywallProductsFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

    private final class PaywallProductsFragmentSubcomponentFactory
            implements CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release.PaywallProductsFragmentSubcomponent.Factory {
        @Override
        public CommerceBindingModule_ProvidePaywallProductsFragment$fxcommerce_release.PaywallProductsFragmentSubcomponent create(PaywallProductsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PaywallProductsFragmentSubcomponentImpl(instance);
        }
    }

    private final class SecondFragmentSubcomponentImpl
            implements CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent {
        private SecondFragmentSubcomponentImpl(SecondFragment instance) {
        }

        @Override
        public void inject(SecondFragment instance) {
            injectSecondFragment(instance);
        }

        /**
         * Uses the same scheduler factory as the player fragments. It is called again here, so
         * this fragment gets the result of its own call.
         */
        private SecondFragment injectSecondFragment(SecondFragment instance) {
            SecondFragment_MembersInjector.injectFxUserOptionsRepository(instance, provideFxUserOptionsRepositoryProvider.get());
            SecondFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
            SecondFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            // The billing manager is obtained by a component method call on each injection and is
            // injected only into SecondFragment.
            SecondFragment_MembersInjector.injectBillingManager(instance, getBillingManager());
            SecondFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            return instance;
        }
    }

    private final class SecondFragmentSubcomponentFactory
            implements CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent.Factory {
        @Override
        public CommerceBindingModule_ProvideSecondFragment$fxcommerce_release.SecondFragmentSubcomponent create(SecondFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SecondFragmentSubcomponentImpl(instance);
        }
    }
}
