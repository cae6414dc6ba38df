/*
 * Builds one page request for events from an event module configuration and sends it through the
 * sports API. Filters, a sort order in one direction and a team id are each derived from the
 * configuration. They are passed with the page number and the header flag, and the API's Single is
 * returned with its nullable payload narrowed.
 */
package com.dalnenia.nunchee.fx.events.usecase

import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventModel
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap
import com.dalnenia.nunchee.fx.core.utils.formattedSortFields
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.events.EventModuleConfiguration

import io.reactivex.Single

import java.util.ArrayList

import javax.inject.Inject

class GetEventsUseCase @Inject constructor(private val sportsAPI: SportsAPI) {

    fun getEvents(
        configuration: EventModuleConfiguration,
        pagination: FXPagination?
    ): Single<FXResponse<FXDataObject<EventModel>>> {
        val filters = buildFilters(configuration)

        // At most one of orderingASC and orderingDESC is non-null. When isSortDesc is set the sort
        // fields go to the descending argument, and otherwise to the ascending one. Both are null
        // when sortFields is null.
        val orderingASC = configuration.sortFields
            ?.let { if (configuration.isSortDesc) null else it }
            ?.let { sortFields -> sortFields.toList().formattedSortFields() }

        val orderingDESC = configuration.sortFields
            ?.let { if (configuration.isSortDesc) it else null }
            ?.let { sortFields -> sortFields.toList().formattedSortFields() }

        val teamIds: String? = getTeamId(configuration)

        // With no pagination, the page argument is null. Sections (the sticky headers' data) are
        // asked for when the configuration uses headers.
        val sportEvents = sportsAPI.events(
            filters,
            orderingASC,
            orderingDESC,
            null,
            pagination?.next?.toInt(),
            teamIds,
            configuration.isUseHeaders
        )

        // A Single never emits null, so the API's nullable response type is narrowed here.
        return sportEvents.map { it!! }
    }

    private fun buildFilters(configuration: EventModuleConfiguration): FilterHashMap {
        val filtersHashMap = FilterHashMap()

        // A null or empty status category list adds no key; otherwise Utilities turns the
        // categories into one string value.
        if (configuration.statusCategoryFilter?.isNotEmpty() == true) {
            filtersHashMap["statusCategory"] = Utilities
                .generateStringFromArrayList(ArrayList(configuration.statusCategoryFilter?.toList()))
        }

        // Only extra filters whose getValueFrom(1) result is a String are copied under their own
        // key; null and other value types are dropped.
        configuration.extraFilters?.forEach { entry ->
            val key = entry.key
            entry.value.getValueFrom(1)?.let {
                if (it is String)
                    filtersHashMap[key] = (it)
            }
        }
        return filtersHashMap
    }

    private fun getTeamId(configuration: EventModuleConfiguration): String? {
        // Without a team filter no team id is sent; otherwise its getValueFrom(1) result is turned
        // into a string with toString.
        val teamIds = if (configuration.teamFilter == null) null
        else configuration.teamFilter.getValueFrom(1).toString()
        return teamIds
    }
}
