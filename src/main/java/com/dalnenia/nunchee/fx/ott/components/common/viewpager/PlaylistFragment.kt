/*
 * Base fragment that builds a vertical RecyclerView in code and keeps its scroll position across
 * recreation. onCreate reads any saved layout-manager state, onSaveInstanceState writes the
 * current one under the same key, and restoreListLayoutPosition applies the stored state.
 * Subclasses supply the adapter and decide when to restore.
 */
package com.dalnenia.nunchee.fx.ott.components.common.viewpager

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PlaylistFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    /**
     * Null on first creation; otherwise the layout-manager state read back in onCreate.
     */
    private var listLayoutRestoredState: Parcelable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return buildListLayout()
    }

    private fun buildListLayout(): View {
        recyclerView = RecyclerView(safeContext)
        recyclerView.layoutManager = LinearLayoutManager(safeContext)
        // The adapter is built after the layout manager is set and is given the RecyclerView
        // itself.
        recyclerView.adapter = buildPlaylistAdapter(recyclerView)
        return recyclerView
    }

    abstract fun buildPlaylistAdapter(recyclerView: RecyclerView): RecyclerView.Adapter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            listLayoutRestoredState = savedInstanceState.getParcelable(
                LIST_LAYOUT_STATE_KEY
            )
        }
    }

    /**
     * Save playlist position to the save instance state
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Requires onCreateView to have run, since recyclerView is lateinit and reading it earlier
        // throws.
        outState.putParcelable(LIST_LAYOUT_STATE_KEY, recyclerView.layoutManager?.onSaveInstanceState())
    }

    /**
     * Restore the last position of the playlist
     */
    protected fun restoreListLayoutPosition() {
        // Applies the state read in onCreate, so it only moves the list when this fragment was
        // recreated from saved state.
        recyclerView.layoutManager?.onRestoreInstanceState(listLayoutRestoredState)
    }

    companion object {
        // Key to save the playlist scroll position
        private const val LIST_LAYOUT_STATE_KEY = "list_layout_state_key"
    }
}

/**
 * Throws instead of returning null when the fragment is not attached to a context.
 */
val Fragment.safeContext: Context
    get() = context ?: throw IllegalStateException("context is already null ")
