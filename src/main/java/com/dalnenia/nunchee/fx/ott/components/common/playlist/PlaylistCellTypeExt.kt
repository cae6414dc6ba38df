/*
 * Tells whether a cell type is vertical or horizontal by checking membership in the
 * prefix-filtered lists.
 */
@file:JvmName("PlaylistCellTypeExt")

package com.dalnenia.nunchee.fx.ott.components.common.playlist

fun PlaylistCellType.isVerticalVariation() =
    PlaylistCellType.verticalVariationsAsList().contains(this)

fun PlaylistCellType.isHorizontalVariation() =
    PlaylistCellType.horizontalVariationsAsList().contains(this)
