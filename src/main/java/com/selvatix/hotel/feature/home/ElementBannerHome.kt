/*
 * Shows a horizontally paged banner carousel that reacts to BannerState updates and advances
 * itself on a timer. handleStateBanner sends each state to a method that toggles the container,
 * the loading view and the list. successState sizes the card, fills the adapter and resets the
 * position. When there is more than one banner, it also installs a scroll listener and starts the
 * auto-scroll job. indexCurrent is shared by the timer job, the scroll listener and the indicator
 * math, so both paths keep the selected dot in step with the list position. The job runs in a
 * scope that is not tied to the view and keeps going until it is cancelled.
 */
package com.selvatix.hotel.feature.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BannerState
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.HomeElementBannerBinding
import com.selvatix.hotel.feature.home.adapters.BannerAdapter
import com.selvatix.hotel.utils.extensions.LogUtils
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

class ElementBannerHome(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Handle to the periodic job; cancelling it is the only way the timer stops.
     */
    private var jobAutoScroll: Job? = null
    /**
     * Receives the raw RecyclerView scroll state constant on every state change, not an item
     * position.
     */
    private var listenerScrollBanner: ((Int) -> Unit)? = null
    /**
     * Kept so the previous listener can be removed when new data arrives; otherwise each success
     * would stack another listener on the list.
     */
    private var scrollListenerBanner: RecyclerView.OnScrollListener? = null

    /**
     * Adapter position the carousel is on; it starts at 1 and is moved by both the timer and the
     * idle-scroll handler.
     */
    internal var indexCurrent = 1
    private var numberPosition = 1

    internal var bannerList: List<TargetForm> = mutableListOf()
    private val bannerAdapter = BannerAdapter()

    val binding: HomeElementBannerBinding = HomeElementBannerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        addControls()
    }

    private fun addControls() {

        binding.rcvBanner.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

        binding.rcvBanner.adapter = bannerAdapter
        // Snaps each fling to a single banner, so positions map to whole pages.
        PagerSnapHelper().attachToRecyclerView(binding.rcvBanner)

    }

    fun setListenerClickBanner(listenerClickBanner: ((bannerID: Long) -> Unit)? = null) {
        bannerAdapter.setListennerClickBanner(listenerClickBanner)
    }

    fun setListenerBannerScroll(listenerScrollBanner: ((position: Int) -> Unit)) {
        this.listenerScrollBanner = listenerScrollBanner
    }

    fun handleStateBanner(bannerState: BannerState) {
        when (bannerState) {
            is BannerState.Loading -> loadingState()
            is BannerState.Success -> successState(bannerState)
            is BannerState.Empty -> emptyState()
            // An error leaves the banner as it is.
            is BannerState.Error -> Unit
        }
    }

    private fun emptyState() {
        binding.cvContainerBanner.visibility = GONE
    }

    private fun loadingState() {
        binding.cvContainerBanner.visibility = VISIBLE
        binding.vLoading.visibility = VISIBLE
        binding.rcvBanner.visibility = GONE
    }

    private fun successState(bannerState: BannerState.Success) {
        // Sizes the card from the screen width at a fixed 343:116 ratio; for example, widthT 686
        // gives height 232.
        binding.cvContainerBanner.layoutParams = binding.cvContainerBanner.layoutParams.apply {
            val widthT = App.widthScreen - 32.dp
            width = widthT
            height = (widthT * 116) / 343
        }
        binding.cvContainerBanner.visibility = VISIBLE

        bannerList = bannerState.bannerListForm.bannerList
        indexCurrent = 1
        numberPosition = 1
        // Cancels any running timer before the list is swapped, so it does not keep stepping over
        // the old data.
        stopBannerAutoScroll()
        bannerAdapter.fillListBanner(bannerList)
        binding.indicator.isVisible = bannerState.bannerListForm.bannerList.size > 1
        binding.indicator.setSize(bannerState.bannerListForm.bannerList.size)
        // Maps the start index into 1..size; with one banner 1 % 1 is 0, so it becomes 1.
        numberPosition = indexCurrent % bannerList.size
        if (numberPosition == 0) numberPosition = bannerList.size

        scrollListenerBanner?.let { binding.rcvBanner.removeOnScrollListener(it) }
        if (bannerList.size > 1) {
            scrollListenerBanner = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    listenerScrollBanner?.invoke(newState)
                    when (newState) {
                        // A drag restarts the timer without jumping, so the next automatic step
                        // comes a full five seconds after the drag begins.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            stopBannerAutoScroll()
                            bannerAutoScroll(false)
                        }

                        RecyclerView.SCROLL_STATE_IDLE -> {
                            TrackUtils.trackEvents(binding.root.context, "C3_13SwiftBannercard")
                            val layoutManager =
                                binding.rcvBanner.layoutManager as LinearLayoutManager?
                            if (layoutManager != null) {
                                // Positions 0 and size + 2 are treated as the ends, and the view
                                // jumps to size + 1 or 2 so scrolling can go on; indexCurrent
                                // keeps the end value until the next idle state or tick.
                                indexCurrent = layoutManager.findFirstVisibleItemPosition()
                                numberPosition = indexCurrent % bannerList.size
                                if (indexCurrent == 0) {
                                    binding.rcvBanner.scrollToPosition(bannerList.size + 1)
                                }
                                if (indexCurrent == bannerList.size + 2) {
                                    binding.rcvBanner.scrollToPosition(2)
                                }
                                // Folds the adapter position into a zero-based dot index; with
                                // three banners, position 4 gives 4 % 3 - 1 = 0 and position 3
                                // gives 2, and a negative result is clamped to 0.
                                val indicatorPosition =
                                    (if (indexCurrent > bannerList.size) indexCurrent % bannerList.size else indexCurrent) - 1
                                binding.indicator.indexSelectedChange(if (indicatorPosition >= 0) indicatorPosition else 0)
                            }
                        }
                    }

                }

            }.also { binding.rcvBanner.addOnScrollListener(it) }
            // The timer starts only for lists of two or more banners, so a single banner stays
            // still.
            bannerAutoScroll(false)
        }
        binding.indicator.indexSelectedChange(0)
        binding.rcvBanner.scrollToPosition(indexCurrent)
        binding.rcvBanner.visibility = VISIBLE
        binding.vLoading.visibility = GONE
    }

    fun stopBannerAutoScroll() {
        jobAutoScroll?.cancel()
    }

    /**
     * With isResume, a call made while an earlier job exists first jumps back to position 1. Each
     * tick raises indexCurrent until it reaches size + 2 and then wraps to 2; with three banners,
     * starting from 1, the ticks give 2, 3, 4, 5, 2, 3.
     */
    fun bannerAutoScroll(isResume: Boolean = true) {
        jobAutoScroll?.let {
            if (isResume) binding.rcvBanner.scrollToPosition(1)
            it.cancel()
        }
        jobAutoScroll = CoroutineScope(Dispatchers.IO).launchPeriodicAsync(5000) {
            if (indexCurrent < (bannerList.size + 2)) {
                indexCurrent += 1
            } else {
                indexCurrent = 2
            }
            // The tick runs on an IO thread, so the view work moves to Main; runBlocking holds the
            // IO thread until the UI update ends, before the next delay begins.
            runBlocking {
                withContext(Dispatchers.Main) {
                    val indicatorPosition =
                        (if (indexCurrent > bannerList.size) indexCurrent % bannerList.size else indexCurrent) - 1
                    LogUtils.logD("indexCurrent:${indexCurrent}-indicatorPosition${if (indicatorPosition >= 0) indicatorPosition else 0}")
                    binding.indicator.indexSelectedChange(if (indicatorPosition >= 0) indicatorPosition else 0)
                    binding.rcvBanner.scrollToPosition(indexCurrent)
                }
            }
        }

    }

    /** An extension method that allows you to run a task periodically until it is canceled  */
    private fun CoroutineScope.launchPeriodicAsync(
        repeatMillis: Long,
        action: () -> Unit
    ): Deferred<Unit> = this.async {
        // Waits first and then acts, so the first action comes one interval after launch; a
        // non-positive interval runs the action once.
        if (repeatMillis > 0) {
            while (isActive) {
                delay(repeatMillis)
                action()
            }
        } else {
            action()
        }
    }

}
