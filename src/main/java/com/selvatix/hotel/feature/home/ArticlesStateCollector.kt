/*
 * Forwards each emitted ArticlesState straight to the home fragment's article element, which
 * renders it via handleState.
 */
package com.selvatix.hotel.feature.home

import com.selvatix.core.data.res.article.ArticlesState

import kotlinx.coroutines.flow.FlowCollector

class ArticlesStateCollector(private val homeFragment: HomeFragment) : FlowCollector<ArticlesState> {
    override suspend fun emit(value: ArticlesState) {
        homeFragment.binding.elementArticleHome.handleState(value)
    }
}
