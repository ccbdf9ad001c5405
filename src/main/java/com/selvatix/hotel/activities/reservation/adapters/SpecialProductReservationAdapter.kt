/*
 * Shows a list of special products as RecyclerView rows. onCreateViewHolder inflates one row
 * binding per holder, onBindViewHolder hands the item at the row's position to that holder, and
 * the holder writes quantity, name and price into the row's views.
 */
package com.selvatix.hotel.activities.reservation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemSpecialProductReservationBinding
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.utils.extensions.setPrice

/**
 * The list passed in is the adapter's only data; the row count and every bind read it directly.
 */
class SpecialProductReservationAdapter(
    private val productList: List<SpecialProductForm>
) : RecyclerView.Adapter<SpecialProductReservationAdapter.SpecialProductReservationViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialProductReservationViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return SpecialProductReservationViewHolder(
            binding = ItemSpecialProductReservationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SpecialProductReservationViewHolder, position: Int) {
        holder.bindDataViewModel(productList[position])
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    class SpecialProductReservationViewHolder(val binding: ItemSpecialProductReservationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindDataViewModel(specialProductForm: SpecialProductForm) {
            binding.run {
                // Quantity gets a trailing x, e.g. num 2 shows as "2x".
                tvNum.text = "${specialProductForm.num}x"
                tvName.text = specialProductForm.nameProduct
                // setPrice receives the row's context and a "+" prefix along with the price, and
                // does the formatting.
                tvPrice.setPrice(
                    root.context,
                    "+",
                    specialProductForm.price
                )
            }
        }
    }
}
