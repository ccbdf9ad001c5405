/*
 * Draws images from drawable resources, animated resources and URLs. Plain resources go straight
 * through painterResource; GoGif and Image hand their model to rememberGlideDrawable, which starts
 * a Glide load into a target that writes the result into Compose state and clears the load when
 * the model changes or the composable leaves. Reading that state makes the painter redraw once
 * Glide delivers, and until then Image shows its placeholder or an empty box of the same size.
 */
package com.selvatix.core.compose

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/** A drawable resource, drawn at its own size unless the modifier sizes it. */
@Composable
fun ImageResource(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit
) {
    // A null content description means accessibility services do not announce the image.
    androidx.compose.foundation.Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}

/** A drawable resource, tinted by [colorFilter] or else by the colour resource [colorId]. */
@Composable
fun GoImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    @ColorRes colorId: Int? = null
) {
    // An explicit colorFilter wins; otherwise colorId becomes a tint, and with neither there is no
    // filter. Example: colorFilter = null, colorId = R.color.primary_normal gives
    // ColorFilter.tint(colorResource(R.color.primary_normal)).
    ImageResource(resId, modifier, colorFilter ?: colorId?.let { ColorFilter.tint(colorResource(it)) })
}

/** A GIF (or any) drawable resource, animated while shown. */
@Composable
fun GoGif(@DrawableRes resId: Int, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    // The state is null until Glide delivers, and until then the painter draws nothing. When Glide
    // returns an animatable drawable, rememberDrawablePainter runs its animation.
    val drawable = rememberGlideDrawable(resId)
    androidx.compose.foundation.Image(
        painter = rememberDrawablePainter(drawable.value),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale
    )
}

/**
 * Named scale types mapped to the ContentScale that Image uses; FIT_XY stretches the image to fill
 * both axes without keeping its aspect ratio.
 */
enum class ImageScaleType(val contentScale: ContentScale) {
    FIT_XY(ContentScale.FillBounds)
}

/**
 * An image loaded from [url]. The [placeholder] drawable shows until it has loaded; [scaleType],
 * when given, replaces [contentScale]; [isCrop] cuts what overflows the bounds.
 */
@Composable
fun Image(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes placeholder: Int? = null,
    isCrop: Boolean = false,
    scaleType: ImageScaleType? = null
) {
    // The state and the load are keyed on url, so a new url starts again from null rather than
    // showing the previous image.
    val drawable = rememberGlideDrawable(url)
    // With isCrop off, a Crop or FillBounds scale may draw past the modifier's bounds;
    // clipToBounds cuts that off.
    val sized = if (isCrop) modifier.clipToBounds() else modifier
    // Cases are checked in order: a loaded drawable, then the placeholder, then an empty Box that
    // still takes the modifier and so keeps the space it sizes.
    when {
        drawable.value != null -> androidx.compose.foundation.Image(
            painter = rememberDrawablePainter(drawable.value),
            contentDescription = null,
            modifier = sized,
            contentScale = scaleType?.contentScale ?: contentScale
        )
        // The placeholder always fills its bounds, whatever contentScale or scaleType is given.
        placeholder != null -> ImageResource(placeholder, sized, contentScale = ContentScale.FillBounds)
        else -> Box(sized)
    }
}

/**
 * Returns a state that holds the drawable Glide loaded for model, null before it arrives and again
 * after Glide clears it.
 */
@Composable
private fun rememberGlideDrawable(model: Any): State<Drawable?> {
    // With the application context, Glide does not tie the request to an activity's lifecycle, so
    // the cancel in onDispose is what ends it.
    val context = LocalContext.current.applicationContext
    // Keyed on model, so a new model gets a fresh null state and not the old drawable.
    val drawable = remember(model) { mutableStateOf<Drawable?>(null) }
    DisposableEffect(model) {
        // The no-argument CustomTarget asks Glide for the image at its original size.
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                drawable.value = resource
            }

            // Once cleared, Glide may reuse the resource, so the state drops it and nothing keeps
            // drawing it.
            override fun onLoadCleared(placeholder: Drawable?) {
                drawable.value = null
            }
        }
        // The load runs asynchronously; onResourceReady sets the state on the main thread when it
        // completes.
        Glide.with(context).load(model).into(target)
        // Runs when model changes and when the composable leaves composition, cancelling a pending
        // load and releasing the loaded drawable.
        onDispose { Glide.with(context).clear(target) }
    }
    return drawable
}
