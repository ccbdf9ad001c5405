/*
 * Binds a list of CountryForm rows into a RecyclerView and reports taps to a listener. The list is
 * held by reference, as passed to fillData or fillDataPosition. Each row shows the flag, "name
 * (+code)" and a check mark when isSelected. It also shows a first-letter header only where that
 * letter differs from the row above, so headers group correctly only when the list is sorted by
 * name.
 */
package com.selvatix.hotel.activities.selectcountry.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemCountryBinding
import com.selvatix.hotel.models.CountryForm

class SelectCountryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lstData: MutableList<CountryForm>? = null
    /**
     * Unset until setListener is called; a row click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener : SelectCountryInterface
    fun fillData(lstData: MutableList<CountryForm>) {
        this.lstData = lstData
        // Redraws every row, which the search filter needs because the row count changes.
        notifyDataSetChanged()
    }

    fun fillDataPosition(lstData: MutableList<CountryForm>) {
        this.lstData = lstData
        notifyItemChanged(this.lstData?.size ?: 0)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return MyViewHolder(
            ItemCountryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null or empty list binds nothing; getItemCount is then 0, so there are no rows to
        // bind.
        if(!lstData.isNullOrEmpty())
            (holder as SelectCountryAdapter.MyViewHolder).bindViewHolder(lstData)
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    fun setListener(listener: SelectCountryInterface) {
        this.listener = listener
    }

    inner class MyViewHolder(
        val binding: ItemCountryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(lstData: MutableList<CountryForm>?) {
            binding.run {
                lstData?.run {
                    // The item is read by adapterPosition, not by the position passed to
                    // onBindViewHolder.
                    val item = lstData[adapterPosition]
                    imgFlag.setImageResource(item.flag)
                    tvCountry.text =
                        String.format(item.name + " " + "(+" + item.code + ")")
                    imgCheck.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE

                    tvAlphabet.text = item.name.substring(0, 1)
                    tvAlphabet.visibility = View.VISIBLE
                    // The first row always shows its header. For example, "Albania" followed by
                    // "Algeria" share "A", so Algeria's header is GONE. "Angola" followed by
                    // "Bahamas" differ, so Bahamas shows "B".
                    if (adapterPosition > 0) {
                        val positionBefore = adapterPosition - 1
                        tvAlphabet.visibility =
                            if (positionBefore < lstData.size && item.name.substring(0, 1) ==
                                lstData[positionBefore].name.substring(0, 1)
                            ) View.GONE else View.VISIBLE
                    }
                    // The click handler is set again on each bind, so it captures the item now
                    // bound to this row.
                    itemView.setOnClickListener {
                        listener.onItemClick(item, adapterPosition)
                    }
                }
            }

        }

    }

    interface SelectCountryInterface {
        fun onItemClick(
            countryForm: CountryForm,
            adapterPosition: Int,
        )
    }
}
