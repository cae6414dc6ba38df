/*
 * Sends a password-reset request through ForgotPasswordUseCase and turns the result into UI state.
 * resetPassword runs the call through the RxScheduler and shows a loading indicator while it runs.
 * On success it records two analytics events and posts a one-shot event to
 * recoverPasswordTransitionLiveData. On failure it records an error event and passes the throwable
 * to showError.
 */
package com.dalnenia.nunchee.fx.core.components.forgot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.forgot.model.ForgotPasswordModel
import com.dalnenia.nunchee.fx.core.components.forgot.usecase.ForgotPasswordUseCase
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent

import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val fxAnalytics: FxAnalytics,
    private val scheduler: RxScheduler
) : RxViewModel() {

    private val _messageTransitionLiveData = MutableLiveData<SingleShotEvent<Unit>>()
    val recoverPasswordTransitionLiveData: LiveData<SingleShotEvent<Unit>> = _messageTransitionLiveData

    fun resetPassword(forgotPasswordModel: ForgotPasswordModel) {
        // doOnEvent runs on both success and error, so the loading indicator is cleared on either
        // path.
        forDisposing(
            forgotPasswordUseCase.resetPassword(forgotPasswordModel)
                .applyScheduler(scheduler)
                .doOnSubscribe { makeLoadingVisible(true) }
                .doOnEvent { _, _ -> makeLoadingVisible(false) }
                .subscribe(
                    { completeLogin() },
                    {
                        // The error event is recorded before showError, so it is tracked whatever
                        // showError does with the throwable.
                        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_RECOVER_PASSWORD_ERROR.label)
                        showError(it)
                    }
                )
        )
    }

    private fun completeLogin() {
        trackSuccessfulRecoveryEvent()
        _messageTransitionLiveData.value = SingleShotEvent(Unit)
    }

    private fun trackSuccessfulRecoveryEvent() {
        // Two separate events are sent for each success: one with category, action and label, and
        // one with the onboarding success label.
        fxAnalytics.trackAppEvent(
            category = "System",
            action = "ForgotPassword",
            label = "recovery"
        )
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_RECOVER_PASSWORD_SUCCESS.label)
    }
}
