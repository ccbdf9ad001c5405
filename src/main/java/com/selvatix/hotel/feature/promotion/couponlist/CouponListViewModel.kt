/*
 * Keeps the selected promotion group and the screen title as state flows. It rebuilds a paged
 * coupon flow each time the group is set, and that flow is cached in viewModelScope so collectors
 * share the loaded pages.
 */
package com.selvatix.hotel.feature.promotion.couponlist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.selvatix.core.data.res.collection.PromotionForm
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CouponListViewModel @Inject constructor(val rewardRepository: RewardRepository) :
    BaseViewModel() {
    private val _promotionSnSelected = MutableStateFlow<Long?>(null)
    val promotionSelected: StateFlow<Long?> = _promotionSnSelected.asStateFlow()
    private val _title= MutableStateFlow<String?>(null)
    val title= _title.asStateFlow()

    fun setTitle(data:String?){
        _title.value=data
    }
    /**
     * This property is null until a non-null group is set. Every setPromotionSelected call
     * replaces it, so callers must read it again after changing the group.
     */
    var couponList: Flow<PagingData<PromotionForm>>? = null
    /**
     * Setting the same value still rebuilds the list, and setting null leaves couponList null.
     */
    fun setPromotionSelected(promotionSn: Long?) {
        _promotionSnSelected.value = promotionSn
        resetCouponList()
    }

    private fun resetCouponList() {
        couponList = null
        loadCouponList()
    }

    private fun loadCouponList() {
        val promotionSn = _promotionSnSelected.value
        // The couponList null check stops a second Pager from being built. resetCouponList clears
        // the property first so that a new group gets a new Pager.
        if (couponList == null && promotionSn != null) {
            // pageSize 10 matches the limit the data source sends. The factory captures
            // promotionSn, so every refresh loads the same group.
            couponList = Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = {
                    CouponListDataSource(
                        promotionSn,
                        rewardRepository
                    )
                }
            ).flow.cachedIn(
                viewModelScope
            )
        }
    }
}
