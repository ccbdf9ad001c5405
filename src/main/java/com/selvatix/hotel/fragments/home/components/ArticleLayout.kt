/*
 * Binds one home-screen article section into a horizontal list, reusing a single adapter per
 * holder. It sets the section title, snaps scrolling to items, and logs a tracking event on scroll
 * callbacks. The view-all card logs its own event and opens the article list for this section's
 * title.
 */
package com.selvatix.hotel.fragments.home.components

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.article.ArticlesForm
import com.selvatix.hotel.databinding.HomeElementArticleBinding
import com.selvatix.hotel.feature.article.gotoArticleList
import com.selvatix.hotel.fragments.home.adapters.ArticlesAdapter
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.TrackUtils

class ArticleLayout(val binding: HomeElementArticleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder, so each rebind refills the same adapter instead of replacing it.
     */
    private val myAdapter: ArticlesAdapter by lazy { ArticlesAdapter() }
    fun bindDataViewModel(articlesForm: ArticlesForm) {
        // Any exception while binding is caught and ignored, which can leave the row partly bound.
        try {
            binding.apply {
                tvTitle.setTextWithLanguage(articlesForm.title)
                rcvArticles.apply {
                    setHasFixedSize(true)
                    adapter = myAdapter
                    // A snap helper throws if a fling listener is already set, so a non-null
                    // listener means the snap helper is already attached.
                    if (onFlingListener == null) {
                        LinearSnapHelper().attachToRecyclerView(this)
                    }
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // The event is sent on every onScrolled call, so one scroll gesture
                            // can log it many times.
                            TrackUtils.trackEvents(context, "C3_21SwiftArticlecard")
                        }
                    })
                }
                myAdapter.fillData(articlesForm.articleList, articlesForm.title)
                cvViewAll.setOnClickListener {
                    TrackUtils.trackEvents(binding.root.context, "B3_22ArticleViewallbutton")
                    binding.root.context.gotoArticleList(
                        articlesForm.title
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
}
