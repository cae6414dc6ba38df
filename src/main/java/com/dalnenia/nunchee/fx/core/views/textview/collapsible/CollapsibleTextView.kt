/*
 * Shows only the first lines of a TextView's text, ending in a clickable expand label, and toggles
 * between that and the full text. asCollapsible sets the full text and waits for one layout pass.
 * It then collapses the text only if it exceeds the line limit. Collapsing cuts the laid-out text
 * to the allowed lines, overwrites its tail with the expand label and makes that label clickable.
 * Expanding shows the full text, either plainly or followed by a clickable collapse label that
 * collapses again after the next layout. The full text and behavior are carried in closures rather
 * than stored on the view.
 */
@file:JvmName("CollapsibleTextView")

package com.dalnenia.nunchee.fx.core.views.textview.collapsible

import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalnenia.nunchee.fx.core.R
import kotlin.math.ceil

fun TextView.asCollapsible(fullText: String, behavior: Behavior) {
    text = fullText
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener is removed first so the check runs once; without this, every later
            // layout would collapse the text again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (calculateNumberOfLines(this@asCollapsible, fullText, measuredWidth) > behavior.maxLinesUntilCollapse)
                makeItCollapsible(this@asCollapsible, fullText, behavior)
        }
    })
}

// Uses the laid-out line count when available; otherwise estimates it from the total pixel width
// of the text on a single line.
private fun calculateNumberOfLines(textView: TextView, text: String, totalViewWidth: Int): Int {
    textView.layout?.let { return it.lineCount }
    val rect = Rect()
    val paint = Paint()

    paint.textSize = textView.textSize
    paint.getTextBounds(text, 0, text.length, rect)

    // Example: text 450 px wide in a view 200 px wide gives ceil(2.25) = 3 lines.
    return ceil((rect.width().toDouble() / totalViewWidth.toDouble())).toInt()
}

private fun makeItCollapsible(textView: TextView, fullText: String, behavior: Behavior) {
    val toggleableText = "... ${behavior.expand.text}"

    // This relies on the layout of the full text that is currently shown, so the lines taken are
    // the real wrapped lines.
    val visibleText = getVisibleText(textView, behavior.maxLinesUntilCollapse)
    val minusLength = "... ${behavior.expand.text}".length
    // Overwrites the last characters of the visible lines, so "more" gives "... more", replacing 8
    // characters; visible lines shorter than that are replaced whole.
    val collapsedText = visibleText.replaceRange((visibleText.length - minusLength).coerceAtLeast(0), visibleText.length, toggleableText)

    textView.text = collapsedText

    // LinkMovementMethod is required for the ClickableSpan to receive taps.
    textView.movementMethod = LinkMovementMethod()
    textView.setText(addToggleActionSpan(textView, fullText, collapsedText, behavior, behavior.expand), TextView.BufferType.SPANNABLE)
}

fun TextView.expand(fullText: String, behavior: Behavior) {
    // With no collapse action, the full text is shown plainly and cannot be collapsed again.
    if (behavior.collapse == null)
        text = fullText
    else {
        movementMethod = LinkMovementMethod()
        setText(addToggleActionSpan(this, fullText, "$fullText ${behavior.collapse.text}", behavior, behavior.collapse), TextView.BufferType.SPANNABLE)
    }
}

fun TextView.collapse(fullText: String, behavior: Behavior) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            makeItCollapsible(this@collapse, fullText, behavior)
        }
    })
}

private fun addToggleActionSpan(textView: TextView,
                                fullText: String,
                                toggleableText: String,
                                behavior: Behavior,
                                toggleAction: Behavior.Action): SpannableString {
    val spannableText = SpannableString(toggleableText)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The full text is restored first so the next layout, which collapse waits on,
            // measures the uncollapsed text.
            invalidateText(textView, fullText)
            when (toggleAction) {
                is Behavior.Action.Expand -> {
                    textView.expand(fullText, behavior)
                }
                is Behavior.Action.Collapse -> {
                    textView.collapse(fullText, behavior)
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // This does not call super, so the label takes this color but not the default
            // underline.
            ds.color = behavior.actionColor ?: ContextCompat.getColor(textView.context, R.color.colorB)
        }
    }

    // The label always ends the text, so the span covers its last characters: for "abc... more"
    // with the label "more", the span runs from 7 to 11.
    val highlightStartIndex = toggleableText.length - toggleAction.text.length
    spannableText.setSpan(clickableSpan, highlightStartIndex, toggleableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableText
}

private fun getVisibleText(textView: TextView, maxLinesUntilCollapse: Int): String {
    val start = textView.layout.getLineStart(0)
    // getLineEnd includes the line's trailing space or newline. The layout must exist and must
    // hold at least maxLinesUntilCollapse lines.
    val end = textView.layout.getLineEnd(maxLinesUntilCollapse - 1)
    return textView.text.toString().substring(start, end)
}

private fun invalidateText(textView: TextView, fullText: String) {
    // Reassigning the layout params requests a new layout pass, which lets a pending collapse
    // listener fire.
    textView.layoutParams = textView.layoutParams
    textView.text = fullText
    textView.invalidate()
}
