package com.selvatix.hotel

import android.graphics.Paint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowNativePaint
import org.robolectric.shadows.ShadowPaint
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Host fix for Robolectric's (legacy graphics) Paint: it keeps the typeface in the shadow, so Paint.set, which
 * text layout uses to copy a view's paint before a span styles it, loses the typeface a device would copy.
 * Installed for every test in robolectric.properties.
 */
@Implements(value = Paint::class, shadowPicker = TypefacePaint.Picker::class)
class TypefacePaint : ShadowPaint() {
    /** Legacy graphics only: in the native mode Paint is the real one. */
    class Picker : GraphicsShadowPicker<Any>(TypefacePaint::class.java, ShadowNativePaint::class.java)

    @RealObject private lateinit var paint: Paint

    @Implementation
    protected fun set(src: Paint) {
        reflector(PaintSet::class.java, paint).set(src)
        paint.typeface = src.typeface
    }

    @ForType(Paint::class)
    private interface PaintSet {
        @Direct fun set(src: Paint)
    }
}
