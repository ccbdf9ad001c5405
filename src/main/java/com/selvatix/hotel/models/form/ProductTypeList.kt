/*
 * Wraps a list of SpecialProductTypeForm items in one data holder.
 */
package com.selvatix.hotel.models.form

data class ProductTypeList(
	val productTypeList: List<SpecialProductTypeForm>
)
