/*
 * Lists at most five special products in a RecyclerView and reports a tapped product through the
 * showSpecialProduct callback. The list starts as null, so the adapter shows nothing until
 * fillData stores a list and redraws every row. Each holder receives the whole list and picks its
 * own item by adapter position. It then sets the price, names, image and selected state.
 */
package com.selvatix.hotel.activities.hoteldetail.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemSpecialProductHotelDetailBinding
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class SpecialProductHotelDetailAdapter(
    var showSpecialProduct: ((SpecialProductForm) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until fillData runs; getItemCount returns 0 while it is null or empty.
     */
    private var lstSpecialProduct: List<SpecialProductForm>? = null

    fun fillData(lstData: List<SpecialProductForm>) {
        this.lstSpecialProduct = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HotelViewHolder(
            ItemSpecialProductHotelDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (lstSpecialProduct?.isNotEmpty() == true) {
            (holder as HotelViewHolder).bindViewHolder(lstSpecialProduct)
        }
    }

    override fun getItemCount(): Int {
        if (lstSpecialProduct.isNullOrEmpty())
            return 0
        // Caps the count at five: 4 products give 4 and 9 products give 5.
        return if (lstSpecialProduct!!.size < 6)
            lstSpecialProduct!!.size
        else 5
    }

    inner class HotelViewHolder(val binding: ItemSpecialProductHotelDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewHolder(lstData: List<SpecialProductForm>?) {
            // Looks up this holder's product by adapterPosition, and returns without touching the
            // views when the list is null.
            val form = lstData?.get(adapterPosition) ?: return
            // The listener is replaced on each bind and captures the current form, so a tap sends
            // a tracking event and then reports the product now shown.
            binding.root.setOnClickListener {
                TrackUtils.trackEvents(
                    binding.root.context,
                    "C9_12SelectProductCard"
                )
                showSpecialProduct?.invoke(form)
            }
            // Marks the card as selected when the product's num is above zero, letting the layout
            // style chosen products differently.
            binding.root.isSelected = form.num > 0
            binding.tvDiscountPrice.text =
                form.price.formatCurrencyWithUnit(binding.root.context, true)
            binding.tvProductName.text = form.nameProduct
            binding.tvProductType.text = form.nameTypeProduct
            // Glide's DiskCacheStrategy.ALL keeps both the fetched image and its decoded result in
            // the disk cache.
            binding.imgProduct.loadImage(
                form.imagePath.toUrl(),
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            )
        }
    }

}
