/*
 * Holds one article's editable fields as a Parcelable record; contentType has no default, so every
 * construction must supply it.
 */
package com.selvatix.core.data.res.article

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleForm(
    var sn: Long = 0,
    var title: String = "",
    var subContent: String = "",
    var content: String = "",
    var imagePath: String = "",
    var isLoading: Boolean = false,
    var contentType: ContentTypeArticle,
) : Parcelable
