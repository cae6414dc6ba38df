/*
 * Declares Dagger bindings for the sport details feature: three fragments get generated Android
 * injectors scoped per fragment, and MyTeamsViewModel is added to the ViewModel map under its
 * class key.
 */
package com.dalnenia.nunchee.fx.sportsdetails.di.modules

import androidx.lifecycle.ViewModel
import com.dalnenia.nunchee.fx.core.di.modules.ViewModelKey
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyStadiumFragment
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyTeamsFragment
import com.dalnenia.nunchee.fx.sportsdetails.viewmodel.MyTeamsViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SportDetailsBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideMyTeamsFragment(): MyTeamsFragment
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideMyStadiumFragment(): MyStadiumFragment
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFootballDetailFragment(): FootballDetailFragment

    /**
     * Maps the MyTeamsViewModel class key to whatever Dagger provides for MyTeamsViewModel, typed
     * as a plain ViewModel in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyTeamsViewModel::class)
    abstract fun bindMyTeamsViewModel(myTeamsViewModel: MyTeamsViewModel): ViewModel
    //Binding here your ViewModels


}
