/*
 * Shows a full-screen viewer for a list of hotel images passed in the intent extras, either as a
 * swipeable horizontal pager or one image at a time in a 360 panorama view. getDataOtherScreen
 * reads the mode flags, the list and the starting index, fills lstImage and chooses which view is
 * visible; addEvents then sets up the pager or checks the panorama sensor. indexCurrent is the
 * shared position. In pager mode the scroll listener sets it when scrolling stops, while in
 * panorama mode the previous and next buttons change it directly and reload the bitmap. updateView
 * redraws the room name and counter from indexCurrent, so it follows every change to the index.
 */
package com.selvatix.hotel.activities.imagedetail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.adapters.HotelImageDetailAdapter
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityImageDetailBinding
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.utils.extensions.checkSensor
import com.selvatix.hotel.utils.extensions.setDarkColorStatusBar
import com.selvatix.hotel.utils.extensions.setUpView
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.util.ArrayList

class ImageDetailActivity : BaseActivity<ActivityImageDetailBinding>(), View.OnClickListener {
    private val imageAdapter: HotelImageDetailAdapter by lazy {
        HotelImageDetailAdapter()
    }

    /**
     * Zero-based position of the image on screen; read by updateView and the button handlers,
     * which check it against lstImage bounds before use.
     */
    private var indexCurrent = 0
    private var isFromRoomDetail = false
    private var isPanorama = false
    /**
     * Holds the received images; filled by updateUINormal or updateUIPanorama and, in normal mode,
     * handed to the adapter.
     */
    private val lstImage: MutableList<HotelImageForm> by lazy {
        arrayListOf()
    }

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityImageDetailBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        setDarkColorStatusBar(false)
        binding.run {
            cvClose.setOnClickListener(this@ImageDetailActivity)
            cvPrevious.setOnClickListener(this@ImageDetailActivity)
            cvNext.setOnClickListener(this@ImageDetailActivity)
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // Relies on isPanorama already being set by getDataOtherScreen; the pager is only set up
        // in normal mode because rcvImage is hidden otherwise.
        if (!isPanorama) {
            initListImage()
        } else {
            if (!binding.vrPanoramaView.checkSensor()) {
                Toast.makeText(this, "Thiệt bị của bạn không hỗ trợ xem hình ảnh 360!", Toast.LENGTH_LONG).show()
            }

        }
    }

    override fun getDataOtherScreen() {
        intent.extras?.run {
            isFromRoomDetail = getBoolean("FROM_ROOM_DETAIL", false)
            isPanorama = getBoolean("IS_IMAGE_360", false)
            // If the list is missing, no view is switched and lstImage stays empty, so the bounds
            // checks in updateView and the buttons do nothing.
            val lstData = getParcelableArrayList<HotelImageForm>("IMAGE_LIST")
            lstData?.run {
                binding.rcvImage.visibility = if (isPanorama) View.GONE else View.VISIBLE
                binding.vrPanoramaView.visibility = if (isPanorama) View.VISIBLE else View.GONE
                // ArrayList has no getInt, so this call resolves to the outer Bundle receiver, not
                // the list.
                indexCurrent = getInt("INDEX_IMAGE", 0)
                if (isPanorama) updateUIPanorama(this) else {
                    updateUINormal(this)
                    binding.rcvImage.scrollToPosition(indexCurrent)
                }
            }
            // Only normal images are tracked, with the event name chosen by whether the screen was
            // opened from room detail.
            if (!isPanorama) {
                if (isFromRoomDetail) TrackUtils.trackEvents(this@ImageDetailActivity, "P10_2RoomNormalImageDetail") else TrackUtils.trackEvents(
                    this@ImageDetailActivity,
                    "P9_4NormalImageDetail"
                )

            }
        }
    }

    private fun updateUINormal(arrayList: ArrayList<HotelImageForm>) {
        lstImage.addAll(arrayList)
        imageAdapter.fillData(lstImage)
        updateView()
    }

