package com.dalnenia.nunchee.fx.core.reactive

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The type of thread sources should be subscribed on.
 *
 */
object DefaultRxScheduler : RxScheduler {

    /**
     * The io pool grows as needed, which suits blocking calls such as HTTP requests.
     */
    override fun background(): Scheduler = Schedulers.io()

    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
