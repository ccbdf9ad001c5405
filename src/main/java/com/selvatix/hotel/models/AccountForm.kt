/*
 * Holds a titled group of account menu entries.
 */
package com.selvatix.hotel.models

data class AccountForm(
    var title: String,
    var lstAccountItemForm: List<AccountItemForm>
)
