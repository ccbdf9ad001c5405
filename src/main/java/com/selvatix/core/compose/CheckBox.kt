/*
 * Renders a check box as one drawable image picked from status and checked. The click handler is
 * remembered per status and onClick, so it is rebuilt only when either of them changes.
 */
package com.selvatix.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selvatix.hotel.R

@Composable
fun CheckBox(
    checked: Boolean,
    status: CheckBoxStatus,
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Disable is checked first, so a box that is checked but disabled still shows the disabled
    // icon.
    val rs = if (status == CheckBoxStatus.Disable) {
        R.drawable.ic_check_disable_circle
    } else if (checked) {
        R.drawable.ic_checked_circle
    } else {
        R.drawable.ic_check_circle
    }


    // Clicks are forwarded only while the box is active
    val checkBoxAction = remember(status, onClick) {
        {
            if (status == CheckBoxStatus.Active)
                onClick?.invoke()
        }
    }

    ImageResource(
        resId = rs,
        modifier = modifier
            .noRippleClickable(checkBoxAction)
    )
}
