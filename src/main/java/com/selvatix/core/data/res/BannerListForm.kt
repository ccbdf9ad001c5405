/*
 * Response form wrapping the list of banner targets to show.
 */
package com.selvatix.core.data.res

data class BannerListForm(
    val bannerList: List<TargetForm>,
)
