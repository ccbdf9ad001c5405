/*
 * Holds two composable lambdas, each drawing the back drawable as an Icon. They are created once
 * as object fields so callers reuse the same instances instead of allocating new lambdas.
 */
package com.selvatix.hotel.feature.promotion.coupondetail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.selvatix.hotel.R

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsCouponDetailScreen {
  /**
   * The two fields differ only in the integer key passed in, which keeps them distinct instances.
   */
  internal val firstBackIcon = composableLambdaInstance(1513326655, false, @Composable {
    Icon(painterResource(R.drawable.ic_back), "Localized description")
  }) as @Composable () -> Unit

  internal val secondBackIcon = composableLambdaInstance(-2004526154, false, @Composable {
    Icon(painterResource(R.drawable.ic_back), "Localized description")
  }) as @Composable () -> Unit
}
