/*
 * Shows a hotel's or room's photos in a two-column grid, plus a button that opens any 360° images
 * in ImageDetailActivity. getDataOtherScreen stores the IMAGE_LIST extra in the injected view
 * model, and addControls and gotoPanoramaActivity both read the list from there. If the list is
 * still null when addControls runs, the grid gets no adapter and the 360 button keeps its layout
 * visibility.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagegrid

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.imagedetail.ImageDetailActivity
import com.selvatix.hotel.databinding.ActivityHotelImageListBinding
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.models.form.ImageType
import com.selvatix.hotel.utils.tracking.TrackUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HotelImageGridActivity :
    Hilt_HotelImageGridActivity<ActivityHotelImageListBinding>() {

    @Inject
    lateinit var viewModel: HotelImageGridViewModel

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityHotelImageListBinding::inflate

    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        intent.extras?.let {
            val imageList = it.getParcelableArrayList<HotelImageForm>("IMAGE_LIST")
            if (imageList != null) {
                viewModel.hotelImageList = imageList
                // The title comes from the first image's roomTypeName, falling back to the hotel
                // label when the list is empty or that name is null.
                val roomName = imageList.firstOrNull()?.roomTypeName ?: getString(R.string.hotel)
                binding.nav.setTitle(roomName)
            }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.rcvImage.layoutManager = GridLayoutManager(this, 2)
        // With no list, the layout manager is set but no adapter is attached.
        val list = viewModel.hotelImageList ?: return
        binding.rcvImage.adapter = ImageGridAdapter(
            list.filter {
                // Only Normal-type images go into the grid, so 360° images can be reached only
                // through cv360.
                it.type == ImageType.Normal.type
            }
        )
        // type 2 marks a 360° image
        binding.cv360.isVisible = list.any {
            it.type == 2
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cv360.setOnClickListener {
            TrackUtils.trackEvents(this, "B9_6Select360Image")
            gotoPanoramaActivity()
        }
    }

    private fun gotoPanoramaActivity() {
        val list = viewModel.hotelImageList ?: return
        // This checks again for 360° images before launching, then passes only those images with
        // IS_IMAGE_360, so the detail screen receives just the panoramas.
        if (list.any { it.type == 2 }) {
            val intent = Intent(this, ImageDetailActivity::class.java).apply {
                putExtra("IS_IMAGE_360", true)
                putParcelableArrayListExtra("IMAGE_LIST", ArrayList(list.filter {
                    it.type == 2
                }))
            }
            startActivity(intent)
        }
    }

}
