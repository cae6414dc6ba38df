/*
 * Builds LoginViewModel for ViewModelProviders and passes the held dependencies into its
 * constructor in the order the constructor expects.
 */
package com.dalnenia.nunchee.fx.core.components.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler

class LoginViewModelFactory(private val loginUseCase: LoginUseCase,
                            private val externalLoginUseCase: ExternalLoginUseCase,
                            private val loginReferrerUseCase: LoginReferrerUseCase,
                            private val acceptPolicyUseCase: AcceptPolicyUseCase,
                            private val fxAnalytics: FxAnalytics,
                            private val scheduler: RxScheduler) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check needs the exact LoginViewModel class. A subclass or any other class falls
        // through to the IllegalStateException, and only a matching class makes the unchecked cast
        // to T hold.
        if (modelClass == LoginViewModel::class.java)
            return LoginViewModel(loginUseCase, externalLoginUseCase, loginReferrerUseCase, acceptPolicyUseCase, fxAnalytics, scheduler) as T
        throw IllegalStateException("view model class not found")
    }

}
