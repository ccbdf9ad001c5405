/*
 * Wraps a list of FacilityForm entries under the facilityList property.
 */
package com.selvatix.hotel.models.form

data class FacilitiesForm(
    val facilityList: List<FacilityForm>
)
