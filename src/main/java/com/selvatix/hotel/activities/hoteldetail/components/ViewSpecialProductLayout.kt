/*
 * Binds the special-products section of the hotel detail. A copy of the form's product list feeds
 * a lazily made adapter, a view-all card appears past five products, and swipes are tracked. The
 * two callbacks are vars read at different times. showSpecialProduct is captured once, when the
 * adapter is first created, so setting it after the first bind changes nothing.
 * viewAllSpecialProduct is read at each click. A null form or product list leaves the views as
 * they were.
 */
package com.selvatix.hotel.activities.hoteldetail.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ElementHotelDetailSpecialProductBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.utils.tracking.TrackUtils

class ViewSpecialProductLayout(
    val binding: ElementHotelDetailSpecialProductBinding,
    var showSpecialProduct: ((SpecialProductForm) -> Unit)? = null,
    var viewAllSpecialProduct: (() -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {
    private var lstData: List<SpecialProductForm> = arrayListOf()
    private val viewSpecialProductAdapter: SpecialProductHotelDetailAdapter by lazy {
        SpecialProductHotelDetailAdapter(showSpecialProduct)
    }

    fun bindDataViewModel(data: HotelDetailForm?) {
        binding.apply {
            data?.hotelProductList?.apply {
                lstData = toMutableList()
                // Six or more products show the card. With exactly five it stays INVISIBLE, which
                // keeps its space.
                if (lstData.size > 5) {
                    cvViewAllSpecialProduct.visibility = View.VISIBLE
                    cvViewAllSpecialProduct.setOnClickListener {
                        viewAllSpecialProduct?.invoke()
                    }
                } else {
                    cvViewAllSpecialProduct.visibility = View.INVISIBLE
                }

                rvSpecialProduct.apply {
                    setHasFixedSize(true)
                    adapter = viewSpecialProductAdapter

                    // The last bind's listener goes first, so rebinds do not pile up listeners
                    // that each track the same swipe.
                    clearOnScrollListeners()
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)

                            // Every non-idle state logs the event. A fling passes through dragging
                            // and then settling, so one swipe can log it twice.
                            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                                TrackUtils.trackEvents(
                                    context,
                                    "C9_13SwiftProductCard"
                                )
                            }
                        }
                    })
                }

                viewSpecialProductAdapter.fillData(lstData)
            }
        }
    }
}
