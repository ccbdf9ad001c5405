/*
 * Shows a searchable list of provinces in a RecyclerView, marks one as selected and draws section
 * headers above some rows. The adapter keeps the full list and a filtered view of it; the Filter
 * swaps the filtered view, and binding reads rows from it by position. A click moves the selection
 * mark by updating isSelected flags and oldSelectedSn, redraws the old and new rows, then invokes
 * provinceSelected. Headers stay hidden whenever the filtered list is shorter or longer than the
 * full list.
 */
package com.selvatix.hotel.activities.mylocation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemProvinceAreaWithTagBinding
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.utils.extensions.removeAccent
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import java.util.Locale

class ProvinceAreaWithTagAdapter(val lstProvinces: List<ProvinceForm> , val provinceSn:Int, var provinceSelected: ((ProvinceForm)->Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Starts as the same list as lstProvinces, so every province shows until a filter publishes
     * results.
     */
    private var lstProvincesFiltered = lstProvinces
    /**
     * The sn that currently carries the mark; it starts from provinceSn and changes on each click
     * on another row, while provinceSn stays fixed.
     */
    var oldSelectedSn:Int = this.provinceSn
    var indexSelectedOld = -1
    /**
     * Shared by all holders, so a bind that sets no tag reuses whatever text an earlier bind left
     * here.
     */
    private var lastTag = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(
            ItemProvinceAreaWithTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds nothing when the position falls outside the current filtered list.
        if (lstProvincesFiltered.isNotEmpty() && position < lstProvincesFiltered.size)
            (holder as MyViewHolder).bindViewHolder(lstProvincesFiltered[position])
    }
    /**
     * Searches the full list, not the filtered one, and returns the first index whose sn equals
     * provinceSn, or null if none matches.
     */
    fun findProvinceSnSelected(): Int?{
        for ((index,item) in lstProvinces.withIndex())
        {
            if(item.sn == provinceSn){
                return index
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return lstProvincesFiltered.size
    }

    inner class MyViewHolder (var binding: ItemProvinceAreaWithTagBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder (provinceForm: ProvinceForm){
            try {
                binding.apply {
                    tvProvince.text = provinceForm.name
                    imgSelected.isVisible = provinceForm.sn == provinceSn
                    lnTag.isGone = true
                    // Provinces 1 and 2 in the first row carry the "popular" header
                    if ((provinceForm.sn == 1 || provinceForm.sn == 2) && adapterPosition == 0)
                    {
                        lastTag = root.context.getString(R.string.popular)
                        lnTag.isVisible = true
                    } else {
                        // Later rows get the "others" text, but only position 2 shows the header;
                        // position 1, for example, sets the text and keeps the header gone.
                        if (absoluteAdapterPosition > 0) {
                            lastTag = itemView.context.getString(R.string.others_location_text)

                            if (absoluteAdapterPosition == 2) {
                                lnTag.isVisible = true
                            }
                        } else {
                            // At position 0 with another sn, the tag is the first letter in upper
                            // case, so a name starting with "q" gives "Q".
                            if (provinceForm.name.isNotEmpty()) {
                                lastTag = provinceForm.name[0].toString().uppercase(Locale.ROOT)
                                lnTag.isVisible = true
                            }
                        }
                    }

                    // Headers are hidden while a filter is applied
                    if(itemCount != lstProvinces.size)
                    {
                        lnTag.isVisible = false
                    }
                    tvTag.text = lastTag
                    // Decides the final mark visibility, following oldSelectedSn so the mark moves
                    // after clicks.
                    imgSelected.isVisible = provinceForm.sn == oldSelectedSn

                    cvProvince.setOnClickListener {
                        try {
                            // A click on the already marked row skips the update but still reaches
                            // the callback below.
                            if ( provinceForm.sn != oldSelectedSn) {
                                var indexOldSn = -1
                                // Searches the filtered list, so if the old selection is filtered
                                // out indexOldSn stays -1 and no flag is cleared.
                                for (item in lstProvincesFiltered.withIndex()) {
                                    if (item.value.sn == oldSelectedSn) {
                                        indexOldSn = item.index
                                        break
                                    }
                                    indexOldSn = -1;
                                }
                                if (indexOldSn > -1 && indexOldSn < lstProvincesFiltered.size){
                                    lstProvincesFiltered[indexOldSn].isSelected = false
                                }

                                if(this@MyViewHolder.absoluteAdapterPosition < lstProvincesFiltered.size) {
                                    lstProvincesFiltered[this@MyViewHolder.absoluteAdapterPosition].isSelected = true
                                }
                                indexSelectedOld = this@MyViewHolder.absoluteAdapterPosition
                                oldSelectedSn = provinceForm.sn

                                // Redraws both rows so their imgSelected reflects the new
                                // oldSelectedSn.
                                notifyItemChanged(indexOldSn)
                                notifyItemChanged(this@MyViewHolder.absoluteAdapterPosition)
                            }
                            // Fires on every click, including repeated clicks on the same row.
                            provinceSelected?.invoke(provinceForm)

                        }
                        catch (ex:Exception){
                            FirebaseUtils.logCrashlytics(ex)
                        }
                    }
                }
            }
            catch (e: Exception){
                FirebaseUtils.logCrashlytics(e)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            protected override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null or blank query trims to an empty string and restores the full list.
                val charString: String = charSequence?.toString()?.trim() ?: ""
                val filteredResult = if (charString.isEmpty()) {
                    lstProvinces
                }
                else {
                    val filteredList: MutableList<ProvinceForm> = ArrayList<ProvinceForm>()
                    for (row in lstProvinces
                        ) {
                        // Case- and accent-insensitive substring match: both name and query are
                        // lowercased with Locale.ROOT and passed through removeAccent.
                        if (row.name.lowercase(Locale.ROOT)
                                .removeAccent()
                                .contains(charString.lowercase(Locale.ROOT).removeAccent())) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredResult
                return filterResults
            }

            protected override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Null results become an empty list; otherwise the cast takes the list built in
                // performFiltering.
                lstProvincesFiltered = if (filterResults?.values == null) {
                    ArrayList<ProvinceForm>()
                } else {
                    filterResults.values as MutableList<ProvinceForm>
                }

                // Full refresh, since both the rows and the header visibility, which depends on
                // itemCount, may change.
                notifyDataSetChanged()
            }
        }
    }
}
