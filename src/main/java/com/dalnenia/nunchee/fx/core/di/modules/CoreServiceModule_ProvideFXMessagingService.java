package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.Services.FXMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Service class (key) with the ServiceSubcomponent Factory (value).
 * The ServiceSubcomponent Factory comes from the @Module(subcomponents = ...) below
 * By doing so we are making any component that includes this module aware of this
 * binding, and if it receives a request for injecting a Service, it will know that it needs to delegate this to the
 * Factory specified here.
 */
@dagger.Module(subcomponents = CoreServiceModule_ProvideFXMessagingService.FXMessagingServiceSubcomponent.class)
public abstract class CoreServiceModule_ProvideFXMessagingService {


  /**
   * Unlike the fragment subcomponents, this one has no scope annotation. It may hold only unscoped
   * bindings, and each FXMessagingService injection builds a new set of objects. The class is
   * abstract with a private constructor, and only its annotations are used.
   */
  private CoreServiceModule_ProvideFXMessagingService() {}

  /**
   * Adds the subcomponent factory to the injector map, keyed by the Service class.
   */
  @Binds
  @IntoMap
  @ClassKey(FXMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          FXMessagingServiceSubcomponent.Factory builder);

  /**
   * This is the Subcomponent for injecting the FXMessagingService class.
   */
  @Subcomponent
  public interface FXMessagingServiceSubcomponent extends AndroidInjector<FXMessagingService> {

    /**
     * This is a Factory for the Service Type specified on AndroidInjector
     * It is used to create Subcomponents
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FXMessagingService> {}

  }
}
