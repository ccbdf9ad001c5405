/*
 * Collects several PromotionListForm groups into a single list-holding data class.
 */
package com.selvatix.hotel.models.form

data class PromotionGroupListForm(
	val promotionGroupList: List<PromotionListForm>
)
