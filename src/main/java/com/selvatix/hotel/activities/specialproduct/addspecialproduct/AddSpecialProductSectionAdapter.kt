/*
 * Shows one section per product type, and each section holds a nested AddSpecialProductAdapter
 * over that type's productList. When a nested adapter reports a quantity change, the section
 * stores that type's full product list in productsSelected under the type's sn. It then calls
 * productSelectedChangeListener, so a host reading specialProductSelected at that point sees the
 * new entry. applyData swaps the sections and the date and redraws them all.
 */
package com.selvatix.hotel.activities.specialproduct.addspecialproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemAddSpecialProductSectionBinding
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.SpecialProductTypeForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.utils.extensions.dp

class AddSpecialProductSectionAdapter(
    var listProduct: List<SpecialProductTypeForm>? = null,
    var dateMonthYear: DateMonthYear? = null
) : RecyclerView.Adapter<AddSpecialProductSectionAdapter.ViewHolder>() {

    // Selected products of each section, keyed by the product type's sn
    val productsSelected: MutableMap<Int, List<SpecialProductForm>> = HashMap()
    /**
     * Returns productsSelected itself under a read-only type, not a copy, so it shows later
     * updates. Each entry holds every product of its type, including those at 0.
     */
    val specialProductSelected: Map<Int, List<SpecialProductForm>>
        get() = productsSelected
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAddSpecialProductSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listProduct?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listProduct?.let {
            it[position]?.let { product ->
                holder.bindViewHolder(product)
            }
        }
    }

    /**
     * Invoked only after productsSelected has been updated for the changed section.
     */
    var productSelectedChangeListener: (() -> Unit)? = null

    /**
     * notifyDataSetChanged rebinds every section, which also rebuilds the nested adapters with the
     * new date.
     */
    fun applyData(listProduct: List<SpecialProductTypeForm>, dateMonthYear: DateMonthYear) {
        this.listProduct = listProduct
        this.dateMonthYear = dateMonthYear
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemAddSpecialProductSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(specialProductTypeForm: SpecialProductTypeForm) {
            binding.apply {
                val params = lnContainer.layoutParams as ViewGroup.MarginLayoutParams
                // Example: the first section gets a 0 top margin and the rest get 16dp. Both
                // branches set the margin because recycled holders would otherwise keep the
                // previous value.
                if (adapterPosition != 0) {
                    params.setMargins(0, 16.dp, 0, 0)
                } else {
                    params.setMargins(0, 0.dp, 0, 0)
                }
                lnContainer.layoutParams = params

                tvTitleType.text = specialProductTypeForm.getProductTypeName()
                // A new nested adapter is built on each bind. Quantities are kept across rebinds
                // because they live in the SpecialProductForm objects, not in the adapter.
                val speicalProductAdapter = AddSpecialProductAdapter(
                    specialProductTypeForm.productList,
                    dateMonthYear
                ) {
                    // sn must be non-null. A later change in the same type replaces that type's
                    // earlier entry.
                    productsSelected[specialProductTypeForm.sn!!] = it
                    productSelectedChangeListener?.invoke()
                }
                rcvSpecialProduct.layoutManager = LinearLayoutManager(
                    rcvSpecialProduct.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )

                rcvSpecialProduct.adapter = speicalProductAdapter
            }
        }

    }
}
