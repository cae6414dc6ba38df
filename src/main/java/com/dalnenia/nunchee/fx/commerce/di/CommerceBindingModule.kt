/*
 * Dagger module for the commerce feature. It generates an injector for each of three fragments and
 * adds two view models to the ViewModel map keyed by their class. A map-based factory can then
 * build them by class.
 */
package com.dalnenia.nunchee.fx.commerce.di

import androidx.lifecycle.ViewModel
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment
import com.dalnenia.nunchee.fx.commerce.fragments.SecondFragment
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordFragment
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordViewModel
import com.dalnenia.nunchee.fx.commerce.viewModels.PaywallProductsViewModel
import com.dalnenia.nunchee.fx.core.di.modules.ViewModelKey
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class CommerceBindingModule {

    /**
     * ContributesAndroidInjector generates a subcomponent for the fragment. PerFragment scopes its
     * bindings to that subcomponent's lifetime.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun provideSecondFragment(): SecondFragment

    /**
     * PaywallProductsViewModel
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaywallProductsViewModel::class)
    abstract fun bindPaywallProductsViewModel(playlistListViewModel: PaywallProductsViewModel): ViewModel

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun providePaywallProductsFragment() : PaywallProductsFragment

    /**
     * OrdersRecordViewModel
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrdersRecordViewModel::class)
    abstract fun bindOrdersRecordViewModel(ordersRecordViewModel: OrdersRecordViewModel): ViewModel

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun provideOrdersRecordFragment() : OrdersRecordFragment

}
