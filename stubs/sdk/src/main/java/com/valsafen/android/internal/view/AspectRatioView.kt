// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.view

import com.valsafen.android.api.player.AspectRatio

interface AspectRatioView {
    val view: Any?
    var aspectRatio: AspectRatio
    val contentWidth: Int
    val contentHeight: Int
    val viewWidth: Int
    val viewHeight: Int
    fun setContentSize(width: Int, height: Int)
}
