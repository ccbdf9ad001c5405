/*
 * Shows home-screen banner images and routes each tap to tracking, an optional owner callback and
 * target navigation. fillListBanner rebuilds an internal list from the input, padding it with
 * wrap-around copies, then redraws everything. Each bind gives the padded list to the view holder,
 * which takes its item by bindingAdapterPosition, loads the image and sets the click. Row counts
 * and positions therefore always refer to the padded list, not to the caller's list.
 */
package com.selvatix.hotel.feature.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.databinding.ItemBannerBinding
import com.selvatix.hotel.models.form.SourceTargetForm
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.navigationFlowTarget
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the padded copy, not the caller's list; it starts empty and is cleared and refilled on
     * each fill.
     */
    private val lstTarget: MutableList<TargetForm>? = ArrayList()
    /**
     * Receives the tapped banner's sn; if left null, taps still track and navigate.
     */
    var listennerClickBanner: ((Long?) -> Unit)? = null

    fun fillListBanner(lstTarget: List<TargetForm>?) {
        // A null input leaves the list empty, so getItemCount returns 0 and nothing binds.
        this.lstTarget?.clear()
        if (lstTarget != null) {
            this.lstTarget?.addAll(lstTarget)
            this.lstTarget?.let {
                // Pad both ends with wrap-around copies so the banner list can loop
                if (it.size > 1) {
                    it.add(0, lstTarget[lstTarget.size - 1])
                    it.add(lstTarget[0])
                    if (lstTarget.size > 1) it.add(lstTarget[1])
                    // The copy of the third item is added only when there are at least three
                    // banners.
                    if (lstTarget.size > 2) it.add(lstTarget[2])
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (!lstTarget.isNullOrEmpty()) {
            (holder as BannerViewHolder).bindListBanner(lstTarget)
        }
    }

    override fun getItemCount(): Int {
        return lstTarget?.size ?: 0
    }

    inner class BannerViewHolder(val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListBanner(lstTarget: List<TargetForm>?) {
            fun onClick(data: TargetForm) {
                // Order on tap: tracking event, owner callback, analytics log, then navigation
                // tagged as coming from a banner.
                binding.root.setOnClickListener {
                    TrackUtils.trackEvents(binding.root.context, "C3_12SelectBannercard")
                    listennerClickBanner?.invoke(data.sn)
                    AmplitudeUtils.logClickBannerFromHome(data)
                    binding.root.context.navigationFlowTarget(
                        data,
                        SourceTargetForm.Banner
                    )
                }
            }

            // Indexes the padded list, so with input A,B,C,D row 0 shows D.
            val data = lstTarget?.get(bindingAdapterPosition)
            if (data != null) {
                binding.apply {
                    imgBanner.loadImage(data.imagePath.toUrl(), RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    onClick(data)
                }
            }
        }
    }
}
