/*
 * Builds ViewModels from an injected map of class to Provider. Each create call looks up the
 * requested class and asks its provider for an instance.
 */
package com.dalnenia.nunchee.fx.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class GlobalViewModelFactory @Inject constructor(
    private val viewModelsRegistry: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The lookup uses the exact class key, and a subclass does not match. An unregistered class
     * throws IllegalStateException, and so does a provider result that is not a T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModelsRegistry[modelClass]?.get() as? T
            ?: throw IllegalStateException("requested VM $modelClass not found"))
}
