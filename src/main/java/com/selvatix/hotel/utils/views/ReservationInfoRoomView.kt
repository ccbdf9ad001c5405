/*
 * Shows a room summary made of an image, hotel name, address and room type name. Any of three data
 * sources can fill it, one per loadData overload. Each overload loads the image through loadImage
 * with Glide's DiskCacheStrategy.ALL, which caches both source and transformed images, and then
 * sets the three text views. The binding is inflated and attached to this view on construction, so
 * every overload writes into the same views.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvatix.hotel.databinding.ViewReservationInfoRoomBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ReservationInfoRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is attached to this FrameLayout at construction, so the view's children exist
     * before any loadData call.
     */
    private var binding = ViewReservationInfoRoomBinding.inflate(LayoutInflater.from(context), this, true)


    fun loadData(userBookingRequest: UserBookingRequest) {
        binding.imgHotel.loadImage(url = userBookingRequest.imageRoom.toUrl(),
            requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
        binding.tvNameHotel.text = userBookingRequest.hotelName
        binding.tvAddress.text = userBookingRequest.address
        binding.tvRoomName.text = userBookingRequest.roomTypeName
    }

    fun loadData(bookingForm: BookingForm) {
        // The room type image is preferred, and the hotel's imagePath is used only when the room
        // image path is null.
        if (bookingForm.roomTypeImagePath != null) {
            binding.imgHotel.loadImage(url = bookingForm.roomTypeImagePath.toUrl(),
                requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
        } else {
            binding.imgHotel.loadImage(url = bookingForm.imagePath.toUrl(),
                requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
        }
        binding.tvNameHotel.text = bookingForm.hotelName
        binding.tvAddress.text = bookingForm.hotelAddress
        binding.tvRoomName.text = bookingForm.roomTypeName
    }
    fun loadData(reviewForm: ReviewForm) {
            // This overload has no fallback image and always uses roomTypeImagePath.
            binding.imgHotel.loadImage(url = reviewForm.roomTypeImagePath.toUrl(),
                requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
        // Each value goes through toString before it is assigned, unlike the other overloads,
        // which assign the fields directly.
        binding.tvNameHotel.text = reviewForm.hotelName.toString()
        binding.tvAddress.text = reviewForm.hotelAddress.toString()
        binding.tvRoomName.text = reviewForm.roomTypeName.toString()
    }

}
