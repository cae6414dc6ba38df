/*
 * Registers an injector factory for FullDetail with dagger.android, so injecting a FullDetail
 * instance builds its own fragment-scoped subcomponent.
 */
package com.dalnenia.nunchee.fx.ott.di.modules;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants.FullDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OttBindingModule_ProvideFullDetail.FullDetailSubcomponent.class
)
public abstract class OttBindingModule_ProvideFullDetail {
  private OttBindingModule_ProvideFullDetail() {}

  @Binds
  @IntoMap
  @ClassKey(FullDetail.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullDetailSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface FullDetailSubcomponent extends AndroidInjector<FullDetail> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullDetail> {}
  }
}
