/*
 * UI states for a banner load: loading, empty, error, or success holding the banner list.
 */
package com.selvatix.core.data.res

sealed interface BannerState {
    class Success(val bannerListForm: BannerListForm) : BannerState
    data object Loading : BannerState
    data object Empty : BannerState
    data object Error : BannerState
}
