/*
 * Logs a user in through the auth API and then prepares local state, reporting whether the user
 * still has to accept the policy. Both entry points first set the forced basic app authentication
 * flag, then call the matching AuthAPI endpoint and unwrap its data. Next they run the login cache
 * setup with the injected repositories and choose a LoginResult. Only the Complete branch marks
 * the session active and sends an analytics identify call. Standard and anonymous logins also
 * refresh head enrichment before the branding check, while provider logins only check branding;
 * each flatMap waits for the previous step.
 */
package com.dalnenia.nunchee.fx.core.components.login.usecase

import com.google.gson.internal.LinkedTreeMap
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginUserModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions
import com.dalnenia.nunchee.fx.core.datamodels.login.SSOProviderLoginModel
import com.dalnenia.nunchee.fx.core.di.AppConfiguration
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

class LoginUseCase @Inject constructor(
        private val headEnrichmentUseCase: HeadEnrichmentUseCase,
        private val brandingUseCase: BrandingUseCase,
        internal val updateUserDataUseCase: UpdateUserDataUseCase,
        private val appConfiguration: AppConfiguration,
        private val authAPI: AuthAPI,
        internal val userOptionsRepository: FxRepository<FXUserOptions>,
        internal val paymentProfileRepository: FxRepository<PaymentProfile>,
        private val securityProperties: SecurityProperties,
        private val fxAnalytics: FxAnalytics,
        internal val sessionManager: SessionManager
) {

    fun login(loginType: LoginType, loginModel: LoginModel, shouldShowPolicy: Boolean): Single<LoginResult> {

        // The request always carries a language. A null profile is replaced by a new map holding
        // only the configured language, and a profile without the key gets it added. A language
        // the caller already set is kept.
        val profile =  loginModel.user.profile
        if (profile == null ) {
            loginModel.user.profile = hashMapOf("language" to appConfiguration.language)
        } else if (!profile.containsKey("language")) {
            profile["language"] =  appConfiguration.language
        }

        return login(loginType, loginModel)
                .flatMap { loginResponse ->
                    setupLoginCache(
                            updateUserDataUseCase,
                            userOptionsRepository,
                            paymentProfileRepository,
                            loginType,
                            loginResponse
                    ).toSingle {
                        // Policy acceptance is needed only when requested and the response profile
                        // lacks isPolicyAccepted or holds false. For example, {isPolicyAccepted:
                        // true} gives Complete, while {} gives NeedPolicyAcceptance. A null
                        // profile makes the safe call yield null, which is not true, so the result
                        // is Complete.
                        if (shouldShowPolicy &&
                                loginResponse.user.profile?.missesKeyOrHaveValue("isPolicyAccepted", false) == true) {
                            // In this branch the session is not marked active and no identify call
                            // is made.
                            LoginResult.NeedPolicyAcceptance
                        } else {
                            sessionManager.onActiveSession()
                            prepareIdentityCall(loginResponse.user)
                            LoginResult.Complete
                        }
                    }
                }
                .flatMap { result ->
                    headEnrichmentUseCase.updateHeadEnrichment().map { result }
                }
                .flatMap { result ->
                    brandingUseCase.checkUserBranding().map { result }
                }
    }

    fun loginWithProvider(loginType: LoginType, loginModel: SSOProviderLoginModel, shouldShowPolicy: Boolean): Single<LoginResult> {
        return loginWithProvider(loginModel).flatMap { loginResponse ->
            if (!loginResponse.user.profile.containsKey("email")) {
                loginResponse.user.profile["email"] = loginModel.email
            }
            setupLoginCache(
                    updateUserDataUseCase,
                    userOptionsRepository,
                    paymentProfileRepository,
                    loginType,
                    loginResponse)
                    .toSingle {
                        if (shouldShowPolicy &&
                                loginResponse.user.profile?.missesKeyOrHaveValue("isPolicyAccepted", false) == true) {
                            LoginResult.NeedPolicyAcceptance
                        } else {
                            sessionManager.onActiveSession()
                            prepareIdentityCall(loginResponse.user)
                            LoginResult.Complete
                        }
                    }
        }.flatMap { result ->
            brandingUseCase.checkUserBranding().map { result }
        }
    }

    /**
     * Builds analytics traits from the profile. Email becomes an empty string when it is stored as
     * null, and country comes from countryLogin.code. The cast expects countryLogin to be a Gson
     * LinkedTreeMap and fails for any other value.
     */
    internal fun prepareIdentityCall(loginUserModel: LoginUserModel) {
        val map = HashMap<String, Any>()
        if (loginUserModel.profile.containsKey("email")) {
            val email = loginUserModel.profile["email"] as String? ?: ""
            map.put("email", email)
        }
        if (loginUserModel.profile.containsKey("countryLogin")) {
            val countryLogin = loginUserModel.profile["countryLogin"] as LinkedTreeMap<String, Any>
            if (countryLogin.containsKey("code")) {
                val code = countryLogin["code"] ?: ""
                map.put("country", code)
            }
        }
        fxAnalytics.identify(withId = loginUserModel._id, map = map)
    }

    /**
     * A present key mapped to null, checked against false, gives false because null does not equal
     * false.
     */
    internal fun <K, V> Map<K, V>.missesKeyOrHaveValue(key: K, expectedValue: V): Boolean =
            !containsKey(key) || get(key) == expectedValue

    private fun login(loginType: LoginType, loginModel: LoginModel): Single<LoginResponse> {
        // fromCallable sets the flag only on subscription. andThen subscribes to the API Single
        // only after that Completable finishes, so the flag is already true when the login request
        // runs.
        return Completable.fromCallable { securityProperties.forceBasicAppAuthentication.getAndSet(true) }
                .andThen(
                        when (loginType) {
                            LoginType.Standard -> authAPI.login(loginModel)
                            LoginType.Anonymous -> authAPI.anonymousLogin(loginModel)
                        }.map { it.data }
                )
    }

    private fun loginWithProvider(loginModel: SSOProviderLoginModel): Single<LoginResponse> {
        return Completable.fromCallable { securityProperties.forceBasicAppAuthentication.getAndSet(true) }
                .andThen(authAPI.loginWithSSOProvider(loginModel).map { it.data })
    }

    /**
     * Selects the AuthAPI endpoint and is also passed to the cache setup.
     */
    enum class LoginType {
        Standard,
        Anonymous
    }
}
