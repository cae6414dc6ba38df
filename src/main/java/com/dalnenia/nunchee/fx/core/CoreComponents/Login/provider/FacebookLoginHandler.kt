/*
 * Connects a Facebook LoginButton to the app's own provider login. The button's callback passes
 * the Facebook access token to ProviderLoginUseCase, and the outcome is reported through
 * FacebookLoginResultDispatcher. The button, dispatcher and context are held weakly, so a callback
 * does nothing once its target has been collected. Registration happens once, during construction.
 * The host must forward onActivityResult so the CallbackManager can deliver the Facebook result,
 * and should call onDestroy to drop pending login subscriptions.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Login.provider

import android.content.Context
import android.content.Intent

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase.ProviderLoginUseCase
import com.dalnenia.nunchee.fx.core.datamodels.ExternalAuthProvider
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.addTo
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

class FacebookLoginHandler(
        private val loginButton: WeakReference<LoginButton>,
        private val facebookLoginResultDispatcher: WeakReference<FacebookLoginResultDispatcher>,
        private val context: WeakReference<Context>,
        private val providerLoginUseCase: ProviderLoginUseCase,
        private val scheduler: RxScheduler
) {

    /**
     * Receives the results forwarded by onActivityResult and routes them to the callback
     * registered on the button.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Holds every login subscription so that onDestroy can dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    interface FacebookLoginResultDispatcher {
        fun facebookLoginSucceeded()
        fun facebookLoginError(throwable: Throwable)
        fun facebookCancel()
        fun facebookProgress(inProgress: Boolean)
        fun facebookNeedsRegister()
    }

    init {
        initialize()
    }


    private fun initialize() {
        val button = loginButton.get()
        // Asks for the email and birthday read permissions. If the button has already been
        // collected, nothing is registered and no login callback will ever fire.
        button?.setReadPermissions(*readPermissions)
        button?.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {

                    override fun onSuccess(result: LoginResult) {
                        // Without a live context the device and app models cannot be built, so the
                        // success is dropped and the dispatcher is never told.
                        context.get()?.let {
                            attemptLoginWithFacebook(result.accessToken, DeviceModel(it), AppModel(it))
                        }
                    }

                    override fun onCancel() {
                        facebookLoginResultDispatcher.get()?.facebookCancel()
                    }

                    override fun onError(error: FacebookException) {
                        facebookLoginResultDispatcher.get()?.facebookLoginError(error)
                    }
                }
        )
    }


    private fun attemptLoginWithFacebook(accessToken: AccessToken, deviceModel: DeviceModel, appModel: AppModel) {
        // Progress is shown on subscribe and hidden on the terminal event, because doOnEvent runs
        // for both success and error.
        val disposable = providerLoginUseCase.login(accessToken.token, ExternalAuthProvider.Facebook, deviceModel, appModel)
                .applyScheduler(scheduler).doOnSubscribe {
                    facebookLoginResultDispatcher.get()?.facebookProgress(true)
                }.doOnEvent {
                    facebookLoginResultDispatcher.get()?.facebookProgress(false)
                }
                .subscribe(
                        { facebookLoginResultDispatcher.get()?.facebookLoginSucceeded() },
                        {
                            // Error code 42215: the Facebook user has no account yet and must register
                            if (it is FxHttpException && it.fxError.code == 42215) {
                                facebookLoginResultDispatcher.get()?.facebookNeedsRegister()
                            } else {
                                // Any other failure logs the user out of the Facebook SDK before
                                // the error is reported.
                                LoginManager.getInstance().logOut()
                                facebookLoginResultDispatcher.get()?.facebookLoginError(it)
                            }
                        }
                )
        disposable.addTo(compositeDisposable)
    }

    fun onResume(didUserComeBackFromRegister: Boolean) {

        // After the user returns from registration with a Facebook token that is still active,
        // that Facebook session is logged out.
        if (didUserComeBackFromRegister && AccessToken.isCurrentAccessTokenActive()) {
            LoginManager.getInstance().logOut()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Must be called from the host's onActivityResult, or the callbacks registered in
        // initialize never receive the login result.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun onDestroy() {
        // clear disposes of any pending login so its dispatcher callbacks stop, and it leaves the
        // container usable for later logins.
        compositeDisposable.clear()
    }

    companion object {
        private val readPermissions = arrayOf("email", "user_birthday")
    }
}
