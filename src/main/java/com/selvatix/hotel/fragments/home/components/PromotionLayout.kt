/*
 * Binds the promotion row of the home list. On a successful collection state it sets the title,
 * sets up a horizontal snapping list of promotion cards, and makes the view-all card open the
 * promotion screen. The list is fed by one adapter kept for the holder's lifetime. The collection
 * form is read once per bind and captured by the click handler, so a tap launches with the title
 * and targetSn from the most recent bind.
 */
package com.selvatix.hotel.fragments.home.components

import android.content.Intent
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.collection.HotelCollectionState
import com.selvatix.hotel.databinding.HomeElementPromotionBinding
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.fragments.home.adapters.PromotionsAdapter
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.TrackUtils

class PromotionLayout(val binding: HomeElementPromotionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on the first bind and reused by every later bind of this holder, so new data reaches
     * it through fillData instead of through a new adapter.
     */
    private val myAdapter: PromotionsAdapter by lazy {
        PromotionsAdapter()
    }

    fun bindDataViewModel(hotelCollectionState: HotelCollectionState) {

        try {
            // Any other state skips binding and leaves the views as the last successful bind set
            // them.
            if (hotelCollectionState is HotelCollectionState.Success) {
                val hotelCollectionForm = hotelCollectionState.hotelCollectionForm
                binding.apply {

                    tvTitle setTextWithLanguage hotelCollectionForm.title

                    binding.rcvPromotion.apply {
                        setHasFixedSize(true)
                        adapter = myAdapter
                        // LinearSnapHelper installs itself as the fling listener and throws if one
                        // is already set, so this check lets the holder be rebound without
                        // crashing.
                        if (onFlingListener == null) {
                            LinearSnapHelper().attachToRecyclerView(this)
                        }
                        // Sends the swipe event on every onScrolled callback, which can arrive
                        // many times during a single drag.
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(
                                recyclerView: RecyclerView,
                                dx: Int,
                                dy: Int
                            ) {
                                super.onScrolled(recyclerView, dx, dy)
                                TrackUtils.trackEvents(
                                    context,
                                    "C3_18Swiftpromotioncard"
                                )
                            }
                        })
                    }

                    // toMutableList hands the adapter a new list, so the adapter never holds the
                    // form's own list.
                    myAdapter.fillData(
                        hotelCollectionForm.promotionList.toMutableList(),
                        hotelCollectionForm.title
                    )

                    binding.cvViewAll.setOnClickListener {
                        root.context.run {
                            TrackUtils.trackEvents(
                                this,
                                "B3_19PromotionViewallbutton"
                            )
                            val intent =
                                Intent(
                                    binding.root.context,
                                    PromotionActivity::class.java
                                )
                            // Names the screen the promotion activity opens first; the next two
                            // extras carry the processed title and the form's targetSn.
                            intent.putExtra("START_DESTINATION", "CouponList")
                            intent.putExtra(
                                "TITLE_PROMOTION",
                                Utils.splitTextLanguage(hotelCollectionForm.title)
                            )
                            intent.putExtra(
                                "GROUP_PROMOTION_SN",
                                hotelCollectionForm.targetSn
                            )
                            binding.root.context.startActivity(intent)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Binding failures are ignored so the home list keeps rendering
        }
    }
}
