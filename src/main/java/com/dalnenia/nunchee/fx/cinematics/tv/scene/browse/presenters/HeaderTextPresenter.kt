/*
 * Renders the browse text headers for PageRow items and animates them on focus. Binding writes the
 * header name into headerTV. It also wraps the view's existing focus listener once in
 * OnFocusChangeWrapper. That wrapper calls the original listener first, then scales the text and
 * switches it between bold and normal. Only PageRow items are bound; any other item leaves the
 * view as it was.
 */
package com.dalnenia.nunchee.fx.cinematics.tv.scene.browse.presenters

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.leanback.widget.PageRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter

import com.dalnenia.nunchee.fx.cinematics.R

class HeaderTextPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return RowHeaderPresenter.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_header_text, parent, false).apply {
                    isFocusable = true
                })
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        if (item is PageRow) {
            val header = item.headerItem
            val textView1 = viewHolder.view.findViewById<TextView>(R.id.headerTV)
            textView1.text = header.name

            viewHolder.view.apply {
                wrapOnFocusChangeListener(this)
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) { }

    private fun wrapOnFocusChangeListener(view: View) {
        // Views are recycled and rebound. Without this check, every bind would add another wrapper
        // layer, and each focus change would start one animation per layer.
        if (view.onFocusChangeListener is OnFocusChangeWrapper) {
            return
        }

        val onFocusChangeListener = view.onFocusChangeListener
        view.onFocusChangeListener = OnFocusChangeWrapper(onFocusChangeListener)
    }

    /**
     * Gaining focus scales from 1 to 1.1, and losing focus scales from 1.1 back to 1. Each call
     * starts a new animator.
     */
    private fun animateFocusedText(tv: TextView, hasFocus: Boolean) {
        val from = if(hasFocus) 1f else 1.1f
        val to = if(hasFocus) 1.1f else 1f

        val valueAnimator = ValueAnimator
            .ofFloat(from, to)
            .apply {
                addUpdateListener { animation ->
                    // Initialize values
                    tv.pivotX = 0.0f
                    tv.pivotY = tv.height.toFloat() / 2
                    // Set scale of both x and y
                    tv.scaleX = animation.animatedValue as Float
                    tv.scaleY = animation.animatedValue as Float

                }

            }

        valueAnimator.start()

    }

    inner class OnFocusChangeWrapper(
        private val onFocusChangeListener: View.OnFocusChangeListener
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            // The wrapped listener runs first, so whatever focus behaviour it already provided
            // still happens.
            onFocusChangeListener.onFocusChange(view, hasFocus)

            val textView = view.findViewById<TextView>(R.id.headerTV)

            animateFocusedText(textView, hasFocus)

            // Typeface.create derives from the current typeface and swaps only the style.
            textView.typeface = if (hasFocus) {
                Typeface.create(textView.typeface, Typeface.BOLD)
            } else {
                Typeface.create(textView.typeface, Typeface.NORMAL)
            }
        }
    }
}
