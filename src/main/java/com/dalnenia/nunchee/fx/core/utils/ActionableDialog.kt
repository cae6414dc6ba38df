package com.dalnenia.nunchee.fx.core.utils

import io.reactivex.Observable

/**
 * A dialog that reports which of its buttons the user chose.
 */
interface ActionableDialog {
    fun selectedDialogActionStream(): Observable<SelectedDialogAction>
}
