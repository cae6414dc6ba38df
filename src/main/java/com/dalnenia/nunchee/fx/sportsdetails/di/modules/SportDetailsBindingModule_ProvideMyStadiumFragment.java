/*
 * Wires member injection for MyStadiumFragment through dagger.android. A fragment-scoped
 * subcomponent is declared here and its factory is placed in the class-keyed injector map, so
 * injecting a MyStadiumFragment instance finds this factory by the fragment's class.
 */
package com.dalnenia.nunchee.fx.sportsdetails.di.modules;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyStadiumFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the fragment's injector factory, backed by its own fragment-scoped subcomponent.
 */
@dagger.Module(subcomponents = SportDetailsBindingModule_ProvideMyStadiumFragment.MyStadiumFragmentSubcomponent.class)
public abstract class SportDetailsBindingModule_ProvideMyStadiumFragment {
    @Binds
    @IntoMap
    @ClassKey(MyStadiumFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MyStadiumFragmentSubcomponent.Factory builder);

    @Subcomponent
    @PerFragment
    public interface MyStadiumFragmentSubcomponent extends AndroidInjector<MyStadiumFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyStadiumFragment> {}
    }

    private SportDetailsBindingModule_ProvideMyStadiumFragment() {}
}
