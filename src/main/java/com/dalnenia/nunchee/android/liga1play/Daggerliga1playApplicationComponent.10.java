package com.dalnenia.nunchee.android.liga1play;

import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginReferrerFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginViewFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginViewFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase.ProviderLoginUseCase;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment;
import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.forgot.ResetPasswordConfirmationFragment;
import com.dalnenia.nunchee.fx.core.components.forgot.ResetPasswordConfirmationFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.forgot.StandardForgotPasswordFragment;
import com.dalnenia.nunchee.fx.core.components.forgot.StandardForgotPasswordFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.LoginFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.StandardLoginFragment;
import com.dalnenia.nunchee.fx.core.components.login.StandardLoginFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.actions.OnboardingActionsFragment;
import com.dalnenia.nunchee.fx.core.components.login.actions.OnboardingActionsFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.WhatsNewFragment;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.WhatsNewFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOFragment;
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.components.promotional.PromotionalViewFragment;
import com.dalnenia.nunchee.fx.core.components.promotional.PromotionalViewFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginReferrerFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideLoginViewFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideOnboardingActionsFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideOnboardingFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvidePromotionalViewFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideRecoverPasswordFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSimpleMessageFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideSsoOptionsFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideStandardForgotPasswordFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideStandardLoginFragment;
import com.dalnenia.nunchee.fx.core.di.modules.CoreBindingModule_ProvideWhatsnewComponent;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule_ProvideSchedulerFactory;
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the liga1play application. For each fragment type it pairs a Factory, which checks
 * its argument, with a subcomponent whose inject method fills that fragment's fields from the
 * providers and helpers held here. The inner classes are non-static, so they read those outer
 * fields directly.
 */
public final class Daggerliga1playApplicationComponent implements liga1playApplicationComponent {
    /**
     * These four provider fields are not final and are read only when inject runs, not when a
     * subcomponent is created. They must all be assigned before the first fragment is injected, or
     * that injection fails with NullPointerException.
     */
    private Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;
    private Provider<AuthAPI> provideAuthAPIProvider;
    private Provider<FxAnalytics> provideFxAnalyticsProvider;
    private Provider<Logger> provideLoggerProvider;
    /**
     * Passed to DICoreModule_ProvideSchedulerFactory on every login-style injection, so each such
     * fragment asks the module for its scheduler again instead of sharing one held here.
     */
    private final DICoreModule dICoreModule;

