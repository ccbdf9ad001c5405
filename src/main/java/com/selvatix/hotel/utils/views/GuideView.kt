/*
 * Shows a step-by-step overlay guide over an ordered list of ViewForm targets. setViews stores the
 * list and, once layout has run, shows the step at the current position. After that, each Next tap
 * calls loadViews for the following step. loadViews passes the target's bounds to spotLightView,
 * then animates an arrow and a content card to sit above or below the target, and advances
 * position. When no steps remain, Next hides the overlay and calls listenerStart. Skip only hides
 * it. setVisibility is overridden so that showing or hiding also tints the status bar.
 */
package com.selvatix.hotel.utils.views

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.LayoutGuideViewBinding
import com.selvatix.hotel.models.form.ViewForm
import com.selvatix.hotel.utils.extensions.dp
import kotlin.math.roundToInt

class GuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = LayoutGuideViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Index of the next step to load. loadViews increments it, so while a step is on screen it
     * points one past that step.
     */
    private var position = 0
    /**
     * Set by setViews and clearViews so that the next loaded step first places the card and arrow
     * at fixed near-centre starting points and animates from there.
     */
    private var isFirstInit = false
    private var viewFormList: MutableList<ViewForm> = arrayListOf()
    private var listenerStart: (() -> Unit)? = null

    companion object {
        const val DELAY_ANIMATION = 250L
    }

    init {
        elevation = 100.dp.toFloat()
        binding.cvSkip.setOnClickListener {
            visibility = View.GONE
        }
        binding.cvNext.setOnClickListener {
            // Because position is already one past the shown step, this asks whether another step
            // remains. For example, with 3 steps, after the third is shown position is 3, so the
            // tap hides the overlay and calls listenerStart.
            if (position < viewFormList.size) {
                loadViews(viewFormList[position])
            } else {
                visibility = View.GONE
                listenerStart?.invoke()
            }
        }
    }

    fun setListener(listenerStart: (() -> Unit)? = null) {
        this.listenerStart = listenerStart
    }

    /**
     * The list is stored by reference, so clearViews later empties the caller's own list. position
     * is not reset here, so call clearViews first to restart from step 0. Only this first loaded
     * step receives spacingTopSkip.
     */
    fun setViews(viewFormList: MutableList<ViewForm>, spacingTopSkip: Float = 0f) {
        this.viewFormList = viewFormList
        isFirstInit = true
        if (viewFormList.isNotEmpty()) {
            visibility = View.VISIBLE
            // Posting waits until after layout, so this view's y and the target geometry are
            // settled before they are used.
            post {
                if (position in viewFormList.indices) loadViews(viewFormList[position], spacingTopSkip)
            }
        }
    }

    fun clearViews() {
        isFirstInit = true
        viewFormList.clear()
        position = 0
    }

    private fun loadViews(viewForm: ViewForm, spacingTopSkip: Float = 0f) {
        binding.run {
            // Convert the target's y into this view's coordinate space
            viewForm.y = (viewForm.y - y).roundToInt().toFloat()
            if (spacingTopSkip != 0f) cvSkip.y = spacingTopSkip
            // On the last step Skip is hidden and the button reads start, because Next then
            // finishes the guide.
            cvSkip.visibility = if (position == viewFormList.size - 1) View.GONE else View.VISIBLE
            tvContent.text = viewForm.content

            if (position == viewFormList.size - 1) tvNext.text =
                context.getString(R.string.start) else tvNext.text = root.context.getText(R.string.next)
            spotLightView.updateCanvas(viewForm.x, viewForm.y, viewForm.width, viewForm.height)
            val params = cvContent.layoutParams as LayoutParams
            // Running after cvContent's layout pass means cvContent.height is measured when the y
            // offsets below are computed.
            cvContent.post {
                // The card takes three fifths of the screen width, e.g. 648 px on a 1080 px
                // screen.
                val contentWidth = (App.widthScreen * 3) / 5
                if (isFirstInit) {
                    isFirstInit = false
                    cvContent.y = (App.heightScreen / 2 - 100).toFloat()
                    imgArrow.x = (App.widthScreen / 2 - 100).toFloat()
                    imgArrow.y = (App.heightScreen / 2 - 120).toFloat()
                }
                // Targets whose bottom edge falls in the lowest third get the arrow and card above
                // them. For example, with heightScreen 1800 the threshold is 1200, and a target at
                // y=1100 with height 150 ends at 1250, so it goes above.
                if (viewForm.y + viewForm.height > 2 * App.heightScreen / 3) {
                    // A target starting in the left two thirds and ending more than 20dp from the
                    // right edge gets a bottom-left arrow and a right-aligned card. Anything else
                    // gets a centred bottom arrow and a card 20dp from the left.
                    if (viewForm.x <= App.widthScreen - (App.widthScreen / 3) && viewForm.x + viewForm.width < App.widthScreen - 20.dp) {
                        imgArrow.background = ContextCompat.getDrawable(context, R.drawable.ic_arrow_bottom_left)
                        ObjectAnimator.ofFloat(imgArrow, View.X, viewForm.x + viewForm.width / 2 - 10.dp).apply {
                            duration = DELAY_ANIMATION
                        }.start()
                        ObjectAnimator.ofFloat(cvContent, View.X, (App.widthScreen - contentWidth).toFloat() - 20.dp).apply {
                            duration = DELAY_ANIMATION
                        }.start()
                    } else {
                        imgArrow.background = ContextCompat.getDrawable(context, R.drawable.ic_arrow_bottom)
                        ObjectAnimator.ofFloat(imgArrow, View.X, viewForm.x + viewForm.width / 2 - 60.dp).apply {
                            duration = DELAY_ANIMATION
                        }.start()
                        ObjectAnimator.ofFloat(cvContent, View.X, 20.dp.toFloat()).apply {
                            duration = DELAY_ANIMATION
                        }.start()
                    }
                    // This is posted again so that imgArrow.height reflects the new background.
                    // The arrow sits directly above the target and the card is stacked above the
                    // arrow.
                    imgArrow.post {
                        ObjectAnimator.ofFloat(imgArrow, View.Y, viewForm.y - imgArrow.height).apply {
                            duration = DELAY_ANIMATION
                        }.start()
                        ObjectAnimator.ofFloat(cvContent, View.Y, viewForm.y - imgArrow.height - cvContent.height).apply {
                            duration = DELAY_ANIMATION
                        }.start()
                    }
                } else {
                    imgArrow.post {
                        // Below the target, a target starting in the left third gets a top-left
                        // arrow with the card on the right. Otherwise it gets a top-right arrow
                        // with the card on the left.
                        if (viewForm.x <= App.widthScreen - (2 * App.widthScreen / 3)) {
                            imgArrow.background = ContextCompat.getDrawable(context, R.drawable.ic_arrow_top_left)
                            ObjectAnimator.ofFloat(imgArrow, View.X, viewForm.x + viewForm.width / 2).apply {
                                duration = DELAY_ANIMATION
                            }.start()
                            ObjectAnimator.ofFloat(cvContent, View.X, (App.widthScreen - contentWidth).toFloat() - 20.dp).apply {
                                duration = DELAY_ANIMATION
                            }.start()
                        } else {
                            imgArrow.background = ContextCompat.getDrawable(context, R.drawable.ic_arrow_top_right)
                            ObjectAnimator.ofFloat(imgArrow, View.X, viewForm.x + viewForm.width / 2 - 60.dp).apply {
                                duration = DELAY_ANIMATION
                            }.start()
                            ObjectAnimator.ofFloat(cvContent, View.X, 20.dp.toFloat()).apply {
                                duration = DELAY_ANIMATION
                            }.start()
                        }
                        // The arrow starts at the target's bottom edge, and the card starts just
                        // under the arrow.
                        imgArrow.post {
                            ObjectAnimator.ofFloat(imgArrow, View.Y, viewForm.y + viewForm.height).apply {
                                duration = DELAY_ANIMATION
                            }.start()
                            ObjectAnimator.ofFloat(cvContent, View.Y, viewForm.y + viewForm.height + imgArrow.height).apply {
                                duration = DELAY_ANIMATION
                            }.start()
                        }
                    }
                }
                // The card's width is set only after its animations have been started, inside the
                // same posted block.
                params.width = contentWidth
                cvContent.layoutParams = params
            }
            invalidate()
            // This runs synchronously, before any posted block, so a fast second Next tap already
            // targets the following step.
            position++
        }
    }

    override fun setVisibility(visibility: Int) {
        // The dim status bar colour is applied only when the context is an Activity. Every show
        // and hide path goes through here.
        if (context is Activity) {
            (context as Activity).window.statusBarColor = if (visibility == View.VISIBLE) {
                ContextCompat.getColor(context, R.color.color_transparent_dialog)
            } else {
                ContextCompat.getColor(context, android.R.color.transparent)
            }
        }
        super.setVisibility(visibility)
    }
}
