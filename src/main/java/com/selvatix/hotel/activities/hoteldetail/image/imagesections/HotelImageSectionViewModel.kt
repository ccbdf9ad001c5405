/*
 * Holds the image list and section adapter for HotelImageSectionActivity, which sets both from its
 * intent extras and reads them when it sets up the screen.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagesections

import androidx.lifecycle.ViewModel
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class HotelImageSectionViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    val coroutineScope: CoroutineScope,
    private val apiService: APIService
) : ViewModel() {

    /**
     * Stays null when the IMAGE_LIST extra is absent.
     */
    var hotelImageList: List<HotelImageForm>? = null
    var hotelImageSectionAdapter: HotelImageSectionAdapter? = null
}
