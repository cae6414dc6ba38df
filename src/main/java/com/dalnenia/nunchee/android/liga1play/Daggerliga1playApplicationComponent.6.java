package com.dalnenia.nunchee.android.liga1play;

import android.content.Context;
import com.dalnenia.nunchee.fx.commerce.di.DICommerceModule;
import com.dalnenia.nunchee.fx.core.FXCoreApplication_MembersInjector;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.connectivity.NuncheeConnectivityCallback;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.di.NuncheeDaggerApplication_MembersInjector;
import com.dalnenia.nunchee.fx.core.di.modules.APIModule;
import com.dalnenia.nunchee.fx.core.di.modules.CoreUtilsModule;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule_ProvideSchedulerFactory;
import com.dalnenia.nunchee.fx.core.di.modules.HttpModule;
import com.dalnenia.nunchee.fx.core.di.modules.LocalSourceModule;
import com.dalnenia.nunchee.fx.core.di.modules.RepositoryModule;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.state.AppStateManager;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.views.DynamicNuncheeSplashActivity_MembersInjector;
import com.dalnenia.nunchee.fx.events.Fragments.EventsFragment;
import com.dalnenia.nunchee.fx.events.Fragments.EventsFragment_MembersInjector;
import com.dalnenia.nunchee.fx.events.di.DIEventsModule;
import com.dalnenia.nunchee.fx.events.di.EventsBindingModule_ProvideEventsFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyStadiumFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyStadiumFragment_MembersInjector;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyTeamsFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyTeamsFragment_MembersInjector;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideFootballDetailFragment;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideMyStadiumFragment;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideMyTeamsFragment;
import com.dalnenia.nunchee.valsafen.Components.ValsaFenComponentFragment;
import com.dalnenia.nunchee.valsafen.Components.ValsaFenComponentFragment_MembersInjector;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideValsaFenComponentFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideValsaFenTestFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideTheoVideoPlayerFragment;
import com.dalnenia.nunchee.valsafen.di.ValsaFenBindingModule_ProvideYouboraValsaFenFragment;
import com.dalnenia.nunchee.valsafen.view.ValsaFenFragment;
import com.dalnenia.nunchee.valsafen.view.ValsaFenFragment_MembersInjector;
import com.dalnenia.nunchee.valsafen.view.TheoVideoPlayerFragment;
import com.dalnenia.nunchee.valsafen.view.TheoVideoPlayerFragment_MembersInjector;
import com.dalnenia.nunchee.valsafen.view.VideoSneakPeekController;
import com.dalnenia.nunchee.valsafen.view.YouboraValsaFenFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph for the application. Each inner subcomponent reads the outer fields, so all
 * screens draw on these same Providers. Whether a get() call returns a shared or a new object
 * depends on each Provider, not on this class.
 */
public final class Daggerliga1playApplicationComponent implements liga1playApplicationComponent {

  private final DICoreModule dICoreModule;

  private Provider<AppStateManager> appStateManagerProvider;

  private Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private Provider<NuncheeConnectivityCallback> nuncheeConnectivityCallbackProvider;

  private Provider<FxAnalytics> provideFxAnalyticsProvider;

  private Provider<FxRepository<FXUserOptions>> provideFxUserOptionsRepositoryProvider;

  private Provider<HttpClient> provideHttpClientProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<UserReviewManager> userReviewManagerProvider;

  @Override
  public void inject(liga1playApplication application) {
    injectliga1playApplication(application);
  }

