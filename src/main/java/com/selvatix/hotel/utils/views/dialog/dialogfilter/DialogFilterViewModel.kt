/*
 * Holds the state behind a hotel room filter dialog: three single-choice lists (payment method,
 * bed size, room view), a multi-choice facility list and a price range kept in units of BASE_UNIT.
 * Each list has two copies of its selection: the working selection, stored in the SelectForm
 * isSelected flags and mFilterPriceRange fields, which the dialog edits, and the committed
 * selection in the mLast fields. onApplyFilterChanged copies working to committed and builds a
 * FilterRequest, refreshDataToLastSelected copies committed back to working, and updateData fills
 * both from an earlier request. After each change the matching Consumer is called with Unit so the
 * view can redraw.
 */
package com.selvatix.hotel.utils.views.dialog.dialogfilter

import androidx.core.util.Consumer
import androidx.lifecycle.ViewModel
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.models.form.FacilityForm
import com.selvatix.hotel.models.request.FilterRequest
import com.selvatix.hotel.utils.extensions.toListSelectForm

class DialogFilterViewModel : ViewModel() {
    private var mListPaymentMethod: MutableList<SelectForm>
    private var mListBedSize: MutableList<SelectForm>
    private var mListRoomView: MutableList<SelectForm>
    /**
     * Working price bounds in slider units; the money value is the slider value times BASE_UNIT.
     */
    private var mFilterPriceRangeMin: Float = MIN_RANGE
    private var mFilterPriceRangeMax: Float = MAX_RANGE

    /**
     * Committed state: indexes into the three single-choice lists, where 0 is the default entry,
     * plus the committed price bounds.
     */
    private var mLastPaymentMethod: Int = 0
    private var mLastBedSize: Int = 0
    private var mLastRoomView: Int = 0
    private var mLastPriceRangeMin: Float = MIN_RANGE
    private var mLastPriceRangeMax: Float = MAX_RANGE

    private val mListFacility = arrayListOf<SelectForm>()
    /**
     * Committed facility serial numbers in list order; it starts as a single 0, and a first entry
     * of 0 counts as no facility filter in hasFilter and getListFacilitySn.
     */
    private val mLastFacilities = mutableListOf(0)

    /**
     * Change listeners for the view; each is optional and receives only Unit, so the listener must
     * read the lists again.
     */
    var mFacilitiesConsumer: Consumer<Unit>? = null
    var mPaymentMethodConsumer: Consumer<Unit>? = null
    var mBedSizeConsumer: Consumer<Unit>? = null
    var mRoomViewConsumer: Consumer<Unit>? = null
    var mPriceRangeUpdateConsumer: Consumer<Unit>? = null

