/*
 * Fragment created through newInstance, which stores the given items and pagination in private
 * fields before returning it. onCreateView inflates view_vertical_playlist and returns that view
 * without reading either field.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment
import com.dalnenia.nunchee.fx.ott.contentdetails.R

internal class VerticalPlaylistsView : NuncheeBaseFragment() {

    /**
     * These are set only by newInstance and are plain fields rather than Bundle arguments, so they
     * stay null when the system re-creates the fragment on its own.
     */
    private var items : ArrayList<Any>? = null
    private var pagination: FXPagination? = null

    override fun eventRefreshFragment() {
        TODO("not implemented")
    }

    companion object {

        /**
        create new instance to views
         */
        fun newInstance(items : ArrayList<Any>, pagination: FXPagination) =
            VerticalPlaylistsView().apply {
                this.pagination = pagination
                this.items = items
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.view_vertical_playlist,container,false)

        return view
    }
}
