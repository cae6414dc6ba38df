/*
 * Requests one content item's details from OttAPI with a fixed item limit and optional extra query
 * parameters, then returns only the response's data.
 */
package com.dalnenia.nunchee.fx.core.usecase.content

import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.ott.ContentDetails
import com.dalnenia.nunchee.fx.core.remote.api.OttAPI
import com.dalnenia.nunchee.fx.ott.Module.FxOttConfigurationExt
import io.reactivex.Single
import javax.inject.Inject

class GetContentDetailsUseCase @Inject constructor(private val ottAPI: OttAPI) {

    companion object {
        /**
         * Passed as the limit on every request, and callers cannot change it.
         */
        const val defaultLimitItems = 10
    }

    fun getContentDetails(contentId:String, configuration: FXOTTConfiguration?): Single<ContentDetails> = ottAPI.getContentDetails(
        contentId,
        defaultLimitItems,
        if (configuration != null) FxOttConfigurationExt.mapQueryParams(configuration.extraParams) else HashMap()
    ).map {
        it.data
    }

}
