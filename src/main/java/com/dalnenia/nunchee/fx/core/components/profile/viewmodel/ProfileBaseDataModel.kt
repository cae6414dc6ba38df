/*
 * Contract for holding one Parcelable configuration, which setData assigns.
 */
package com.dalnenia.nunchee.fx.core.components.profile.viewmodel

import android.os.Parcelable

interface ProfileBaseDataModel<T : Parcelable> {
    var data: T
}
