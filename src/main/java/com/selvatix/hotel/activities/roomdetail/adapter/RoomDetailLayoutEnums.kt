/*
 * Names the section kinds a room detail row can take.
 */
package com.selvatix.hotel.activities.roomdetail.adapter

enum class RoomDetailLayoutEnums {
    HEADER, PROMOTION, BENEFIT, FACILITY, DESCRIPTION, PRICE_ROOM, CHECK_IN_POLICY, POLICY_REFUND, SPECIAL_PRODUCT
}
