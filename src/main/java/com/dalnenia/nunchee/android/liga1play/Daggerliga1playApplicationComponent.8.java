package com.dalnenia.nunchee.android.liga1play;

import android.content.Context;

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
import com.dalnenia.fx_android_carrier_billing.Fragments.CarrierBillingFragment;
import com.dalnenia.fx_android_carrier_billing.Fragments.CarrierBillingFragment_MembersInjector;
import com.dalnenia.fx_android_carrier_billing.Presenters.CarrierBillingPresenter;
import com.dalnenia.fx_android_carrier_billing.di.CarrierBillingBindingModule_ContributeCarrierBillingFragment;
import com.dalnenia.fx_android_carrier_billing.usecase.CarrierBillingLoginUseCase;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.cinematics.Director_MembersInjector;
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity_MembersInjector;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ContributeDirector;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule_ProvideSceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.navigation.CutTransitionHandler;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule_ProvideSchedulerFactory;
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager;
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideJWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule_ProvideVideoPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment_MembersInjector;
import com.dalnenia.nunchee.jwplayer.view.VideoPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.VideoPlayerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Daggerliga1playApplicationComponent implements liga1playApplicationComponent {
  /**
   * Application context, handed only to CarrierBillingPresenter. Keeping the application context
   * rather than an activity context means the presenter cannot pin a screen in memory.
   */
  private final Context context;

  /**
   * Passed to DICoreModule_ProvideSchedulerFactory on every scheduler lookup. The scheduler is
   * fetched at each use, not cached in a field.
   */
  private final DICoreModule dICoreModule;

  /**
   * The provider fields are read lazily inside the subcomponents. Each must be assigned before the
   * first inject call, or get() fails with a NullPointerException.
   */
  private Provider<SecurityProperties> securityPropertiesProvider;

  private Provider<FxRepository<PaymentProfile>> providePaymentProfileRepositoryProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<FxAnalytics> provideFxAnalyticsProvider;

  private Provider<FxRepository<FXUserOptions>> provideFxUserOptionsRepositoryProvider;

  private Provider<CutTransitionHandler> cutTransitionHandlerProvider;

  private Provider<UserReviewManager> userReviewManagerProvider;

  private Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  /**
   * Each factory below rejects a null target at creation time with a NullPointerException, so a
   * missing activity or fragment fails here rather than later inside inject.
   */
  private final class SceneCompatActivitySubcomponentFactory implements
      CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent.Factory {
    @Override
    public CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent create(
        SceneCompatActivity activity) {
      // Fails with a NullPointerException on a null activity, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new SceneCompatActivitySubcomponentImpl(activity);
    }
  }

  private final class DirectorSubcomponentFactory implements CinematicsBindingModule_ContributeDirector.DirectorSubcomponent.Factory {
    @Override
    public CinematicsBindingModule_ContributeDirector.DirectorSubcomponent create(Director director) {
      Preconditions.checkNotNull(director);
      return new DirectorSubcomponentImpl(director);
    }
  }

  private final class CarrierBillingFragmentSubcomponentFactory implements CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent.Factory {
    @Override
    public CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent create(CarrierBillingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CarrierBillingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class YouboraExoplayerFragmentSubcomponentFactory implements ExoplayerBindingModule_ProvideYouboraExoplayerFragment.YouboraExoplayerFragmentSubcomponent.Factory {
    @Override
    public ExoplayerBindingModule_ProvideYouboraExoplayerFragment.YouboraExoplayerFragmentSubcomponent create(YouboraExoplayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YouboraExoplayerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ExoVideoPlayerFragmentSubcomponentFactory implements ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent.Factory {
    @Override
    public ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent create(ExoVideoPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExoVideoPlayerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FXExoplayerFragmentSubcomponentFactory implements ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent.Factory {
    @Override
    public ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent create(FXExoplayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FXExoplayerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FXExoplayerComponentFragmentSubcomponentFactory implements ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent.Factory {
    @Override
    public ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent create(FXExoplayerComponentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FXExoplayerComponentFragmentSubcomponentImpl(fragment);
    }
  }

  private final class VideoPlayerFragmentSubcomponentFactory implements JWPlayerBindingModule_ProvideVideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory {
    @Override
    public JWPlayerBindingModule_ProvideVideoPlayerFragment.VideoPlayerFragmentSubcomponent create(VideoPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VideoPlayerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SceneCompatActivitySubcomponentImpl implements CinematicsBindingModule_ProvideSceneCompatActivity.SceneCompatActivitySubcomponent {
    /**
     * The activity passed to the factory is not kept. The instance to fill arrives again through
     * inject, so this subcomponent holds no reference to it between calls.
     */
    private SceneCompatActivitySubcomponentImpl(SceneCompatActivity activity) {

    }

    @Override
    public void inject(SceneCompatActivity activity) {
      injectSceneCompatActivity(activity);
    }

    /**
     * The return value is ignored by inject. Members are set in place on the given instance.
     */
    private SceneCompatActivity injectSceneCompatActivity(SceneCompatActivity instance) {
      SceneCompatActivity_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
      SceneCompatActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      SceneCompatActivity_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      return instance;
    }
  }

  private final class DirectorSubcomponentImpl implements CinematicsBindingModule_ContributeDirector.DirectorSubcomponent {
    /**
     * The director is not stored. Members are set only when inject is called.
     */
    private DirectorSubcomponentImpl(Director director) {

    }

    @Override
    public void inject(Director director) {
      injectDirector(director);
    }

    /**
     * The scheduler comes straight from the core module on every injection, while the cut
     * transition handler goes through its provider.
     */
    private Director injectDirector(Director instance) {
      Director_MembersInjector.injectDownloadFilmUseCase(instance, getDownloadFilmUseCase());
      Director_MembersInjector.injectScheduler(instance, DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
      Director_MembersInjector.injectCutTransitionHandler(instance, cutTransitionHandlerProvider.get());
      return instance;
    }
  }

  private final class CarrierBillingFragmentSubcomponentImpl implements CarrierBillingBindingModule_ContributeCarrierBillingFragment.CarrierBillingFragmentSubcomponent {
    /**
     * The fragment is not stored. The presenter built in inject does not depend on which fragment
     * is being filled.
     */
    private CarrierBillingFragmentSubcomponentImpl(CarrierBillingFragment fragment) {

    }

    /**
     * A new login use case is built on every call, wired from the login use case, the security
     * properties and the payment profile repository.
     */
    private CarrierBillingLoginUseCase getCarrierBillingLoginUseCase() {
      return new CarrierBillingLoginUseCase(getLoginUseCase(), securityPropertiesProvider.get(), providePaymentProfileRepositoryProvider.get());
    }

    /**
     * A new presenter is built per injection, so each CarrierBillingFragment gets its own
     * instance. It is the only binding here that uses the application context.
     */
    private CarrierBillingPresenter getCarrierBillingPresenter() {
      return new CarrierBillingPresenter(context, getCarrierBillingLoginUseCase(), provideFxAnalyticsProvider.get(), DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
    }

    @Override
    public void inject(CarrierBillingFragment fragment) {
      injectCarrierBillingFragment(fragment);
    }

    /**
     * The presenter is the only member this fragment receives.
     */
    private CarrierBillingFragment injectCarrierBillingFragment(CarrierBillingFragment instance) {
      CarrierBillingFragment_MembersInjector.injectMPresenter(instance, getCarrierBillingPresenter());
      return instance;
    }
  }

  private final class YouboraExoplayerFragmentSubcomponentImpl implements ExoplayerBindingModule_ProvideYouboraExoplayerFragment.YouboraExoplayerFragmentSubcomponent {
    private YouboraExoplayerFragmentSubcomponentImpl(YouboraExoplayerFragment fragment) {

    }

    @Override
    public void inject(YouboraExoplayerFragment fragment) {
      injectYouboraExoplayerFragment(fragment);
    }

    /**
     * The Youbora fragment is filled through the FXExoplayerFragment injector, so it gets exactly
     * the same five members, in the same order, as FXExoplayerFragmentSubcomponentImpl. Change
     * both methods together.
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

  private final class ExoVideoPlayerFragmentSubcomponentImpl implements ExoplayerBindingModule_ProvideExoVideoPlayerFragment.ExoVideoPlayerFragmentSubcomponent {
    private ExoVideoPlayerFragmentSubcomponentImpl(ExoVideoPlayerFragment fragment) {

    }

    /**
     * A new controller is built on every injection, so two fragments never share one through this
     * path.
     */
    private com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController getVideoSneakPeekController() {
      return new com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
    }

    @Override
    public void inject(ExoVideoPlayerFragment fragment) {
      injectExoVideoPlayerFragment(fragment);
    }

    /**
     * The same three members, in the same order, are set on VideoPlayerFragment. The sneak-peek
     * controller classes differ between the two.
     */
    private ExoVideoPlayerFragment injectExoVideoPlayerFragment(ExoVideoPlayerFragment instance) {
      ExoVideoPlayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      ExoVideoPlayerFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      ExoVideoPlayerFragment_MembersInjector.injectVideoSneakPeekController(instance, getVideoSneakPeekController());
      return instance;
    }
  }

  private final class FXExoplayerFragmentSubcomponentImpl implements ExoplayerBindingModule_ProvideFXExoplayerFragment.FXExoplayerFragmentSubcomponent {
    private FXExoplayerFragmentSubcomponentImpl(FXExoplayerFragment fragment) {

    }

    @Override
    public void inject(FXExoplayerFragment fragment) {
      injectFXExoplayerFragment(fragment);
    }

    private FXExoplayerFragment injectFXExoplayerFragment(FXExoplayerFragment instance) {
      FXExoplayerFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      FXExoplayerFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      FXExoplayerFragment_MembersInjector.injectUserReviewManager(instance, userReviewManagerProvider.get());
      FXExoplayerFragment_MembersInjector.injectImageLoader(instance, getGlideImageLoader());
      FXExoplayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FXExoplayerComponentFragmentSubcomponentImpl implements ExoplayerBindingModule_ProvideFXExoplayerComponentFragment.FXExoplayerComponentFragmentSubcomponent {
    private FXExoplayerComponentFragmentSubcomponentImpl(FXExoplayerComponentFragment fragment) {

    }

    /**
     * A separate copy of the Exoplayer sneak-peek builder, scoped to this subcomponent. Changing
     * the ExoVideoPlayerFragment one does not affect it.
     */
    private com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController getVideoSneakPeekController() {
      return new com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
    }

    @Override
    public void inject(FXExoplayerComponentFragment fragment) {
      injectFXExoplayerComponentFragment(fragment);
    }

    /**
     * This fragment is the only target here that receives the user options repository and a video
     * player view model alongside its sneak-peek controller.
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

  private final class VideoPlayerFragmentSubcomponentImpl implements JWPlayerBindingModule_ProvideVideoPlayerFragment.VideoPlayerFragmentSubcomponent {
    private VideoPlayerFragmentSubcomponentImpl(VideoPlayerFragment fragment) {

    }

    /**
     * This VideoSneakPeekController comes from the jwplayer view package, not from
     * core.viewmodel.video as in the Exoplayer subcomponents. The fully qualified names keep the
     * two same-named classes apart, so an import for one would break the other.
     */
    private com.dalnenia.nunchee.jwplayer.view.VideoSneakPeekController getVideoSneakPeekController() {
      return new com.dalnenia.nunchee.jwplayer.view.VideoSneakPeekController(DICoreModule_ProvideSchedulerFactory.provideScheduler(dICoreModule));
    }

    @Override
    public void inject(VideoPlayerFragment fragment) {
      injectVideoPlayerFragment(fragment);
    }

    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
      VideoPlayerFragment_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
      VideoPlayerFragment_MembersInjector.injectFxAnalytics(instance, provideFxAnalyticsProvider.get());
      VideoPlayerFragment_MembersInjector.injectVideoSneakPeekController(instance, getVideoSneakPeekController());
      return instance;
    }
  }

  private final class JWPlayerFragmentSubcomponentImpl implements JWPlayerBindingModule_ProvideJWPlayerFragment.JWPlayerFragmentSubcomponent {
    private JWPlayerFragmentSubcomponentImpl(JWPlayerFragment fragment) {

    }

    @Override
    public void inject(JWPlayerFragment fragment) {
      injectJWPlayerFragment(fragment);
    }

    /**
     * The same five members as the FX Exoplayer fragments, set through the JWPlayerFragment
     * injector instead.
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
}
