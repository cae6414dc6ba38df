/*
 * Plays a looping Lottie splash animation and reports its start and end as integer events on an
 * observable stream. Call setupLottieAnimation before play or stop, because it sets the lateinit
 * view, loads the animation and attaches the listener that feeds the subject. The stream is backed
 * by a BehaviorSubject, so a subscriber that joins late still gets the latest event.
 */
package com.dalnenia.nunchee.fx.core.views.anim

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SplashLottieAnimationHelper {

    private val animationProgressSubject = BehaviorSubject.create<Int>()
    private lateinit var lottieAnimationView: LottieAnimationView
    val animationProgressStream: Observable<Int> = animationProgressSubject.hide()

    fun setupLottieAnimation(containerView: LottieAnimationView, assetName: Int) {
        containerView.setAnimation(assetName)
        containerView.addAnimatorListener(animatorListener)
        lottieAnimationView = containerView
    }

    private val animatorListener = object : Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator) {
            // Nothing to do
        }

        override fun onAnimationEnd(animation: Animator) {
            animationProgressSubject.onNext(ANIMATION_END)
        }

        override fun onAnimationCancel(animation: Animator) {
            // Nothing to do
        }

        override fun onAnimationStart(animation: Animator) {
            animationProgressSubject.onNext(ANIMATION_START)
        }
    }

    /**
     * Plays animation in infinite loop
     */
    fun play() {
        lottieAnimationView.loop(true)
        lottieAnimationView.playAnimation()
    }

    fun stop() {
        lottieAnimationView.pauseAnimation()
        // Once the listener is removed, no further start or end events reach the stream, although
        // the subject itself is never completed.
        lottieAnimationView.removeAnimatorListener(animatorListener)
    }

    companion object {
        const val ANIMATION_END = 1
        const val ANIMATION_START = 0
    }
}
