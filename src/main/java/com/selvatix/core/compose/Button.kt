/*
 * Builds the app's button variants, all colored from shared color resources. Some wrap Material3
 * buttons and others draw a rounded Box by hand. Disabled state comes from the caller's enabled or
 * active flag. When it is false, the button stays clickable, but the guard skips onClick and the
 * colors switch to the disabled palette. The loading variant keeps a fixed outer size and shows
 * either a spinner or the button.
 */
package com.selvatix.core.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

@Composable
fun ElevatedButtonGo2Joy(text: String, onClick : () -> Unit){
    // There is no modifier parameter, so every caller gets the 40dp height and full width.
    ElevatedButton(onClick = onClick, modifier = Modifier
        .height(40.dp)
        .fillMaxWidth()
    ) {
        TextContentSmallSemiBold(text = text,
            color = R.color.white)
    }
}

@Composable
fun OutLinedButtonGo2Joy(text :String, modifier: Modifier = Modifier, onClick : () -> Unit){
    // The border and the text both use primary_normal, so the outline and the label always match.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        border = BorderStroke(1.dp, colorResource(id = R.color.primary_normal))) {
        TextContentSmallSemiBold(text = text,
            color = R.color.primary_normal)
    }
}

@Composable
fun SecondButton(text : String, onClick : () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    // Material's own enabled flag is not passed, so the button still takes presses and shows the
    // ripple. While enabled is false, the lambda drops the call.
    Button(
        onClick = {if(enabled) onClick()
             },
        modifier = modifier,
        colors =  ButtonDefaults.buttonColors(containerColor = (if(enabled )colorResource(
            id = R.color.secondary_second_normal
        )
        else colorResource(id = R.color.secondary_btn_disable)))
    ) {
        TextContentMediumBold(text = text,
            color = (if(enabled) R.color.content_on_secondary else R.color.content_on_btndisable))
    }
}

@Composable
fun SecondButtonV2(text: String, onClick : () -> Unit, modifier: Modifier =
                                                                 Modifier, paddingText : PaddingValues =
                                                                     PaddingValues(horizontal  = 26.dp, vertical = 10.dp), active: Boolean = true){
    // The background is drawn with the 22dp shape and then clipped before clickable, so the press
    // ripple stays inside the rounded corners. Moving clip after clickable would let the ripple
    // spill into the square bounds.
    Box(
        modifier = modifier
            .background(
                if (active) colorResource(R.color.secondary_second_normal)
                else colorResource(R.color.secondary_btn_disable),
                RoundedCornerShape(22.dp)
            )
            .clip(RoundedCornerShape(22.dp))
            .clickable {
                // The clickable stays attached while inactive, so only the callback is skipped.
                // The grey background is the only visual sign of the inactive state.
                if (active)
                    onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Without a caller size, the padding sets the pill's size; with the defaults, that is 26dp
        // on each side and 10dp above and below the text. align(Center) overrides the box's
        // TopStart alignment for this child. The text color stays content_on_secondary even when
        // inactive.
        TextContentSmallBold(
            text = text,
            color = R.color.content_on_secondary,
            modifier = Modifier
                .padding(paddingText)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun PrimaryButtonV2(text: String, onClick : () -> Unit, modifier: Modifier = Modifier, paddingText : PaddingValues = PaddingValues(horizontal  = 26.dp, vertical = 10.dp), active: Boolean = true){
    Box(
        modifier = modifier
            .background(
                if (active) colorResource(R.color.primary_normal)
                else colorResource(R.color.secondary_btn_disable),
                RoundedCornerShape(22.dp)
            )
            .clip(RoundedCornerShape(22.dp))
            .clickable {
                // As in SecondButtonV2, an inactive press still ripples, but onClick is skipped.
                if(active)
                    onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Unlike SecondButtonV2, the label switches to the disabled text color when inactive.
        TextContentSmallBold(
            text = text,
            color = (if(active) R.color.content_on_primary else R.color.content_on_btndisable),
            modifier = Modifier
                .padding(paddingText)
                .align(Alignment.Center)
        )
    }
}

/**
 * The default content reads text and enabled. A custom content lambda replaces it, and then text is
 * not shown.
 */
@Composable
fun ButtonGo2Joy(text : String, onClick : () -> Unit, modifier: Modifier = Modifier, width : Dp? = null, enabled: Boolean =true, content:  @Composable RowScope.() -> Unit = {TextContentMediumBold(text = text,
    color = if(enabled) R.color.white else R.color.content_on_btndisable)} ) {
    // A null width fills the parent. For example, width = 120.dp gives a fixed 120dp button that
    // ignores the parent width.
    val sizedModifier = if(width ==null){
        modifier.fillMaxWidth()
    }
    else{
        modifier.width(width)
    }
    Button(
        onClick = {
            if(enabled)
            onClick() },
        modifier = sizedModifier,
        colors =  ButtonDefaults.buttonColors(containerColor = (if(enabled )colorResource(
            id = R.color.primary_normal
        )
        else colorResource(id = R.color.secondary_btn_disable))),
        content = content
    )
}

@Composable
fun ButtonLoadingGo2Joy(text: String, onClick : () -> Unit, modifier: Modifier = Modifier,
                     enabled: Boolean = true, isLoading: Boolean = false, width : Dp, content: @Composable RowScope.() -> Unit =
                         { TextContentSmallSemiBold(text = text, color = if(enabled) R.color.white else R.color.content_on_btndisable) }
                        ){
    // animateContentSize comes before the fixed width and 44dp height. Because of this, a change
    // in the width argument is animated, while swapping between the spinner and the button keeps
    // the same outer size.
    val animateModifier = modifier
        .animateContentSize()
        .width(width)
        .height(44.dp)
    Box(contentAlignment = Alignment.TopStart, modifier = animateModifier){
        // While loading, the Button is not composed at all, so no press can reach onClick. Only a
        // centered 24dp spinner shows.
        if(isLoading) CircularProgressIndicator(modifier = Modifier
            .width(24.dp)
            .height(24.dp)
            .align(Alignment.Center), color = colorResource(id = R.color.primary_normal) ,strokeWidth = 2.dp)
        else {
            // The button fills the box width, so its width always comes from the width argument.
            Button(
                onClick = {
                    if (enabled)
                        onClick()
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = (if (enabled) colorResource(
                        id = R.color.primary_normal
                    )
                    else colorResource(id = R.color.secondary_btn_disable))
                ),
                content = content
            )
        }
    }
}
