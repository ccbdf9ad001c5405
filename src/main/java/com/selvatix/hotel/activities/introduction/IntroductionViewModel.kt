package com.selvatix.hotel.activities.introduction

import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.utils.tracking.AmplitudeUtils

import javax.inject.Inject

/**
 * The body is empty, so all members come from BaseViewModel.
 */
class IntroductionViewModel @Inject constructor() : BaseViewModel() {
    /**
     * local = true keeps the answer in the local user flow only; otherwise the flow is also sent.
     */
    suspend fun setIntroducePriceChecked(checked: Boolean, local: Boolean = false) {
        userFlowRepository.updateUserFlowToLocal("IntroducePriceChecked", param = checked)
        if (!local) updateUserFlow()
    }

    suspend fun setMaxPriceScroll(priceChecked: PriceChecked, local: Boolean = false) {
        userFlowRepository.updateUserFlowToLocal("MaxPriceScroll", param = priceChecked.name)
        if (!local) updateUserFlow()
    }

    /**
     * Starts the questionnaire from the defaults, dropping earlier answers.
     */
    suspend fun getAllPreviousFilterIntro() {
        setMaxPriceScroll(PriceChecked.CHECKED_DEFAULT, local = true)
        userFlowRepository.updateSortFilterToLocal(Sort.SUGGESTION_ITEM)
    }

    fun trackingAmplitude(introCardName: String) {
        AmplitudeUtils.viewIntroOnboard(introCardName)
    }
}
