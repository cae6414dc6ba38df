/*
 * Drives the login screen: each public entry point runs one login-related Rx call on the injected
 * scheduler and reports progress, outcome and errors through LiveData for the UI to observe. Every
 * call posts a loading event when it is subscribed and again when it ends. Its result then goes
 * through handleLoginResult, which either asks for policy acceptance or finishes through
 * completeLogin with a success analytics event and a home transition. The login type remembered
 * when acceptance is requested is the one acceptPolicy later completes with, so acceptPolicy must
 * follow a NeedPolicyAcceptance result. All subscriptions share one CompositeDisposable that is
 * cleared with the ViewModel.
 */
package com.dalnenia.nunchee.fx.core.components.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.UserPassModel
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.login.policy.AcceptPolicyUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.ExternalLoginUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginReferrerUseCase
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginResult
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase
import com.dalnenia.nunchee.fx.core.datamodels.login.ExternalLoginModel
import com.dalnenia.nunchee.fx.core.datamodels.login.SSOProviderLoginModel
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.addTo
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val externalLoginUseCase: ExternalLoginUseCase,
    private val loginReferrerUseCase: LoginReferrerUseCase,
    private val acceptPolicyUseCase: AcceptPolicyUseCase,
    val fxAnalytics: FxAnalytics,
    private val scheduler: RxScheduler
) : ViewModel() {

    /**
     * Holds every subscription started here so that onCleared can dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Loading state: true on subscribe, and false once a call emits its result or an error.
     */
    private val _loadingLiveData = MutableLiveData<SingleShotEvent<Boolean>>()
    private val _homeTransitionLiveData = MutableLiveData<SingleShotEvent<Unit>>()
    private val _displayAcceptPolicyDialogLiveData = MutableLiveData<Unit>()
    private val _showErrorDialogLiveData = MutableLiveData<SingleShotEvent<Throwable>>()
    /**
     * Set only when a login result asks for policy acceptance, and read by acceptPolicy to finish
     * the same kind of login. It is never reset here, so later acceptPolicy calls reuse the last
     * stored value.
     */
    private var lastLoginTypeForPolicyCheck: LoginUseCase.LoginType? = null

    val loadingLiveData: LiveData<SingleShotEvent<Boolean>>
        get() = _loadingLiveData

    val homeTransitionLiveData: LiveData<SingleShotEvent<Unit>>
        get() = _homeTransitionLiveData

    val displayAcceptPolicyDialogLiveData: LiveData<Unit>
        get() = _displayAcceptPolicyDialogLiveData

    val showErrorDialogLiveData: LiveData<SingleShotEvent<Throwable>>
        get() = _showErrorDialogLiveData

    /**
     * Runs a credential or anonymous login. A result goes to handleLoginResult, while an error is
     * tracked (reported only for Standard logins) and posted to the error dialog stream.
     */
    fun login(loginType: LoginUseCase.LoginType, loginModel: LoginModel, shouldShowPolicy: Boolean) {
        loginUseCase.login(loginType, loginModel, shouldShowPolicy)
            .applyScheduler(scheduler)
            .doOnSubscribe { _loadingLiveData.value = SingleShotEvent(true) }
            .doOnEvent { _, _ -> _loadingLiveData.value = SingleShotEvent(false) }
            .subscribe({
                handleLoginResult(loginType, it)
            }, {
                trackLoginErrorEvent(loginType, it)
                _showErrorDialogLiveData.value = SingleShotEvent(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Same flow as login, but with a provider model. The caller's login type still decides the
     * analytics label and the type stored for policy acceptance.
     */
    fun loginWithProvider(
        loginType: LoginUseCase.LoginType,
        loginModel: SSOProviderLoginModel,
        shouldShowPolicy: Boolean
    ) {
        loginUseCase.loginWithProvider(loginType, loginModel, shouldShowPolicy)
            .applyScheduler(scheduler)
            .doOnSubscribe { _loadingLiveData.value = SingleShotEvent(true) }
            .doOnEvent { _, _ -> _loadingLiveData.value = SingleShotEvent(false) }
            .subscribe({
                handleLoginResult(loginType, it)
            }, {
                trackLoginErrorEvent(loginType, it)
                _showErrorDialogLiveData.value = SingleShotEvent(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * External authentication always counts as a Standard login when its result is handled, and
     * its errors go straight to the error dialog without an analytics event.
     */
    fun authenticate(loginModel: ExternalLoginModel, shouldShowPolicy: Boolean) {
        externalLoginUseCase.authenticate(loginModel, shouldShowPolicy)
            .applyScheduler(scheduler)
            .doOnSubscribe { _loadingLiveData.value = SingleShotEvent(true) }
            .doOnEvent { _, _ -> _loadingLiveData.value = SingleShotEvent(false) }
            .subscribe({
            handleLoginResult(LoginUseCase.LoginType.Standard, it)
            }, {
                _showErrorDialogLiveData.value = SingleShotEvent(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Resolves the referrer data first, then chains into login, which starts its own subscription
     * and loading events after this one has already posted its false loading event.
     */
    fun referrerLogin(
        referrerModel: Map<String, String>,
        loginModel: LoginModel,
        tokenInstallReferrer: String,
        hasToShowPolicyDialog: Boolean
    ) {
        loginReferrerUseCase.login(referrerModel)
            .applyScheduler(scheduler)
            .doOnSubscribe { _loadingLiveData.value = SingleShotEvent(true) }
            .doOnEvent { _, _ -> _loadingLiveData.value = SingleShotEvent(false) }
            .subscribe({
                // A referrer result that carries an error falls back to an anonymous login with an
                // empty UserPassModel rather than ending in the error dialog.
                if (it.error != null) {
                    loginModel.user = UserPassModel()
                    // The event value joins the device id and the referrer token with two
                    // underscores; for example, device "d1" and token "t9" give "d1__t9".
                    fxAnalytics.trackAppEvent("System", "FailedReferrer", loginModel.device.deviceId + "__" + tokenInstallReferrer)
                    login(LoginUseCase.LoginType.Anonymous, loginModel, hasToShowPolicyDialog)
                } else {
                    // The phone number fills both arguments of UserPassModel for the Standard
                    // login that follows.
                    loginModel.user = UserPassModel(it.data.phoneNumber, it.data.phoneNumber)
                    FXAnalytics.trackAppEvent("System", "InstallReferrer", loginModel.device.deviceId + "__" + it.data.phoneNumber)
                    login(LoginUseCase.LoginType.Standard, loginModel, hasToShowPolicyDialog)
                }
            }, {
                _showErrorDialogLiveData.value = SingleShotEvent(it)
            })
            .addTo(compositeDisposable)
    }
    /**
     * Only Standard logins are reported. An FxHttpException contributes its localized user message
     * and numeric code, or nothing when fxError is null, so the event can carry an empty map. Any
     * other throwable contributes its stack trace, its string form and its message, with "" used
     * for a null message.
     */
    private fun trackLoginErrorEvent(loginType: LoginUseCase.LoginType, t: Throwable) {
        if (loginType == LoginUseCase.LoginType.Standard) {
            val errorData = HashMap<String, Any>()
            if (t is FxHttpException) {
                val fxError = t.fxError
                if (fxError != null) {
                    errorData["error_description"] =
                        LocalizedString.getLocalizedString(fxError.userMessage, "original")
                    errorData["error_code"] = fxError.code.toLong()
                }
            } else {
                errorData["error_stackTrace"] = t.stackTrace.contentToString()
                errorData["error_base"] = t.toString()
                errorData["error_message"] = t.message ?: ""
            }
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_LOGIN_ERROR.label, errorData)
        }
    }

    fun acceptPolicy() {
        // Precondition: a login must have returned NeedPolicyAcceptance first; otherwise this
        // throws instead of completing an unknown login type.
        val loginType = lastLoginTypeForPolicyCheck ?: throw IllegalStateException("trying to accept a policy before attempting login")

        acceptPolicyUseCase.acceptPolicy()
            .applyScheduler(scheduler)
            .doOnSubscribe { _loadingLiveData.value = SingleShotEvent(true) }
            .doOnEvent { _loadingLiveData.value = SingleShotEvent(false) }
            .subscribe({
                completeLogin(loginType)
            }, {
                completeLogin(loginType)
            })
            .addTo(compositeDisposable)
    }

    private fun handleLoginResult(loginType: LoginUseCase.LoginType, loginResult: LoginResult) {
        // Any result other than these two posts nothing, leaving the screen as it is.
        when (loginResult) {
            LoginResult.NeedPolicyAcceptance -> {
                lastLoginTypeForPolicyCheck = loginType
                // This stream carries a plain Unit rather than a SingleShotEvent, so observers
                // react to each posting of the value.
                _displayAcceptPolicyDialogLiveData.value = Unit
            }
            LoginResult.Complete -> completeLogin(loginType)
            else -> {}
        }
    }

    /**
     * Shared end point for direct completion and for policy acceptance: it logs success first,
     * then signals the home transition.
     */
    private fun completeLogin(loginType: LoginUseCase.LoginType) {
        trackSuccessfulLoginEvent(loginType)
        _homeTransitionLiveData.value = SingleShotEvent(Unit)
    }

    private fun trackSuccessfulLoginEvent(loginType: LoginUseCase.LoginType) {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_LOGIN_SUCCESS.label, createLoginParams(loginType))
    }

    private fun createLoginParams(loginType: LoginUseCase.LoginType): HashMap<String, String> {
        val params = HashMap<String, String>()
        // The when is used as a value, so these two branches must cover every LoginType; for
        // example, Anonymous yields {"login_type": "anonymous"}.
        val loginParam = when(loginType) {
            LoginUseCase.LoginType.Standard -> "user_pass"
            LoginUseCase.LoginType.Anonymous -> "anonymous"
        }
        params["login_type"] = loginParam
        return params
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes of pending calls so that none posts to LiveData after the ViewModel is cleared.
        compositeDisposable.clear()
    }

}
