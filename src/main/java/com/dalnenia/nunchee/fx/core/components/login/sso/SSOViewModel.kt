/*
 * Drives SSO and external login. Each login call runs its use case on the scheduler, posts a
 * loading event around it, and sends the result to a policy dialog, a home transition or an error
 * dialog. When a login result asks for policy acceptance, the provider name is stored so
 * acceptPolicy can finish that login later, so acceptPolicy must follow such a result. Successful
 * logins are tracked in analytics before the home transition is posted. All subscriptions share
 * one CompositeDisposable, which is cleared with the ViewModel.
 */
package com.dalnenia.nunchee.fx.core.components.login.sso

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.AuthenticateSSOUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginResult
import com.dalnenia.nunchee.fx.core.datamodels.login.ExternalLoginModel
import com.dalnenia.nunchee.fx.core.datamodels.login.SSOLoginModel
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.addTo
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SSOViewModel @Inject constructor(
        private val authenticateSSOUseCase: AuthenticateSSOUseCase,
        private val externalLoginUseCase: ExternalLoginUseCase,
        private val acceptPolicyUseCase: AcceptPolicyUseCase,
        private val fxAnalytics: FxAnalytics,
        private val scheduler: RxScheduler) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only when a login result needs policy acceptance; acceptPolicy reads it to know which
     * provider to report, and throws while it is still null.
     */
    private var lastLoginProviderForPolicyCheck: String? = null

    private val _loadingLiveData = MutableLiveData<SingleShotEvent<Boolean>>()
    private val _homeTransitionLiveData = MutableLiveData<SingleShotEvent<Unit>>()
    /**
     * Unlike the other streams, this holds a plain Unit rather than a SingleShotEvent, so LiveData
     * delivers the last posted value again to any observer that attaches later.
     */
    private val _displayAcceptPolicyDialogLiveData = MutableLiveData<Unit>()
    private val _showErrorDialogLiveData = MutableLiveData<SingleShotEvent<Throwable>>()

    val loadingLiveData: LiveData<SingleShotEvent<Boolean>>
        get() = _loadingLiveData

    val homeTransitionLiveData: LiveData<SingleShotEvent<Unit>>
        get() = _homeTransitionLiveData

    val displayAcceptPolicyDialogLiveData: LiveData<Unit>
        get() = _displayAcceptPolicyDialogLiveData

    val showErrorDialogLiveData: LiveData<SingleShotEvent<Throwable>>
        get() = _showErrorDialogLiveData

    /**
     * The loading event goes true on subscribe and false through doOnEvent on either success or
     * error, before the result or error handler runs.
     */
    fun authenticate(providerName: String, loginModel: SSOLoginModel, shouldShowPolicy: Boolean) {
        authenticateSSOUseCase.authenticate(loginModel, shouldShowPolicy)
                .applyScheduler(scheduler)
                .doOnSubscribe {
                    _loadingLiveData.value = SingleShotEvent(true)
                }.doOnEvent { _, _ ->
                    _loadingLiveData.value = SingleShotEvent(false)
                }.subscribe({
                    handleLoginResult(providerName, it)
                }, {
                    _showErrorDialogLiveData.value = SingleShotEvent(it)
                }).addTo(compositeDisposable)
    }

    fun authenticate(loginModel: ExternalLoginModel, shouldShowPolicy: Boolean) {
        externalLoginUseCase.authenticate(loginModel, shouldShowPolicy)
                .applyScheduler(scheduler)
                .doOnSubscribe {
                    _loadingLiveData.value = SingleShotEvent(true)
                }.doOnEvent { _, _ ->
                    _loadingLiveData.value = SingleShotEvent(false)
                }.subscribe({
                    // External logins always use the fixed provider name "External", both in
                    // analytics and for a later policy acceptance.
                    handleLoginResult("External", it)
                }, {
                    _showErrorDialogLiveData.value = SingleShotEvent(it)
                }).addTo(compositeDisposable)
    }

    fun acceptPolicy() {
        // Fails fast when no login result has asked for policy acceptance yet.
        val loginProvider = lastLoginProviderForPolicyCheck ?: throw IllegalStateException("trying to accept a policy before attempting login")
        acceptPolicyUseCase.acceptPolicy()
                .applyScheduler(scheduler)
                .doOnSubscribe {
                    _loadingLiveData.value = SingleShotEvent(true)
                }.doOnEvent {
                    _loadingLiveData.value = SingleShotEvent(false)
                }.subscribe({
                    // Login completes whether the policy update succeeds or fails, so a failed
                    // update still posts the home transition and a success event.
                    completeLogin(loginProvider)
                }, {
                    completeLogin(loginProvider)
                })
                .addTo(compositeDisposable)
    }

    /**
     * Only NeedPolicyAcceptance and Complete are acted on; any other result posts nothing beyond
     * the loading events.
     */
    private fun handleLoginResult(providerName: String, loginResult: LoginResult) {
        when (loginResult) {
            LoginResult.NeedPolicyAcceptance -> {
                lastLoginProviderForPolicyCheck = providerName
                // acceptPolicy later finishes this login using the provider name stored on the
                // line above.
                _displayAcceptPolicyDialogLiveData.value = Unit
            }
            LoginResult.Complete -> {
                completeLogin(providerName)
            }
            else -> {
            }
        }
    }

    private fun completeLogin(providerName: String) {
        // Analytics is sent before the home transition is posted.
        trackSuccessfulLoginEvent(providerName)
        _homeTransitionLiveData.value = SingleShotEvent(Unit)
    }

    private fun trackSuccessfulLoginEvent(providerName: String) {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_LOGIN_SUCCESS.label, createLoginParams(providerName))
    }

    /**
     * For providerName "External" the map is {login_type=auth_provider, provider=External}.
     */
    private fun createLoginParams(providerName: String): HashMap<String, String> {
        val loginParams = HashMap<String, String>()
        loginParams["login_type"] = "auth_provider"
        loginParams["provider"] = providerName
        return loginParams
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every login and policy subscription still running, so their callbacks no
        // longer write to the LiveData.
        compositeDisposable.clear()
    }
}
