/*
 * Describes a target entry, open for subclassing; sn is its only constructor parameter, and every
 * other field starts empty or zero.
 */
package com.selvatix.core.data.res

open class TargetForm(
    var sn: Long = 0
) {
  var title: String = ""
  /**
   * Holds one of the ACTION_ codes or IMAGE_ADS below; the default 0 matches none of them.
   */
  var action: Int = 0
  var targetSn: Long = 0
  /**
   * Unlike the other strings this one is nullable, so readers must handle null as well as empty.
   */
  var targetInfo: String? = ""
  var display: Int = 0
  var endDate: String = ""
  var imagePath: String = ""
  var createTime: String = ""
  var lastUpdate: String = ""
  var discount: Int = 0
  var content: String = ""
  var endTime: String = ""
  var startTime: String = ""
  var status: Int = 0
  var backgroundImagePath: String = ""

  companion object {
    const val ACTION_PROMOTION = 1
    const val ACTION_INVITE_FRIEND = 2
    const val ACTION_EVENT = 3
    const val ACTION_HOTEL = 4
    const val ACTION_NOTICE = 5
    const val ACTION_LINK = 6
    const val ACTION_DISTRICT = 7
    const val ACTION_MILEAGE_POINT = 8
    const val ACTION_FLASH_SALE = 9
    const val ACTION_DIRECT_DISCOUNT = 10
    const val ACTION_PROMOTION_GROUP = 11
    const val ACTION_AMENITY_PACK = 12
    const val ACTION_GO2CHOICE = 13
    const val ACTION_TET = 105
    const val ACTION_REFERRAL_PROGRAM = 106
    const val IMAGE_ADS = 107
    const val ACTION_ARTICLE = 108
    const val ACTION_WEB_IN_APP = 61
  }
}
