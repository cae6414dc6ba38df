/*
 * Fills the dependency fields of an FXCoreApplication from eight javax.inject providers. The
 * providers are captured through create or the constructor, and injectMembers later pulls one
 * value from each and writes it into the application object. The android injector is passed to
 * NuncheeDaggerApplication_MembersInjector, while the other seven values go through the static
 * setters declared here, which assign straight to the application's fields. Those setters can also
 * be called on their own to set a single field.
 */
package com.dalnenia.nunchee.fx.core;

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.connectivity.NuncheeConnectivityCallback;
import com.dalnenia.nunchee.fx.core.di.NuncheeDaggerApplication_MembersInjector;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;
import com.dalnenia.nunchee.fx.core.state.AppStateManager;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, so one injector can serve any number of FXCoreApplication
 * instances, with each injectMembers call resolving the providers again.
 */
public final class FXCoreApplication_MembersInjector implements MembersInjector<FXCoreApplication> {
    /**
     * Its value goes to NuncheeDaggerApplication_MembersInjector.injectAndroidInjector rather than
     * to a setter in this class.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<HttpClient> httpClientProvider;

    private final Provider<AppStateManager> appStateManagerProvider;

    private final Provider<GetUserUseCase> getUserUseCaseProvider;

    private final Provider<RxScheduler> schedulerProvider;

    private final Provider<NuncheeConnectivityCallback> connectivityCallbackProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<FxAnalytics> fxAnalyticsProvider;

    /**
     * Stores the providers without calling them, so no dependency is obtained until injectMembers
     * runs; create must pass them in this same order.
     */
    public FXCoreApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<HttpClient> httpClientProvider, Provider<AppStateManager> appStateManagerProvider, Provider<GetUserUseCase> getUserUseCaseProvider, Provider<RxScheduler> schedulerProvider, Provider<NuncheeConnectivityCallback> connectivityCallbackProvider, Provider<Logger> loggerProvider, Provider<FxAnalytics> fxAnalyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.httpClientProvider = httpClientProvider;
        this.appStateManagerProvider = appStateManagerProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.connectivityCallbackProvider = connectivityCallbackProvider;
        this.loggerProvider = loggerProvider;
        this.fxAnalyticsProvider = fxAnalyticsProvider;
    }

    /**
     * Static factory that forwards the eight providers unchanged and returns the injector typed
     * only as MembersInjector.
     */
    public static MembersInjector<FXCoreApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<HttpClient> httpClientProvider, Provider<AppStateManager> appStateManagerProvider, Provider<GetUserUseCase> getUserUseCaseProvider, Provider<RxScheduler> schedulerProvider, Provider<NuncheeConnectivityCallback> connectivityCallbackProvider, Provider<Logger> loggerProvider, Provider<FxAnalytics> fxAnalyticsProvider) {
        return new FXCoreApplication_MembersInjector(androidInjectorProvider, httpClientProvider, appStateManagerProvider, getUserUseCaseProvider, schedulerProvider, connectivityCallbackProvider, loggerProvider, fxAnalyticsProvider);
    }

    /**
     * Calls get() on every provider once per invocation and assigns in a fixed order, android
     * injector first; if a get() throws, the exception stops injection there and the later fields
     * stay unset.
     */
    @Override
    public void injectMembers(FXCoreApplication instance) {
        NuncheeDaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectHttpClient(instance, httpClientProvider.get());
        injectAppStateManager(instance, appStateManagerProvider.get());
        injectGetUserUseCase(instance, getUserUseCaseProvider.get());
        injectScheduler(instance, schedulerProvider.get());
        injectConnectivityCallback(instance, connectivityCallbackProvider.get());
        injectLogger(instance, loggerProvider.get());
        injectFxAnalytics(instance, fxAnalyticsProvider.get());
    }

    /**
     * Each static setter writes its argument straight into the matching application field with no
     * null check, so passing null clears that field.
     */
    public static void injectHttpClient(FXCoreApplication instance, HttpClient httpClient) {
        instance.httpClient = httpClient;
    }

    public static void injectAppStateManager(FXCoreApplication instance, AppStateManager appStateManager) {
        instance.appStateManager = appStateManager;
    }

    public static void injectGetUserUseCase(FXCoreApplication instance, GetUserUseCase getUserUseCase) {
        instance.getUserUseCase = getUserUseCase;
    }

    public static void injectScheduler(FXCoreApplication instance, RxScheduler scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectConnectivityCallback(FXCoreApplication instance, NuncheeConnectivityCallback connectivityCallback) {
        instance.connectivityCallback = connectivityCallback;
    }

    public static void injectLogger(FXCoreApplication instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectFxAnalytics(FXCoreApplication instance, FxAnalytics fxAnalytics) {
        instance.fxAnalytics = fxAnalytics;
    }
}
