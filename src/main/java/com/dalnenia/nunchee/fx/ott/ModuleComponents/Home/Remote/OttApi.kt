/*
 * Wraps the two playlist-detail calls of FXServiceManager.Ott so that each one returns a
 * RetrofitLiveDataCallback around whatever the service gives back. Every argument is passed
 * through unchanged, and the class adds no logic of its own. The only difference between the two
 * methods is the type of the paginate argument.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Remote

import com.dalnenia.nunchee.fx.core.FXServiceManager
import com.dalnenia.nunchee.fx.core.NetworkCallback.RetrofitLiveDataCallback
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistDetailModel
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap

class OttApi(val organizationsService: FXServiceManager.Ott) {

    fun getPlaylistDetails(playlistID: String,
                           filters: FilterHashMap?,
                           sortBy: String?,
                           sortByDesc: String?,
                           fields: String?, paginate: Boolean): RetrofitLiveDataCallback<OTTPlaylistDetailModel> {
        // Here paginate is a Boolean flag, and null filters, sortBy, sortByDesc or fields are
        // forwarded as null.
        val playlistDetails = organizationsService.getPlaylistDetails(playlistID, filters, sortBy, sortByDesc, fields, paginate)
        return RetrofitLiveDataCallback(playlistDetails)
    }

    fun getPlaylistDetailsByPage(playlistID: String,
                           filters: FilterHashMap?,
                           sortBy: String?,
                           sortByDesc: String?,
                           fields: String?, paginate: Int): RetrofitLiveDataCallback<OTTPlaylistDetailModel> {
        // This follows the same path as getPlaylistDetails, but paginate is an Int and goes to
        // getPlaylistDetailsByPage instead.
        val playlistDetailsByPage = organizationsService.getPlaylistDetailsByPage(playlistID, filters, sortBy, sortByDesc, fields, paginate)
        return RetrofitLiveDataCallback(playlistDetailsByPage)
    }
}
