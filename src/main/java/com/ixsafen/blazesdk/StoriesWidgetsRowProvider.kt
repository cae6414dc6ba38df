/*
 * Context-taking function that returns the row list given at construction.
 */
package com.ixsafen.blazesdk

import android.content.Context

import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList

class StoriesWidgetsRowProvider(
    val rowList: StoriesWidgetsRowList,
) : Function1<Context, StoriesWidgetsRowList> {
    /**
     * The context is ignored, so every call shares one instance.
     */
    override fun invoke(context: Context): StoriesWidgetsRowList {
        return rowList
    }
}
