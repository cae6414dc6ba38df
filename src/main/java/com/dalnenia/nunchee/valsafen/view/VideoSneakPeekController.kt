package com.dalnenia.nunchee.valsafen.view

import com.dalnenia.nunchee.fx.core.reactive.RxScheduler

import javax.inject.Inject

/**
 * The ValsaFen players' sneak-peek timers: the same two countdowns as the core controller (paywall,
 * then end of stream), injected under this package's name.
 */
class VideoSneakPeekController @Inject constructor(scheduler: RxScheduler) :
    com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController(scheduler)
