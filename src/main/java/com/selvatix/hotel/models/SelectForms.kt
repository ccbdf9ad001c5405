/*
 * Wraps a list of SelectForm entries under the facilityList property.
 */
package com.selvatix.hotel.models

data class SelectForms(
    val facilityList: List<SelectForm>
)
