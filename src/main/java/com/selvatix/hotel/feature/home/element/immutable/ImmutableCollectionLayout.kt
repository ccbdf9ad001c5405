/*
 * A compound view that shows collections in a two-column grid. Its init block connects the
 * injected view model's adapter and forwards that adapter's taps to the listener set on this view.
 * Nothing is shown until collectData is called with a lifecycle owner. After that, each Loading
 * emission shows four placeholders and each Success emission shows one card per collection. Any
 * other emitted state leaves the grid as it was.
 */
package com.selvatix.hotel.feature.home.element.immutable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.selvatix.core.data.res.collection.ImmutableCollection
import com.selvatix.core.data.res.collection.ImmutableCollectionListState
import com.selvatix.core.data.res.collection.ImmutableCollectionState
import com.selvatix.hotel.databinding.HomeImmutableCollectionElementBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImmutableCollectionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0): Hilt_ImmutableCollectionLayout(context, attrs, defStyleAttr) {
  /**
   * Called only when the adapter reports a tap, so it can be set at any time after construction.
   */
  private var _clickImmutableCollectionListener: ((ImmutableCollection) -> Unit)? = null
  fun setClickImmutableCollectionListener(clickImmutableCollectionListener: (ImmutableCollection) -> Unit) {
    _clickImmutableCollectionListener = clickImmutableCollectionListener
  }
  /**
   * The init block reads this, so it must already be injected when this class's initializers run;
   * Hilt's generated base class does this in its constructor.
   */
  @Inject
  lateinit var immutableCollectionViewModel: ImmutableCollectionViewModel
  /**
   * Passing true inflates the layout directly into this view.
   */
  val binding = HomeImmutableCollectionElementBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  init {
    // With two spans, the four loading placeholders fill two rows.
    binding.rcvImmutableCollections.layoutManager =
      GridLayoutManager(binding.root.context, 2)
    binding.rcvImmutableCollections.adapter =
      immutableCollectionViewModel.immutableCollectionAdapter
    // The lambda reads the field on every tap instead of capturing its current value, which is
    // still null at this point.
    immutableCollectionViewModel.immutableCollectionAdapter.setClickImmutableCollectionListener {
      _clickImmutableCollectionListener?.invoke(
        it
      )
    }
  }

  fun collectData(lifecycleOwner: LifecycleOwner) {
    // The collector is tied to the owner's lifecycleScope and is cancelled with it. Calling this
    // twice starts two collectors that both feed the same adapter.
    lifecycleOwner.lifecycleScope.launch {
      immutableCollectionViewModel.immutableCollectionState.collect {
        // A fresh list is built for each emission, and the adapter keeps a reference to it.
        val immutableCollectionEntityStateList: MutableList<ImmutableCollectionState> =
          mutableListOf()
        if (it is ImmutableCollectionListState.Loading) {
          // Four placeholder items are shown while loading
          immutableCollectionEntityStateList.add(ImmutableCollectionState.Loading)
          immutableCollectionEntityStateList.add(ImmutableCollectionState.Loading)
          immutableCollectionEntityStateList.add(ImmutableCollectionState.Loading)
          immutableCollectionEntityStateList.add(ImmutableCollectionState.Loading)
          immutableCollectionViewModel.immutableCollectionAdapter.setImmutableCollectionList(
            immutableCollectionEntityStateList
          )
        } else if (it is ImmutableCollectionListState.Success) {
          binding.apply {

          }
          // For example, three collections give three Success items, and an empty list clears the
          // grid to zero rows.
          for (immutableCollection in it.immutableCollectionList) {
            immutableCollectionEntityStateList.add(ImmutableCollectionState.Success(immutableCollection))
          }
          immutableCollectionViewModel.immutableCollectionAdapter.setImmutableCollectionList(
            immutableCollectionEntityStateList
          )
        }
      }
    }
  }
}