    private fun updateUIPanorama(arrayList: ArrayList<HotelImageForm>) {
        lstImage.addAll(arrayList)
        loadImagePanorama(indexCurrent)
        updateView()
    }

    /**
     * Loads the bitmap at the given position into the panorama view; an out-of-range index does
     * nothing and shows no loading indicator. showLoading is matched by dismissLoading in both the
     * failure listener and the target's success callback.
     */
    private fun loadImagePanorama(indexCurrent: Int) {
        if (indexCurrent > -1 && indexCurrent < lstImage.size) {
            showLoading()
            Glide.with(this)
                .asBitmap()
                .load(lstImage[indexCurrent].imagePath.toUrl())
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Toast.makeText(this@ImageDetailActivity, "Có lỗi xảy ra!", Toast.LENGTH_LONG).show()
                        dismissLoading()
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false passes the bitmap on to the CustomTarget below, which
                        // displays it and dismisses the loading indicator.
                        return false
                    }

                }).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.vrPanoramaView.setUpView(resource)
                        dismissLoading()
                    }

                    // Nothing to release here, because the bitmap has already been handed to the
                    // panorama view.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    private fun updateView() {
        if (indexCurrent > -1 && indexCurrent < lstImage.size) {
            val roomName = lstImage[indexCurrent].roomTypeName
            // The room name is hidden when the screen was opened from room detail or when the name
            // is blank.
            if (!roomName.isNullOrEmpty() && !isFromRoomDetail) {
                binding.tvRoomName.text = roomName
                binding.tvRoomName.visibility = View.VISIBLE
            } else {
                binding.tvRoomName.visibility = View.GONE
            }
            // The counter is one-based: index 2 in a list of 5 shows "3/5".
            binding.tvImageAmount.text = String.format("${indexCurrent + 1}/${lstImage.size}")
        }
    }

    private fun initListImage() {
        binding.run {
            rcvImage.run {
                adapter = imageAdapter
                setHasFixedSize(true)
                // The snap helper makes each fling settle on a single image, so the first visible
                // item at idle is the page being shown.
                val pagerSnapHelper = PagerSnapHelper()
                pagerSnapHelper.attachToRecyclerView(this)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // When scrolling settles, the first visible position becomes the current
                        // index and the labels are redrawn.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lm = recyclerView.layoutManager as LinearLayoutManager?
                            lm?.run {
                                val indexSelected = findFirstVisibleItemPosition()
                                if (indexSelected < lstImage.size) {
                                    this@ImageDetailActivity.indexCurrent = indexSelected
                                    updateView()
                                }
                            }
                        } else {
                            // Every non-idle state sends a swipe event, so a drag followed by
                            // settling sends two.
                            if (isFromRoomDetail) TrackUtils.trackEvents(this@ImageDetailActivity, "C10_2_1SwiftRoomNormalImageDetail") else TrackUtils.trackEvents(
                                this@ImageDetailActivity,
                                "C9_4_1SwiftNormalImageDetail"
                            )
                        }
                    }
                })
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvClose -> finish()
            R.id.cvPrevious -> {
                // Previous is ignored on the first image.
                if (indexCurrent > 0) {
                    if (isPanorama) {
                        // The pre-decrement changes the index before loading: from index 3 it
                        // loads image 2 and the counter shows "3/n".
                        loadImagePanorama(--indexCurrent)
                        updateView()
                    } else {
                        // This only scrolls; indexCurrent is updated by the scroll listener once
                        // the pager comes to rest.
                        binding.rcvImage.smoothScrollToPosition(indexCurrent - 1)
                    }
                }
            }
            R.id.cvNext -> {
                // Next is ignored on the last image: with 4 images it works only from indexes 0 to
                // 2.
                if (indexCurrent > -1 && indexCurrent < lstImage.size - 1) {
                    if (isPanorama) {
                        loadImagePanorama(++indexCurrent)
                        updateView()
                    } else {
                        binding.rcvImage.smoothScrollToPosition(indexCurrent + 1)
                    }
                }
            }
        }
    }

}
