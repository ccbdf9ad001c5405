/*
 * Describes one account entry; subName falls back to empty when omitted.
 */
package com.selvatix.hotel.models

data class AccountItemForm(
    var icon: Int,
    var name: String,
    var type: AccountOption,
    var subName: String = ""
)
