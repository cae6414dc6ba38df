/*
 * Chooses the header presenter for each row in the browse headers list. The logo row gets the logo
 * presenter, page rows get the text presenter, and any other item gets null. Each selector creates
 * its two presenters once and reuses them for every matching row.
 */
package com.dalnenia.nunchee.fx.cinematics.tv.scene

import androidx.leanback.widget.PageRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import com.dalnenia.nunchee.fx.cinematics.tv.scene.browse.presenters.HeaderLogoRowPresenter
import com.dalnenia.nunchee.fx.cinematics.tv.scene.browse.presenters.HeaderTextPresenter

class HeadersRowPresenterSelector : PresenterSelector() {

    private val headerLogoRowPresenter = HeaderLogoRowPresenter()
    private val headerTextPresenter = HeaderTextPresenter()

    override fun getPresenter(item: Any?): Presenter? =
        when (item) {
            is TvBrowseSceneFragment.HeaderLogoRow -> headerLogoRowPresenter
            is PageRow -> headerTextPresenter
            else -> null
        }

    /**
     * Returns both presenters so Leanback knows every presenter this selector can hand out.
     */
    override fun getPresenters(): Array<Presenter> =
        arrayOf(headerTextPresenter, headerLogoRowPresenter)
}
