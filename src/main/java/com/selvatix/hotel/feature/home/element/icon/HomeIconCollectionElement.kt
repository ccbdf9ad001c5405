/*
 * Shows hotel collections on the home screen as a strip of icons, and forwards a tapped collection
 * to a listener set from outside. collectData observes the injected view model's state flow: a
 * Loading state fills the horizontal list with placeholders, and a Success state picks a layout.
 * Four fixed slots are used for one to four collections, and the scrolling list is used for five
 * or more. Clicks from the adapter and from the four fixed slots all pass through clickCollection,
 * which shares a single flag that throttles taps before calling the listener.
 */
package com.selvatix.hotel.feature.home.element.icon

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.IconCollectionListState
import com.selvatix.core.data.res.collection.IconCollectionState
import com.selvatix.hotel.databinding.HomeIconCollectionElementBinding
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeIconCollectionElement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_HomeIconCollectionElement(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * The binding is declared above init, so it is inflated and attached to this view before init
     * reads binding.rcvIconCollection.
     */
    val binding: HomeIconCollectionElementBinding = HomeIconCollectionElementBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Holds only one listener. A later setClickCollectionListener call replaces the earlier one,
     * and while this is null, clicks are swallowed without effect.
     */
    private var _clickCollectionListener: ((HotelCollectionForm) -> Unit)? = null

    @Inject
    lateinit var homeIconCollectionViewModel: HomeIconCollectionViewModel

    /**
     * Reads homeIconCollectionViewModel, so injection must already have filled that lateinit field
     * when this block runs, or the access throws.
     */
    init {
        with(binding.rcvIconCollection) {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = homeIconCollectionViewModel.adapter
        }
        addEvents()
    }

    /**
     * Declared after init, so it is only assigned true once init has finished; it is read only
     * inside click callbacks, which fire later.
     */
    private var clickAble = true

    fun setClickCollectionListener(clickCollectionListener: (HotelCollectionForm) -> Unit) {
        this._clickCollectionListener = clickCollectionListener
    }

    private fun addEvents() {
        // List rows and fixed slots share clickCollection, so one throttle window covers taps on
        // either layout.
        homeIconCollectionViewModel.adapter.setClickCollectionListener {
            clickCollection(it)
        }
        binding.layoutIconCollection1.root.setOnClickListener {
            // Index 0 to 3 map to slots 1 to 4. When the lookup returns null, the ?.let skips the
            // click entirely.
            homeIconCollectionViewModel.getIconCollectionByIndex(0)?.let {
                clickCollection(it)
            }
        }
        binding.layoutIconCollection2.root.setOnClickListener {
            homeIconCollectionViewModel.getIconCollectionByIndex(1)?.let {
                clickCollection(it)
            }
        }
        binding.layoutIconCollection3.root.setOnClickListener {
            homeIconCollectionViewModel.getIconCollectionByIndex(2)?.let {
                clickCollection(it)
            }
        }
        binding.layoutIconCollection4.root.setOnClickListener {
            homeIconCollectionViewModel.getIconCollectionByIndex(3)?.let {
                clickCollection(it)
            }
        }
    }

    /**
     * Each call launches a new coroutine tied to the owner's lifecycle scope, so calling it twice
     * makes two collectors update the same views.
     */
    fun collectData(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            homeIconCollectionViewModel.iconCollectionState.collect { state ->
                val tempList = mutableListOf<IconCollectionState>()
                when (state) {
                    is IconCollectionListState.Loading -> {
                        // Five Loading entries make the list show five placeholder items while the
                        // fixed row is hidden.
                        tempList.add(IconCollectionState.Loading)
                        tempList.add(IconCollectionState.Loading)
                        tempList.add(IconCollectionState.Loading)
                        tempList.add(IconCollectionState.Loading)
                        tempList.add(IconCollectionState.Loading)
                        binding.rcvIconCollection.visibility = View.VISIBLE
                        binding.lnIconCollections.visibility = View.GONE
                        homeIconCollectionViewModel.adapter.setIconCollectionList(tempList)
                    }

                    is IconCollectionListState.Success -> {
                        // A Success with no collections hides both the list and the fixed row,
                        // leaving the element with no visible content.
                        if (state.iconCollections.isNotEmpty()) {
                            // Up to four collections use the fixed layouts, more go into the horizontal list
                            if (state.iconCollections.size < 5) {
                                // getOrNull returns null past the end, so with two collections,
                                // slots 1 and 2 are filled and slots 3 and 4 fall through to run.
                                state.iconCollections.getOrNull(0)?.let { hotCollection1 ->
                                    binding.layoutIconCollection1.root.visibility = View.VISIBLE
                                    binding.layoutIconCollection1.tvName.setTextWithLanguage(hotCollection1.title)
                                    binding.layoutIconCollection1.imgIcon.loadImage(hotCollection1.imagePath.toUrl(),
                                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    )
                                } ?: kotlin.run {
                                    // INVISIBLE rather than GONE keeps the slot's space, so the
                                    // filled slots keep their positions in the row.
                                    binding.layoutIconCollection1.root.visibility =
                                        View.INVISIBLE
                                }
                                state.iconCollections.getOrNull(1)?.let { hotCollection2 ->
                                    binding.layoutIconCollection2.root.visibility = View.VISIBLE
                                    binding.layoutIconCollection2.tvName.setTextWithLanguage(hotCollection2.title)
                                    binding.layoutIconCollection2.imgIcon.loadImage(hotCollection2.imagePath.toUrl(),
                                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    )
                                } ?: kotlin.run {
                                    binding.layoutIconCollection2.root.visibility =
                                        View.INVISIBLE
                                }
                                state.iconCollections.getOrNull(2)?.let { hotCollection3 ->
                                    binding.layoutIconCollection3.root.visibility = View.VISIBLE
                                    binding.layoutIconCollection3.tvName.setTextWithLanguage(hotCollection3.title)
                                    binding.layoutIconCollection3.imgIcon.loadImage(hotCollection3.imagePath.toUrl(),
                                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    )
                                } ?: kotlin.run {
                                    binding.layoutIconCollection3.root.visibility =
                                        View.INVISIBLE
                                }
                                state.iconCollections.getOrNull(3)?.let { hotCollection4 ->
                                    binding.layoutIconCollection4.root.visibility = View.VISIBLE
                                    binding.layoutIconCollection4.tvName.setTextWithLanguage(hotCollection4.title)
                                    binding.layoutIconCollection4.imgIcon.loadImage(hotCollection4.imagePath.toUrl(),
                                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    )
                                } ?: kotlin.run {
                                    binding.layoutIconCollection4.root.visibility =
                                        View.INVISIBLE
                                }
                            } else {
                                // With six collections, six Success items replace the
                                // placeholders. In the fixed-slot branch the adapter is not
                                // updated, but the list is hidden below.
                                for (collection in state.iconCollections) {
                                    tempList.add(
                                        IconCollectionState.Success(
                                            collection
                                        )
                                    )
                                }
                                homeIconCollectionViewModel.adapter.setIconCollectionList(tempList)
                            }
                            // The size test repeats the branch above: for example, size 3 gives
                            // GONE here and size 7 gives VISIBLE.
                            binding.rcvIconCollection.visibility =
                                if (state.iconCollections.size > 4) View.VISIBLE else View.GONE
                            // Derived from the list visibility just set, so after a non-empty
                            // Success exactly one of the list and the fixed row is visible.
                            binding.lnIconCollections.visibility =
                                if (binding.rcvIconCollection.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                        } else {
                            binding.rcvIconCollection.visibility = View.GONE
                            binding.lnIconCollections.visibility = View.GONE
                        }
                    }
                    // Empty and Error leave the views as they are.
                    IconCollectionListState.Empty, IconCollectionListState.Error -> Unit
                }
            }
        }
    }

    /**
     * The flag is reset by a callback posted to the main looper, so the 500 ms window holds only
     * while that looper keeps running.
     */
    private fun clickCollection(hotelCollectionForm: HotelCollectionForm) {
        // Ignore repeated clicks for 500 ms
        if (clickAble) {
            // The flag is cleared before the listener runs, so a tap handled during that call, or
            // while no listener is set, still starts the window.
            clickAble = false
            Handler(Looper.getMainLooper()).postDelayed({ clickAble = true }, 500)
            _clickCollectionListener?.invoke(hotelCollectionForm)
        }
    }
}
