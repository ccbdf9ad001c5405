/*
 * Carries only whether a banner update was acknowledged.
 */
package com.selvatix.core.data.res

data class UpdateBannerResponse(
    val isAcknowledged: Boolean
)
