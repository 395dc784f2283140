/*
 * Slides a view vertically by animating its Y translation, and makes the view visible as the
 * animation starts so a hidden view appears already moving.
 */
package com.beldevik.charger.helper

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object AnimateHelper {
    /**
     * startY and endY are offsets from the view's layout position rather than absolute
     * coordinates, and time is the duration in milliseconds.
     */
    fun doMoveVertical(view: View?, startY: Float, endY: Float, time: Long) {
        val objectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, startY, endY)
        objectAnimator.duration = time
        objectAnimator.startDelay = 0
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {
                view?.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animator: Animator) {}
        })
        val interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.start()
    }
}
