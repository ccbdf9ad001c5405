/*
 * Opens and closes views by changing layoutParams.height frame by frame, and slides a panel in
 * from or out to its right edge with translationX. The height animations only expand a collapsed
 * view or collapse an expanded one, and call an optional callback when they finish. The slide pair
 * shows or hides a companion view (viewTemp) at once while the panel itself animates over 250 ms.
 */
package com.selvatix.hotel.utils.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

fun View.showViewAnimation(height: Int,duration: Long = 250L,listenerEnd: ((Animator) -> Unit)? = null) {
    // Only a view collapsed to zero height expands. A view that already has any height is left
    // alone, and listenerEnd is not called.
    if (this.height > 0) return
    ValueAnimator.ofInt(0, height).apply {
        addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            // Reassigning layoutParams, not only changing them, requests a new layout so that each
            // frame's height takes effect.
            val layoutParams = this@showViewAnimation.layoutParams
            layoutParams.height = value
            this@showViewAnimation.layoutParams = layoutParams
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                listenerEnd?.invoke(animation)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        this.duration = duration
        start()
    }
}

fun View.hideViewAnimation(duration: Long = 250L,listenerEnd: ((Animator) -> Unit)? = null) {
    // A view that is already collapsed is skipped. Otherwise the animation starts from the current
    // measured height, e.g. from 300 down to 0.
    if (this.height == 0) return
    ValueAnimator.ofInt(this.height, 0).apply {
        addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = this@hideViewAnimation.layoutParams
            layoutParams.height = value
            this@hideViewAnimation.layoutParams = layoutParams
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                listenerEnd?.invoke(animation)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        this.duration = duration
        start()
    }
}

fun View.showPopupMenuRight(viewTemp:View) {
    viewTemp.visibility = View.VISIBLE
    // The panel starts shifted right by its own width, just outside its laid-out position, and
    // slides back to 0.
    ObjectAnimator.ofFloat(this, "translationX", this.width.toFloat(), 0f).apply {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The panel becomes visible only when the slide begins.
                this@showPopupMenuRight.visibility = View.VISIBLE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        duration = 250
        start()
    }
}

fun View.hidePopupMenuRight(viewTemp:View) {
    // The companion view is hidden at once, before the slide starts.
    viewTemp.visibility = View.GONE
    ObjectAnimator.ofFloat(this, "translationX", 0f, this.width.toFloat()).apply {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // INVISIBLE rather than GONE keeps the view laid out, so its width is still known
                // for the start offset of the next showPopupMenuRight.
                this@hidePopupMenuRight.visibility = View.INVISIBLE
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        duration = 250
        start()
    }
}
