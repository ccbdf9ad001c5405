/*
 * Models loading outcomes; only Success carries data, the other three are singletons.
 */
package com.selvatix.core.data.res.article

sealed interface ArticlesState {
    class Success(val articlesForm: ArticlesForm):ArticlesState
    data object Loading:ArticlesState
    data object Error:ArticlesState
    data object Empty:ArticlesState
}
