/*
 * Picks one of five photo arrangements for a hotel's image header based on how many images the
 * hotel form holds. It sizes each image view from App.widthScreen before loading its URL.
 * bindDataViewModel first hides every container, then a single when branch shows exactly one
 * container, for 1, 2, 3, 4 or more than 4 images, so an empty list leaves everything hidden. Taps
 * on the multi-image containers are forwarded to the adapter's HotelDetailInterface.viewImage
 * callback.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.ElementHotelDetailImageBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl

class ViewImageHotelDetailLayout(val binding: ElementHotelDetailImageBinding, private val hotelDetailInterface: HotelDetailLayoutAdapter.HotelDetailInterface) : RecyclerView.ViewHolder(binding.root) {
    fun bindDataViewModel(hotelDetailForm: HotelDetailForm) {
        // All five containers are hidden first because a recycled holder may still show the
        // arrangement from an earlier bind; only the branch matching the current count turns one
        // back on.
        binding.lnLayoutFull.visibility = View.GONE
        binding.lnLayoutFour.visibility = View.GONE
        binding.lnLayoutTwo.visibility = View.GONE
        binding.lnLayoutThree.visibility = View.GONE
        binding.img1.visibility = View.GONE
        when {
            hotelDetailForm.hotelImageList.size == 1 -> {
                binding.img1.visibility = View.VISIBLE
                val layoutParams = binding.img1.layoutParams
                layoutParams.width = App.widthScreen
                // Height keeps a 375:312 ratio to the full width, so a widthScreen of 375 gives
                // 375 by 312 and 750 gives 750 by 624; integer division drops any remainder.
                layoutParams.height = App.widthScreen * 312 / 375

                binding.img1.loadImage(hotelDetailForm.hotelImageList[0].imagePath.toUrl())
            }
            hotelDetailForm.hotelImageList.size == 2 -> {
                binding.lnLayoutTwo.setOnClickListener {
                    hotelDetailInterface.viewImage()
                }
                binding.lnLayoutTwo.visibility = View.VISIBLE
                val width = App.widthScreen
                // Both images span the full width at a 375:154 ratio, e.g. a width of 750 gives a
                // height of 750 * 154 / 375 = 308.
                val height = width * 154 / 375
                var layoutParams = binding.imgTwo1.layoutParams
                layoutParams.width = width
                layoutParams.height = height

                layoutParams = binding.imgTwo2.layoutParams
                layoutParams.width = width
                layoutParams.height = height

                binding.imgTwo1.loadImage(hotelDetailForm.hotelImageList[0].imagePath.toUrl())
                binding.imgTwo2.loadImage(hotelDetailForm.hotelImageList[1].imagePath.toUrl())
            }
            hotelDetailForm.hotelImageList.size == 3 -> {
                binding.lnLayoutThree.visibility = View.VISIBLE
                val heightWithDevice = App.widthScreen
                // Two square tiles share the row, each half the width less 4.dp; the third image
                // spans the full width at a 375:122 ratio, e.g. 750 gives 244.
                val width = heightWithDevice / 2 - 4.dp
                var layoutParams = binding.imgThree1.layoutParams
                layoutParams.width = width
                layoutParams.height = width

                layoutParams = binding.imgThree2.layoutParams
                layoutParams.width = width
                layoutParams.height = width

                layoutParams = binding.imgThree3.layoutParams
                layoutParams.width = heightWithDevice
                layoutParams.height = heightWithDevice * 122 / 375
                binding.imgThree1.loadImage(hotelDetailForm.hotelImageList[0].imagePath.toUrl())
                binding.imgThree2.loadImage(hotelDetailForm.hotelImageList[1].imagePath.toUrl())
                binding.imgThree3.loadImage(hotelDetailForm.hotelImageList[2].imagePath.toUrl())
                binding.lnLayoutThree.setOnClickListener {
                    hotelDetailInterface.viewImage()
                }
            }
            hotelDetailForm.hotelImageList.size == 4 -> {

                binding.lnLayoutFour.setOnClickListener {
                    hotelDetailInterface.viewImage()
                }
                binding.lnLayoutFour.visibility = View.VISIBLE
                val heightWithDevice = App.widthScreen
                // Same square pair as the three-image case; the lower two tiles keep that half
                // width but take a 185:122 ratio of it instead of being square.
                val width = heightWithDevice / 2 - 4.dp
                var layoutParams = binding.imgFour1.layoutParams
                layoutParams.width = width
                layoutParams.height = width

                layoutParams = binding.imgFour2.layoutParams
                layoutParams.width = width
                layoutParams.height = width

                layoutParams = binding.imgFour3.layoutParams
                layoutParams.width = width
                // For example, a tile width of 370 gives a height of 370 * 122 / 185 = 244.
                layoutParams.height = width * 122 / 185

                layoutParams = binding.imgFour4.layoutParams
                layoutParams.width = width
                layoutParams.height = width * 122 / 185

                binding.imgFour1.loadImage(hotelDetailForm.hotelImageList[0].imagePath.toUrl())
                binding.imgFour2.loadImage(hotelDetailForm.hotelImageList[1].imagePath.toUrl())
                binding.imgFour3.loadImage(hotelDetailForm.hotelImageList[2].imagePath.toUrl())
                binding.imgFour4.loadImage(hotelDetailForm.hotelImageList[3].imagePath.toUrl())
            }
            hotelDetailForm.hotelImageList.size > 4 -> {
                binding.lnLayoutFull.setOnClickListener {
                    hotelDetailInterface.viewImage()
                }
                binding.lnLayoutFull.visibility = View.VISIBLE
                val heightWithDevice = App.widthScreen
                val width = heightWithDevice / 2 - 4.dp
                var layoutParams = binding.imgFull1.layoutParams
                layoutParams.width = width
                layoutParams.height = width

                layoutParams = binding.imgFull2.layoutParams
                layoutParams.width = width
                layoutParams.height = width
                // The lower cells are squares a third of the width less 8.dp, and fmMore gets the
                // same size; imgFull5 keeps whatever size its layout already gives it.
                val widthChildLogo = heightWithDevice / 3 - 8.dp
                layoutParams = binding.imgFull3.layoutParams
                layoutParams.width = widthChildLogo
                layoutParams.height = widthChildLogo

                layoutParams = binding.imgFull4.layoutParams
                layoutParams.width = widthChildLogo
                layoutParams.height = widthChildLogo

                layoutParams = binding.fmMore.layoutParams
                layoutParams.width = widthChildLogo
                layoutParams.height = widthChildLogo

                binding.imgFull1.loadImage(hotelDetailForm.hotelImageList[0].imagePath.toUrl())
                binding.imgFull2.loadImage(hotelDetailForm.hotelImageList[1].imagePath.toUrl())
                binding.imgFull3.loadImage(hotelDetailForm.hotelImageList[2].imagePath.toUrl())
                binding.imgFull4.loadImage(hotelDetailForm.hotelImageList[3].imagePath.toUrl())
                binding.imgFull5.loadImage(hotelDetailForm.hotelImageList[4].imagePath.toUrl())
                // Only the first five images are loaded. The count text is the number beyond the
                // first four, so seven images show "+3", but its overlay is visible only when
                // there are more than five images.
                val isShow = hotelDetailForm.hotelImageList.size > 5
                binding.rltMore.visibility = if (isShow) View.VISIBLE else View.GONE
                binding.tvNumberImage.text = "+" + (hotelDetailForm.hotelImageList.size - 4)
            }
        }
    }

}
