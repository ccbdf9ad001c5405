/*
 * Displays each spoken language with its name and a flag image. At construction it reads the
 * country string array, builds a map from ISO code to flag name, and writes flag names into the
 * supplied list items. Binding then uses a remote image when the item has a path, and otherwise
 * looks up a drawable by that flag name. A null list gives zero rows.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemSupportLanguageBinding
import com.selvatix.hotel.models.form.LanguageSpokenForm
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class SupportLanguageAdapter(val context: Context, private val languageSpokenList: List<LanguageSpokenForm>?) :
    RecyclerView.Adapter<SupportLanguageAdapter.ViewHolder>() {
    /**
     * Filled only in init. Each key is field 2 and each value is field 3 of a comma-split country
     * entry.
     */
    private val mapFlag by lazy { hashMapOf<String, String>() }

    init {
        val listCountry = context.resources.getStringArray(R.array.country)
        for (country in listCountry) {
            val split = country.split(",")
            try {
                // An entry with fewer than four fields throws an index error, which is caught, so
                // that entry is skipped. If a code appears twice, the later entry overwrites the
                // earlier one.
                mapFlag[split[2]] = split[3]
            } catch (e: Exception) {
            }
        }

        // This runs once and changes the caller's objects in place. Items whose isoCode is not in
        // the map get a null flagName.
        languageSpokenList?.forEach {
            it.flagName = mapFlag[it.isoCode]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSupportLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return languageSpokenList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        languageSpokenList?.let { languageSpokenList ->
            val item = languageSpokenList[position]
            holder.loadData(item)
        }
    }

    class ViewHolder(val view: ItemSupportLanguageBinding) : RecyclerView.ViewHolder(view.root) {
        fun loadData(item: LanguageSpokenForm) {
            val layoutParams = view.cvSupportLanguage.layoutParams as ViewGroup.MarginLayoutParams
            // Only the first item has no leading gap. Positions 0, 1 and 2 get left margins of 0,
            // 24 and 24 dp.
            if (adapterPosition != 0) {
                layoutParams.setMargins(24.dp, 0, 0, 0)
            } else {
                layoutParams.setMargins(0, 0, 0, 0)
            }

            view.tvLanguageName.text = item.name
            // A remote image takes priority; the drawable fallback runs only when the path is null
            // or empty.
            if (!item.imagePath.isNullOrEmpty()) {
                view.imgFlag.loadImage(
                    item.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
            } else {
                try {
                    // Resolves the drawable id at runtime by name within the app package. If an
                    // exception is thrown, it is ignored and the image view is left as it was.
                    val drawableId = view.root.resources.getIdentifier(
                        item.flagName,
                        "drawable",
                        view.root.context.packageName
                    )
                    view.imgFlag.setImageResource(drawableId)
                } catch (e: Exception) {
                }
            }
        }
    }

}
