/*
 * Returns false for every SheetValue, so every requested change of sheet value is refused.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
internal object ScaffoldStateConfirmValueChange : Function1<SheetValue, Boolean> {
  override fun invoke(it: SheetValue): Boolean = false
}
