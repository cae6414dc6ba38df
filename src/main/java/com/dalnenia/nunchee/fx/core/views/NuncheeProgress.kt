/*
 * Wraps an AlertDialog around a progress layout inflated through data binding. The lazy binding is
 * inflated as soon as the object is constructed, because the builder property reads it.
 */
package com.dalnenia.nunchee.fx.core.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.databinding.NuncheeProgressBinding

class NuncheeProgress(context: Context) {

    var dialog: AlertDialog? = null
    val dialogView : NuncheeProgressBinding by lazy {
        addElementsToBinding(context)
    }
    val builder : AlertDialog.Builder = AlertDialog.Builder(context).setView(dialogView.root)

    private val progress : ProgressBar by lazy {
        dialogView.root.findViewById<ProgressBar>(R.id.progress)
    }

    /**
     * Both flags are read only in create, so a change affects only dialogs created afterwards.
     */
    var cancelable = true
    var isBackGroundTransparent = true

    fun create() : AlertDialog {
        (dialogView.root.parent as? ViewGroup)?.removeView(dialogView.root)
        // Each call replaces dialog, so dismiss closes only the most recently created one.
        dialog = builder
            .setCancelable(cancelable)
            .create()
        if (isBackGroundTransparent){
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog!!
    }

    fun addElementsToBinding(context: Context) : NuncheeProgressBinding {
        val binding : NuncheeProgressBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.nunchee_progress,
            null,
            false
        )
        binding.executePendingBindings()

        return binding
    }

    fun dismiss() {
        dialog?.dismiss()
    }

}
