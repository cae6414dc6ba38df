package com.dalnenia.nunchee.fx.ott.Module

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.utils.Utilities

object FxOttConfigurationExt {
    /**
     * Turns the configured extra params into query params, read from the user's profile. Only
     * String and ArrayList values become params; an ArrayList is joined into one string.
     */
    @JvmStatic
    fun mapQueryParams(params: Map<String, NuncheeFilter>?): HashMap<String, String> {
        val query = HashMap<String, String>()
        params?.forEach {
            when (val valueFrom = it.value.getValueFrom(NuncheeFilter.SOURCE_PROFILE)) {
                is String -> query[it.key] = valueFrom
                is ArrayList<*> -> query[it.key] = Utilities.generateStringFromArrayList(valueFrom as ArrayList<String>)
            }
        }
        return query
    }
}
