/*
 * Builds price-label bitmaps for hotel map markers and switches markers between selected and
 * unselected looks. setMarker repaints the previous marker as unselected at z-index 1 and the new
 * one as selected at z-index 2, and reports any exception to Crashlytics instead of throwing it.
 * createIconMarker inflates the marker layout, writes the price text from getPrice, picks the
 * badge and colours from the selected, top and Go2Choice flags, and renders the result through
 * IconGenerator. getPrice returns a placeholder for unavailable origin-2 hotels and otherwise a
 * short formatted discount price.
 */
package com.selvatix.hotel.utils.views.map

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemCustomIconMarkerBinding
import com.selvatix.hotel.utils.extensions.formatShortCurrency
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.ui.IconGenerator

object MapUtils {

    /**
     * Every argument is optional. A null marker is skipped, and a null hotel form gives false
     * badge flags.
     */
    fun setMarker(context: Context, markerOld: Marker? = null, hotelFormOld: HotelForm? = null, markerSelected: Marker? = null, hotelFormSelected: HotelForm? = null) {
        try {
            markerOld?.setIcon(
                    createIconMarker(
                            context,
                            getPrice(hotelFormOld),
                            false,
                            isTopHotel = hotelFormOld?.top ?: false,
                            isGo2Choice = hotelFormOld?.isGo2Choice ?: false
                    )
            )
            markerOld?.zIndex = 1.0f

            markerSelected?.setIcon(
                    createIconMarker(
                            context,
                            getPrice(hotelFormSelected),
                            true,
                            isTopHotel = hotelFormSelected?.top ?: false,
                            isGo2Choice = hotelFormSelected?.isGo2Choice ?: false
                    )
            )

            // The higher zIndex draws the selected marker above the unselected ones.
            markerSelected?.zIndex = 2.0f
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    fun createIconMarker(
            context: Context,
            price: String,
            isSelect: Boolean,
            isTopHotel : Boolean = false,
            isGo2Choice: Boolean = false
    ): BitmapDescriptor {

        // Clearing the generator's own background leaves only the inflated layout's background in
        // the bitmap.
        val mapIconView = IconGenerator(context).apply {
            setBackground(null)
        }

        val itemBinding = ItemCustomIconMarkerBinding.inflate(LayoutInflater.from(context))
        itemBinding.apply {
            tvPrice.text = price

            // The badge shows for top or Go2Choice hotels. When both flags are set, the top icon
            // is used.
            if (isTopHotel || isGo2Choice) {
                imgIconMarker.visibility = View.VISIBLE
            } else {
                imgIconMarker.visibility = View.GONE
            }

            if (isTopHotel) {
                imgIconMarker.setImageResource(R.drawable.ic_top_map)
            } else if (isGo2Choice) {
                imgIconMarker.setImageResource(R.drawable.ic_go2choice_location)
            }
        }
        // Selected markers get white text. Go2Choice uses its own background. Other hotels get a
        // rounded background tinted with the primary colour, with a white-tinted badge for top
        // hotels.
        if (isSelect) {
            itemBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_white))
            if (isGo2Choice) {
                itemBinding.imgIconMarker.imageTintList = ContextCompat.getColorStateList(context, R.color.color_white)
                itemBinding.lnContainer.setBackgroundResource(R.drawable.ic_marker_go2choice_bg)
            } else {
                if (isTopHotel) {
                    itemBinding.imgIconMarker.imageTintList = ContextCompat.getColorStateList(context, R.color.color_white)
                }
                itemBinding.lnContainer.setBackgroundResource(R.drawable.bg_primary_light_15rd)
                itemBinding.lnContainer.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_primary)
                )
            }
        } else {
            itemBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            if (isTopHotel) {
                itemBinding.imgIconMarker.imageTintList = ContextCompat.getColorStateList(context, R.color.text_top_color)
            } else if (isGo2Choice) {
                itemBinding.imgIconMarker.setImageResource(R.drawable.ic_go2choice_location)
            }
            itemBinding.lnContainer.setBackgroundResource(R.drawable.ic_marker_default)
            itemBinding.imgIconMarker.imageTintList = null
        }
        mapIconView.setContentView(itemBinding.root)
        return BitmapDescriptorFactory.fromBitmap(mapIconView.makeIcon())
    }

    /**
     * Null roomAvailable counts as unavailable. A null form or origin defaults to 1 and skips both
     * placeholders.
     */
    fun getPrice(hotelForm: HotelForm?): String {
        // Origin 2 marks an externally priced hotel whose price may still be loading
        if (hotelForm?.roomAvailable != true && (hotelForm?.origin ?: 1) == 2 && (hotelForm?.isLoadingPriceAgoda == true)) {
            return "..."
        }
        if (hotelForm?.roomAvailable != true && (hotelForm?.origin ?: 1) == 2 && (hotelForm?.isLoadingPriceAgoda == false)) {
            return "N/A"
        }
        // The formatter receives true when the app language is "en".
        return hotelForm?.displayRule?.discountPrice.formatShortCurrency(App.instance.language == "en")
    }
}
