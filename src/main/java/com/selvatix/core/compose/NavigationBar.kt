package com.selvatix.core.compose

import android.app.Activity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

/**
 * A top navigation bar component with a title and customizable elements.
 *
 * @param title The text to display as the navigation bar title.
 * @param imageId The drawable resource ID for the navigation icon (default: ic_back).
 * @param elevation The elevation of the shadow for the navigation bar (default: 8.dp).
 * @param textTitle The title component composable (default: uses TextTitleSmallBold with [title]).
 * @param actionLeft The click action for the left navigation icon button.
 * @param actionRight A RowScope composable lambda for actions displayed on the right side.
 * Uses fillMaxWidth for layout, and sets contentColor to Color.Black for the surface content.
 * Suppresses localization lint warnings for the content description.
 *
 * If no [actionLeft] is provided, clicking the navigation icon finishes the current activity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LocalizedStringFail")
@Composable
fun NavigationBar(
    title: String,
    imageId: Int = R.drawable.ic_back,
    elevation: Dp = 8.dp,
    textTitle: @Composable () -> Unit = {
        TextTitleSmallBold(title, color = R.color.gray_scale_08)
    },
    actionLeft: (() -> Unit)? = null,
    actionRight: (@Composable RowScope.() -> Unit)? = null
) {
    // tonalElevation is 0 so Material 3 adds no tint over the white surface. Only elevation
    // draws depth, and passing 0.dp removes the shadow.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        contentColor = Color.Black,
        tonalElevation = 0.dp,
        shadowElevation = elevation
    ) {
        // The bar's own container is also white. Without this, the theme's default container color
        // would paint over the white Surface.
        val topAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.White,
        )
        // The default back action needs an Activity. If LocalContext is not one, the cast yields
        // null and tapping the icon does nothing.
        CenterAlignedTopAppBar(
            title = textTitle,
            navigationIcon = {
                val activity = LocalContext.current as? Activity
                IconButton(
                    onClick = if (actionLeft == null) {
                        { activity?.finish() }
                    } else {
                        // Remembering by actionLeft keeps the same onClick instance across
                        // recompositions until the caller passes a different lambda.
                        remember(actionLeft) { { actionLeft() } }
                    }
                ) {
                    // This fixed description string is why localization lint is suppressed on the
                    // function.
                    Icon(
                        painter = painterResource(id = imageId),
                        contentDescription = "Localized description"
                    )
                }
            },
            actions = actionRight ?: {},
            colors = topAppBarColors
        )
    }
}
