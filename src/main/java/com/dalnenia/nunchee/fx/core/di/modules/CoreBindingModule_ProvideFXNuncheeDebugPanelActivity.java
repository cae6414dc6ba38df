package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.di.scopes.PerActivity;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeDebugPanelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CoreBindingModule_ProvideFXNuncheeDebugPanelActivity.FXNuncheeDebugPanelActivitySubcomponent.class)

public abstract class CoreBindingModule_ProvideFXNuncheeDebugPanelActivity {

    private CoreBindingModule_ProvideFXNuncheeDebugPanelActivity() {
    }

    /**
     * This map entry lets a DispatchingAndroidInjector find the factory when
     * FXNuncheeDebugPanelActivity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(FXNuncheeDebugPanelActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FXNuncheeDebugPanelActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent
    public interface FXNuncheeDebugPanelActivitySubcomponent extends AndroidInjector<FXNuncheeDebugPanelActivity> {
        /**
         * Dagger generates the implementation of this factory, which creates one subcomponent for
         * each activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FXNuncheeDebugPanelActivity> {
        }
    }
}