    private final class SimpleMessageFragmentSubcomponentFactory implements CoreBindingModule_ProvideSimpleMessageFragment.SimpleMessageFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideSimpleMessageFragment.SimpleMessageFragmentSubcomponent create(SimpleMessageFragment fragment) {
            // Rejects a null fragment with NullPointerException here, when the subcomponent is
            // requested, not later inside inject. The same check opens every factory in this
            // class.
            Preconditions.checkNotNull(fragment);
            return new SimpleMessageFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SimpleMessageFragmentSubcomponentImpl implements CoreBindingModule_ProvideSimpleMessageFragment.SimpleMessageFragmentSubcomponent {
        /**
         * The fragment argument is dropped and no reference is kept. The subcomponent acts only on
         * the instance later passed to inject.
         */
        private SimpleMessageFragmentSubcomponentImpl(SimpleMessageFragment simpleMessageFragment) {
        }

        @Override
        public void inject(SimpleMessageFragment fragment) {
            // The returned instance is discarded, because injection works by setting fields on the
            // fragment passed in.
            injectSimpleMessageFragment(fragment);
        }

        private SimpleMessageFragment injectSimpleMessageFragment(SimpleMessageFragment instance) {
            SimpleMessageFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

    private final class ResetPasswordConfirmationFragmentSubcomponentFactory implements CoreBindingModule_ProvideRecoverPasswordFragment.ResetPasswordConfirmationFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideRecoverPasswordFragment.ResetPasswordConfirmationFragmentSubcomponent create(ResetPasswordConfirmationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ResetPasswordConfirmationFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ResetPasswordConfirmationFragmentSubcomponentImpl implements CoreBindingModule_ProvideRecoverPasswordFragment.ResetPasswordConfirmationFragmentSubcomponent {
        private ResetPasswordConfirmationFragmentSubcomponentImpl(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment) {
        }

        @Override
        public void inject(ResetPasswordConfirmationFragment fragment) {
            injectResetPasswordConfirmationFragment(fragment);
        }

        private ResetPasswordConfirmationFragment injectResetPasswordConfirmationFragment(ResetPasswordConfirmationFragment instance) {
            ResetPasswordConfirmationFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

    private final class StandardForgotPasswordFragmentSubcomponentFactory implements CoreBindingModule_ProvideStandardForgotPasswordFragment.StandardForgotPasswordFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideStandardForgotPasswordFragment.StandardForgotPasswordFragmentSubcomponent create(StandardForgotPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StandardForgotPasswordFragmentSubcomponentImpl(fragment);
        }
    }

    private final class StandardForgotPasswordFragmentSubcomponentImpl implements CoreBindingModule_ProvideStandardForgotPasswordFragment.StandardForgotPasswordFragmentSubcomponent {
        private StandardForgotPasswordFragmentSubcomponentImpl(StandardForgotPasswordFragment standardForgotPasswordFragment) {
        }

        @Override
        public void inject(StandardForgotPasswordFragment fragment) {
            injectStandardForgotPasswordFragment(fragment);
        }

        private StandardForgotPasswordFragment injectStandardForgotPasswordFragment(StandardForgotPasswordFragment instance) {
            // Each provider get() runs once per injection. Two fragments receive the same object
            // only if the binding behind that provider hands one out.
            StandardForgotPasswordFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            StandardForgotPasswordFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            StandardForgotPasswordFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            return instance;
        }
    }

    private final class SSOFragmentSubcomponentFactory implements CoreBindingModule_ProvideSsoOptionsFragment.SSOFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideSsoOptionsFragment.SSOFragmentSubcomponent create(SSOFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SSOFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SSOFragmentSubcomponentImpl implements CoreBindingModule_ProvideSsoOptionsFragment.SSOFragmentSubcomponent {
        private SSOFragmentSubcomponentImpl(SSOFragment ssoFragment) {
        }

        @Override
        public void inject(SSOFragment fragment) {
            injectSSOFragment(fragment);
        }

        private SSOFragment injectSSOFragment(SSOFragment instance) {
            SSOFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            SSOFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            SSOFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            // Of the subcomponents here, only this one also supplies a Logger.
            SSOFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            return instance;
        }
    }

    private final class StandardLoginFragmentSubcomponentFactory implements CoreBindingModule_ProvideStandardLoginFragment.StandardLoginFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideStandardLoginFragment.StandardLoginFragmentSubcomponent create(StandardLoginFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StandardLoginFragmentSubcomponentImpl(fragment);
        }
    }

    private final class StandardLoginFragmentSubcomponentImpl implements CoreBindingModule_ProvideStandardLoginFragment.StandardLoginFragmentSubcomponent {
        private StandardLoginFragmentSubcomponentImpl(StandardLoginFragment standardLoginFragment) {
        }

        @Override
        public void inject(StandardLoginFragment fragment) {
            injectStandardLoginFragment(fragment);
        }

        private StandardLoginFragment injectStandardLoginFragment(StandardLoginFragment instance) {
            // Fields declared by LoginFragment are set first, then the field StandardLoginFragment
            // adds itself. Both injectors take this same instance, so StandardLoginFragment has to
            // stay assignable to the type LoginFragment_MembersInjector expects.
            LoginFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
            LoginFragment_MembersInjector.injectLoginUseCase(instance, getLoginUseCase());
            LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, getExternalLoginUseCase());
            LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, getLoginReferrerUseCase());
            LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, getAcceptPolicyUseCase());
            LoginFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            // getGlideImageLoader() is called again for every fragment injected, here and in every
            // other subcomponent.
            StandardLoginFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

    private final class OnboardingActionsFragmentSubcomponentFactory implements CoreBindingModule_ProvideOnboardingActionsFragment.OnboardingActionsFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideOnboardingActionsFragment.OnboardingActionsFragmentSubcomponent create(OnboardingActionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OnboardingActionsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class OnboardingActionsFragmentSubcomponentImpl implements CoreBindingModule_ProvideOnboardingActionsFragment.OnboardingActionsFragmentSubcomponent {
        private OnboardingActionsFragmentSubcomponentImpl(OnboardingActionsFragment onboardingActionsFragment) {
        }

        @Override
        public void inject(OnboardingActionsFragment fragment) {
            injectOnboardingActionsFragment(fragment);
        }

        private OnboardingActionsFragment injectOnboardingActionsFragment(OnboardingActionsFragment instance) {
            // Same six LoginFragment injections as for StandardLoginFragment, in the same order. A
            // change to the shared LoginFragment fields has to be made in both subcomponents.
            LoginFragment_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
            LoginFragment_MembersInjector.injectLoginUseCase(instance, getLoginUseCase());
            LoginFragment_MembersInjector.injectExternalLoginUseCase(instance, getExternalLoginUseCase());
            LoginFragment_MembersInjector.injectLoginReferrerUseCase(instance, getLoginReferrerUseCase());
            LoginFragment_MembersInjector.injectAcceptPolicyUseCase(instance, getAcceptPolicyUseCase());
            LoginFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            // The field specific to OnboardingActionsFragment goes last, after the shared
            // LoginFragment ones.
            OnboardingActionsFragment_MembersInjector.injectProviderLoginUseCase(instance, getProviderLoginUseCase());
            return instance;
        }

        /**
         * Builds a new ProviderLoginUseCase on every call, so each injected fragment gets its own
         * instance. That instance combines whatever the AuthAPI provider returns with
         * getUpdateUserDataUseCase().
         */
        private ProviderLoginUseCase getProviderLoginUseCase() {
            return new ProviderLoginUseCase(provideAuthAPIProvider.get(), getUpdateUserDataUseCase());
        }
    }

    private final class PromotionalViewFragmentSubcomponentFactory implements CoreBindingModule_ProvidePromotionalViewFragment.PromotionalViewFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvidePromotionalViewFragment.PromotionalViewFragmentSubcomponent create(PromotionalViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PromotionalViewFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PromotionalViewFragmentSubcomponentImpl implements CoreBindingModule_ProvidePromotionalViewFragment.PromotionalViewFragmentSubcomponent {
        private PromotionalViewFragmentSubcomponentImpl(PromotionalViewFragment promotionalViewFragment) {
        }

        @Override
        public void inject(PromotionalViewFragment fragment) {
            injectPromotionalViewFragment(fragment);
        }

        private PromotionalViewFragment injectPromotionalViewFragment(PromotionalViewFragment instance) {
            // Same three dependencies as StandardForgotPasswordFragment, in the same order.
            PromotionalViewFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
            PromotionalViewFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            PromotionalViewFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            return instance;
        }
    }

    private final class OnboardingFragmentSubcomponentFactory implements CoreBindingModule_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideOnboardingFragment.OnboardingFragmentSubcomponent create(OnboardingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OnboardingFragmentSubcomponentImpl(fragment);
        }
    }

    private final class OnboardingFragmentSubcomponentImpl implements CoreBindingModule_ProvideOnboardingFragment.OnboardingFragmentSubcomponent {
        private OnboardingFragmentSubcomponentImpl(OnboardingFragment onboardingFragment) {
        }

        @Override
        public void inject(OnboardingFragment fragment) {
            injectOnboardingFragment(fragment);
        }

        private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
            // No view-model factory here, unlike the forgot-password, SSO and promotional
            // fragments.
            OnboardingFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            OnboardingFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
            return instance;
        }
    }

    private final class WhatsNewFragmentSubcomponentFactory implements CoreBindingModule_ProvideWhatsnewComponent.WhatsNewFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideWhatsnewComponent.WhatsNewFragmentSubcomponent create(WhatsNewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WhatsNewFragmentSubcomponentImpl(fragment);
        }
    }

    private final class WhatsNewFragmentSubcomponentImpl implements CoreBindingModule_ProvideWhatsnewComponent.WhatsNewFragmentSubcomponent {
        private WhatsNewFragmentSubcomponentImpl(WhatsNewFragment whatsNewFragment) {
        }

        @Override
        public void inject(WhatsNewFragment fragment) {
            injectWhatsNewFragment(fragment);
        }

        private WhatsNewFragment injectWhatsNewFragment(WhatsNewFragment instance) {
            WhatsNewFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

    private final class LoginViewFragmentSubcomponentFactory implements CoreBindingModule_ProvideLoginViewFragment.LoginViewFragmentSubcomponent.Factory {
        @Override
        public CoreBindingModule_ProvideLoginViewFragment.LoginViewFragmentSubcomponent create(LoginViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoginViewFragmentSubcomponentImpl(fragment);
        }
    }

    private final class LoginViewFragmentSubcomponentImpl implements CoreBindingModule_ProvideLoginViewFragment.LoginViewFragmentSubcomponent {
        private LoginViewFragmentSubcomponentImpl(LoginViewFragment loginViewFragment) {
        }

        @Override
        public void inject(LoginViewFragment fragment) {
            injectLoginViewFragment(fragment);
        }

        private LoginViewFragment injectLoginViewFragment(LoginViewFragment instance) {
            LoginViewFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
            return instance;
        }
    }

    private final class LoginReferrerFragmentSubcomponentImpl implements CoreBindingModule_ProvideLoginReferrerFragment.LoginReferrerFragmentSubcomponent {
        private LoginReferrerFragmentSubcomponentImpl(LoginReferrerFragment loginReferrerFragment) {
        }

        @Override
        public void inject(LoginReferrerFragment fragment) {
            injectLoginReferrerFragment(fragment);
        }

        /**
         * Same construction as the helper in the OnboardingActionsFragment subcomponent. The two
         * copies have to be kept in step if the ProviderLoginUseCase constructor changes.
         */
        private ProviderLoginUseCase getProviderLoginUseCase() {
            return new ProviderLoginUseCase(provideAuthAPIProvider.get(), getUpdateUserDataUseCase());
        }
    }
}
