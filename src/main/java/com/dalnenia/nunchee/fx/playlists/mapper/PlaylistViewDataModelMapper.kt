package com.dalnenia.nunchee.fx.playlists.mapper

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCModel

object PlaylistViewDataModelMapper {
  /**
   * Order and filterBy come from the caller, not from the playlist data. wscModel is passed on as
   * is, and the playlist's own wsc becomes wscResponse. Items are mapped one
   * by one, in their original order, into a new ArrayList, so an empty list stays empty.
   */
  fun map(
      playlistDataModel: PlaylistDataModel<PlaylistItemModel>,
      order: Int,
      filterBy: HashMap<String, NuncheeFilter>?,
      wscModel: WSCModel?
  ): PlaylistViewDataModel<PlaylistItemViewDataModel> = PlaylistViewDataModel(
      _id = playlistDataModel._id,
      order = order,
      title = playlistDataModel.title,
      cellType = playlistDataModel.cellType,
      hiddenTitleView = playlistDataModel.hiddenTitleView,
      imageType = playlistDataModel.imageType,
      showItemTitle = playlistDataModel.showItemTitle,
      detailSpan = playlistDataModel.detailSpan,
      contentType = playlistDataModel.contentType,
      filterBy = filterBy,
      itemsPerPage = playlistDataModel.itemsPerPage,
      itemBackgroundColor = playlistDataModel.itemBackgroundColor,
      finishedTextColor = playlistDataModel.finishedTextColor,
      itemTitleTextColor = playlistDataModel.itemTitleTextColor,
      listSpan = playlistDataModel.listSpan,
      dateFormat = playlistDataModel.dateFormat,
      items = ArrayList(playlistDataModel.items.map { PlaylistItemViewDataModelMapper.map(it) }),
      pagination = playlistDataModel.pagination,
      isExternalContent = playlistDataModel.isExternalContent,
      wscModel = wscModel,
      wscResponse = playlistDataModel.wsc
  )
}
