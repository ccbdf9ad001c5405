/*
 * Home section that shows a list of promotions with snapping, plus a view-all button that opens
 * PromotionActivity. init sets up the list and the click handler. loadData must then fill the
 * title and the adapter, and it also stores the form that the view-all click reads. Until loadData
 * runs, the click sends null title and group extras. Swipes and the button press are reported
 * through TrackUtils.
 */
package com.selvatix.hotel.fragments.home

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.databinding.HomeElementPromotionBinding
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.fragments.home.adapters.PromotionsAdapter
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.TrackUtils

class PromotionHomeLayout(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = HomeElementPromotionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val promotionsAdapter = PromotionsAdapter()
    /**
     * Set by loadData and read only when the button is clicked, so the extras come from the most
     * recently loaded form.
     */
    var hotelCollectionForm: HotelCollectionForm? = null

    init {
        addControls()
        addEvents()
    }

    private fun addEvents() {
        binding.cvViewAll.setOnClickListener {
            TrackUtils.trackEvents(binding.root.context, "B3_19PromotionViewallbutton")
            val intent = Intent(binding.root.context, PromotionActivity::class.java)
            intent.putExtra("START_DESTINATION", "CouponList")
            // The title goes through Utils.splitTextLanguage. A null form or a null title puts a
            // null extra.
            intent.putExtra(
                "TITLE_PROMOTION",
                hotelCollectionForm?.title?.let { Utils.splitTextLanguage(it) }
            )
            intent.putExtra(
                "GROUP_PROMOTION_SN",
                hotelCollectionForm?.targetSn
            )
            binding.root.context.startActivity(intent)
        }
    }

    fun addControls() {
        binding.rcvPromotion.setHasFixedSize(true)
        binding.rcvPromotion.adapter = promotionsAdapter
        // attachToRecyclerView throws IllegalStateException if a fling listener is already set, so
        // the snap helper is attached only when none exists.
        if (binding.rcvPromotion.onFlingListener == null) {
            LinearSnapHelper().attachToRecyclerView(binding.rcvPromotion)
        }
        binding.rcvPromotion.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled fires on every scroll step, so a single swipe can log this event many
                // times.
                TrackUtils.trackEvents(binding.rcvPromotion.context, "C3_18Swiftpromotioncard")
            }
        })
    }

    fun loadData(hotelCollectionForm: HotelCollectionForm) {
        // The form is stored before the adapter is filled, so the view-all click sees the same
        // data as the list. The adapter gets a mutable copy of promotionList.
        this.hotelCollectionForm = hotelCollectionForm
        binding.tvTitle.setTextWithLanguage(hotelCollectionForm.title)
        promotionsAdapter.fillData(
            hotelCollectionForm.promotionList.toMutableList(),
            hotelCollectionForm.title
        )
    }
}
