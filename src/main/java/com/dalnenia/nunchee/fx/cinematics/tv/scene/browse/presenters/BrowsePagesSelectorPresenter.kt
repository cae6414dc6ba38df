/*
 * Chooses row presenters for the browse pages adapter. Every item except a
 * TvBrowseSceneFragment.HeaderLogoRow gets the one shared ListRowPresenter. HeaderLogoRow items
 * get null, so no row presenter is supplied for them.
 */
package com.dalnenia.nunchee.fx.cinematics.tv.scene.browse.presenters

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

import com.dalnenia.nunchee.fx.cinematics.tv.scene.TvBrowseSceneFragment

class BrowsePagesSelectorPresenter : PresenterSelector() {

    private val listRowPresenter = ListRowPresenter()

    override fun getPresenter(item: Any?): Presenter? {
        return if (item is TvBrowseSceneFragment.HeaderLogoRow) {
            null
        } else {
            listRowPresenter
        }
    }

    override fun getPresenters(): Array<Presenter> {
        return arrayOf(listRowPresenter)
    }
}
