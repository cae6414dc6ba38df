package com.dalnenia.nunchee.fx.core.utils

import io.reactivex.Observable

/**
 * A dialog whose chosen button can be listened to.
 */
interface ActionableDialog {
    fun selectedDialogActionStream(): Observable<SelectedDialogAction>
}
