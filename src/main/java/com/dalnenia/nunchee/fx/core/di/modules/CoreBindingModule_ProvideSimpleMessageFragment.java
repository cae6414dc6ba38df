package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.components.account.SimpleMessageFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class (key) with the FragmentSubcomponent Factory (value).
 * The FragmentSubcomponent Factory comes from the @Module(subcomponents = ...) below
 * By doing so we are making any component that includes this module aware of this
 * binding, and if it receives a request for injecting a Fragment, it will know that it needs to delegate this to the
 * Factory specified here.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideSimpleMessageFragment.SimpleMessageFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideSimpleMessageFragment {


  private CoreBindingModule_ProvideSimpleMessageFragment() {}

  /**
   * Adds the subcomponent factory to the injector map, keyed by the Fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(SimpleMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          SimpleMessageFragmentSubcomponent.Factory builder);

  /**
   * This is the Subcomponent for injecting the SimpleMessageFragment class.
   * It is scoped with @PerFragment, so scoped dependencies are shared for as long as this component lives.
   */
  @PerFragment
  @Subcomponent
  public interface SimpleMessageFragmentSubcomponent extends AndroidInjector<SimpleMessageFragment> {

    /**
     * This is a Factory for the SimpleMessageFragmentSubcomponent
     * It is used to create Subcomponents
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleMessageFragment> {}

  }
}
