/*
 * Renders a list of per-item states as cards, each either filled from its collection (background
 * colour, title, caption, icon, tap handler) or shown as a blank placeholder in the shimmer
 * colour. The caller replaces the whole list through setImmutableCollectionList, which redraws
 * every row. The tap listener is stored separately and is looked up only when a card is tapped.
 */
package com.selvatix.hotel.feature.home.element.immutable

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.collection.ImmutableCollection
import com.selvatix.core.data.res.collection.ImmutableCollectionState
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemImmutableCollectionBinding
import com.selvatix.hotel.utils.extensions.loadImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ImmutableCollectionAdapter : RecyclerView.Adapter<ImmutableCollectionAdapter.ImmutableCollectionViewHolder>() {
  /**
   * Stays null until the first list is set, so getItemCount reports 0 and nothing is bound before
   * then.
   */
  private var _immutableCollectionListState: List<ImmutableCollectionState>? = null
  /**
   * Read when a card is tapped, not when it is bound, so a listener set after binding still
   * applies; while it is null, taps do nothing.
   */
  private var _clickImmutableCollectionListener: ((ImmutableCollection) -> Unit)? = null
  fun setClickImmutableCollectionListener(clickImmutableCollectionListener: (ImmutableCollection) -> Unit) {
    _clickImmutableCollectionListener = clickImmutableCollectionListener
  }

  fun setImmutableCollectionList(immutableCollectionListState: List<ImmutableCollectionState>) {
    _immutableCollectionListState = immutableCollectionListState
    // The whole list is swapped in one step, so every visible row is rebound; there is no per-item
    // diffing.
    notifyDataSetChanged()
  }

  inner class ImmutableCollectionViewHolder(val binding: ItemImmutableCollectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun loadData(immutableCollectionState: ImmutableCollectionState) {
      binding.apply {
        // Holders are reused, so each branch writes the colour, text and icon visibility again and
        // overwrites whatever the previous item left.
        if (immutableCollectionState is ImmutableCollectionState.Success) {
          val immutableCollection = immutableCollectionState.immutableCollection
          // A null or unparseable color falls back to white. Color.parseColor
          // expects forms like "#RRGGBB" or "#AARRGGBB".
          mcvContainer.setCardBackgroundColor(
            try {
              // For example, "12ab" makes parseColor throw IllegalArgumentException, so the card
              // ends up in the catch branch.
              Color.parseColor(
                immutableCollection.backgroundColor ?: "#FFFFFF"
              )
            } catch (e: IllegalArgumentException) {
              Color.WHITE
            }
          )
          tvTitle.text = immutableCollection.title ?: ""
          tvSubTitle.text = immutableCollection.caption ?: ""
          imgIcon.loadImage(
            immutableCollection.imagePath,
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
          )
          // Undoes the INVISIBLE set by the placeholder branch when a holder that last showed a
          // placeholder is reused.
          imgIcon.visibility = View.VISIBLE
          root.setOnClickListener {
            _clickImmutableCollectionListener?.invoke(
              immutableCollection
            )
          }
        } else {
          // Placeholder look while the item is loading
          mcvContainer.setCardBackgroundColor(
            ContextCompat.getColor(
              root.context,
              R.color.shimmer
            )
          )
          tvTitle.text = ""
          tvSubTitle.text = ""
          // INVISIBLE rather than GONE keeps the icon's layout space reserved.
          imgIcon.visibility = View.INVISIBLE
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImmutableCollectionViewHolder {
    // The binding is not attached to the parent here because RecyclerView attaches the item view
    // itself.
    return ImmutableCollectionViewHolder(
      ItemImmutableCollectionBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun getItemCount(): Int = _immutableCollectionListState?.size ?: 0

  override fun onBindViewHolder(holder: ImmutableCollectionViewHolder, position: Int) {
    // The position always falls below the size from getItemCount, so the safe call only skips
    // binding while the list is still null.
    _immutableCollectionListState?.get(position)?.let { holder.loadData(it) }
  }
}