    /**
     * Each single-choice list puts its default entry at index 0 and starts with it selected,
     * matching the committed indexes of 0.
     */
    init {
        mListPaymentMethod = mutableListOf(
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.str_default),
                        isDefault = true,
                        isSelected = true
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.pay_at_hotel),
                        isDefault = false,
                        isSelected = false
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.pay_in_advance),
                        isDefault = false,
                        isSelected = false
                ))

        mListBedSize = mutableListOf(
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.str_default),
                        isDefault = true,
                        isSelected = true
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.single_bed_in_short),
                        isDefault = false,
                        isSelected = false
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.double_bed_in_short),
                        isDefault = false,
                        isSelected = false
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.twin_bed_in_short),
                        isDefault = false,
                        isSelected = false
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.triple_bed_in_short),
                        isDefault = false,
                        isSelected = false
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.two_double_bed_in_short),
                        isDefault = false,
                        isSelected = false
                ))

        mListRoomView = mutableListOf(
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.str_default),
                        isDefault = true,
                        isSelected = true
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.window),
                        isDefault = false,
                        isSelected = false
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.balcony),
                        isDefault = false,
                        isSelected = false
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.city),
                        isDefault = false,
                        isSelected = false
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.garden),
                        isDefault = false,
                        isSelected = false
                ),
                SelectForm(
                        name = App.instance.applicationContext.getString(R.string.pool),
                        isDefault = false,
                        isSelected = false
                )
        )
    }

    /**
     * The getters expose the same mutable lists that the ViewModel edits, so the view sees each
     * change without a copy.
     */
    val listPaymentMethod: List<SelectForm>
        get() = mListPaymentMethod

    val listBedSize: List<SelectForm>
        get() = mListBedSize

    val listItemView: List<SelectForm>
        get() = mListRoomView

    /**
     * The float is truncated before scaling, e.g. 12.7f becomes 12 and then 1,200,000.
     */
    val filterPriceRangeMin: Long
        get() = mFilterPriceRangeMin.toLong() * BASE_UNIT

    val originPriceRangeMin: Float
        get() = mFilterPriceRangeMin

    val filterPriceRangeMax: Long
        get() = mFilterPriceRangeMax.toLong() * BASE_UNIT

    val originPriceRangeMax: Float
        get() = mFilterPriceRangeMax

    fun getListFacility(): List<SelectForm> {
        return mListFacility
    }

    /**
     * Adds the default entry only when the list is empty, so index 0 is always the default; later
     * calls append behind the existing entries without clearing them.
     */
    fun setListFacility(listFacility: List<FacilityForm>) {
        if (mListFacility.size == 0) {
            mListFacility.add(
                    SelectForm(
                            name = App.instance.applicationContext.getString(R.string.str_default),
                            isDefault = true,
                            isSelected = true
                    )
            )
        }

        mListFacility.addAll(listFacility.toListSelectForm())
    }

    fun updateFilterPriceRangeMin(filterPriceRangeMin: Float) {
        this.mFilterPriceRangeMin = filterPriceRangeMin
    }

    fun updateFilterPriceRangeMax(filterPriceRangeMax: Float) {
        this.mFilterPriceRangeMax = filterPriceRangeMax
    }

    /**
     * Runs the multi-choice rules for the facility list, which rely on the default entry sitting
     * at index 0.
     */
    fun onFacilitiesChanged(pos: Int) {
        // Tapping the default entry while it is unselected takes the else branch; tapping it while
        // it is already selected changes nothing.
        if (!(mListFacility[pos].isDefault && !mListFacility[pos].isSelected)) {
            if (mListFacility[pos].isDefault == false) {
                if (mListFacility[pos].isSelected) {
                    // Counts every selected entry to see whether the tapped one is the last choice
                    // left.
                    var countSelected = 0
                    mListFacility.forEach {
                        if (it.isSelected) countSelected += 1
                    }
                    // When the last facility is deselected the default is selected again, so at
                    // least one entry stays selected, e.g. selected {Wifi} and tap Wifi gives
                    // selected {Default}.
                    if (countSelected == 1) {
                        mListFacility[pos].isSelected = false
                        mListFacility[0].isSelected = true
                        mFacilitiesConsumer?.accept(Unit)
                    } else {
                        mListFacility[pos].isSelected = false
                        mFacilitiesConsumer?.accept(Unit)
                    }
                } else {
                    // Choosing a real facility clears the default, so the default and a real
                    // facility are never selected together.
                    mListFacility[pos].isSelected = true
                    if (mListFacility[0].isSelected) mListFacility[0].isSelected = false
                    mFacilitiesConsumer?.accept(Unit)
                }
            }
        } else {
            // Resets the list to only the default entry; the listener is called inside the loop,
            // once for each entry.
            mListFacility.forEach {
                it.isSelected = it.isDefault
                mFacilitiesConsumer?.accept(Unit)
            }
        }
    }

    /**
     * Selects exactly the entry at pos and clears the rest; bed size and room view below follow
     * the same rule.
     */
    fun onPaymentMethodChanged(pos: Int) {
        mListPaymentMethod.forEachIndexed { index, paymentMethod ->
            paymentMethod.isSelected = index == pos
        }
        mPaymentMethodConsumer?.accept(Unit)
    }

    fun onBedSizeChanged(pos: Int) {
        mListBedSize.forEachIndexed { index, facilityRoom ->
            facilityRoom.isSelected = index == pos
        }
        mBedSizeConsumer?.accept(Unit)
    }

    fun onRoomViewChanged(pos: Int) {
        mListRoomView.forEachIndexed { index, facilityRoom ->
            facilityRoom.isSelected = index == pos
        }
        mRoomViewConsumer?.accept(Unit)
    }

    /**
     * Commits the working selection first, then returns null when the committed state matches
     * every default, so a caller can tell "no filter" apart from a request.
     */
    fun onApplyFilterChanged(): FilterRequest? {
        onUpdateLastSelected()
        return if (hasFilter()) {
            // Prices go from slider units to money values, e.g. 30.0f becomes 30 times 100,000,
            // which is 3,000,000; payment method, bed size and room view only decide whether a
            // request is built and are not passed in it.
            val minPrice = mLastPriceRangeMin.toInt() * BASE_UNIT
            val maxPrice = mLastPriceRangeMax.toInt() * BASE_UNIT

            val listFacilitySn = getListFacilitySn()

            FilterRequest(
                    facility = listFacilitySn.toMutableList(),
                    maxPrice = maxPrice,
                    minPrice = minPrice
            )
        } else null
    }

    private fun getListFacilitySn(): List<Int> {
        val list = arrayListOf<Int>()
        // Returns an empty list when the committed facilities are empty or start with 0, so the
        // default entry sends no facility filter.
        if (mLastFacilities.isNotEmpty() && mLastFacilities[0] != 0) {
            mLastFacilities.forEach {
                list.add(it)
            }
        }

        return list
    }

    /**
     * Copies the working selection into the committed fields; for a single-choice list the last
     * selected index wins, and if none is selected the old index is kept.
     */
    private fun onUpdateLastSelected() {
        mListPaymentMethod.forEachIndexed { index, paymentMethod ->
            if (paymentMethod.isSelected) mLastPaymentMethod = index
        }
        mListBedSize.forEachIndexed { index, facilityRoom ->
            if (facilityRoom.isSelected) mLastBedSize = index
        }
        mListRoomView.forEachIndexed { index, facilityRoom ->
            if (facilityRoom.isSelected) mLastRoomView = index
        }
        // The list is rebuilt from the selected entries in list order, so when the default is
        // selected its serial is first.
        mLastFacilities.clear()
        mListFacility.forEach {
            if (it.isSelected) mLastFacilities.add(it.sn)
        }
        mLastPriceRangeMin = mFilterPriceRangeMin
        mLastPriceRangeMax = mFilterPriceRangeMax
    }

    /**
     * Resets only the working selection and price range to defaults and notifies every listener;
     * the committed mLast state is unchanged until the next apply.
     */
    fun refreshAllDataToDefault() {
        mListFacility.forEach {
            it.isSelected = it.isDefault
        }
        mFacilitiesConsumer?.accept(Unit)

        mListPaymentMethod.forEach {
            it.isSelected = it.isDefault
        }
        mPaymentMethodConsumer?.accept(Unit)

        mListBedSize.forEach {
            it.isSelected = it.isDefault
        }
        mBedSizeConsumer?.accept(Unit)

        mListRoomView.forEach {
            it.isSelected = it.isDefault
        }
        mRoomViewConsumer?.accept(Unit)
        mFilterPriceRangeMin = MIN_RANGE
        mFilterPriceRangeMax = MAX_RANGE
        mPriceRangeUpdateConsumer?.accept(Unit)
    }

    /**
     * Throws away unapplied edits by copying the committed state back into the working flags and
     * price bounds, with a notice for each list.
     */
    fun refreshDataToLastSelected() {
        mListPaymentMethod.forEachIndexed { index, paymentMethod ->
            paymentMethod.isSelected = index == mLastPaymentMethod
        }
        mPaymentMethodConsumer?.accept(Unit)

        mListBedSize.forEachIndexed { index, facilityRoom ->
            facilityRoom.isSelected = index == mLastBedSize
        }
        mBedSizeConsumer?.accept(Unit)

        mListRoomView.forEachIndexed { index, facilityRoom ->
            facilityRoom.isSelected = index == mLastRoomView
        }
        mRoomViewConsumer?.accept(Unit)

        // A facility is selected again only if its serial is among the committed ones.
        mListFacility.forEach { form ->
            form.isSelected = mLastFacilities.find { it == form.sn } != null
        }
        mFacilitiesConsumer?.accept(Unit)

        mFilterPriceRangeMin = mLastPriceRangeMin
        mFilterPriceRangeMax = mLastPriceRangeMax
        mPriceRangeUpdateConsumer?.accept(Unit)
    }

    /**
     * Loads an earlier request into both the working and the committed state; it does not clear
     * facilities that are already selected and not in the request.
     */
    fun updateData(filterRequest: FilterRequest) {

        // Puts the payment selection back to the committed index and notifies its listener.
        onPaymentMethodChanged(mLastPaymentMethod)

        // Update listFacility
        val facilities = filterRequest.facility
        mLastFacilities.clear()
        mLastFacilities.addAll(facilities)
        // Selects each requested facility through onFacilitiesChanged so that the default entry is
        // cleared by the same rules as a tap.
        mListFacility.forEachIndexed { pos, form ->
            if (facilities.contains(form.sn) && !form.isSelected) onFacilitiesChanged(pos)
        }

        // Update priceMin, priceMax
        mLastPriceRangeMin = (filterRequest.minPrice / BASE_UNIT).toFloat()
        // Integer division turns money values back into slider units, e.g. a minPrice of 1,250,000
        // gives 12.0f, not 12.5f.
        mFilterPriceRangeMin = (filterRequest.minPrice / BASE_UNIT).toFloat()
        mLastPriceRangeMax = (filterRequest.maxPrice / BASE_UNIT).toFloat()
        mFilterPriceRangeMax = (filterRequest.maxPrice / BASE_UNIT).toFloat()
        mPriceRangeUpdateConsumer?.accept(Unit)
    }

    /**
     * True when any committed value differs from its default: a non-zero index, a first facility
     * serial other than 0, or a price bound moved off 0 or 30.
     */
    private fun hasFilter(): Boolean {
        return mLastBedSize != 0
                || (mLastFacilities.isNotEmpty() && mLastFacilities[0] != 0)
                || mLastPaymentMethod != 0
                || mLastRoomView != 0
                || mLastPriceRangeMax != MAX_RANGE
                || mLastPriceRangeMin != MIN_RANGE
    }

    /**
     * The price range runs from 0 to 30 slider units, and BASE_UNIT is the money value of one
     * unit.
     */
    companion object {
        const val MIN_RANGE = 0.0f
        const val MAX_RANGE = 30.0f
        private const val BASE_UNIT = 100000
    }

}
