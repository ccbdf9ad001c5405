/*
 * Renders each special product row with its image, name, price and a quantity stepper, and changes
 * quantities by writing num directly on the SpecialProductForm objects in products. After each tap
 * the row is redrawn with notifyItemChanged and the whole list is passed to adjustmentListener, so
 * the caller sees every product's current quantity. Rows for products with prepare set are dimmed
 * and lose the stepper, but only when dateMonthYear is the current date.
 */
package com.selvatix.hotel.activities.specialproduct.addspecialproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemAddSpecialProductBinding
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.isCurrentDate
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * The list is held by reference and its elements are changed in place, so any other holder of the
 * same SpecialProductForm objects sees the new num values.
 */
class AddSpecialProductAdapter(
    var products: List<SpecialProductForm>? = null,
    val dateMonthYear: DateMonthYear?,
    val adjustmentListener: ((products: List<SpecialProductForm>) -> Unit)? = null
) : RecyclerView.Adapter<AddSpecialProductAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAddSpecialProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        products?.let {
            it[position]?.let { product ->
                holder.bindViewHolder(product)
            }
        }
    }


    inner class ViewHolder(val binding: ItemAddSpecialProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(specialProductForm: SpecialProductForm) {
            binding.apply {
                imgSpecialProduct.loadImage(
                    specialProductForm.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                tvNameProduct.text = specialProductForm.nameProduct
                tvPriceProduct.text = specialProductForm.price.formatCurrencyWithUnit(
                    root.context,
                    true
                )
                cvNeedToSetup.isVisible = specialProductForm.prepare && dateMonthYear.isCurrentDate()
                lnContainerProduct.alpha = if (cvNeedToSetup.isVisible) 0.6f else 1f
                // 99 is the highest quantity that can be selected
                if (specialProductForm.num == 99) {
                    imgIncrease.setImageResource(R.drawable.ic_circle_increase_inactive)
                } else {
                    imgIncrease.setImageResource(R.drawable.ic_circle_increase_active)
                }

                tvNumber.text = specialProductForm.num.toString()
                // This block is shown only while num is above 0, so a product at 0 shows it
                // hidden.
                lnSubNumberAdjustment.isVisible = specialProductForm.num > 0
                cvNumberAdjustment.isVisible = !cvNeedToSetup.isVisible
                // Listeners are set again on every bind and look up the item by adapterPosition
                // when tapped, not the bound specialProductForm, so a recycled holder acts on the
                // row it shows now. Example: num 98, tap, num becomes 99, the row rebinds and
                // shows the inactive icon.
                binding.imgIncrease.setOnClickListener {
                    products?.let {
                        it[adapterPosition]?.let { product ->
                            if (product.num < 99) {
                                product.num++
                                notifyItemChanged(adapterPosition)
                                // The listener receives the full product list, including products
                                // still at 0, not just the one that changed.
                                adjustmentListener?.invoke(products!!)
                            }
                        }
                    }
                }

                // Follows the same order as increase: change num in place, redraw the row, then
                // report the whole list.
                binding.imgdecrease.setOnClickListener {
                    products?.let {
                        it[adapterPosition]?.let { product ->
                            product.num--
                            notifyItemChanged(adapterPosition)
                            adjustmentListener?.invoke(products!!)

                        }
                    }
                }
            }
        }
    }


}
