/*
 * Lists the playlist cell layouts, each tied to a short string code, and finds them either by that
 * code or by the orientation prefix of the enum name.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist

enum class PlaylistCellType(private val cellTypeCode: String) {
    HorizontalMediumH("hmediumh"),
    HorizontalPoster("hposter"),
    HorizontalBackdrop("hbackdrop"),
    HorizontalBigBackdrop("hbiggerbackdrop"),
    HorizontalSmallMediumH("hsmallmediumh"),
    HorizontalCast("hcast"),

    VerticalBackdrop("vbackdrop"),
    VerticalMediumHCustom("vmediumh_custom"),
    VerticalMediumH("vmediumh"),
    VerticalSquare("vsquare"),

    Carrousel("carrousel")
    ;

    fun getCellTypeCode(): String {
        return cellTypeCode
    }

    companion object {
        /**
         * Returns null when no entry has the given code; the match is case-sensitive.
         */
        @JvmStatic
        fun fromCellTypeCode(cellTypeCode: String): PlaylistCellType? =
            entries.firstOrNull { it.getCellTypeCode() == cellTypeCode }

        fun verticalVariationsAsList() = variationsAsList("Vertical")

        fun horizontalVariationsAsList() = variationsAsList("Horizontal")

        /**
         * Compares enum names, not codes, ignoring case, so Carrousel falls in neither list.
         */
        private fun variationsAsList(variationPrefix: String) =
            entries.filter { playlistCellType ->
                playlistCellType.name.startsWith(variationPrefix, ignoreCase = true)
            }
    }
}
