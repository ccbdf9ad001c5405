package com.selvatix.core.data.res.collection

import com.selvatix.core.data.res.HotelForm

/**
 * A collection on the home screen: a server collection of hotels or promotions, or one of the
 * fixed icon entries (near you, hourly, overnight, daily, more). The fixed entries are built with
 * name or collectionName for the title, iconResId, resIconCollection or colorCode for the icon,
 * id for the collection id and collectionType for the icon type; each lands in the one field the
 * screens read (title, idDrawable, sn, iconCollectionType).
 */
class HotelCollectionForm(
    id: Long = 0,
    var sn: Long = id,
    name: String = "",
    collectionName: String = "",
    var title: String = name.ifEmpty { collectionName },
    var trackingTitle: String? = null,
    var type: Int = 0,
    var limit: Int = 0,
    var displayCategory: Int = 0,
    var displayType: Int = 0,
    var targetSn: Long? = null,
    var imagePath: String? = null,
    iconResId: Int = 0,
    resIconCollection: Int = 0,
    colorCode: Int = 0,
    var idDrawable: Int = listOf(iconResId, resIconCollection, colorCode).firstOrNull { it != 0 } ?: 0,
    var flashSale: Boolean = false,
    var directDiscount: Boolean = false,
    var isGo2Choice: Boolean = false,
    var fromDeeplinkMobile: Boolean = false,
    collectionType: IconCollectionType? = null,
    var iconCollectionType: IconCollectionType = collectionType ?: IconCollectionType.Other,
    var immutableCollectionType: ImmutableCollectionType? = null,
    var hotelList: List<HotelForm> = emptyList(),
    var promotionList: List<PromotionForm> = emptyList(),
)
