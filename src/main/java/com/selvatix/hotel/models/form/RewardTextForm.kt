/*
 * Carries the reward texts for a room as a Parcelable value that can be passed between Android
 * components. toMutableList turns the texts that are present into RewardItem rows, and notNull
 * reports whether any row would result.
 */
package com.selvatix.hotel.models.form

import android.os.Parcelable
import androidx.annotation.Keep
import com.selvatix.core.data.res.RewardItem
import com.selvatix.core.data.res.RewardItemEnum
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RewardTextForm(
    val promotionSn: Long?,
    val pointText: String?,
    val promotionText: String?,
    val hourGift: String?,
    val paymentWayText: String?,
    val paymentWay: Int?,
    val hourGiftType: Int?,
    val promotionConditionText: String?
) : Parcelable {

    /**
     * Adds rows in a fixed order: payment way, point, promotion, hour gift. Null texts are
     * skipped, so an all-null form gives an empty list, and only the hour-gift row also carries
     * hourGiftType.
     */
    fun toMutableList(): MutableList<RewardItem> {
        val list = mutableListOf<RewardItem>()
        paymentWayText?.let {
            list.add(RewardItem(RewardItemEnum.PAYMENT_WAY, it))
        }
        pointText?.let {
            list.add(RewardItem(RewardItemEnum.POINT, it))
        }
        promotionText?.let {
            list.add(RewardItem(RewardItemEnum.PROMOTION, it))
        }
        hourGift?.let {
            list.add(RewardItem(RewardItemEnum.HOUR_GIFT, it, hourGiftType))
        }
        return list
    }

    /**
     * True exactly when toMutableList would return a non-empty list, since it checks the same four
     * texts.
     */
    fun notNull(): Boolean =
        paymentWayText != null || pointText != null || promotionText != null || hourGift != null
}
