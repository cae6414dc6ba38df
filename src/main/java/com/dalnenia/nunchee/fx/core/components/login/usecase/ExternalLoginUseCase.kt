/*
 * Signs a user in through an external provider and turns the server reply into a LoginResult.
 * authenticate sets the basic-app-authentication flag, calls the external login endpoint, runs
 * setupLoginCache, then picks between policy acceptance and a completed session. It then refreshes
 * head enrichment and branding while keeping that result, and finally sends an analytics event
 * chosen by the sign-in action. Both private builders read the same profile map and expect its
 * nested objects to be Gson LinkedTreeMap values.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase

import com.google.gson.internal.LinkedTreeMap
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginUserModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions
import com.dalnenia.nunchee.fx.core.datamodels.login.ExternalLoginModel
import com.dalnenia.nunchee.fx.core.managers.SessionManager
import com.dalnenia.nunchee.fx.core.remote.api.AuthAPI
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.usecase.branding.BrandingUseCase
import com.dalnenia.nunchee.fx.core.usecase.headEnrichment.HeadEnrichmentUseCase
import com.dalnenia.nunchee.fx.core.usecase.user.UpdateUserDataUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ExternalLoginUseCase @Inject constructor(
    private val updateUserDataUseCase: UpdateUserDataUseCase,
    private val brandingUseCase: BrandingUseCase,
    private val authAPI: AuthAPI,
    private val userOptionsRepository: FxRepository<FXUserOptions>,
    private val paymentProfileRepository: FxRepository<PaymentProfile>,
    private val headEnrichmentUseCase: HeadEnrichmentUseCase,
    private val securityProperties: SecurityProperties,
    private val fxAnalytics: FxAnalytics,
    private val sessionManager: SessionManager
) {

    /**
     * Nothing runs until the returned Single is subscribed, and an error at any step, including
     * cache setup, ends the chain before analytics.
     */
    fun authenticate(loginParams: ExternalLoginModel, shouldShowPolicy: Boolean):
        Single<LoginResult> =
        getAuthenticateSingle(loginParams).flatMap { loginResponse ->
            setupLoginCache(
                updateUserDataUseCase, userOptionsRepository, paymentProfileRepository,
                LoginUseCase.LoginType.Standard, loginResponse
            )
                .toSingle {
                    // When shouldShowPolicy is true, a profile that lacks isPolicyAccepted or
                    // holds false returns NeedPolicyAcceptance before the session starts or
                    // identify is sent. A null profile gives null here, so the login completes.
                    if (shouldShowPolicy &&
                        loginResponse.user.profile?.missesKeyOrHaveValue(
                            "isPolicyAccepted",
                            false
                        ) == true
                    ) return@toSingle LoginResult.NeedPolicyAcceptance

                    // Reached only when no policy acceptance is pending, so these two side effects
                    // happen only for Complete.
                    sessionManager.onActiveSession()
                    prepareIdentityCall(loginResponse.user)
                    return@toSingle LoginResult.Complete
                }.flatMap { result ->
                    headEnrichmentUseCase.updateHeadEnrichment().map { result }
                }.flatMap { brandingResponse ->
                    brandingUseCase.checkUserBranding().map { brandingResponse }
                }.doOnSuccess {
                    // Runs for both results, because head enrichment and branding map back to the
                    // original value. Any other signInAction, including null, sends no event.
                    when(loginResponse.signInAction) {
                        "login" ->  fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.SSO_LOGIN.label,
                            buildSignInActionParams(loginResponse))
                        "register" -> fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.SSO_REGISTER.label,
                            buildSignInActionParams(loginResponse))
                    }
                }
        }

    /**
     * Provider and id are always set. The other parameters are set only when their profile keys
     * exist, with null values replaced by "".
     */
    private fun buildSignInActionParams(loginResponse: LoginResponse): Map<String, Any> {
        val params = LinkedHashMap<String, Any>()
        loginResponse.user.let { user ->
            params["provider"] = loginResponse.signInProvider ?: ""
            params["id"] = user._id
            if (user.profile.containsKey("email")) params["email"] = user.profile["email"] ?: ""
            // countryLogin wins over country: countryLogin {code: "AR"} plus country {code: "UY"}
            // gives country "AR". country is read only when countryLogin is absent.
            if (user.profile.containsKey("countryLogin")) {
                // A present countryLogin must hold a LinkedTreeMap. Anything else, including null,
                // makes the cast throw inside doOnSuccess and turns the login into an error.
                if ((user.profile["countryLogin"] as LinkedTreeMap<*, *>).containsKey("code"))
                    params["country"] =
                        (user.profile["countryLogin"] as LinkedTreeMap<*, *>)["code"] ?: ""
            }else if (user.profile.containsKey("country")) {
                if ((user.profile["country"] as LinkedTreeMap<*, *>).containsKey("code"))
                    params["country"] =
                        (user.profile["country"] as LinkedTreeMap<*, *>)["code"] ?: ""
            }
            if (user.profile.containsKey("name")) {
                if ((user.profile["name"] as LinkedTreeMap<*, *>).containsKey("full"))
                    params["name"] = (user.profile["name"] as LinkedTreeMap<*, *>)["full"] ?: ""
            }
            if (user.profile.containsKey("language")) {
                    params["language"] = user.profile["language"] ?: ""
            }
        }
        return params
    }

    /**
     * Sends the user id to identify with the email and the country code. The country comes only
     * from countryLogin, with no fallback to country as in the event parameters.
     */
    private fun prepareIdentityCall(loginUserModel: LoginUserModel) {
        val userAttributes = HashMap<String, Any>()
        loginUserModel.profile.let {
            if (loginUserModel.profile.containsKey("email"))
                userAttributes["email"] =  loginUserModel.profile["email"] as String? ?: ""
            if (loginUserModel.profile.containsKey("countryLogin"))
                if ((loginUserModel.profile["countryLogin"] as LinkedTreeMap<*, *>).containsKey("code"))
                    userAttributes["country"] = (loginUserModel.profile["countryLogin"] as LinkedTreeMap<*, *>)["code"] ?: ""
        }
        fxAnalytics.identify(loginUserModel._id, userAttributes)
    }

    // True when the key is absent or its value equals expectedValue.
    private fun Map<String, Any?>.missesKeyOrHaveValue(key: String, expectedValue: Any): Boolean =
        !containsKey(key) || this[key] == expectedValue

    private fun getAuthenticateSingle(
        ssoFirebaseModel: ExternalLoginModel
    ): Single<LoginResponse> = Completable.fromCallable {
        // This runs at subscription, not when getAuthenticateSingle is called, so the flag is
        // already true when andThen subscribes to the login request. The previous value is
        // discarded.
        securityProperties.forceBasicAppAuthentication.getAndSet(true)
    }.andThen(
        authAPI.loginWithExternalProvider(ssoFirebaseModel).map { it.data }
    )
}
