/*
 * Response form carrying the count of unread items.
 */
package com.selvatix.core.data.res

class CountNotReadForm(
    /**
     * 未読件数
     */
    val countNotRead: Int,
)
