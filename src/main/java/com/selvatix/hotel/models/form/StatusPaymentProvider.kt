/*
 * Payment provider availability states. Their declaration order sets the ordinals used in JSON.
 */
package com.selvatix.hotel.models.form

enum class StatusPaymentProvider {
    Inactive, Active, InactiveMinMoney
}
