/*
 * Forwards each ArticlesState emitted by a flow to the home fragment's article element, which
 * renders it through handleState.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.res.article.ArticlesState
import kotlinx.coroutines.flow.FlowCollector

internal class ArticlesStateCollector(private val fragment: HomeFragment) :
    FlowCollector<ArticlesState> {
    override suspend fun emit(value: ArticlesState) {

        fragment.binding.elementArticleHome.handleState(value)

    }
}
