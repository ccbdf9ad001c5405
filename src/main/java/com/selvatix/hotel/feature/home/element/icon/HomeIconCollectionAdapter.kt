/*
 * Binds a list of icon collection states into item views. Each Success state shows its title and
 * an image loaded from its path with full disk caching; any other state shows a placeholder circle
 * and a loading label. The caller passes the list to setIconCollectionList, which replaces it
 * whole and redraws every row. It also registers a click callback that receives the tapped item's
 * collection form.
 */
package com.selvatix.hotel.feature.home.element.icon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.IconCollectionState
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.HomeIconCollectionItemBinding
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class HomeIconCollectionAdapter :
    RecyclerView.Adapter<HomeIconCollectionAdapter.HomeIconCollectionViewHolder>() {
    /**
     * Read when a row is tapped, not when it is bound, so a callback set after rows are bound
     * still receives their taps.
     */
    private var _clickCollectionListener: ((HotelCollectionForm) -> Unit)? = null
    private var _iconCollectionList: List<IconCollectionState>? = null

    fun setClickCollectionListener(clickCollectionListener: (HotelCollectionForm) -> Unit) {
        _clickCollectionListener = clickCollectionListener
    }

    fun setIconCollectionList(iconCollectionList: List<IconCollectionState>) {
        _iconCollectionList = iconCollectionList
        // The list is swapped in whole without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class HomeIconCollectionViewHolder(
        val binding: HomeIconCollectionItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setData(iconCollectionState: IconCollectionState) {
            // Any other state is treated as still loading and gets the placeholder content in the
            // else branch.
            if (iconCollectionState is IconCollectionState.Success) {
                val iconCollectionForm = iconCollectionState.iconCollectionForm
                val lp = binding.lnContainer.layoutParams as ViewGroup.MarginLayoutParams
                // The first item gets a wider leading margin than the rest
                if (absoluteAdapterPosition == 0) {
                    // Both branches set the margin, so a recycled holder never keeps the 16dp
                    // margin of position 0.
                    lp.setMargins(16.dp, 0, 0, 0)
                } else {
                    lp.setMargins(6.dp, 0, 0, 0)
                }
                binding.tvName.setTextWithLanguage(iconCollectionForm.title)
                binding.imgIcon.loadImage(
                    iconCollectionForm.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                binding.root.setOnClickListener {
                    _clickCollectionListener?.invoke(iconCollectionForm)
                }
            } else {
                binding.imgIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_circle_black_opacity
                    )
                )
                binding.tvName.setTextWithLanguage(binding.root.context.getString(R.string.loading))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HomeIconCollectionViewHolder {
        return HomeIconCollectionViewHolder(
            HomeIconCollectionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * The count is zero until setIconCollectionList has been called at least once.
     */
    override fun getItemCount(): Int = _iconCollectionList?.size ?: 0

    override fun onBindViewHolder(holder: HomeIconCollectionViewHolder, position: Int) {
        _iconCollectionList?.get(position)?.let { holder.setData(it) }
    }
}
