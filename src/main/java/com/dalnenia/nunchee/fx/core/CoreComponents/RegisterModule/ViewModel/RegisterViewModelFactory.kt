/*
 * Builds RegisterViewModel for ViewModelProvider. It passes on the configuration and the three use
 * cases it was constructed with, and always supplies DefaultRxScheduler as the scheduler, so the
 * view model never receives a different scheduler through this factory.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Configuration.RegisterComponentConfiguration
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.EmailRegisterUseCase
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.GetFacebookRegisterDataUseCase
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.ProviderRegisterUseCase
import com.dalnenia.nunchee.fx.core.reactive.DefaultRxScheduler

class RegisterViewModelFactory(
    private val configuration: RegisterComponentConfiguration,
    private val getFacebookRegisterDataUseCase: GetFacebookRegisterDataUseCase,
    private val emailRegisterUseCase: EmailRegisterUseCase,
    private val providerRegisterUseCase: ProviderRegisterUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes are compared exactly, so any other class, including a subclass of
        // RegisterViewModel, throws IllegalStateException.
        if (modelClass != RegisterViewModel::class.java) {
            throw IllegalStateException("view model class not found")
        }

        val viewModel = RegisterViewModel(
            configuration = configuration,
            getFacebookRegisterDataUseCase = getFacebookRegisterDataUseCase,
            emailRegisterUseCase = emailRegisterUseCase,
            providerRegisterUseCase = providerRegisterUseCase,
            scheduler = DefaultRxScheduler
        )

        // The unchecked cast matches because the check above lets only RegisterViewModel through
        // as T.
        return viewModel as T
    }
}
