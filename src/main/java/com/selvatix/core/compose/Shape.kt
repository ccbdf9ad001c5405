package com.selvatix.core.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

// Popup cards use the medium shape: the 16dp corners of the other popups.
val Shapes = Shapes(medium = RoundedCornerShape(16.dp))
