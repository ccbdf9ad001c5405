/*
 * Supplies images to Html parsing by returning an empty LevelListDrawable at once while Glide
 * loads the bitmap in the background with full disk caching. When the bitmap arrives, it becomes
 * level 1, the drawable gets bounds, and the TextView is refreshed so the image appears in place.
 */
package com.selvatix.hotel.utils.views.imagetext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.selvatix.hotel.utils.extensions.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class DetailImageGetter(private val context: Context, private val textView: TextView) :
    Html.ImageGetter {
    override fun getDrawable(source: String): Drawable {
        // Returned before loading finishes; until level 1 is added it shows nothing.
        val levelListDrawable = LevelListDrawable()
        Glide.with(context)
            .asBitmap()
            .load(source)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val drawable: Drawable = BitmapDrawable(context.resources, resource)
                    // Nay set drawable mới vào
                    levelListDrawable.addLevel(1, 1, drawable)
                    // The bounds come from the bitmap's width and height passed through the dp
                    // extension.
                    levelListDrawable.setBounds(
                        0,
                        0,
                        resource.width.dp,
                        resource.height.dp
                    )
                    levelListDrawable.level = 1
                    textView.invalidate()
                    // Reassigning the same text makes the TextView lay out again so the new bounds
                    // take effect; invalidate alone only redraws.
                    textView.text = textView.text
                }
            })
        return levelListDrawable
    }

}
