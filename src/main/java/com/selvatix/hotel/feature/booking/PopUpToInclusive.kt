/*
 * Configures a popUpTo call so the target destination itself is popped as well.
 */
package com.selvatix.hotel.feature.booking

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
