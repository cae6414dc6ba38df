/*
 * ViewModel holding one configuration. Reading data before setData assigns it throws.
 */
package com.dalnenia.nunchee.fx.core.components.profile.viewmodel

import android.os.Parcelable
import androidx.lifecycle.ViewModel

abstract class ProfileBaseViewModel<T : Parcelable> : ViewModel(), ProfileBaseDataModel<T> {
    override lateinit var data: T
}
