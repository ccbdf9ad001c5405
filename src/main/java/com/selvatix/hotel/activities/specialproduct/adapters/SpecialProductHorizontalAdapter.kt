/*
 * Shows a horizontal strip of at most ten special products and opens a detail screen for the one
 * tapped. fillData swaps in the whole list and redraws it. Each bound row looks up its item by
 * adapter position. If num is above zero, the card is marked selected and shows an "Nx" quantity
 * badge. The row's click logs a tracking event and starts SpecialProductDetailActivity with the
 * product under the "SPECIAL_PRODUCT" extra. getListItemSelected reads the same list and returns
 * every product with a positive num, including any beyond the first ten.
 */
package com.selvatix.hotel.activities.specialproduct.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.activities.specialproductdetail.SpecialProductDetailActivity
import com.selvatix.hotel.databinding.ItemSpecialProductHorizontalBinding
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class SpecialProductHorizontalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lstSpecialProduct: List<SpecialProductForm>? = null

    fun fillData(lstData: List<SpecialProductForm>) {
        lstSpecialProduct = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSpecialProductHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return HotelViewHolder(binding)
    }

    /**
     * The whole list is passed and the holder picks out its own item. Nothing is bound when the
     * list is null or empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (lstSpecialProduct?.isNotEmpty() == true)
            (holder as HotelViewHolder).bindViewHolder(lstSpecialProduct)
    }

    /**
     * Caps the count at ten: a list of 4 shows 4 rows, and a list of 15 shows 10. A null or empty
     * list gives 0.
     */
    override fun getItemCount(): Int =
        when {
            lstSpecialProduct?.isNotEmpty() == true -> {
                if (lstSpecialProduct?.size ?: 0 < 10)
                    lstSpecialProduct?.size ?: 0
                else
                    10
            }
            else -> {
                0
            }
        }

    inner class HotelViewHolder(val binding: ItemSpecialProductHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(lstData: List<SpecialProductForm>?) {
            // Looks up the item by the holder's adapterPosition, not by the position argument
            // given to onBindViewHolder.
            val item = lstData?.get(this@HotelViewHolder.adapterPosition)
            item?.let { data ->
                val isSelected = data.num > 0
                binding.root.isSelected = isSelected
                binding.tvQuantity.visibility = if (isSelected) View.VISIBLE else View.GONE
                // The badge text is set only when the item is selected. When hidden, the view
                // keeps whatever text an earlier binding left in it.
                if (isSelected)
                    binding.tvQuantity.text = "${data.num}x"
                binding.root.setOnClickListener {
                    TrackUtils.trackEvents(binding.root.context, "C9_12SelectProductCard")

                    val intent = Intent(binding.root.context, SpecialProductDetailActivity::class.java)
                    intent.putExtra("SPECIAL_PRODUCT", data)
                    binding.root.context.startActivity(intent)
                }

                binding.tvProductTypeName.text = data.nameTypeProduct
                binding.tvProductName.text = data.nameProduct
                binding.tvDiscountPrice.text = data.price.formatCurrencyWithUnit(binding.root.context, true)

                binding.ivProduct.loadImage(
                    data.imagePath.toUrl(),
                    requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
            }
        }
    }

    /**
     * Builds a new list of the products whose num is above zero, in list order. It returns an
     * empty list if fillData was never called.
     */
    fun getListItemSelected(): MutableList<SpecialProductForm> {
        val listItem: MutableList<SpecialProductForm> = mutableListOf()
        lstSpecialProduct?.let { listData ->
            listData.filterTo(listItem) {
                it.num > 0
            }
        }
        return listItem
    }
}
