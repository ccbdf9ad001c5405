package com.selvatix.hotel.models.form

/** Paging meta: total count and whether a next page exists. **/
class MetaForm(val total: Int, val hasNext: Boolean)
