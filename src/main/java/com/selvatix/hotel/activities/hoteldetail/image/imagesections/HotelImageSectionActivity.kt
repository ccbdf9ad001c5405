/*
 * Shows hotel images grouped into titled sections in a vertical list. The image list arrives as a
 * parcelable array under the IMAGE_LIST intent extra. getDataOtherScreen stores it, together with
 * a new HotelImageSectionAdapter, in the injected view model, and addControls later attaches that
 * adapter and feeds it the list.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagesections

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.databinding.ActivityHotelImageSectionBinding
import com.selvatix.hotel.models.form.HotelImageForm
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HotelImageSectionActivity :
    Hilt_HotelImageSectionActivity<ActivityHotelImageSectionBinding>() {

    @Inject
    lateinit var viewModel: HotelImageSectionViewModel

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityHotelImageSectionBinding::inflate
    }

    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        // If the extras or the IMAGE_LIST entry are missing, the view model keeps null for both
        // the list and the adapter, so addControls sets no adapter and loads nothing.
        intent.extras?.let { bundle ->
            bundle.getParcelableArrayList<HotelImageForm>("IMAGE_LIST")
                ?.let { hotelImages ->
                    viewModel.apply {
                        hotelImageList = hotelImages
                        hotelImageSectionAdapter = HotelImageSectionAdapter(this@HotelImageSectionActivity)
                    }
                }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.rcvSectionImage.apply {
            layoutManager = LinearLayoutManager(
                this@HotelImageSectionActivity, LinearLayoutManager.VERTICAL, false
            )
            adapter = viewModel.hotelImageSectionAdapter
        }
        // Depends on getDataOtherScreen having filled the view model first; loadData does the
        // grouping and refreshes the list.
        viewModel.hotelImageList?.let { list ->
            viewModel.hotelImageSectionAdapter?.loadData(list)
        }

    }

    override fun addEvents(savedInstanceState: Bundle?) {

    }
}
