/*
 * Holds the promotion screens' state: a lazily built, scope-cached paging flow of promotion
 * groups, a title and group number read from the launching intent, and state flows for popping the
 * screen and choosing the start destination.
 */
package com.selvatix.hotel.feature.promotion

import android.content.Intent

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.PromotionListForm
import com.selvatix.hotel.repository.remote.v2.RewardRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PromotionViewModel @Inject constructor(
    val rewardRepository: RewardRepository
) : BaseViewModel() {

    var promotionList: Flow<PagingData<PromotionListForm>>? = null
    var groupPromotionSn: Long = 0
    /**
     * Builds the pager once; later calls keep the same cached flow, so collectors don't restart
     * paging.
     */
    fun getCouponNewList() {
        if (promotionList == null) {
            promotionList = Pager(PagingConfig(pageSize = 10)) {
                PromotionDataSource(rewardRepository)
            }.flow
                .cachedIn(viewModelScope)

        }
    }

    var titleCouponList: String? = null
    fun getDataFromIntent(intent: Intent?) {
        intent?.let {
            // Uses TITLE_PROMOTION, falling back to TITLE_NOTICE when it is missing or empty; a
            // null intent leaves all fields unchanged.
            titleCouponList = it.getStringExtra("TITLE_PROMOTION") ?: ""
            if (titleCouponList!!.isEmpty()) {
                titleCouponList = it.getStringExtra("TITLE_NOTICE") ?: ""
            }
            // Defaults to 0 when the extra is absent.
            groupPromotionSn = it.getLongExtra("GROUP_PROMOTION_SN", 0)
        }
    }

    private val _popScreen = MutableStateFlow(false)
    val popScreen = _popScreen.asStateFlow()
    fun setPopScreen(b: Boolean) {
        _popScreen.value = b
    }

    private val _startDestination = MutableStateFlow<String?>(null)
    val startDestination = _startDestination.asStateFlow()
    fun setStartDestination(s: String) {
        _startDestination.value = s
    }
}
