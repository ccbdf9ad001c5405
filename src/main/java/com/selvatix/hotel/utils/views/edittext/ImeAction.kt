/*
 * Keyboard action choices, selected by EdittextCustom's editImeOption attribute position.
 */
package com.selvatix.hotel.utils.views.edittext

enum class ImeAction{
    IME_OPTION_NEXT,
    IME_OPTION_DONE
}
