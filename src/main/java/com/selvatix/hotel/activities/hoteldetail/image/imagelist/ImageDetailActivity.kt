/*
 * Full-screen image viewer with a paging list of large images above a row of thumbnails, kept in
 * step with each other. The image list and start index arrive through the intent and are stored in
 * ImageDetailViewModel. addControls then reads them from there to build both lists. Both adapters
 * share the same HotelImageForm objects, so the isSelected flags set here are what the thumbnail
 * row shows. Tapping a thumbnail jumps the pager, and when the pager settles, the selection moves
 * to the page now showing.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagelist

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityImageDetailV2Binding
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.utils.CenterLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ImageDetailActivity : Hilt_ImageDetailActivity<ActivityImageDetailV2Binding>() {

    @Inject
    lateinit var viewModel: ImageDetailViewModel

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityImageDetailV2Binding::inflate

    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        intent?.extras?.apply {
            // The index must fall inside the list, so the list cannot be empty. The flag on that
            // item tells both lists where to start.
            getParcelableArrayList<HotelImageForm>("IMAGE_LIST")?.let { hotelImageList ->
                hotelImageList[getInt("INDEX_IMAGE", 0)].isSelected = true

                viewModel.hotelImageList = hotelImageList

                // When the first image has no room type name, the hotel string is used as the
                // title.
                binding.nav.setTitle(hotelImageList.first().roomTypeName ?: getString(R.string.hotel))
            }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.apply {
            rcvImage.apply {
                // Snaps each fling to exactly one image, which lets the first visible position
                // stand for the current page later on.
                PagerSnapHelper().attachToRecyclerView(this)

                layoutManager = LinearLayoutManager(this@ImageDetailActivity, RecyclerView.HORIZONTAL, false)
                // If no list was stored, neither list gets an adapter.
                viewModel.hotelImageList?.let { hotelImageForms ->
                    adapter = ImageAdapter(hotelImageForms)

                    hotelImageForms.forEachIndexed { index: Int, hotelImageForm: HotelImageForm ->

                         if (hotelImageForm.isSelected) {
                             scrollToPosition(index)
                         }
                    }
                }
            }

            rcvThumble.apply {
                layoutManager = CenterLayoutManager(this@ImageDetailActivity, RecyclerView.HORIZONTAL, false)

                viewModel.hotelImageList?.let { hotelImageForms ->
                    adapter = ImageThumbleAdapter(hotelImageForms) { position ->
                        (binding.rcvImage.layoutManager as LinearLayoutManager?)?.scrollToPosition(position)
                    }

                    hotelImageForms.forEachIndexed { index: Int, hotelImageForm: HotelImageForm ->

                        if (hotelImageForm.isSelected) {
                            // The thumbnail row animates to the starting item, while the main
                            // pager above jumps there instantly.
                            binding.rcvThumble.smoothScrollToPosition(index)
                        }
                    }
                }
            }
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.apply {
            rcvImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Acts only after a swipe has settled, so the selection changes once per page
                    // turn rather than during the drag.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (binding.rcvImage.layoutManager as LinearLayoutManager?)?.let { layoutManager: LinearLayoutManager ->
                            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                            (binding.rcvThumble.adapter as ImageThumbleAdapter?)?.apply {
                                // Clears every earlier selection and redraws those rows before
                                // marking the new one, so only one thumbnail stays selected. For
                                // example, settling on page 3 after page 2 clears index 2, sets
                                // index 3, rebinds both rows and scrolls the thumbnail row to 3.
                                hotelImageForms.forEachIndexed { index, hotelImageForm ->
                                    if (hotelImageForm.isSelected) {
                                        hotelImageForm.isSelected = false

                                        notifyItemChanged(index)
                                    }
                                }
                                hotelImageForms[firstVisibleItemPosition].isSelected = true
                                notifyItemChanged(firstVisibleItemPosition)

                                binding.rcvThumble.smoothScrollToPosition(firstVisibleItemPosition)
                            }
                        }
                    }
                }
            })
        }
    }
}
