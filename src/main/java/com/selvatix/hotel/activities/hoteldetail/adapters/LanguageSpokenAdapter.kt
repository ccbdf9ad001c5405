/*
 * Shows spoken languages as rows with a name and a flag, optionally limited to the first N
 * entries. fillData stores the list and a row limit, then redraws. getItemCount returns the stored
 * limit rather than the list size, so only the first itemCount entries are bound. Flags come from
 * a remote imagePath when one is present, otherwise from a drawable looked up by flagName.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemLanguageSpokenBinding
import com.selvatix.hotel.models.form.LanguageSpokenForm
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class LanguageSpokenAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lstData: List<LanguageSpokenForm>? = null
    /**
     * Number of rows to show; zero until fillData runs, and never larger than the list it was
     * computed for.
     */
    private var itemCount: Int = 0

    fun fillData(lstData: List<LanguageSpokenForm>, itemCount: Int = 0) {
        this.lstData = lstData

        // A limit of zero means no limit. Example with 5 languages: a limit of 0 or 8 gives 5
        // rows, and a limit of 3 gives 3 rows.
        if (itemCount == 0 || itemCount >= lstData.size) {
            this.itemCount = lstData.size
        } else {
            this.itemCount = if (itemCount > lstData.size) lstData.size else itemCount
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemLanguageSpokenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holderMain: RecyclerView.ViewHolder, position: Int) {
        lstData?.let {
            if (it.isNotEmpty()) {
                val item = it[position] ?: return
                val holder = holderMain as MyViewHolder
                holder.bindViewHolder(item)
            }
        }
    }

    override fun getItemCount(): Int = this.itemCount

    class MyViewHolder(val binding: ItemLanguageSpokenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewHolder(item: LanguageSpokenForm) {
            binding.tvLanguageName.text = item.name

            if (!item.imagePath.isNullOrEmpty()) {
                binding.imgFlag.loadImage(
                    item.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
            } else {
                // Falls back to a bundled drawable named after the flag
                try {
                    // getIdentifier resolves flagName to a drawable id in this app's package; any
                    // exception from the lookup or from setting the image is swallowed.
                    val resId = binding.root.resources.getIdentifier(
                        item.flagName,
                        "drawable",
                        binding.root.context.packageName
                    )
                    binding.imgFlag.setImageResource(resId)
                } catch (_: Exception) {
                }
            }
        }
    }
}
