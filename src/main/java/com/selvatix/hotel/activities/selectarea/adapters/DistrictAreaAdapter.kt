/*
 * Shows a list of districts whose rows give the district name and, when it has contracted hotels,
 * their count highlighted in the primary color. Districts with no contracted hotels, other than
 * the all-districts entry, get a disabled name and a request-open button whose label and enabled
 * state follow the item's requestOpen flag. The caller sets a listener and supplies rows through
 * fillData; each bind sends the row and button taps for the bound item to that listener.
 */
package com.selvatix.hotel.activities.selectarea.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemDistrictAreaBinding
import com.selvatix.hotel.models.form.DistrictForm
import com.selvatix.hotel.utils.extensions.disable
import com.selvatix.hotel.utils.extensions.enable
import com.selvatix.hotel.utils.extensions.spannableEditor

class DistrictAreaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: DistrictAdapterInterface? = null
    /**
     * Null until fillData is first called, so getItemCount reports zero and no row is bound before
     * that.
     */
    private var lstDistricts: List<DistrictForm>? = null

    fun setListener(listener: DistrictAdapterInterface) {
        this.listener = listener
    }

    fun fillData(lstDistricts: List<DistrictForm>) {
        this.lstDistricts = lstDistricts
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemDistrictAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The whole list is passed in and the holder picks its own item by adapterPosition, so the
        // position argument is not used.
        if (!lstDistricts.isNullOrEmpty()) (holder as MyViewHolder).bindViewHolder(lstDistricts)
    }

    override fun getItemCount() = lstDistricts?.size ?: 0

    inner class MyViewHolder(var binding: ItemDistrictAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(lstProvinces: List<DistrictForm>?) {
            lstProvinces?.get(adapterPosition)?.let { item ->
                with(binding) {
                    // Only the bracketed count is styled: for a name "Centro" with 3 contracted
                    // hotels the text is "Centro (3)", and only "(3)" gets the primary color and
                    // font.
                    if (item.totalContracted > 0) {
                        val text = item.name + " (" + item.totalContracted + ")"
                        tvDistrictArea.spannableEditor(
                            text,
                            "(" + item.totalContracted + ")",
                            R.color.color_primary,
                            R.font.open_sans_regular
                        )
                    } else {
                        tvDistrictArea.text = item.name
                    }
                    // Districts without contracted hotels (other than "all districts") can be requested to open
                    cvRequestOpen.isVisible = item.totalContracted <= 0 &&
                            item.name != root.context.getString(R.string.txt_sort_filter_all_districts)
                    // This is the same test as the visibility check above, so the button state is
                    // set only while the button is shown; once requestOpen is true the button is
                    // disabled and unselected and shows the requested text.
                    if (item.totalContracted <= 0 && item.name != root.context.getString(R.string.txt_sort_filter_all_districts)) {
                        tvDistrictArea.disable()
                        cvRequestOpen.isEnabled = !item.requestOpen
                        tvRequestOpen.isSelected = !item.requestOpen
                        tvRequestOpen.text =
                            if (!item.requestOpen) root.context.getString(R.string.request_open) else root.context.getString(
                                R.string.requested
                            )
                    } else {
                        tvDistrictArea.enable()
                    }
                    // Listeners are replaced on every bind so that they capture the item now shown
                    // in this recycled row.
                    root.setOnClickListener { listener?.onClick(item) }
                    // The position is read at tap time rather than bind time, so it matches the
                    // row's current place in the adapter.
                    cvRequestOpen.setOnClickListener {
                        listener?.onRequestOpen(
                            item,
                            adapterPosition
                        )
                    }
                }
            }
        }
    }

    interface DistrictAdapterInterface {
        fun onClick(districtForm: DistrictForm)
        fun onRequestOpen(districtForm: DistrictForm, adapterPosition: Int)
    }

}