  /**
   * Sets each member in turn and returns the same instance. inject() ignores the return value, so
   * only the side effects matter.
   */
  private liga1playApplication injectliga1playApplication(liga1playApplication instance) {
    // The dispatching injector is set first so the application has it before anything else runs.
    // The subcomponent factories below are reached only through it, so without it no activity or
    // fragment listed here gets injected.
    NuncheeDaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    FXCoreApplication_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
    FXCoreApplication_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    // GetUserUseCase comes from the same getGetUserUseCase helper the splash activity uses, so
    // both receive it built the same way.
    FXCoreApplication_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
    // The scheduler is asked for directly from dICoreModule on every injection instead of through
    // a stored Provider. The fragment injectors and both getVideoSneakPeekController methods use
    // the same route, so they all follow whatever provideScheduler returns for that one module
    // instance.
    FXCoreApplication_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(
        dICoreModule));
    FXCoreApplication_MembersInjector.injectConnectivityCallback(instance, nuncheeConnectivityCallbackProvider.get());
    FXCoreApplication_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    FXCoreApplication_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
    return instance;
  }

  /**
   * Fails fast on a null context or config: Preconditions.checkNotNull throws NullPointerException
   * before any module is created.
   */
  private static final class Factory implements liga1playApplicationComponent.Factory {
    @Override
    public liga1playApplicationComponent component(Context context, AppConfiguration config) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(config);
      // Every call builds new module instances, so two calls produce two independent graphs that
      // share nothing.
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
   * Each create() rejects a null fragment and returns a new subcomponent. No subcomponent instance
   * is reused between fragments.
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

  private final class ValsaFenFragmentSubcomponentFactory
      implements ValsaFenBindingModule_ProvideValsaFenTestFragment.ValsaFenFragmentSubcomponent.Factory {
    @Override
    public ValsaFenBindingModule_ProvideValsaFenTestFragment.ValsaFenFragmentSubcomponent create(
        ValsaFenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ValsaFenFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TheoVideoPlayerFragmentSubcomponentFactory
      implements ValsaFenBindingModule_ProvideTheoVideoPlayerFragment.TheoVideoPlayerFragmentSubcomponent.Factory {
    @Override
    public ValsaFenBindingModule_ProvideTheoVideoPlayerFragment.TheoVideoPlayerFragmentSubcomponent create(
        TheoVideoPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TheoVideoPlayerFragmentSubcomponentImpl(fragment);
    }
  }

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
   * Same pattern as the fragment factories: a null activity throws, otherwise a new subcomponent
   * is returned for each activity instance.
   */
  private final class liga1playSplashActivitySubcomponentFactory implements LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent.Factory {
    @Override
    public LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent create(
        liga1playSplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new liga1playSplashActivitySubcomponentImpl(activity);
    }
  }

  private final class EventsFragmentSubcomponentFactory implements EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent.Factory {
    @Override
    public EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent create(
        EventsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EventsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyStadiumFragmentSubcomponentFactory implements SportDetailsBindingModule_ProvideMyStadiumFragment.MyStadiumFragmentSubcomponent.Factory {
    @Override
    public SportDetailsBindingModule_ProvideMyStadiumFragment.MyStadiumFragmentSubcomponent create(
        MyStadiumFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyStadiumFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyTeamsFragmentSubcomponentFactory implements SportDetailsBindingModule_ProvideMyTeamsFragment.MyTeamsFragmentSubcomponent.Factory {
    @Override
    public SportDetailsBindingModule_ProvideMyTeamsFragment.MyTeamsFragmentSubcomponent create(
        MyTeamsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyTeamsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ValsaFenComponentFragmentSubcomponentImpl
      implements ValsaFenBindingModule_ProvideValsaFenComponentFragment.ValsaFenComponentFragmentSubcomponent {
    /**
     * The fragment argument is not stored. Everything this subcomponent hands out comes from the
     * outer component's fields and module.
     */
    private ValsaFenComponentFragmentSubcomponentImpl(ValsaFenComponentFragment fragment) {

    }

    /**
     * Builds a new controller on every call, so each injected fragment gets its own rather than a
     * shared one. TheoVideoPlayerFragmentSubcomponentImpl has an identical copy, and the two must
     * be kept in step.
     */
    private VideoSneakPeekController getVideoSneakPeekController() {
      return new VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(
          Daggerliga1playApplicationComponent.this.dICoreModule));
    }

    @Override
    public void inject(ValsaFenComponentFragment valsaFenComponentFragment) {
      injectValsaFenComponentFragment(valsaFenComponentFragment);
    }

    /**
     * Six members are set in this order. The sneak-peek controller is built last and is distinct
     * per fragment, while the repository, review manager and analytics come from the outer
     * Providers.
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

  private final class ValsaFenFragmentSubcomponentImpl
      implements ValsaFenBindingModule_ProvideValsaFenTestFragment.ValsaFenFragmentSubcomponent {
    private ValsaFenFragmentSubcomponentImpl(ValsaFenFragment fragment) {

    }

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
      ValsaFenFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TheoVideoPlayerFragmentSubcomponentImpl
      implements ValsaFenBindingModule_ProvideTheoVideoPlayerFragment.TheoVideoPlayerFragmentSubcomponent {
    private TheoVideoPlayerFragmentSubcomponentImpl(TheoVideoPlayerFragment fragment) {

    }

    /**
     * Same construction as in ValsaFenComponentFragmentSubcomponentImpl: a new controller for
     * each injection, backed by the module's scheduler.
     */
    private VideoSneakPeekController getVideoSneakPeekController() {
      return new VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(
          Daggerliga1playApplicationComponent.this.dICoreModule));
    }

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

  private final class YouboraValsaFenFragmentSubcomponentImpl
      implements ValsaFenBindingModule_ProvideYouboraValsaFenFragment.YouboraValsaFenFragmentSubcomponent {
    private YouboraValsaFenFragmentSubcomponentImpl(YouboraValsaFenFragment fragment) {

    }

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

  private final class liga1playSplashActivitySubcomponentImpl implements LocalBindings_ProvideSplashActivity.liga1playSplashActivitySubcomponent {
    private liga1playSplashActivitySubcomponentImpl(liga1playSplashActivity activity) {

    }

    @Override
    public void inject(liga1playSplashActivity liga1playSplashActivity) {
      injectliga1playSplashActivity(liga1playSplashActivity);
    }

    /**
     * The splash activity gets the same GetUserUseCase construction as the application (see
     * injectliga1playApplication), plus analytics and the view-model factory.
     */
    private liga1playSplashActivity injectliga1playSplashActivity(liga1playSplashActivity instance) {
      DynamicNuncheeSplashActivity_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
      DynamicNuncheeSplashActivity_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      DynamicNuncheeSplashActivity_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EventsFragmentSubcomponentImpl implements EventsBindingModule_ProvideEventsFragment.EventsFragmentSubcomponent {
    private EventsFragmentSubcomponentImpl(EventsFragment fragment) {

    }

    @Override
    public void inject(EventsFragment eventsFragment) {
      injectEventsFragment(eventsFragment);
    }

    /**
     * Three members from outer Providers. A fragment recreated by the system is injected again
     * with whatever those Providers return at that time.
     */
    private EventsFragment injectEventsFragment(EventsFragment instance) {
      EventsFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      EventsFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      EventsFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }
  }

  private final class FootballDetailFragmentSubcomponentImpl implements SportDetailsBindingModule_ProvideFootballDetailFragment.FootballDetailFragmentSubcomponent {
    private FootballDetailFragmentSubcomponentImpl(FootballDetailFragment fragment) {

    }

    @Override
    public void inject(FootballDetailFragment footballDetailFragment) {
      injectFootballDetailFragment(footballDetailFragment);
    }
  }

  private final class MyStadiumFragmentSubcomponentImpl implements SportDetailsBindingModule_ProvideMyStadiumFragment.MyStadiumFragmentSubcomponent {
    private MyStadiumFragmentSubcomponentImpl(MyStadiumFragment fragment) {

    }

    @Override
    public void inject(MyStadiumFragment myStadiumFragment) {
      injectMyStadiumFragment(myStadiumFragment);
    }

    /**
     * getGlideImageLoader is called once per injection. Whether that yields a new loader or a
     * shared one depends on that helper, not on this method.
     */
    private MyStadiumFragment injectMyStadiumFragment(MyStadiumFragment instance) {
      MyStadiumFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
      MyStadiumFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  private final class MyTeamsFragmentSubcomponentImpl implements SportDetailsBindingModule_ProvideMyTeamsFragment.MyTeamsFragmentSubcomponent {
    private MyTeamsFragmentSubcomponentImpl(MyTeamsFragment fragment) {

    }

    @Override
    public void inject(MyTeamsFragment myTeamsFragment) {
      injectMyTeamsFragment(myTeamsFragment);
    }

    /**
     * Sets four members. The image loader comes from the same getGlideImageLoader helper that
     * MyStadiumFragment uses.
     */
    private MyTeamsFragment injectMyTeamsFragment(MyTeamsFragment instance) {
      MyTeamsFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      MyTeamsFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      MyTeamsFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      MyTeamsFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
      return instance;
    }
  }
}
