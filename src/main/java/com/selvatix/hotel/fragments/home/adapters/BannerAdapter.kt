/*
 * Feeds a banner carousel whose item list is padded with repeated banners so scrolling can appear
 * to wrap. fillListBanner rebuilds an adapter-owned list: it clears it, copies the input, and,
 * when there is more than one banner, puts the last one in front and the first two or three at the
 * end. Each holder reads its banner by bindingAdapterPosition in that padded list and loads its
 * image. A tap sends tracking events, calls the optional caller callback with the banner's sn, and
 * navigates to the banner's target.
 */
package com.selvatix.hotel.fragments.home.adapters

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
     * Set by the caller to receive the sn of a tapped banner; when it is null, the tap still
     * tracks and navigates.
     */
    var listennerClickBanner: ((Long) -> Unit)? = null
    /**
     * Filled only through fillListBanner, never by keeping the caller's list; it starts empty.
     */
    private var lstTarget: MutableList<TargetForm>? = arrayListOf()

    fun fillListBanner(lstTarget: List<TargetForm>?) {
        // Clearing first means a null input leaves zero banners, and getItemCount then returns 0.
        this.lstTarget?.clear()
        if (lstTarget != null) {
            this.lstTarget?.addAll(lstTarget)
            // Pad both ends with wrap-around items for endless scrolling
            if (this.lstTarget!!.size > 1) {
                // Worked trace: [A,B,C] becomes [C,A,B,C,A,B,C] and [A,B] becomes [B,A,B,A,B],
                // while a single banner [A] gets no padding.
                this.lstTarget!!.add(0, lstTarget[lstTarget.size - 1])
                this.lstTarget!!.add(lstTarget[0])
                if (lstTarget.size > 1) {
                    this.lstTarget!!.add(lstTarget[1])
                }
                if (lstTarget.size > 2) {
                    this.lstTarget!!.add(lstTarget[2])
                }
            }
        }
        // getItemCount reports the padded size, so adapter positions index into the padded list,
        // not the caller's.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (lstTarget.isNullOrEmpty().not()) {
            (holder as BannerViewHolder).bindListBanner(lstTarget)
        }
    }

    override fun getItemCount(): Int {
        return lstTarget?.size ?: 0
    }

    inner class BannerViewHolder(val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindListBanner(lstTarget: List<TargetForm>?) {
            // Uses bindingAdapterPosition, so the lookup goes through the same padded list that
            // getItemCount counts.
            val targetForm = lstTarget?.get(bindingAdapterPosition) ?: return
            with(binding) {
                imgBanner.loadImage(
                    targetForm.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                // Order on tap: the tracking event, then the caller callback, then the Amplitude
                // log, then navigation to the banner's target.
                root.setOnClickListener {
                    TrackUtils.trackEvents(root.context, "C3_12SelectBannercard")
                    listennerClickBanner?.invoke(targetForm.sn)
                    AmplitudeUtils.logClickBannerFromHome(targetForm)
                    root.context.navigationFlowTarget(targetForm, SourceTargetForm.Banner)
                }
            }
        }
    }
}
