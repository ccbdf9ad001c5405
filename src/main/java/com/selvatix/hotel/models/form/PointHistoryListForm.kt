/*
 * Wraps a list of point history entries as a single object.
 */
package com.selvatix.hotel.models.form

data class PointHistoryListForm(
    val pointHistoryList: List<PointForm>
) {
}
