/*
 * Extracts a required value from a fragment's arguments bundle, throwing when the bundle or the
 * extracted value is null.
 */
package com.dalnenia.nunchee.fx.core.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

inline fun <reified T> Fragment.assignFromArguments(extractFn: Bundle.() -> T): T {
    return arguments!!.run(extractFn) ?: error(
        "missing argument of class ${T::class.java}"
    )
}
