/*
 * Wraps a list of DistrictSelectedForm entries under the districtList property.
 */
package com.selvatix.hotel.models.form

data class DistrictListForm(
    val districtList: List<DistrictSelectedForm>
)
