/*
 * Input kinds for EdittextCustom, picked by attribute position, separate from
 * android.text.InputType.
 */
package com.selvatix.hotel.utils.views.edittext

enum class InputType{
    INPUT_TEXT,
    INPUT_NUMBER
}
