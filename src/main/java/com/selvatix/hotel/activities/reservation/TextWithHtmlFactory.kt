package com.selvatix.hotel.activities.reservation

import android.content.Context
import com.selvatix.hotel.utils.views.textview.TextViewCustom

/**
 * @Class Create a TextViewCustom Object for the given context
 */
object TextWithHtmlFactory : (Context) -> TextViewCustom {
    /**
     * Holds no state and returns a new view on every call, so one instance serves every caller.
     */
    override fun invoke(context: Context): TextViewCustom = TextViewCustom(context)
}
