/*
 * Fetches header-enrichment user info, merges it under provider-prefixed keys into the stored user
 * profile and patches that profile through UserAPI. The outcome is reported as a Boolean and never
 * as an error. The class extends RxViewModel so that the inner subscription can be passed to
 * forDisposing.
 */
package com.dalnenia.nunchee.fx.core.usecase.headEnrichment

import com.dalnenia.nunchee.fx.core.di.AppConfiguration
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.remote.api.HeadEnrichementAPI
import com.dalnenia.nunchee.fx.core.remote.api.UserAPI
import com.dalnenia.nunchee.fx.core.utils.toFormattedString
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Date
import javax.inject.Inject

class HeadEnrichmentUseCase @Inject constructor(private val headEnrichementAPI: HeadEnrichementAPI,
                                                val userAPI: UserAPI,
                                                private val scheduler: RxScheduler,
                                                private val appConfiguration: AppConfiguration) : RxViewModel() {

    fun updateHeadEnrichment(): Single<Boolean> {
        // With no enrichment URL configured, false is returned and no request is made.
        if (appConfiguration.httpConfiguration.headEnrichmentUrl == null) {
            return Single.just(false);
        }
        return Single.create<Boolean> { emitter: SingleEmitter<Boolean> ->
            var observable = headEnrichementAPI.getHeadEnrichments()
                .map {
                    // prefix every user-info key with the provider name
                    val hashMap = HashMap<String, String>()
                    it.userInfo.forEach { entry ->
                        hashMap["${it.provider}_${entry.key.lowercase()}"] = entry.value
                    }
                    // This key is not lowercased, so it stays "op_updateDate".
                    hashMap["${it.provider}_updateDate"] = Date().toFormattedString()
                    hashMap
                }
                .flatMap {
                    var profile = UserProfile.getProfile()
                    // Existing profile entries with the same keys are overwritten.
                    profile.data.putAll(it)
                    userAPI.patchProfile(profile!!)
                }

                .applyScheduler(scheduler)
                .subscribe({
                    emitter.onSuccess(true);
                }, {
                    // Any failure in the fetch, mapping or patch is reported as false.
                    emitter.onSuccess(false);
                })
            forDisposing(observable);
        }
    }

}
