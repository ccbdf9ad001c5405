/*
 * The two coupon statuses: new or used.
 */
package com.selvatix.hotel.activities.coupon

enum class StatusCoupon {
    New, Used
}
