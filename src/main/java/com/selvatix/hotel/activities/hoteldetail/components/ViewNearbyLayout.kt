/*
 * Binds the nearby-places section of the hotel detail list. The adapter gets the whole nearby list
 * along with an itemCount of three. A view-all card opens the nearby screen and passes the hotel's
 * sn as an extra. When the form or its nearby list is null, nothing is bound, so a recycled holder
 * keeps what it showed before.
 */
package com.selvatix.hotel.activities.hoteldetail.components

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.activities.agodanearby.AgodaNearbyActivity
import com.selvatix.hotel.activities.hoteldetail.adapters.NearbyAdapter
import com.selvatix.hotel.databinding.ElementHotelDetailNearByBinding
import com.selvatix.hotel.models.form.HotelDetailForm

class ViewNearbyLayout(val binding: ElementHotelDetailNearByBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val LIMIT_ITEM = 3
    }

    private val nearbyAdapter by lazy { NearbyAdapter() }

    fun bindDataViewModel(data: HotelDetailForm?) {
        data?.nearbyList?.let { list ->
            binding.apply {
                rcvWhatNearby.apply {
                    setHasFixedSize(true)
                    adapter = nearbyAdapter
                }

                nearbyAdapter.fillData(list, itemCount = LIMIT_ITEM)

                // The card shows only with four or more places. Otherwise INVISIBLE, not GONE,
                // keeps its space in the layout.
                cvViewAllNearby.visibility =
                    if (list.size > LIMIT_ITEM) View.VISIBLE else View.INVISIBLE

                cvViewAllNearby.setOnClickListener {
                    root.context.startActivity(
                        Intent(
                            root.context,
                            AgodaNearbyActivity::class.java
                        ).apply {
                            putExtra("HOTEL_SN", data.sn)
                        })
                }
            }
        }
    }
}
