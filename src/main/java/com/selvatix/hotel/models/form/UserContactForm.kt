/*
 * Holds a selectable contact entry and matches a search key against its phone number or its
 * lowercased name.
 */
package com.selvatix.hotel.models.form

import java.util.Locale

data class UserContactForm(var phoneNumber: String? = "", var contactName: String? = "", var isSelected: Boolean = false) {
	fun isContainSearchKey(searchKey: String): Boolean {
		return ((phoneNumber?.contains(searchKey) == true) || (contactName?.lowercase(Locale.ROOT)?.contains(searchKey) == true))
	}

}
