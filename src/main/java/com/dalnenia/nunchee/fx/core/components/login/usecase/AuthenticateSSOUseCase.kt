/*
 * Signs a user in through a single sign-on provider and turns the server's login response into a
 * LoginResult. authenticate first sets the basic app authentication flag and sends the SSO
 * request, then caches the login through setupLoginCache with the Standard login type. After that
 * it either asks for policy acceptance or activates the session and identifies the user. It then
 * refreshes head enrichment and branding, and finally records a login or register analytics event.
 * Nested profile values are read by key and cast to LinkedTreeMap.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase

import com.google.gson.internal.LinkedTreeMap
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginUserModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions
import com.dalnenia.nunchee.fx.core.datamodels.login.SSOLoginModel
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

class AuthenticateSSOUseCase @Inject constructor(
    private val updateUserDataUseCase: UpdateUserDataUseCase,
    private val authAPI: AuthAPI,
    private val userOptionsRepository: FxRepository<FXUserOptions>,
    private val paymentProfileRepository: FxRepository<PaymentProfile>,
    private val headEnrichmentUseCase: HeadEnrichmentUseCase,
    private val brandingUseCase: BrandingUseCase,
    private val securityProperties: SecurityProperties,
    private val fxAnalytics: FxAnalytics,
    private val sessionManager: SessionManager
) {
    /**
     * Emits the chosen LoginResult only after caching, head enrichment and branding have all
     * succeeded; an error in any step fails the whole Single.
     */
    fun authenticate(loginModel: SSOLoginModel, shouldShowPolicy: Boolean): Single<LoginResult> {
        return getAuthenticateSingle(loginModel).flatMap { loginResponse ->
            setupLoginCache(
                updateUserDataUseCase,
                userOptionsRepository,
                paymentProfileRepository,
                LoginUseCase.LoginType.Standard,
                loginResponse
            )
                .toSingle {
                    when {
                        // A null profile makes the elvis yield false, so the login completes. With
                        // shouldShowPolicy true, a profile {} or {isPolicyAccepted: false} gives
                        // NeedPolicyAcceptance, while {isPolicyAccepted: true} gives Complete.
                        shouldShowPolicy && loginResponse.user.profile?.missesKeyOrHaveValue("isPolicyAccepted", false) ?: false -> {
                            LoginResult.NeedPolicyAcceptance
                        }
                        else -> {
                            // Only the Complete branch activates the session and identifies the
                            // user; NeedPolicyAcceptance leaves both undone.
                            sessionManager.onActiveSession()
                            prepareIdentityCall(loginResponse.user)
                            LoginResult.Complete
                        }
                    }
                }
                .flatMap { loginResult ->
                    headEnrichmentUseCase.updateHeadEnrichment().map { loginResult }
                }
                .flatMap { loginResult ->
                    brandingUseCase.checkUserBranding().map { loginResult }
                }
                .doOnSuccess {
                    // Runs after branding succeeds; any signInAction other than "login" or
                    // "register", including null, tracks nothing.
                    when (loginResponse.signInAction) {
                        "login" -> fxAnalytics.trackAppEvent(
                            FxAnalytics.LabelEvent.SSO_LOGIN.label,
                            buildSignInActionParams(
                                loginResponse
                            )
                        )
                        "register" -> fxAnalytics.trackAppEvent(
                            FxAnalytics.LabelEvent.SSO_REGISTER.label,
                            buildSignInActionParams(
                                loginResponse
                            )
                        )
                    }
                }
        }
    }

    /**
     * Builds the analytics payload from the response. Each optional field is added only when its
     * key exists, and a present but null value becomes "".
     */
    private fun buildSignInActionParams(loginResponse: LoginResponse): Map<String, Any> {
        val eventParams: MutableMap<String, Any> = mutableMapOf()
        val user = loginResponse.user
        val signInProvider = loginResponse.signInProvider
        // A missing provider is sent as "", so the key is always present.
        eventParams["provider"] = if (signInProvider != null) { signInProvider } else {""}
        eventParams["id"] = user._id
        if (user.profile.containsKey("email")) {
            eventParams["email"] = user.profile["email"]?:""
        }
        // countryLogin takes precedence: if it exists but has no code, country is not consulted
        // and no country is sent.
        if (user.profile.containsKey("countryLogin")) {
            // The nested object must be a LinkedTreeMap, the map type Gson uses for nested JSON
            // objects, to read its code.
            val country = user.profile["countryLogin"] as LinkedTreeMap<String, Any>
            if (country.containsKey("code")) {
                eventParams["country"] = country["code"]?:""
            }
        } else if (user.profile.containsKey("country")) {
            val country = user.profile["country"] as LinkedTreeMap<String, Any>
            if (country.containsKey("code")) {
                eventParams["country"] = country["code"]?:""
            }
        }
        if (user.profile.containsKey("name")) {
            // Only name.full is sent; other parts of the name object are ignored.
            val name = user.profile["name"] as LinkedTreeMap<String, Any>
            if (name.containsKey("full")) {
                eventParams["name"] = name["full"]?:""
            }
        }
        if (user.profile.containsKey("language")) {
            eventParams["language"] = user.profile["language"]?:""
        }
        return eventParams
    }

    /**
     * Sends the user id and traits to analytics identification. Unlike the event payload, it never
     * falls back from countryLogin to country.
     */
    private fun prepareIdentityCall(loginUserModel: LoginUserModel) {
        val traits = HashMap<String, Any>()
        if (loginUserModel.profile.containsKey("email")) {
            traits["email"] = (loginUserModel.profile["email"] as String?) ?: ""
        }
        if (loginUserModel.profile.containsKey("countryLogin")) {
            val country = loginUserModel.profile["countryLogin"] as LinkedTreeMap<String, Any>
            if (country.containsKey("code")) {
                traits["country"] = country["code"]?:""
            }
        }
        fxAnalytics.identify(loginUserModel._id, traits)
    }

    /**
     * True when the key is absent or its value equals expectedValue, so {} and {k: false} both
     * match false, but {k: true} does not.
     */
    private fun <K, V> Map<K, V>.missesKeyOrHaveValue(
        key: K,
        expectedValue: V?
    ) = !containsKey(key) || this[key] == expectedValue

    /**
     * Completable runs first, so the flag is already true when the request is subscribed; the
     * flag's previous value is discarded and it is not reset here.
     */
    private fun getAuthenticateSingle(ssoFirebaseModel: SSOLoginModel): Single<LoginResponse> {
        // The SSO login request is sent with basic app authentication
        return Completable.fromCallable { securityProperties.forceBasicAppAuthentication.getAndSet(true) }
            .andThen(
                authAPI.loginWithProviderOnFirebase(ssoFirebaseModel)
                    .map { it.data }
            )
    }

}
