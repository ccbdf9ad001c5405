/*
 * Lists product sections, each row showing a type name above its own two-column grid of products.
 * Every time a row is bound, it builds a new HotelSpecialProductAdapter over that section's
 * productList. It hands that adapter the current onCickProduct, so a tap in any grid reaches the
 * same callback. Rows that are already bound keep the callback they were given, so changing
 * onCickProduct only affects rows bound afterwards.
 */
package com.selvatix.hotel.activities.specialproduct.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemHotelSectionSpecialProductBinding
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.SpecialProductTypeForm
import com.selvatix.hotel.utils.extensions.getDp

class HotelSectionSpecialProductAdapter(
    private var listProduct: List<SpecialProductTypeForm>? = null,
    var onCickProduct: ((SpecialProductForm) -> Unit)? = null,
) : RecyclerView.Adapter<HotelSectionSpecialProductAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemHotelSectionSpecialProductBinding) : RecyclerView.ViewHolder(binding.root) {

        fun loadData(specialProductTypeForm: SpecialProductTypeForm) {
            binding.lnSectionProduct.layoutParams.apply {
                this as ViewGroup.MarginLayoutParams
                // The first section gets a larger top margin than the rest (24 versus 16). All
                // sections share the same 16 side margins and have no bottom margin.
                if (adapterPosition == 0) {
                    this.setMargins(16.getDp(), 24.getDp(), 16.getDp(), 0)
                } else {
                    this.setMargins(16.getDp(), 16.getDp(), 16.getDp(), 0)
                }

            }
            binding.tvTitleSection.text = specialProductTypeForm.getProductTypeName()
            with(binding.rcvSpecialProduct) {
                // Two columns, matching the left and right margins the inner adapter sets for even
                // and odd positions.
                layoutManager = GridLayoutManager(context, 2,)
                adapter = HotelSpecialProductAdapter(specialProductTypeForm.productList, onCickProduct)
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row, which also rebuilds each row's inner grid
     * adapter.
     */
    fun applyData(listProduct : List<SpecialProductTypeForm>){
        this.listProduct = listProduct
        notifyDataSetChanged()
    }


    fun setOnclicProduct(onCickProduct : ((SpecialProductForm) -> Unit)?){
        this.onCickProduct = onCickProduct
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHotelSectionSpecialProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding = binding)
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = listProduct?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listProduct?.let {
            holder.loadData(it[position] ?: return)
        }
    }
}
