/*
 * Shows a home-screen block of promotion cards in a snapping list, with a view-all button.
 * Building the view inflates the layout and attaches the list setup and the click listener.
 * loadData then stores the collection form and fills the title and the adapter. The view-all click
 * reads the stored form later, so a click before loadData sends null title and group extras.
 */
package com.selvatix.hotel.feature.home

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.databinding.HomeElementPromotionBinding
import com.selvatix.hotel.fragments.home.adapters.PromotionsAdapter
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.TrackUtils

class PromotionHomeLayout constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    FrameLayout(context, attributeSet) {

    var hotelCollectionForm: HotelCollectionForm? = null
    val binding: HomeElementPromotionBinding =
        HomeElementPromotionBinding.inflate(LayoutInflater.from(context), this, true)
    private val promotionsAdapter = PromotionsAdapter()

    init {
        addControls()
        addEvents()
    }

    private fun addEvents() {
        binding.cvViewAll.setOnClickListener {
            TrackUtils.trackEvents(binding.root.context, "B3_19PromotionViewallbutton")
            val intent = Intent(binding.root.context, PromotionActivity::class.java)
            intent.putExtra("START_DESTINATION", "CouponList")
            intent.putExtra(
                "TITLE_PROMOTION",
                hotelCollectionForm?.title?.let { Utils.splitTextLanguage(it) }
            )
            intent.putExtra("GROUP_PROMOTION_SN", hotelCollectionForm?.targetSn)
            binding.root.context.startActivity(intent)
        }
    }

    fun addControls() {
        binding.rcvPromotion.apply {
            setHasFixedSize(true)
            adapter = promotionsAdapter
            // A RecyclerView holds only one fling listener, and attaching a snap helper while one
            // is set throws, so the helper is added only when none exists.
            if (onFlingListener == null) {
                LinearSnapHelper().attachToRecyclerView(this)
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This runs on every onScrolled callback, so one swipe can log this event many
                    // times.
                    TrackUtils.trackEvents(this@apply.context, "C3_18Swiftpromotioncard")
                }

            })
        }
    }

    fun loadData(hotelCollectionForm: HotelCollectionForm) {
        this.hotelCollectionForm = hotelCollectionForm

        with(binding) {
            // The button shows only with two or more promotions, so with one promotion or none it
            // is hidden.
            cvViewAll.isVisible = hotelCollectionForm.promotionList.size > 1
            tvTitle.setTextWithLanguage(hotelCollectionForm.title)
            promotionsAdapter.fillData(
                hotelCollectionForm.promotionList.toMutableList(),
                hotelCollectionForm.title
            )
        }
    }
}
