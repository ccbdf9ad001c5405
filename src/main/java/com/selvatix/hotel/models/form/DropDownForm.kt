/*
 * Describes one dropdown entry: icon id, title, type, and its enabled and selected state.
 */
package com.selvatix.hotel.models.form

data class DropDownForm(var idIcon: Int,
                        var title: String,
                        var type: Int = 0,
                        var isEnable: Boolean = true,
                        var isSelected : Boolean = false)
