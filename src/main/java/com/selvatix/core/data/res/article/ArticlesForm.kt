/*
 * Groups a titled, mutable list of articles as a Parcelable, starting empty by default.
 */
package com.selvatix.core.data.res.article

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ArticlesForm(
    var title: String = "",
    var articleList: MutableList<ArticleForm> = mutableListOf(),
) : Parcelable
