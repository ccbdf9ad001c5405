package com.selvatix.hotel.activities.introduction

import com.selvatix.hotel.repository.remote.v2.UserFlowRepository

/**
 * The answers of the intro questionnaire (price, stay, check-in, area, sort). Each answer is kept
 * in the local user flow under its filter key, so it goes to the server with the flow.
 */
enum class PriceChecked { CHECKED_DEFAULT, CHECKED_50_PERCENT }

enum class Price { DEFAULT }

enum class ReceiptOnTime { DEFAULT }

enum class CheckinLongTime { DEFAULT }

enum class Province { PROVINCE_DEFAULT }

enum class Sort { SUGGESTION_ITEM }

suspend fun UserFlowRepository.updateProvinceFilterToLocal(province: Province) =
    updateUserFlowToLocal("ProvinceFilter", param = province.name)

suspend fun UserFlowRepository.updateReceiptonTimeFilterToLocal(receiptOnTime: ReceiptOnTime) =
    updateUserFlowToLocal("ReceiptOnTimeFilter", param = receiptOnTime.name)

suspend fun UserFlowRepository.updateCheckinLongFilterToLocal(checkinLongTime: CheckinLongTime) =
    updateUserFlowToLocal("CheckinLongFilter", param = checkinLongTime.name)

suspend fun UserFlowRepository.updateMinPriceFilterToLocal(price: Price) =
    updateUserFlowToLocal("MinPriceFilter", param = price.name)

suspend fun UserFlowRepository.updateMaxPriceFilterToLocal(price: Price) =
    updateUserFlowToLocal("MaxPriceFilter", param = price.name)

suspend fun UserFlowRepository.updateSortFilterToLocal(sort: Sort) =
    updateUserFlowToLocal("SortFilter", param = sort.name)
