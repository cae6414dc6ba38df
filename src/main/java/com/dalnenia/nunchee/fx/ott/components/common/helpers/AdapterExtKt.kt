/*
 * Advances a ViewPager2 by one page every interval seconds, on the main thread, until the caller
 * disposes the returned Disposable.
 */
package com.dalnenia.nunchee.fx.ott.components.common.helpers

import androidx.viewpager2.widget.ViewPager2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

fun ViewPager2.enableAutoscroll(interval: Long): Disposable =
    Observable.interval(interval, interval, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            // With no adapter the bound is -1, so the page never changes.
            if (currentItem < (adapter?.itemCount ?: -1)) {
                setCurrentItem(currentItem + 1)
            }
        }
