/*
 * Holds one promotion group's title, its bilingual description and its promotions, and picks the
 * description for the app language.
 */
package com.selvatix.hotel.models.form

import com.selvatix.core.data.res.collection.PromotionForm
import com.selvatix.hotel.App

class PromotionListForm(
	val sn: Long? = null,
	val title: String? = null,
	val content: String? = null,
	val contentEn: String? = null,
	val promotionList: MutableList<PromotionForm> = mutableListOf(),
	var isLoading: Boolean = false
) {
	fun getContentLanguage(): String {
		// Only the exact value "en" selects contentEn; any other language uses content, and a null
		// description becomes an empty string.
		return if (App.instance.language == "en") contentEn ?: "" else content ?: ""
	}
}
