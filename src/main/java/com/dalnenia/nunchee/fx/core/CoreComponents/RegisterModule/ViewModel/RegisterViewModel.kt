/*
 * Drives a registration screen: it picks the form fields to show, can prefill them from Facebook,
 * and sends the sign-up request. A call to init checks through the Facebook SDK whether an active
 * Facebook token exists, and register makes the same check to choose between the provider use case
 * and the email use case. Each request runs on the injected scheduler and sets isLoading while it
 * is in flight. Success is posted to the matching LiveData and failures go to
 * displayErrorLiveData. All subscriptions share one CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Configuration.RegisterComponentConfiguration
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Model.Field
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.EmailRegisterUseCase
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.GetFacebookRegisterDataUseCase
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.usecase.ProviderRegisterUseCase
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.datamodels.ExternalAuthProvider
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.addTo
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection

import io.reactivex.disposables.CompositeDisposable

class RegisterViewModel(
    private val configuration: RegisterComponentConfiguration,
    private val getFacebookRegisterDataUseCase: GetFacebookRegisterDataUseCase,
    private val emailRegisterUseCase: EmailRegisterUseCase,
    private val providerRegisterUseCase: ProviderRegisterUseCase,
    private val scheduler: RxScheduler
) : ViewModel() {

    // Assigned in doOnSubscribe to the live data of the register flow in use
    private lateinit var registerResponse: LiveData<FXResponse<LoginResponse>>
    /**
     * Holds every Rx subscription made here, so onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _facebookRegisterData = MutableLiveData<GetFacebookRegisterDataUseCase.Result>()
    /**
     * Provider and email sign-up results use separate holders, and register returns whichever one
     * the chosen flow writes to.
     */
    private val _providerRegisterLiveData = MutableLiveData<FXResponse<LoginResponse>>()
    private val _emailRegisterLiveData = MutableLiveData<FXResponse<LoginResponse>>()


    val emailRegisterLiveData: LiveData<FXResponse<LoginResponse>>
        get() = _emailRegisterLiveData

    val providerRegisterLiveData: LiveData<FXResponse<LoginResponse>>
        get() = _providerRegisterLiveData

    val facebookRegisterData: LiveData<GetFacebookRegisterDataUseCase.Result>
        get() = _facebookRegisterData

    private val _displayErrorLiveData = MutableLiveData<Throwable>()
    val displayErrorLiveData: LiveData<Throwable>
        get() = _displayErrorLiveData

    private val _addFormFields = MutableLiveData<List<Field>>()
    val addFormFields: LiveData<List<Field>>
        get() = _addFormFields

    /**
     * Set to true when a request is subscribed and to false when that request succeeds or fails.
     */
    var isLoading = MutableLiveData<Boolean>()
    var noInternetConnection = MutableLiveData<Boolean>()

    /**
     * Call this before register: the field list is posted first, and the prefill request starts
     * only when a Facebook token is active.
     */
    fun init() {
        val isFacebookActive = isFacebookTokenActive()

        _addFormFields.value = filterFormFields(forAuthProvider = isFacebookActive)
        if (isFacebookActive) {
            fetchFacebookRegisterData()
        }
    }

    // For provider sign-up the email field is locked and password fields are left out
    private fun filterFormFields(forAuthProvider: Boolean): List<Field> {
        return if (forAuthProvider) {
            val fields = configuration.fields
            // Only the first field whose name contains "email" is disabled, using a case-sensitive
            // substring test. For example, fields email, password, confirm_password and name give
            // email (disabled) and name.
            val emailIndex = fields.indexOfFirst { it.fieldName.contains("email") }
            if (emailIndex != -1)
                fields[emailIndex].enabled = false
            fields.filter { !it.fieldName.contains("password") }
        } else {
            configuration.fields
        }
    }

    private fun fetchFacebookRegisterData() {
        // Sends the full configured field set to the Facebook use case, not the filtered list;
        // doOnEvent clears isLoading on both success and error.
        getFacebookRegisterDataUseCase.getRegisterData(configuration.fields.toSet())
            .applyScheduler(scheduler)
            .doOnSubscribe { isLoading.value = true }
            .doOnEvent { _, _ -> isLoading.value = false }
            .subscribe(
                { _facebookRegisterData.value = it },
                { _displayErrorLiveData.value = it })
            .addTo(compositeDisposable)
    }

    /**
     * Returns the LiveData the caller should observe for this sign-up attempt.
     */
    fun register(registerModel: LoginModel): LiveData<FXResponse<LoginResponse>> {
        val networkConnection = NetworkConnection(FXCoreApplication.getInstance())
        // When offline, sets noInternetConnection and returns a new LiveData that nothing writes
        // to, so no request is made.
        if (!networkConnection.isNetworkOnline()) {
            noInternetConnection.value = false
            return MutableLiveData<FXResponse<LoginResponse>>()
        }

        return if (isFacebookTokenActive()) {
            // The non-null assertion relies on the check above, because an active current token
            // implies that a current token exists.
            val accessToken = AccessToken.getCurrentAccessToken()!!.token
            postProviderRegister(
                accessToken = accessToken,
                provider = ExternalAuthProvider.Facebook,
                registerModel = registerModel
            )
        } else {
            postRegister(registerModel)
        }
    }

    /**
     * The && short-circuits, so the access token is read only after the Facebook SDK reports that
     * it is initialized.
     */
    private fun isFacebookTokenActive() = FacebookSdk.isInitialized() && AccessToken.isCurrentAccessTokenActive()

    private fun postProviderRegister(
        accessToken: String,
        provider: ExternalAuthProvider,
        registerModel: LoginModel
    ): LiveData<FXResponse<LoginResponse>> {
        providerRegisterUseCase.register(
            accessToken = accessToken,
            provider = provider,
            userPassModel = registerModel.user,
            deviceModel = registerModel.device,
            appModel = registerModel.app
        ).applyScheduler(scheduler)
            .doOnSubscribe {
                isLoading.value = true
                // Records which holder this flow fills; the return below reads this property, so
                // it relies on this callback having run before subscribe returns.
                registerResponse = _providerRegisterLiveData
            }
            .doOnEvent { _, _ -> isLoading.value = false }
            .subscribe(
                { _providerRegisterLiveData.value = FXResponse<LoginResponse>().also { response -> response.data = it } },
                { _displayErrorLiveData.value = it })
            .addTo(compositeDisposable)

        return registerResponse
    }

    private fun postRegister(registerModel: LoginModel): LiveData<FXResponse<LoginResponse>> {
        emailRegisterUseCase.register(
            userPassModel = registerModel.user,
            deviceModel = registerModel.device,
            appModel = registerModel.app
        ).applyScheduler(scheduler)
            .doOnSubscribe {
                isLoading.value = true
                registerResponse = _emailRegisterLiveData
            }
            .doOnEvent { _, _ -> isLoading.value = false }
            .subscribe(
                { _emailRegisterLiveData.value = FXResponse<LoginResponse>().also { response -> response.data = it } },
                { _displayErrorLiveData.value = it })
            .addTo(compositeDisposable)

        // As in the provider flow, this returns the email holder assigned in doOnSubscribe.
        return registerResponse
    }

    override fun onCleared() {
        // Disposes pending requests, so no callback writes to this ViewModel's LiveData after it
        // is cleared.
        compositeDisposable.clear()
    }
}
