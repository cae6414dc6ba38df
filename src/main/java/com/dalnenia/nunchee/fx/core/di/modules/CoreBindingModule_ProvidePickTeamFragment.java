/*
 * Dagger module that declares a @PerFragment subcomponent for PickATeamFragment and registers its
 * factory under that class for Android injection.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.components.login.pick_team.PickATeamFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CoreBindingModule_ProvidePickTeamFragment.PickATeamFragmentSubcomponent.class)

public abstract class CoreBindingModule_ProvidePickTeamFragment {

    private CoreBindingModule_ProvidePickTeamFragment(){
    }

    /**
     * This binding adds the factory to the class-keyed map, so injecting a PickATeamFragment
     * resolves to this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(PickATeamFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PickATeamFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface PickATeamFragmentSubcomponent extends AndroidInjector<PickATeamFragment> {
        /**
         * Dagger generates this factory, which creates one subcomponent for each injected
         * fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PickATeamFragment> {
        }
    }
}
