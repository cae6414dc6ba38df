package com.dalnenia.nunchee.android.liga1play;
import com.dalnenia.nunchee.fx.cinematics.RootSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity_MembersInjector;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideBottomNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideRootSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideTvBrowseSceneFragment;
import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment_MembersInjector;
import com.dalnenia.nunchee.fx.cinematics.fragment.SimpleNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.fragment.SimpleNavigationSceneryFragment_MembersInjector;
import com.dalnenia.nunchee.fx.cinematics.tv.scene.TvBrowseSceneFragment;
import com.dalnenia.nunchee.fx.cinematics.tv.scene.TvBrowseSceneFragment_MembersInjector;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.remoteconfig.ForceUpdateChecker;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.events.ReminderContract;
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
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment_MembersInjector;
import com.dalnenia.nunchee.fx.sportsdetails.di.modules.SportDetailsBindingModule_ProvideFootballDetailFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Each nested subcomponent sets the injectable members of one screen
 * type from the shared provider fields below. The nested classes are inner rather than static, so
 * they read those fields through this component instance.
 */
public final class Daggerliga1playApplicationComponent
    implements liga1playApplicationComponent {
  /**
   * These provider fields are not final and are read on every injection. Each must be assigned
   * before any subcomponent runs. Calling get() on an unset field throws NullPointerException
   * partway through injection, and every member after it stays unset.
   */
  private Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<FxAnalytics> provideFxAnalyticsProvider;

  private Provider<ReminderContract> provideReminderContractProvider;

  private Provider<ForceUpdateChecker> provideForceUpdateProvider;

  /**
   * Sets the image loader and analytics members of BottomNavigationSceneryFragment.
   */
  private final class BottomNavigationSceneryFragmentSubcomponentImpl
      implements CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent {

    /**
     * The fragment passed here is not stored. inject works only on its own argument, so the
     * instance given to the factory and the one injected may differ.
     */
    private BottomNavigationSceneryFragmentSubcomponentImpl(BottomNavigationSceneryFragment fragment) {}

    @Override
    public void inject(BottomNavigationSceneryFragment fragment) {
      // The returned instance is dropped; members are set in place on the argument.
      injectBottomNavigationSceneryFragment(fragment);
    }

    private BottomNavigationSceneryFragment injectBottomNavigationSceneryFragment(
        BottomNavigationSceneryFragment instance) {
      // Every injection calls getGlideImageLoader() and each provider's get() anew. Whether two
      // screens share one instance depends on those sources, not on this method.
      BottomNavigationSceneryFragment_MembersInjector.injectImageLoader(
          instance, getGlideImageLoader());
      BottomNavigationSceneryFragment_MembersInjector.injectFxAnalytics(
          instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  private final class BottomNavigationSceneryFragmentSubcomponentFactory
      implements CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent.Factory {

    @Override
    public CinematicsBindingModule_ProvideBottomNavigationSceneryFragment.BottomNavigationSceneryFragmentSubcomponent create(BottomNavigationSceneryFragment fragment) {
      // A null fragment fails here with NullPointerException at the factory call, not later inside
      // inject.
      Preconditions.checkNotNull(fragment);
      return new BottomNavigationSceneryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FootballDetailFragmentSubcomponentImpl
      implements SportDetailsBindingModule_ProvideFootballDetailFragment.FootballDetailFragmentSubcomponent {

    /**
     * Keeps no reference to the fragment, like every subcomponent in this component.
     */
    private FootballDetailFragmentSubcomponentImpl(FootballDetailFragment fragment) {}

    @Override
    public void inject(FootballDetailFragment fragment) {
      injectFootballDetailFragment(fragment);
    }

    /**
     * Only the analytics member is set for this fragment.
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
      // Same null rule as every factory here: reject null at creation.
      Preconditions.checkNotNull(fragment);
      return new FootballDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FullDetailSubcomponentImpl implements OttBindingModule_ProvideFullDetail.FullDetailSubcomponent {

    /**
     * The detail passed at creation is ignored; only the argument to inject is filled.
     */
    private FullDetailSubcomponentImpl(FullDetail detail) {}

    @Override
    public void inject(FullDetail detail) {
      injectFullDetail(detail);
    }

    private FullDetail injectFullDetail(FullDetail detail) {
      // Analytics is the only member FullDetail receives.
      FullDetail_MembersInjector.injectFxAnalytics(detail, provideFxAnalyticsProvider.get());
      return detail;
    }
  }

  private final class FullDetailSubcomponentFactory implements OttBindingModule_ProvideFullDetail.FullDetailSubcomponent.Factory {

    @Override
    public OttBindingModule_ProvideFullDetail.FullDetailSubcomponent create(FullDetail detail) {
      Preconditions.checkNotNull(detail);
      return new FullDetailSubcomponentImpl(detail);
    }
  }

  private final class OttHomeViewFragmentSubcomponentImpl
      implements OttBindingModule_ProvideOttHomeViewFragment.OttHomeViewFragmentSubcomponent {

    private OttHomeViewFragmentSubcomponentImpl(OttHomeViewFragment fragment) {}

    @Override
    public void inject(OttHomeViewFragment fragment) {
      injectOttHomeViewFragment(fragment);
    }

    private OttHomeViewFragment injectOttHomeViewFragment(OttHomeViewFragment fragment) {
      // Only the image loader is set; this fragment gets no analytics or logger from here.
      OttHomeViewFragment_MembersInjector.injectImageLoader(fragment, getGlideImageLoader());
      return fragment;
    }
  }

  private final class OttHomeViewFragmentSubcomponentFactory
      implements OttBindingModule_ProvideOttHomeViewFragment.OttHomeViewFragmentSubcomponent.Factory {

    @Override
    public OttBindingModule_ProvideOttHomeViewFragment.OttHomeViewFragmentSubcomponent create(OttHomeViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OttHomeViewFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PlaylistDetailFragmentSubcomponentImpl
      implements PlaylistsBindingModule_ProvidePlaylistsDetailFragment.PlaylistDetailFragmentSubcomponent {

    private PlaylistDetailFragmentSubcomponentImpl(PlaylistDetailFragment fragment) {}

    @Override
    public void inject(PlaylistDetailFragment fragment) {
      injectPlaylistDetailFragment(fragment);
    }

    /**
     * Five members are set in this fixed order. If one source throws, the members after it stay
     * unset on the fragment.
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

  private final class PlaylistDetailFragmentSubcomponentFactory
      implements PlaylistsBindingModule_ProvidePlaylistsDetailFragment.PlaylistDetailFragmentSubcomponent.Factory {

    @Override
    public PlaylistsBindingModule_ProvidePlaylistsDetailFragment.PlaylistDetailFragmentSubcomponent create(PlaylistDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlaylistDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PlaylistListFragmentSubcomponentImpl implements PlaylistsBindingModule_ProvidePlaylistsListFragment.PlaylistListFragmentSubcomponent {

    private PlaylistListFragmentSubcomponentImpl(PlaylistListFragment fragment) {}

    @Override
    public void inject(PlaylistListFragment fragment) {
      injectPlaylistListFragment(fragment);
    }

    private PlaylistListFragment injectPlaylistListFragment(PlaylistListFragment fragment) {
      // The WSC view model is set first. If getWSCViewModel() throws, none of the other five
      // members are assigned.
      PlaylistListFragment_MembersInjector.injectWscViewModel(fragment, getWSCViewModel());
      PlaylistListFragment_MembersInjector.injectGlobalViewModelFactory(
          fragment, globalViewModelFactoryProvider.get());
      PlaylistListFragment_MembersInjector.injectFxAnalytics(
          fragment, provideFxAnalyticsProvider.get());
      PlaylistListFragment_MembersInjector.injectLogger(fragment, provideLoggerProvider.get());
      PlaylistListFragment_MembersInjector.injectImageLoader(fragment, getGlideImageLoader());
      // The force update checker is set last, and only this fragment receives it.
      PlaylistListFragment_MembersInjector.injectForceUpdateChecker(
          fragment, provideForceUpdateProvider.get());
      return fragment;
    }
  }

  private final class PlaylistListFragmentSubcomponentFactory
      implements PlaylistsBindingModule_ProvidePlaylistsListFragment.PlaylistListFragmentSubcomponent.Factory {

    @Override
    public PlaylistsBindingModule_ProvidePlaylistsListFragment.PlaylistListFragmentSubcomponent create(PlaylistListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlaylistListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PlaylistSelectorFragmentSubcomponentImpl
      implements PlaylistsBindingModule_ProvidePlaylistSelectorFragment.PlaylistSelectorFragmentSubcomponent {

    private PlaylistSelectorFragmentSubcomponentImpl(PlaylistSelectorFragment fragment) {}

    @Override
    public void inject(PlaylistSelectorFragment fragment) {
      injectPlaylistSelectorFragment(fragment);
    }

    /**
     * Sets four members; the order differs from PlaylistDetailFragment, with analytics last.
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

  private final class PlaylistSelectorFragmentSubcomponentFactory
      implements PlaylistsBindingModule_ProvidePlaylistSelectorFragment.PlaylistSelectorFragmentSubcomponent.Factory {

    @Override
    public PlaylistsBindingModule_ProvidePlaylistSelectorFragment.PlaylistSelectorFragmentSubcomponent create(PlaylistSelectorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlaylistSelectorFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RootSceneCompatActivitySubcomponentImpl
      implements CinematicsBindingModule_ProvideRootSceneCompatActivity.RootSceneCompatActivitySubcomponent {

    private RootSceneCompatActivitySubcomponentImpl(RootSceneCompatActivity activity) {}

    @Override
    public void inject(RootSceneCompatActivity activity) {
      injectRootSceneCompatActivity(activity);
    }

    /**
     * Uses the SceneCompatActivity injector, so the members set are the ones that injector handles
     * for SceneCompatActivity, applied to this RootSceneCompatActivity.
     */
    private RootSceneCompatActivity injectRootSceneCompatActivity(RootSceneCompatActivity activity) {
      SceneCompatActivity_MembersInjector.injectImageLoader(activity, getGlideImageLoader());
      SceneCompatActivity_MembersInjector.injectLogger(activity, provideLoggerProvider.get());
      SceneCompatActivity_MembersInjector.injectFxAnalytics(
          activity, provideFxAnalyticsProvider.get());
      return activity;
    }
  }

  private final class RootSceneCompatActivitySubcomponentFactory
      implements CinematicsBindingModule_ProvideRootSceneCompatActivity.RootSceneCompatActivitySubcomponent.Factory {

    @Override
    public CinematicsBindingModule_ProvideRootSceneCompatActivity.RootSceneCompatActivitySubcomponent create(RootSceneCompatActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RootSceneCompatActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Bound through the ProvideTabTagNavigationSceneryFragment module method but injects
   * SimpleNavigationSceneryFragment. The method name and the target type differ, so search by type
   * when tracing this binding.
   */
  private final class SimpleNavigationSceneryFragmentSubcomponentImpl
      implements CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment.SimpleNavigationSceneryFragmentSubcomponent {

    private SimpleNavigationSceneryFragmentSubcomponentImpl(SimpleNavigationSceneryFragment fragment) {}

    @Override
    public void inject(SimpleNavigationSceneryFragment fragment) {
      injectSimpleNavigationSceneryFragment(fragment);
    }

    private SimpleNavigationSceneryFragment injectSimpleNavigationSceneryFragment(
        SimpleNavigationSceneryFragment instance) {
      SimpleNavigationSceneryFragment_MembersInjector.injectImageLoader(
          instance, getGlideImageLoader());
      SimpleNavigationSceneryFragment_MembersInjector.injectFxAnalytics(
          instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  private final class SimpleNavigationSceneryFragmentSubcomponentFactory
      implements CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment.SimpleNavigationSceneryFragmentSubcomponent.Factory {

    @Override
    public CinematicsBindingModule_ProvideTabTagNavigationSceneryFragment.SimpleNavigationSceneryFragmentSubcomponent create(SimpleNavigationSceneryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SimpleNavigationSceneryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TvBrowseSceneFragmentSubcomponentImpl
      implements CinematicsBindingModule_ProvideTvBrowseSceneFragment.TvBrowseSceneFragmentSubcomponent {

    private TvBrowseSceneFragmentSubcomponentImpl(TvBrowseSceneFragment fragment) {}

    @Override
    public void inject(TvBrowseSceneFragment fragment) {
      injectTvBrowseSceneFragment(fragment);
    }

    /**
     * Analytics is the only member set for this fragment.
     */
    private TvBrowseSceneFragment injectTvBrowseSceneFragment(TvBrowseSceneFragment instance) {
      TvBrowseSceneFragment_MembersInjector.injectFxAnalytics(
          instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  private final class TvBrowseSceneFragmentSubcomponentFactory
      implements CinematicsBindingModule_ProvideTvBrowseSceneFragment.TvBrowseSceneFragmentSubcomponent.Factory {

    @Override
    public CinematicsBindingModule_ProvideTvBrowseSceneFragment.TvBrowseSceneFragmentSubcomponent create(TvBrowseSceneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TvBrowseSceneFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WatchPlaylistViewFragmentSubcomponentImpl
      implements PlaylistsBindingModule_ProvideWatchPlaylistViewFragment.WatchPlaylistViewFragmentSubcomponent {

    private WatchPlaylistViewFragmentSubcomponentImpl(WatchPlaylistViewFragment fragment) {}

    @Override
    public void inject(WatchPlaylistViewFragment fragment) {
      injectWatchPlaylistViewFragment(fragment);
    }

    /**
     * Only the image loader is set; this fragment receives no analytics.
     */
    private WatchPlaylistViewFragment injectWatchPlaylistViewFragment(WatchPlaylistViewFragment fragment) {
      WatchPlaylistViewFragment_MembersInjector.injectImageLoader(fragment, getGlideImageLoader());
      return fragment;
    }
  }

  private final class WatchPlaylistViewFragmentSubcomponentFactory
      implements PlaylistsBindingModule_ProvideWatchPlaylistViewFragment.WatchPlaylistViewFragmentSubcomponent.Factory {

    @Override
    public PlaylistsBindingModule_ProvideWatchPlaylistViewFragment.WatchPlaylistViewFragmentSubcomponent create(WatchPlaylistViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WatchPlaylistViewFragmentSubcomponentImpl(fragment);
    }
  }
}
