/*
 * Wraps a list of QAForm entries under the counselingList property.
 */
package com.selvatix.hotel.models.form

data class CounselingListForm(
    val counselingList: List<QAForm>
)
