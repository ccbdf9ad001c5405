/*
 * Shows a swipeable banner carousel inside a RecyclerView row, with a "current/total" counter and
 * a timer that advances the pages by itself. bindDataViewModel hides the views while loading. On
 * success it stores the banner list, fills the adapter and, when there is more than one banner,
 * registers a page callback. That callback loops the pager at its ends, renumbers the counter and
 * restarts the timer whenever the user drags. indexCurrent is shared state: the callback, the
 * timer coroutine and bindDataViewModel all read and write it.
 */
package com.selvatix.hotel.fragments.home.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvatix.core.data.res.BannerState
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.HomeElementBannerBinding
import com.selvatix.hotel.fragments.home.adapters.BannerAdapter
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.tracking.TrackUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Holds the pager position in indexCurrent and the 1-based number shown to the user in
 * numberPosition.
 */
class BannerLayout(val binding: HomeElementBannerBinding, private var listenerClickBanner: ((id: Long) -> Unit)? = null, var listenerScrollBanner: ((state: Int) -> Unit)? = null) : RecyclerView.ViewHolder(binding.root) {
    private var jobAutoScroll: Job? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    internal var indexCurrent = 1
    internal var numberPosition = 1
    internal var lstTarget: List<TargetForm> = mutableListOf()
    private var bannerAdapter = BannerAdapter()

    /**
     * Any state other than Loading or Success leaves the views as they are.
     */
    fun bindDataViewModel(bannerState: BannerState) {
        binding.run {
            when (bannerState) {
                is BannerState.Loading -> {
                    binding.vpBanner.visibility = View.GONE
                    binding.tvNumber.visibility = View.GONE
                }
                is BannerState.Success -> {
                    lstTarget = bannerState.bannerListForm.bannerList
                    indexCurrent = 1
                    numberPosition = 1
                    // Cancels the timer from an earlier bind before the list and index are
                    // replaced.
                    stopBannerAutoScroll()

                    binding.cvContainerBanner.layoutParams.apply {
                        width = App.widthScreen - 40.dp
                        // The card keeps a 1000:690 ratio, so a 1000 px wide card is 690 px tall.
                        height = width * 690 / 1000
                    }

                    binding.vpBanner.adapter = bannerAdapter
                    bannerAdapter.listennerClickBanner = listenerClickBanner
                    bannerAdapter.fillListBanner(lstTarget)
                    // With 3 banners, page 1 shows as 1, page 3 gives 0 and is shown as 3, and
                    // page 4 shows as 1.
                    numberPosition = indexCurrent % lstTarget.size
                    if (numberPosition == 0) {
                        numberPosition = lstTarget.size
                    }

                    if (lstTarget.size > 1) {
                        // Removes the callback from an earlier bind so that rebinding the row does
                        // not stack callbacks on the same pager.
                        pageChangeCallback?.let { binding.vpBanner.unregisterOnPageChangeCallback(it) }
                        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                // Jump back into the looping range when either end is reached
                                if (position == 0) {
                                    // With 3 banners, reaching page 0 jumps without animation to
                                    // page 3, and reaching page 5 jumps to page 2.
                                    binding.vpBanner.setCurrentItem(lstTarget.size, false)
                                }
                                // Jumps without animation back to page 2.
                                if (position == lstTarget.size + 2) {
                                    binding.vpBanner.setCurrentItem(2, false)
                                }
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                                super.onPageScrollStateChanged(state)
                                listenerScrollBanner?.invoke(state)

                                // A drag restarts the timer, so the next automatic move comes a
                                // full 5 seconds after the user touched the pager.
                                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                                    stopBannerAutoScroll()
                                    bannerAutoScroll(false)
                                }
                            }

                            override fun onPageSelected(position: Int) {
                                // Every selected page is tracked, including pages reached by the
                                // loop jumps and by the timer.
                                TrackUtils.trackEvents(root.context,"C3_13SwiftBannercard")
                                indexCurrent = position
                                numberPosition = indexCurrent % lstTarget.size
                                if (numberPosition == 0) {
                                    numberPosition = lstTarget.size
                                }
                                binding.tvNumber.text = String.format("%d/%d", numberPosition, lstTarget.size)
                            }
                        }
                        pageChangeCallback?.let { binding.vpBanner.registerOnPageChangeCallback(it) }
                        // Starts the timer without the jump to page 1, since a fresh bind already
                        // starts there.
                        bannerAutoScroll(false)
                    } else {
                        binding.tvNumber.text = String.format("%d/%d", numberPosition, lstTarget.size)
                    }
                    // Each bind starts on page 1 without animation, matching indexCurrent.
                    binding.vpBanner.setCurrentItem(indexCurrent, false)

                    binding.vpBanner.visibility = View.VISIBLE
                    binding.tvNumber.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * Returns a Deferred that delays first and then runs the action, repeating until cancelled. A
     * non-positive interval runs the action once with no delay.
     */
    private fun launchPeriodicAsync(scope: CoroutineScope, repeatMillis: Long, action: () -> Unit): Deferred<Unit> = scope.async {
        if (repeatMillis > 0) {
            while (isActive) {
                delay(repeatMillis)
                action()
            }
        } else {
            action()
        }
    }

    /**
     * With isResume true and a timer already running, the pager first snaps to page 1 without
     * animation before the old job is cancelled. A new 5-second timer is then always started.
     */
    fun bannerAutoScroll(isResume: Boolean = true) {
        binding.run {
            jobAutoScroll?.let {
                if (isResume) {
                    vpBanner.setCurrentItem(1, false)
                }
                it.cancel()
            }

            jobAutoScroll = launchPeriodicAsync(CoroutineScope(Dispatchers.IO), 5000) {
                // With 3 banners the timer steps indexCurrent 2, 3, 4, 5 and then wraps to 2.
                if (indexCurrent < lstTarget.size + 2) {
                    indexCurrent++
                } else {
                    indexCurrent = 2
                }

                // Blocks the IO worker until the main thread has moved the pager. Unlike the loop
                // jumps, this move is animated.
                runBlocking {
                    withContext(Dispatchers.Main) {
                        vpBanner.setCurrentItem(indexCurrent)
                    }
                }
            }
        }
    }

    /**
     * Cancels the timer only. The page callback stays registered, so a later drag starts the timer
     * again.
     */
    fun stopBannerAutoScroll() {
        jobAutoScroll?.cancel()
    }
}
