/*
 * Names the three layout kinds a PlaylistHolder can carry.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.ViewModel

internal enum class PlaylistLayout {
    ViewPager,
    VerticalList,
    Other;
}
