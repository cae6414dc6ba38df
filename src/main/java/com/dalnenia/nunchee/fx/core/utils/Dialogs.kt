/*
 * Turns failures into dialogs built by the Utilities helpers, picking the dialog from the type of
 * the throwable. Overloads that take a FragmentActivity forward to the Context plus
 * FragmentManager form using the activity's supportFragmentManager. Overloads that take an FXError
 * wrap it in an FxHttpException, so every error path ends in the same type dispatch. showMessage
 * stands apart: it builds a plain AlertDialog and returns it without showing it, so the caller
 * must call show(). The Dialogs object repeats the public helpers as static methods for Java
 * callers.
 */
package com.dalnenia.nunchee.fx.core.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.connectivity.ConnectivityException
import com.dalnenia.nunchee.fx.core.datamodels.FXError
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import java.io.IOException

@Deprecated(
    message = "Use createAndShowErrorDialog(context, fragmentManager, throwable, supportedType) instead",
    replaceWith = ReplaceWith("createAndShowErrorDialog(context, fragmentManager, throwable, supportedType)"),
    level = DeprecationLevel.WARNING
)
/**
 * Passes the activity itself as the Context, and the FragmentActivity overload below then takes
 * its supportFragmentManager.
 */
fun showErrorDialog(
    activity: FragmentActivity,
    throwable: Throwable,
    defaultType: Utilities.NuncheeDialog.SupportedType
): Utilities.NuncheeDialog {
    return createAndShowErrorDialog(activity, throwable, defaultType)
}

@Deprecated(
    message = "Use showErrorDialog(context, fragmentManager, fxError, supportedType) instead",
    replaceWith = ReplaceWith("createAndShowErrorDialog(context, fragmentManager, fxError, supportedType)"),
    level = DeprecationLevel.WARNING
)
/**
 * Wraps the error in an FxHttpException with -1 as its second argument, so the dispatch below
 * reaches its FxHttpException branch and unwraps the same FXError again.
 */
fun showErrorDialog(
    activity: FragmentActivity,
    fxError: FXError,
    defaultType: Utilities.NuncheeDialog.SupportedType
): Utilities.NuncheeDialog =
    createAndShowErrorDialog(
        activity,
        FxHttpException(fxError, -1),
        defaultType
    )

fun showErrorDialog(
    context: Context,
    fragmentManager: FragmentManager,
    fxError: FXError,
    defaultType: Utilities.NuncheeDialog.SupportedType
): Utilities.NuncheeDialog =
    createAndShowErrorDialog(
        context,
        fragmentManager,
        FxHttpException(fxError, -1),
        defaultType
    )

/**
 * Goes straight to the no-internet dialog with false as its second argument, bypassing the
 * throwable dispatch.
 */
fun showNoInternetDialog(activity: FragmentActivity): Utilities.NuncheeDialog {
    return Utilities.dialogNoInternet(activity.supportFragmentManager, false)
}

@Deprecated(
    message = "Use createAndShowErrorDialog(context, fragmentManager, throwable, supportedType) instead",
    replaceWith = ReplaceWith("createAndShowErrorDialog(context, fragmentManager, throwable, supportedType)"),
    level = DeprecationLevel.WARNING
)
fun createAndShowErrorDialog(
    activity: FragmentActivity,
    throwable: Throwable,
    defaultType: Utilities.NuncheeDialog.SupportedType
): Utilities.NuncheeDialog {
    return createAndShowErrorDialog(activity, activity.supportFragmentManager, throwable, defaultType)
}

fun createAndShowErrorDialog(
    context: Context,
    fragmentManager: FragmentManager,
    throwable: Throwable,
    defaultType: Utilities.NuncheeDialog.SupportedType
): Utilities.NuncheeDialog {
    // Branches are tried top to bottom, so a throwable that matches an earlier type takes that
    // branch even if it is also an IOException. Anything unmatched gets a generic dialog with the
    // snackbar_error text, and defaultType is passed on only for FxHttpException.
    return when(throwable) {
        is FxHttpException -> {
            Utilities.showErrorDialog(fragmentManager, throwable.fxError, defaultType)
        }
        is ConnectivityException -> {
            Utilities.dialogDisconnected(fragmentManager, false)
        }
        is IOException -> {
            Utilities.dialogNoInternet(fragmentManager)
        }
        else -> {
            Utilities.dialogGeneric(fragmentManager, context.getString(R.string.snackbar_error))
        }
    }
}

/**
 * Skips the dispatch and passes the title, message and button text straight through.
 */
fun createAndShowErrorDialog(
    fragmentManager: FragmentManager,
    title: String,
    message: String,
    button: String
): Utilities.NuncheeDialog {
    return Utilities.dialogGeneric(fragmentManager, title, message, button)
}

@JvmOverloads
fun showMessage(
    context: Context,
    title: String? = "",
    message: String,
    positiveButtonText: String = "OK",
    onPositiveClickFn: ((dialog: DialogInterface) -> Unit)? = null
): AlertDialog {
    // The positive click hands the callback the DialogInterface and ignores the button index. With
    // no callback, the click does nothing beyond AlertDialog's own dismiss.
    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { di, _ ->
            if(onPositiveClickFn != null) onPositiveClickFn(di)
        }.create()

    return dialog
}

/**
 * Lets Java and Kotlin call these helpers as Dialogs.x(..).
 */
object Dialogs {

    /**
     * Each forwarder names the top-level function by its full package path, because an unqualified
     * call here would resolve to this member and call itself.
     */
    @JvmStatic
    fun showErrorDialog(
        context: Context,
        fragmentManager: FragmentManager,
        fxError: FXError,
        defaultType: Utilities.NuncheeDialog.SupportedType
    ): Utilities.NuncheeDialog =
        com.dalnenia.nunchee.fx.core.utils.showErrorDialog(context, fragmentManager, fxError, defaultType)

    @JvmStatic
    fun showNoInternetDialog(activity: FragmentActivity): Utilities.NuncheeDialog =
        com.dalnenia.nunchee.fx.core.utils.showNoInternetDialog(activity)

    @JvmStatic
    fun createAndShowErrorDialog(
        context: Context,
        fragmentManager: FragmentManager,
        throwable: Throwable,
        defaultType: Utilities.NuncheeDialog.SupportedType
    ): Utilities.NuncheeDialog =
        com.dalnenia.nunchee.fx.core.utils.createAndShowErrorDialog(context, fragmentManager, throwable, defaultType)

    @JvmStatic
    fun createAndShowErrorDialog(
        fragmentManager: FragmentManager,
        title: String,
        message: String,
        button: String
    ): Utilities.NuncheeDialog =
        com.dalnenia.nunchee.fx.core.utils.createAndShowErrorDialog(fragmentManager, title, message, button)

    @JvmStatic
    @JvmOverloads
    fun showMessage(
        context: Context,
        title: String? = "",
        message: String,
        positiveButtonText: String = "OK",
        onPositiveClickFn: ((dialog: DialogInterface) -> Unit)? = null
    ): AlertDialog =
        com.dalnenia.nunchee.fx.core.utils.showMessage(context, title, message, positiveButtonText, onPositiveClickFn)
}
