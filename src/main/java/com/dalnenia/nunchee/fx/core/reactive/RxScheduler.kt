package com.dalnenia.nunchee.fx.core.reactive

import io.reactivex.Scheduler

/**
 * The threads where sources are subscribed and observed.
 */
interface RxScheduler {

    fun background(): Scheduler

    fun mainThread(): Scheduler
}
