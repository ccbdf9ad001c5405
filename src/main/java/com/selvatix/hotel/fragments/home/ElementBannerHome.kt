/*
 * Custom view that shows a swipeable banner carousel with a position counter, switching between
 * hidden, loading and content layouts as banner states arrive through handleStateBanner. A Success
 * state loads the list into the adapter, registers a single page-change callback that keeps the
 * counter in step and wraps the edge pages to fake an endless loop, and starts a coroutine that
 * advances the pager every five seconds. indexCurrent holds the raw pager page and numberPosition
 * its 1-based label; the callback writes them on the main thread and the timer on an IO thread.
 * The timer runs on its own scope, not tied to this view, so it keeps going until
 * stopBannerAutoScroll or bannerAutoScroll cancels it.
 */
package com.selvatix.hotel.fragments.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.selvatix.core.data.res.BannerState
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.databinding.HomeElementBannerBinding
import com.selvatix.hotel.fragments.home.adapters.BannerAdapter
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

class ElementBannerHome constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * The running periodic scroll job; it is replaced on each restart and cancelled by
     * stopBannerAutoScroll.
     */
    private var jobAutoScroll: Job? = null
    /**
     * Kept so that a later Success state can unregister the old callback before adding a new one,
     * leaving only one registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var listenerScrollBanner: ((Int) -> Unit)? = null
    /**
     * Raw pager page, which can exceed the banner count because the edge pages wrap;
     * numberPosition maps it back to a 1-based counter value.
     */
    var indexCurrent: Int = 1
    var numberPosition = 1
    var bannerList: MutableList<TargetForm> = arrayListOf()
    private val bannerAdapter = BannerAdapter()
    val binding =
        HomeElementBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        addControls()
    }

    private fun addControls() {
        binding.vpBanner.adapter = bannerAdapter
    }

    /**
     * The adapter receives this listener and calls it when a banner is clicked.
     */
    fun setListenerClickBanner(listenerClickBanner: ((Long) -> Unit)? = null) {
        bannerAdapter.listennerClickBanner = listenerClickBanner
    }

    fun setListenerBannerScroll(listenerScrollBanner: (Int) -> Unit) {
        this.listenerScrollBanner = listenerScrollBanner
    }

    /**
     * Any other state leaves the view as it is.
     */
    fun handleStateBanner(bannerState: BannerState) {
        when (bannerState) {
            is BannerState.Loading -> loadingState()
            is BannerState.Success -> successState(bannerState)
            is BannerState.Empty -> emptyState()
            else -> {}
        }
    }



    private fun emptyState() {
        binding.cvContainerBanner.visibility = GONE
    }

    private fun loadingState() {
        binding.cvContainerBanner.visibility = VISIBLE
        binding.vLoading.visibility = VISIBLE
        binding.vpBanner.visibility = GONE
        binding.tvNumber.visibility = GONE
    }

    private fun successState(bannerState: BannerState.Success) {
        binding.cvContainerBanner.visibility = VISIBLE
        // Copied into a new list, which the adapter, the callback and the timer all read.
        bannerList = bannerState.bannerListForm.bannerList.toMutableList()
        indexCurrent = 1
        numberPosition = 1
        // Stops any timer from a previous state before the list is replaced; it is restarted below
        // only when there is more than one banner.
        stopBannerAutoScroll()
        bannerAdapter.fillListBanner(bannerList)
        // Expects a non-empty list, since the modulo divides by its size; for one banner 1 % 1 is
        // 0, which the next check turns into 1, giving 1/1.
        numberPosition =
            indexCurrent % bannerList.size
        if (numberPosition == 0) {
            numberPosition = bannerList.size
        }
        if (bannerList.size > 1) {
            // Removes the callback from an earlier Success so page events are not handled twice.
            pageChangeCallback?.let { binding.vpBanner.unregisterOnPageChangeCallback(it) }
            val callback = object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        TrackUtils.trackEvents(
                            binding.root.context,
                            "C3_13SwiftBannercard"
                        )
                        indexCurrent = position
                        // With 3 banners, page 3 gives 0 and is shown as 3/3, and page 4 gives 1
                        // and is shown as 1/3.
                        numberPosition =
                            indexCurrent % bannerList.size
                        if (numberPosition == 0) {
                            numberPosition = bannerList.size
                        }
                        binding.tvNumber.text =
                            String.format("%d/%d", numberPosition, bannerList.size)
                    }

                    // Jump between the edge pages to make the banner loop endlessly
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        if (position == 0) {
                            // With 3 banners, page 0 jumps to page 3 and page 5 jumps to page 2,
                            // both without animation.
                            binding.vpBanner.setCurrentItem(bannerList.size, false)
                        }
                        if (position == bannerList.size + 2) {
                            binding.vpBanner.setCurrentItem(2, false)
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        listenerScrollBanner?.invoke(state)
                        // A user drag restarts the timer with isResume false, so the five-second
                        // countdown begins again from now without jumping back to page 1.
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            stopBannerAutoScroll()
                            bannerAutoScroll(false)
                        }
                    }
                }
            pageChangeCallback = callback
            binding.vpBanner.registerOnPageChangeCallback(callback)
                bannerAutoScroll(false)
            } else {
                // A single banner gets no callback or timer, so its fixed counter text is set
                // here.
                binding.tvNumber.text = String.format("%d/%d", numberPosition, bannerList.size)
            }
            binding.vpBanner.setCurrentItem(indexCurrent, false)
            binding.vpBanner.visibility = VISIBLE
            binding.tvNumber.visibility = VISIBLE
            binding.vLoading.visibility = GONE
    }


    fun stopBannerAutoScroll() {
        jobAutoScroll?.cancel()
    }

    fun bannerAutoScroll(isResume: Boolean = true) {
        // When there is an earlier job, resuming first resets the pager to page 1 without
        // animation; on the very first call nothing is reset.
        jobAutoScroll?.let {
            if (isResume) {
                binding.vpBanner.setCurrentItem(1, false)
            }
            it.cancel()
        }
        jobAutoScroll =
            CoroutineScope(Dispatchers.IO).launchPeriodicAsync(
                repeatMillis = 5000,
                action = {
                    if (indexCurrent < bannerList.size + 2) {
                        // Steps one page up to size + 2, where onPageScrolled jumps back to page
                        // 2; if the page is already there, the timer wraps it to 2 itself. With 3
                        // banners, 4 becomes 5 and then 2.
                        indexCurrent++
                    } else {
                        indexCurrent = 2
                    }
                    runBlocking {
                        // The tick runs on an IO thread, so the page change is sent to the main
                        // thread and the IO thread waits until it is done.
                        withContext(Dispatchers.Main)
                        {
                            binding.vpBanner.setCurrentItem(indexCurrent)
                        }
                    }
                })
    }

    // Runs the action once if repeatMillis is not positive, otherwise every repeatMillis while active
    private fun CoroutineScope.launchPeriodicAsync(
        repeatMillis: Long,
        action: () -> Unit
    ): Deferred<Unit> = this.async {
        if (repeatMillis > 0) {
            while (isActive) {
                // Waits before each action, so the first scroll comes five seconds after the
                // start; cancelling the job ends this wait.
                delay(repeatMillis)
                action()
            }
        } else {
            action()
        }
    }
}
