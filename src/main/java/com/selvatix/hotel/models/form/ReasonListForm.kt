/*
 * Wraps a list of reasons so they travel as one object.
 */
package com.selvatix.hotel.models.form

data class ReasonListForm(
    val reasonList: List<ReasonForm>
)
