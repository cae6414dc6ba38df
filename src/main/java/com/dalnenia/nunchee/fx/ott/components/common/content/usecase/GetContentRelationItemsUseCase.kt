/*
 * Loads one page of a content's related items from OttAPI and unwraps the response to its data,
 * reading the page number from the given pagination.
 */
package com.dalnenia.nunchee.fx.ott.components.common.content.usecase

import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.remote.api.OttAPI
import com.dalnenia.nunchee.fx.core.remote.response.ContentRelationItems

import io.reactivex.Single

import javax.inject.Inject

class GetContentRelationItemsUseCase @Inject constructor(private val ottAPI: OttAPI) {
    object NoNextPageIsAvailable : IllegalStateException()

    fun getContentRelationItems(
        contentId: String,
        relationId: String,
        pagination: FXPagination
    ): Single<ContentRelationItems> {
        /**
         * A null next means there is no further page, so the Single fails with
         * NoNextPageIsAvailable and no request is made.
         */
        return if (pagination.next == null) Single.error(NoNextPageIsAvailable)
        else ottAPI.getContentRelationItems(
            contentId = contentId, relationId = relationId, page = pagination.next.toInt()
        ).map { it.data }
    }
}
