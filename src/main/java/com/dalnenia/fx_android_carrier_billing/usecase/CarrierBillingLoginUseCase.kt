package com.dalnenia.fx_android_carrier_billing.usecase

import android.content.Context
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.PaymentProfile
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.UserPassModel
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginResult
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.remote.client.interceptor.security.SecurityProperties
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Logs in the owner of a phone number the carrier has vouched for (a validated PIN): the account's
 * user name and password are the number, as in the referrer login.
 */
class CarrierBillingLoginUseCase @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val securityProperties: SecurityProperties,
    private val paymentProfileRepository: FxRepository<PaymentProfile>
) {

    fun login(context: Context, phoneNumber: String): Single<LoginResult> {
        // The previous session's payment profile does not belong to the number's account; the login
        // stores the new one when the backend sends it.
        return paymentProfileRepository.delete()
            .onErrorComplete()
            .andThen(Completable.fromCallable { securityProperties.forceBasicAppAuthentication.set(true) })
            .andThen(
                loginUseCase.login(
                    LoginUseCase.LoginType.Standard,
                    LoginModel(
                        user = UserPassModel(phoneNumber, phoneNumber),
                        device = DeviceModel(context),
                        app = AppModel(context)
                    ),
                    false
                )
            )
    }
}
