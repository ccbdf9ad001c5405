/*
 * Wraps a list of provinces so they travel as one object.
 */
package com.selvatix.hotel.models.form

data class ProvinceListForm(
    val provinceList: List<ProvinceForm>
) {
}
