/*
 * Fills a RecyclerView with the hotel's spoken languages, passing LIMIT_ITEM to the adapter. A
 * "view all" card opens AgodaLanguageSpokenActivity with the hotel's sn as "HOTEL_SN". A null form
 * or null list skips all binding, so earlier content stays.
 */
package com.selvatix.hotel.activities.hoteldetail.components

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.activities.agodalanguagespoken.AgodaLanguageSpokenActivity
import com.selvatix.hotel.activities.hoteldetail.adapters.LanguageSpokenAdapter
import com.selvatix.hotel.databinding.ElementHotelDetailLanguageSpokenBinding
import com.selvatix.hotel.models.form.HotelDetailForm

class ViewLanguageSpokenLayout(val binding: ElementHotelDetailLanguageSpokenBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Created lazily once per holder and reused on later binds.
     */
    private val languageSpokenAdapter: LanguageSpokenAdapter by lazy {
        LanguageSpokenAdapter()
    }

    fun bindDataViewModel(data: HotelDetailForm?) {
        data?.let {
            data.languageSpokenList?.let {
                binding.rcvLanguageSpoken.apply {
                    setHasFixedSize(true)
                    adapter = languageSpokenAdapter
                }
                languageSpokenAdapter.fillData(it, LIMIT_ITEM)
                // Seven languages make the card VISIBLE. Six or fewer make it INVISIBLE, so its
                // space in the layout is kept.
                binding.cvViewAllLanguageSpoken.visibility =
                    if (it.size > LIMIT_ITEM) View.VISIBLE else View.INVISIBLE
                binding.cvViewAllLanguageSpoken.setOnClickListener {
                    val intent =
                        Intent(binding.root.context, AgodaLanguageSpokenActivity::class.java)
                    intent.putExtra("HOTEL_SN", data.sn)
                    binding.root.context.startActivity(intent)
                }
            }

        }
    }

    companion object {
        /**
         * This one value serves as both the limit given to fillData and the threshold for the
         * card.
         */
        private const val LIMIT_ITEM = 6
    }
}
