/*
 * Fills a two-column product grid for one section, sizing each card as a square derived from the
 * screen width. Binding a row sets the card's width, height and margins from its position. It then
 * fills in the price, name and image, and attaches a click that passes that product to the
 * callback. The product list and callback are fixed at construction, so showing new data needs a
 * new adapter, which the section adapter creates on each bind.
 */
package com.selvatix.hotel.activities.specialproduct.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.ItemHotelSpecialProductBinding
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.getDp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class HotelSpecialProductAdapter(
    private val products: List<SpecialProductForm>,
    val onCickProduct: ((SpecialProductForm) -> Unit)?
) :
    RecyclerView.Adapter<HotelSpecialProductAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemHotelSpecialProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun loadData(specialProductForm: SpecialProductForm) {
            binding.cvImgProduct.layoutParams.apply {
                this as ViewGroup.MarginLayoutParams
                // The width is App.widthScreen minus 44.getDp(), halved. The 44 equals the
                // section's 16 + 16 side margins plus the 6 + 6 inner gaps set below. Height
                // copies the width, so the image area is square.
                width = (App.widthScreen - 44.getDp()) / 2
                height = width


                // Positions 0 and 1 form the first grid row and get no top gap. Every later row
                // gets 24 above it.
                val marginTop: Int = run {
                    if (adapterPosition == 0 || adapterPosition == 1)
                        0
                    else
                        24.getDp()
                }
                // Even positions sit in the left column and keep 6 on their right. Odd positions
                // sit in the right column and keep 6 on their left, so position 3 gets (6, 24, 0,
                // 0).
                if (adapterPosition % 2 == 0) {
                    setMargins(0, marginTop, 6.getDp(), 0)
                } else {
                    setMargins(6.getDp(), marginTop, 0, 0)
                }
                // Reassigning the params and then calling requestLayout makes the new size and
                // margins take effect on a recycled view.
                binding.cvImgProduct.layoutParams = this
            }
            binding.cvImgProduct.requestLayout()
            binding.tvDiscountPrice.text =
                specialProductForm.price.formatCurrencyWithUnit(binding.root.context, true)
            binding.tvProductName.text = specialProductForm.nameProduct
            // DiskCacheStrategy.ALL lets Glide keep both the source image and the transformed
            // image on disk.
            binding.imgProduct.loadImage(
                specialProductForm.imagePath.toUrl(),
                requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            )

            binding.root.setOnClickListener {
                onCickProduct?.invoke(specialProductForm)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHotelSpecialProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.loadData(products[position])
    }


}
