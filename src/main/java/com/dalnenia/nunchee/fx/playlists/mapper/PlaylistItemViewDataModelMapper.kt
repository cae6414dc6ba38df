/*
 * Converts a playlist item data model into its matching view data model by checking its runtime
 * type. Event items become event view models and news items become news view models; any other
 * item is cast to an OTT item. Each branch copies fields one to one. The event branch also passes
 * a fixed false as the last argument. The OTT branch takes its start date and status from the
 * item's nested belong event.
 */
package com.dalnenia.nunchee.fx.playlists.mapper

import com.dalnenia.nunchee.fx.core.datamodels.playlists.EventPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.playlists.NewsPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.playlists.OttPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.NewsPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel

object PlaylistItemViewDataModelMapper {

  fun map(playlistItemModel: PlaylistItemModel): PlaylistItemViewDataModel {
    return when (playlistItemModel) {
      is EventPlaylistItem -> {
        // The trailing false has no name, so it binds to the constructor parameter that comes
        // after createDate; every mapped event item gets false there.
        EventPlaylistItemViewDataModel(
          id = playlistItemModel.id,
          title = playlistItemModel.title,
          videos = playlistItemModel.videos,
          model = playlistItemModel.model,
          displayDetail = playlistItemModel.displayDetail,
          progress = playlistItemModel.progress,
          description = playlistItemModel.description,
          homeTeam = playlistItemModel.homeTeam,
          awayTeam = playlistItemModel.awayTeam,
          eventStatus = playlistItemModel.eventStatus,
          statusCategory = playlistItemModel.statusCategory,
          startDate = playlistItemModel.startDate,
          homeScore = playlistItemModel.homeScore,
          awayScore = playlistItemModel.awayScore,
          matchTime = playlistItemModel.matchTime,
          image = playlistItemModel.image,
          status = playlistItemModel.status,
          createDate = playlistItemModel.createDate,
          false
        )
      }
      is NewsPlaylistItem -> {
        NewsPlaylistItemViewDataModel(
          id = playlistItemModel.id,
          title = playlistItemModel.title,
          videos = playlistItemModel.videos,
          model = playlistItemModel.model,
          displayDetail = playlistItemModel.displayDetail,
          shortText = playlistItemModel.shortText,
          htmlText = playlistItemModel.htmlText,
          createDate = playlistItemModel.createDate,
          publishDate = playlistItemModel.publishDate,
          images = playlistItemModel.images
        )
      }
      else -> {
        // The else branch assumes every remaining subtype is an OttPlaylistItem; any other
        // PlaylistItemModel subtype makes this cast throw ClassCastException.
        val item = playlistItemModel as OttPlaylistItem
        // startDate and status go through safe calls on belong and event (and programmingData for
        // status), so a missing link anywhere yields null instead of an exception.
        OttPlaylistItemViewDataModel(
          id = item.id,
          title = item.title,
          videos = item.videos,
          model = playlistItemModel.model,
          displayDetail = playlistItemModel.displayDetail,
          images = item.images,
          description = item.description,
          customButton = item.customButton,
          startDate = item.belong?.event?.startDate,
          status = item.belong?.event?.programmingData?.status
        )
      }
    }
  }
}
