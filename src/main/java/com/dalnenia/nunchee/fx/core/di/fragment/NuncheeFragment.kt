/*
 * Base fragment that has Dagger inject its members when it attaches to a context.
 */
package com.dalnenia.nunchee.fx.core.di.fragment

import android.content.Context

import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment

import dagger.android.support.AndroidSupportInjection

abstract class NuncheeFragment : NuncheeBaseFragment() {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are already set when the base
        // class's attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
