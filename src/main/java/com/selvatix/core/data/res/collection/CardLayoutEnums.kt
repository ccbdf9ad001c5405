/*
 * Card layouts with a numeric wire code, where None and Promotion share the layoutId "None".
 */
package com.selvatix.core.data.res.collection

enum class CardLayoutEnums(val value: Int, val layoutId: String) {
    None(0, "None"),
    Promotion(1, "None"),
    Big(5, "Layout_3"),
    Small(7, "Layout_4"),
    Icon(999, "Layout_1"),
    Fixed(1000, "Layout_2")
}
