/*
 * Clears app-wide user state when a local logout or login-expiry broadcast arrives, and keeps the
 * logger's user id in step with the user data stream. Nothing happens until startObserving runs,
 * which registers one receiver for both broadcast actions and subscribes to the user stream. On a
 * broadcast the receiver resets session, branding, analytics, repositories and the application's
 * profile and language, then signs out of Firebase, Facebook and Google.
 */
package com.dalnenia.nunchee.fx.core.state

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.managers.SessionManager
import com.dalnenia.nunchee.fx.core.repository.RepositoryManager
import com.dalnenia.nunchee.fx.core.usecase.branding.BrandingUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.ObserveUserDataUseCase
import com.dalnenia.nunchee.fx.core.utils.logger.LogExceptionDetails
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppStateManager @Inject constructor(
    private val repositoryManager: RepositoryManager,
    private val logger: Logger,
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    private val fxAnalytics: FxAnalytics,
    private val sessionManager: SessionManager,
    private val brandingUseCase: BrandingUseCase
) : StateObserver {

    /**
     * Both actions are handled alike; only the expiry action adds an analytics event, tracked
     * through the application instance before the analytics reset further down.
     */
    private val clearStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == LoginExpire) {
                FXCoreApplication.getInstance().fxAnalytics.trackAppEvent(
                    FxAnalytics.LabelEvent.GENERAL_EXPIRED_TOKEN_LOGOUT.label,
                    null
                )
            }
            logger.log(
                tag = "AppStateManager",
                message = "clearing app state on logout event received",
                level = Logger.Level.INFO
            )
            sessionManager.onInactiveSession()
            brandingUseCase.clearBrandingUser()
            logger.putKey(Logger.Key.StringKey("user_id", ""))
            fxAnalytics.reset()
            // The result is neither kept nor awaited, so nothing below depends on the clearing
            // having finished.
            repositoryManager.clearAll()
                .subscribe()
            FXCoreApplication.getInstance().run {
                this.profile = null
                this.language = null
            }
            logoutFromSSO(context)
        }
    }

    /**
     * Signs out of each provider only where it holds a session: Firebase with a current user,
     * Facebook when initialised with an unexpired token, Google with a last signed-in account. One
     * try covers all three, so an exception is logged and the providers after it are skipped.
     */
    private fun logoutFromSSO(context: Context) {
        try {
            // Logout Firebase
            if (Firebase.auth.currentUser != null) {
                Firebase.auth.signOut()
            }
            // Logout Facebook
            if (FacebookSdk.isInitialized()) {
                val accessToken = AccessToken.getCurrentAccessToken()
                if (accessToken != null && !accessToken.isExpired) {
                    LoginManager.getInstance().logOut()
                }
            }
            // Logout Google
            if (Auth.GoogleSignInApi != null && GoogleSignIn.getLastSignedInAccount(context) != null) {
                // Google sign-out needs a client, built here with the web client id and email
                // request; the returned sign-out task is not awaited.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(context.getString(R.string.google_web_client_id))
                    .requestEmail()
                    .build()
                val googleSignInClient = GoogleSignIn.getClient(context, gso)
                googleSignInClient.signOut()
            }
        } catch (e: Exception) {
            logger.logException(
                e,
                LogExceptionDetails(
                    clazz = "AppStateManager",
                    method = "logoutFromSSO"
                )
            )
        }
    }

    /**
     * Each call registers the receiver and subscribes anew, and the returned disposable is
     * dropped, so the subscription is never disposed here.
     */
    override fun startObserving(context: Context) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.registerReceiver(
            clearStateReceiver,
            IntentFilter(LogoutAction)
        )
        // The same receiver under a second filter; onReceive tells the two actions apart by
        // intent.action.
        localBroadcastManager.registerReceiver(
            clearStateReceiver,
            IntentFilter(LoginExpire)
        )

        observeUserDataUseCase
            .observeUserDataStream()
            .subscribeBy(
                onNext = { data ->
                    logger.log(
                        tag = "AppStateManager",
                        message = "user data stream changed, updating Logger user id!",
                        level = Logger.Level.INFO
                    )
                    data.userId?.let {
                        // Null user ids are skipped, so the key keeps its last value until a
                        // logout overwrites it.
                        logger.putKey(
                            Logger.Key.StringKey("user_id", it)
                        )
                    }
                }
            )
    }

    companion object {
        /**
         * Private action names, so senders must broadcast these exact strings through
         * LocalBroadcastManager for the receiver to fire.
         */
        private const val LoginExpire = "com.dalnenia.nunchee.fx.core.FXCoreLoginExpireNotification"
        private const val LogoutAction = "com.dalnenia.nunchee.fx.core.FXCoreLogoutNotification"
    }
}
