/*
 * Paging metadata: whether another page exists and the total count.
 */
package com.selvatix.core.data

data class Meta(val hasNext: Boolean = false, val total: Int)
