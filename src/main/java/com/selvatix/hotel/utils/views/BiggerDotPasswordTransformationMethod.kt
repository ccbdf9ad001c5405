/*
 * Shows a larger password dot by wrapping the platform's masked text and swapping the standard
 * bullet for a bigger one each time a character is read.
 */
package com.selvatix.hotel.utils.views

import android.text.method.PasswordTransformationMethod
import android.view.View

object BiggerDotPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(super.getTransformation(source, view))
    }

    private class PasswordCharSequence(val transformation: CharSequence) : CharSequence {
        override fun get(index: Int): Char {
            // Only the standard bullet is replaced; any other character, such as a just-typed one
            // the platform still shows, passes through unchanged.
            return if (transformation[index] == DOT) BIGGER_DOT else transformation[index]
        }

        override val length: Int get() = transformation.length
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return transformation.subSequence(startIndex, endIndex)
        }
    }

    private const val BIGGER_DOT = '●'
    private const val DOT = '•'
}
