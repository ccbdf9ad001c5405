/*
 * Shows a home-screen block of flash-sale hotel cards in a horizontal, snapping list with Hourly
 * and Overnight tabs. The injected view model holds the adapter, the layout manager, the selected
 * booking type, the current hotel collection and the set of hotel sn values already logged as
 * impressions. The host calls collectData with a lifecycle owner. Collectors then send list states
 * to loadingState or successState, and booking-type changes to changeUiFlashSaleType. Impression
 * logging uses adapter callbacks that add and remove sn values, and
 * logImpressionHotelFromCollectionInHome, which prunes that set to the visible range.
 */
package com.selvatix.hotel.feature.home.element.flashsale

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.collection.FlashSaleCollection
import com.selvatix.core.data.res.collection.HotelCollectionState
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.databinding.HomeFlashSaleCollectionElementBinding
import com.selvatix.hotel.feature.home.adapters.BigCardAdapter
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.gotoHotelList
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FlashSaleCollectionElement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Hilt_FlashSaleCollectionElement(context, attrs, defStyleAttr) {
    /**
     * Used from init, so it must be injected by the generated base constructor, which runs before
     * this class's initializers.
     */
    @Inject
    lateinit var flashSaleCollectionViewModel: FlashSaleCollectionViewModel

    /**
     * Declared above init because Kotlin runs initializers in order, and addControls would
     * otherwise read an unassigned binding. attachToRoot is true, so the layout becomes this
     * view's children.
     */
    val binding: HomeFlashSaleCollectionElementBinding =
        HomeFlashSaleCollectionElementBinding.inflate(LayoutInflater.from(context), this, true)

    fun clearBookingType() {
        flashSaleCollectionViewModel.clearBookingType()
    }

    init {
        addControls()
        addEvents()
    }

    fun addControls() {
        binding.rcvBigCard.setHasFixedSize(true)
        binding.rcvBigCard.adapter = flashSaleCollectionViewModel.flashSaleAdapter
        binding.rcvBigCard.layoutManager =
            LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // Kept in the view model so logImpressionHotelFromCollectionInHome can read visible
        // positions through it.
        flashSaleCollectionViewModel.layoutManager = binding.rcvBigCard.layoutManager

        // A non-null fling listener means a snap helper is already attached, and attaching a
        // second one throws IllegalStateException.
        if (binding.rcvBigCard.onFlingListener == null) {
            // Chỉ áp dụng SnapHelper nếu chưa có
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(binding.rcvBigCard)
        }
        binding.rcvBigCard.addOnScrollListener(FlashSaleScrollListener(binding.rcvBigCard, this))
    }

    fun logImpressionHotelFromCollectionInHome() {
        // Both are null before the first successful load, and hotelCollection is cleared again by
        // loadingState, so nothing is logged while loading.
        val layoutManager = flashSaleCollectionViewModel.layoutManager ?: return
        val collection = flashSaleCollectionViewModel.hotelCollection ?: return

        val firstVisibleItem = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // -1 (RecyclerView.NO_POSITION) means no item is laid out yet.
        if (firstVisibleItem == -1 || lastVisibleItem == -1) return

        val newHotels = if (collection.hotelList.isNotEmpty()) {
            // The end index of subList is exclusive, hence the + 1. With first 1 and last 2,
            // subList(1, 3) yields items 1 and 2. This relies on adapter positions matching
            // hotelList indices, since successState fills the adapter from the same list.
            collection.hotelList.subList(firstVisibleItem, lastVisibleItem + 1)
        } else {
            return // Danh sách rỗng, không cần xử lý
        }

        // Sử dụng iterator để xóa các phần tử không còn hiển thị
        val iterator = flashSaleCollectionViewModel.hotelSnTrackPrevious.iterator()
        // Removes in place any tracked sn that is no longer in the visible range, so that hotel
        // can be logged again when it scrolls back into view.
        while (iterator.hasNext()) {
            val sn = iterator.next()
            if (newHotels.none { it.sn == sn }) {
                iterator.remove() // Xóa an toàn bằng iterator
            }
        }

        // Alternative: Tạo danh sách tạm rồi remove bằng vòng lặp `for`
        val removeList = flashSaleCollectionViewModel.hotelSnTrackPrevious.filter { sn ->
            newHotels.none { it.sn == sn }
        }
        for (sn in removeList) {
            flashSaleCollectionViewModel.removeHotelSnTracking(sn)
        }

        // Bắt đầu kiểm tra visibility cho các item hiện tại
        for (i in firstVisibleItem..lastVisibleItem) {
            startVisibleTracking(i)
        }
    }

    private fun startVisibleTracking(position: Int) {
        // Returns null for positions that are not currently bound, and those positions are
        // skipped.
        val viewHolder = binding.rcvBigCard.findViewHolderForAdapterPosition(position)
        if (viewHolder is BigCardAdapter.BigCardViewHolder) {
            viewHolder.startVisibilityCheck()
        }
    }

    private fun addEvents() {
        // Each tab stores its booking type and then requests the list for it. The
        // flashSaleTypeEnums collector also restyles the tabs.
        binding.tvHourly.setOnClickListener {
            flashSaleCollectionViewModel.setFlashSaleTypeEnums(BookingType.Hourly)
            flashSaleCollectionViewModel.getHotelCollectionList()
        }
        binding.tvOvernight.setOnClickListener {
            flashSaleCollectionViewModel.setFlashSaleTypeEnums(BookingType.Overnight)
            flashSaleCollectionViewModel.getHotelCollectionList()
        }

        // Logs a hotel once while its sn is tracked. The sn is added even when collection is null,
        // so later impressions are skipped until removeImpressionItem or the pruning step drops
        // it.
        flashSaleCollectionViewModel.flashSaleAdapter.onImpressionItem = { formHost, collection ->
            if (flashSaleCollectionViewModel.hotelSnTrackPrevious.none { it == formHost.sn }) {
                collection?.let {
                    AmplitudeUtils.logImpressionHotelFromCollectionInHome(
                        context,
                        it,
                        formHost,
                    )
                }
                flashSaleCollectionViewModel.addHotelSnTracking(formHost.sn)
            }
        }

        flashSaleCollectionViewModel.flashSaleAdapter.removeImpressionItem = { formHost ->
            flashSaleCollectionViewModel.removeHotelSnTracking(formHost.sn)
        }

        // Opens the full hotel list in Collection mode. It navigates only while a collection is
        // loaded, and the booking type falls back to None when none is selected.
        binding.cvViewAll.setOnClickListener {
            binding.root.context.apply {
                TrackUtils.trackEvents(this, "B3_16HotelViewallbutton")
                val data = HotelListData()
                data.hotelListMode = HotelListMode.Collection
                flashSaleCollectionViewModel.hotelCollection?.let {
                    AmplitudeUtils.logClickCollection(this, it)
                    data.hotelListMode.initHotelCollection(it)
                    data.flashSaleCollection = flashSaleCollectionViewModel.flashSaleCollection
                    data.bookingType =
                        flashSaleCollectionViewModel.getFlashSaleTypeEnums() ?: BookingType.None
                    gotoHotelList(data)
                }
            }
        }
    }

    /**
     * Each collect suspends until the owner's scope is cancelled, so the two flows need separate
     * launches. Every call starts two more collectors.
     */
    fun collectData(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            flashSaleCollectionViewModel.getCollectionListState().collect(
                CollectionListCollector(
                    this@FlashSaleCollectionElement
                )
            )
        }

        lifecycleOwner.lifecycleScope.launch {
            flashSaleCollectionViewModel.flashSaleTypeEnums
                .collect(FlashSaleTypeCollector(this@FlashSaleCollectionElement))
        }
    }

    /**
     * Reloads the list and then styles the tabs. A null or None type leaves both tabs grey with
     * hidden underlines and shows the hourly background.
     */
    internal fun changeUiFlashSaleType(it: BookingType?) {
        flashSaleCollectionViewModel.getHotelCollectionList()

        binding.tvHourly.setTextColor(
            ContextCompat.getColor(
                context, if (it == BookingType.Hourly) {
                    R.color.color_primary
                } else {
                    R.color.content_on_secondary
                }
            )
        )
        binding.cvUnderlineHourly.visibility =
            if (it != BookingType.Hourly) View.INVISIBLE else View.VISIBLE

        binding.tvOvernight.setTextColor(
            ContextCompat.getColor(
                context, if (it != BookingType.Overnight) {
                    R.color.content_on_secondary
                } else {
                    R.color.color_primary
                }
            )
        )
        binding.cvUnderlineOvernight.visibility =
            if (it == BookingType.Overnight) View.VISIBLE else View.INVISIBLE
        binding.imgFs.setImageResource(
            when (it) {
                BookingType.Overnight -> R.drawable.bg_fs_home_overnight
                else -> R.drawable.bg_fs_home_hourly
            }
        )
    }

    /**
     * The title shimmer shows only while no title text exists yet. On a reload, the previous title
     * stays visible and only the list area switches to the loader.
     */
    internal fun loadingState() {
        binding.cvShimmerTitle.visibility =
            if (binding.tvTitle.text?.isNotEmpty() == true) View.GONE else View.VISIBLE
        binding.lnTitle.visibility =
            if (binding.cvShimmerTitle.visibility == View.VISIBLE) View.GONE
            else View.VISIBLE

        binding.lnContainer.visibility = View.VISIBLE
        binding.lnLoading.visibility = View.VISIBLE
        binding.rcvBigCard.visibility = View.GONE

        // Clearing this disables View all and impression logging until successState sets a new
        // collection.
        flashSaleCollectionViewModel.hotelCollection = null
    }

    /**
     * A type the user has already chosen takes priority over the server's bookingType.
     */
    internal fun successState(flashSaleCollection: FlashSaleCollection) {
        val flashSaleType =
            flashSaleCollectionViewModel.getFlashSaleTypeEnums() ?: flashSaleCollection.bookingType
        // Tabs appear only when both variants exist. Otherwise the single available collection is
        // shown without a switch.
        binding.ctlTabFlashSale.visibility =
            if (flashSaleCollection.hourlyFlashSaleCollection != null
                && flashSaleCollection.overnightFlashSaleCollection != null
            ) View.VISIBLE else View.GONE

        binding.tvTitle.setTextWithLanguage(flashSaleCollection.title ?: "")

        // Falls back to the other variant when the chosen one is missing. For example, with Hourly
        // chosen and only overnight data, the overnight hotels are shown while the stored type
        // stays Hourly. Any other type yields null.
        val hotelCollection = when (flashSaleType) {
            BookingType.Hourly -> flashSaleCollection.hourlyFlashSaleCollection
                ?: flashSaleCollection.overnightFlashSaleCollection

            BookingType.Overnight -> flashSaleCollection.overnightFlashSaleCollection
                ?: flashSaleCollection.hourlyFlashSaleCollection

            else -> null
        }
        if (hotelCollection != null) {
            flashSaleCollectionViewModel.setFlashSaleTypeEnums(flashSaleType)
            flashSaleCollectionViewModel.hotelCollection = hotelCollection
            val params = binding.rcvBigCard.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 8.dp, 0, 12.dp)
            binding.rcvBigCard.layoutParams = params
            // View all is shown only when the collection has at least two hotels.
            binding.cvViewAll.visibility = if (hotelCollection.hotelList.size > 1)
                View.VISIBLE else View.GONE
            flashSaleCollectionViewModel.flashSaleAdapter.fillData(hotelCollection.hotelList.toMutableList())
            binding.rcvBigCard.visibility = View.VISIBLE
            binding.lnLoading.visibility = View.GONE
            if (hotelCollection.hotelList.isNotEmpty()) {
                // Scrolls back to the start so that a tab switch does not keep the previous scroll
                // offset.
                binding.rcvBigCard.scrollToPosition(0)
            }
        } else {
            // Turns a response with no usable collection into the Empty state instead of showing a
            // list.
            flashSaleCollectionViewModel.setHotelCollectionListState(HotelCollectionState.Empty)
        }
    }
}
