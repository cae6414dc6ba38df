/*
 * Declares one callback, loadMoreData, which is given to PaginatedPlaylistAdapter when it is
 * constructed.
 */
package com.dalnenia.nunchee.fx.core.adapters.playlists

interface PaginatedListener {
    fun loadMoreData()
}
