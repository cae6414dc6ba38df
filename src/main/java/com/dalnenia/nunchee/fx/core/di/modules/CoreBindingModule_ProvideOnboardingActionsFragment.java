/*
 * Registers injection for OnboardingActionsFragment: the @Binds method maps the fragment's class
 * to its subcomponent factory, and that factory creates a subcomponent for each fragment instance
 * that is injected.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.components.login.actions.OnboardingActionsFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideOnboardingActionsFragment: binds the OnboardingActionsFragment injector factory by class key.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideOnboardingActionsFragment.OnboardingActionsFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideOnboardingActionsFragment {
  private CoreBindingModule_ProvideOnboardingActionsFragment() {
  }

  /**
   * Matching uses the exact runtime class, so subclasses need their own binding; two bindings
   * under this key make the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingActionsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface OnboardingActionsFragmentSubcomponent extends AndroidInjector<OnboardingActionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingActionsFragment> {
    }
  }
}
