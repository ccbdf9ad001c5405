/*
 * Fills a lazy list with province rows chosen by the current province list state: a fixed run of
 * placeholder rows while loading, or one row per loaded province on success. The state holders are
 * read inside invoke, so each call reflects their values at that moment.
 */
package com.selvatix.hotel.feature.choosearea

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.selvatix.hotel.repository.remote.v2.ProvinceListState

/**
 * Implements the list-builder function type, so an instance can be passed wherever a LazyListScope
 * block is expected.
 */
class ProvinceListContent(
    private val provinceListState: State<ProvinceListState?>,
    private val activity: ChooseAreaActivity,
    private val provinceSn: State<Int>
) :
    (LazyListScope) -> Unit {
    /**
     * On Success each province becomes one row, flagged true only when its sn equals
     * provinceSn.value (sn 5 with a selected value of 5 gives true); a null provinceList, or any
     * other state, adds no rows.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Read once so both type checks test the same snapshot of the state.
        val provinceListStateVal = provinceListState.value
        // Loading adds fourteen rows in this order: three ProvinceItem rows, six direct
        // placeholders, then five more ProvinceItem rows.
        if (provinceListStateVal is ProvinceListState.Loading) {
            // Inside the content lambda, this is the LazyItemScope, which is passed straight to
            // the row's invoke.
            lazyListScope.item(
                content = { ProvinceItemHaNoi(
                    activity
                )(this) }
            )
            lazyListScope.item(
                content = { ProvinceItemHoChiMinh(
                    activity
                )(this) }
            )
            lazyListScope.item(
                content = { ProvinceItemAnGiang(
                    activity
                )(this) }
            )
            // These six placeholder rows pass their label directly instead of going through a
            // ProvinceItem class.
            lazyListScope.item {
                activity.PlaceHolderProvince("Bạc Liêu")
            }
            lazyListScope.item {
                activity.PlaceHolderProvince("Bắc Kạn")
            }
            lazyListScope.item {
                activity.PlaceHolderProvince("Bến Tre")
            }
            lazyListScope.item {
                activity.PlaceHolderProvince("Bình Dương")
            }
            lazyListScope.item {
                activity.PlaceHolderProvince("Bình Thuận")
            }
            lazyListScope.item {
                activity.PlaceHolderProvince("Bình Định")
            }
            lazyListScope.item(
                content = { ProvinceItemBacNinh(
                    activity
                )(this) }
            )
            lazyListScope.item(
                content = { ProvinceItemBacGiang(
                    activity
                )(this) }
            )
            lazyListScope.item(
                content = { ProvinceItemCaMau(
                    activity
                )(this) }
            )
            lazyListScope.item(
                content = { ProvinceItemCanTho(
                    activity
                )(this) }
            )
            lazyListScope.item(
                content = { ProvinceItemCaoBang(
                    activity
                )(this) }
            )
        } else if (provinceListStateVal is ProvinceListState.Success) {
            (provinceListState.value as ProvinceListState.Success).provinceList?.forEach { province ->
                lazyListScope.item(
                    content = { ChooseAreaProvinceItem(
                        province.sn == provinceSn.value,
                        activity,
                        province
                    )(this) }
                )
            }
        }
    }
}
