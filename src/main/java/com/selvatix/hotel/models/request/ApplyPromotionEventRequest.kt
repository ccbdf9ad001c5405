/*
 * Request data holding optional promotionSn and eventSn values, both null by default.
 */
package com.selvatix.hotel.models.request

data class ApplyPromotionEventRequest(var promotionSn: Long? = null,
                                      var eventSn: Long? = null)
