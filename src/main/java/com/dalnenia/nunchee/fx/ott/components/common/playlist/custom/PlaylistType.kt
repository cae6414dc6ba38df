/*
 * Maps a cell type string onto one of three playlist kinds: a legacy code, a top cell or a
 * standard cell, each wrapping its own cell type value. Lookup goes through fromCellType, which
 * tries the kinds in that fixed order and gives up with null.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.custom

import com.dalnenia.nunchee.fx.ott.components.common.playlist.PlaylistCellType

sealed class PlaylistType {

    data class Top(val cellType: CellType) : PlaylistType() {
        /**
         * Each realName is the exact text that fromCellType compares with the input string.
         */
        enum class CellType(val realName: String) {
            FullFeatured("FxPlaylistFullFeatured"),
            PostFeatured("FxPlaylistPostFeatured"),
            ThumbnailsFullFeatured("FxPlaylistThumbnailsFullFeatured"),
            DynamicBlocks("FxPlaylistDynamicBlocks"),
            FocalPoint("FxPlaylistFocalPoint"),
            RearPreview("FxPlaylistRearPreview"),
            FiftyFiftyFeature("FxPlaylistFiftyFiftyFeature"),
            NewsHeadlines("FxPlaylistNewsHeadLines")
        }
    }

    data class Standard(val cellType: CellType) : PlaylistType() {
        /**
         * realName can differ from the constant name, as ClassicTV matches "FxPlaylistClassicTv".
         */
        enum class CellType(val realName: String) {
            HighlightsSlider("FxPlaylistHighlightsSlider"),

            HighlightsBlocks("FxPlaylistHighlightsBlocks"),
            FeaturePosters("FxPlaylistFeaturePosters"),

            CircleBoom("FxPlaylistCircleBoom"),

            MustWatch("FxPlaylistMustWatch"),

            LargePosters("FxPlaylistLargePosters"),

            SquareExpansion("FxPlaylistSquareExpansion"),

            NewsOnTheHorizon("FxPlaylistNewsOnTheHorizon"),

            NewsFlash("FxPlaylistNewsFlash"),

            ClassicPoster("FxPlaylistClassicPoster"),

            NewsPost("FxPlaylistNewsPost"),

            WideMovies("FxPlaylistWideMovies"),

            ClassicTV("FxPlaylistClassicTv"),

            CategorySorting("FxPlaylistCategorySorting")
        }

    }

    data class Legacy(val playlistCellType: PlaylistCellType) : PlaylistType()

    companion object {
        /**
         * Comparison is exact and case-sensitive, so "FxPlaylistClassicTV" finds nothing among the
         * standard cells while "FxPlaylistClassicTv" gives Standard(ClassicTV); a string matching
         * no legacy code and no realName returns null.
         */
        fun fromCellType(cellType: String): PlaylistType? {
            // Legacy codes are checked first, so a string known both as a legacy code and as a
            // realName comes back as Legacy.
            val legacyType = PlaylistCellType.fromCellTypeCode(cellType)
            if (legacyType != null) return Legacy(legacyType)

            val topCellType = Top.CellType.values().find { it.realName == cellType }
            if (topCellType != null) return Top(topCellType)

            val standardCellType =
                Standard.CellType.values().find { it.realName == cellType } ?: return null

            return Standard(standardCellType)

        }
    }
}
