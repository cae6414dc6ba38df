/*
 * Matches the user's orders against BrandingManager's available branding configs and stores the
 * matching config keys back in BrandingManager. checkUserBranding first resets the stored user
 * branding to an empty list and emits false at once when no configs exist. Otherwise it fetches
 * orders, emitting true once the keys are stored, and false when the user has no orders or the
 * request fails.
 */
package com.dalnenia.nunchee.fx.core.usecase.branding

import com.dalnenia.nunchee.fx.core.datamodels.Branding.BrandingManager
import com.dalnenia.nunchee.fx.core.di.AppConfiguration
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.remote.api.CommerceAPI
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import io.reactivex.Single
import javax.inject.Inject

class BrandingUseCase @Inject constructor(
    private val commerceAPI: CommerceAPI,
    private val scheduler: RxScheduler,
    private val appConfiguration: AppConfiguration
) : RxViewModel() {

    fun checkUserBranding(): Single<Boolean> {
        BrandingManager.setUserBranding(listOf())
        return if (BrandingManager.brandingAvailables == null || BrandingManager.brandingAvailables!!.isEmpty()) {
            Single.just(false)
        } else {
            return Single.create<Boolean> { emitter ->
                commerceAPI.getOrders().map {
                    val plans = it.data.items!!
                    if (plans.isEmpty()) {
                        emitter.onSuccess(false)
                        return@map null
                    }

                    // Keeps a config's key when any of its products matches an order with the same
                    // product id whose status is in that product's statuses; e.g. product p1 with
                    // statuses [ACTIVE] matches an ACTIVE order for p1.
                    BrandingManager.brandingAvailables!!.mapNotNull { brandConfig ->
                        brandConfig.products?.forEach { product ->
                            plans.firstOrNull { plan ->
                                plan.product._id == product.id && product.statuses.contains(plan.status)
                            }?.run {
                                // This return ends both loops for this config, so each config adds
                                // its key at most once.
                                return@mapNotNull brandConfig.key
                            }
                        }
                        null
                    }
                }.map {
                    BrandingManager.setUserBranding(it)
                }.applyScheduler(scheduler).subscribe({
                    emitter.onSuccess(true)
                }, {
                    emitter.onSuccess(false)
                }).forDisposing()
            }
        }
    }

    fun clearBrandingUser() {
        BrandingManager.getUserBranding()?.let {
            if (it.isNotEmpty())
                BrandingManager.clearBranding
        }
    }
}
