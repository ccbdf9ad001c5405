/*
 * Home-screen card that shows a horizontal, snapping carousel of articles. handleState moves the
 * card between loading, content and hidden states. A Success state stores the form so the View all
 * button can pass its title to ArticleActivity. The init block wires the list and the click
 * listener once, so later state changes only swap visibility and adapter data.
 */
package com.selvatix.hotel.fragments.home

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.core.data.res.article.ArticlesForm
import com.selvatix.core.data.res.article.ArticlesState
import com.selvatix.hotel.databinding.HomeElementArticleBinding
import com.selvatix.hotel.feature.article.ArticleActivity
import com.selvatix.hotel.fragments.home.adapters.ArticlesAdapter
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.TrackUtils

class ElementArticleHome @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated straight into this FrameLayout, so no separate addView call is needed.
     */
    val binding = HomeElementArticleBinding.inflate(LayoutInflater.from(context), this, true)
    private val articlesAdapter = ArticlesAdapter()
    /**
     * Stays null until the first Success, so a View all tap before that sends a null title extra.
     */
    private var articlesForm: ArticlesForm? = null

    init {
        addControls()
        addEvents()
    }

    private fun addEvents() {
        binding.run {
            cvViewAll.setOnClickListener {
                // The event is logged before the activity starts, on every tap.
                TrackUtils.trackEvents(root.context, "B3_22ArticleViewallbutton")
                root.context.startActivity(
                    Intent(
                        root.context,
                        ArticleActivity::class.java
                    ).apply {
                        putExtra(
                            "TITLE_ARTICLE", articlesForm?.title
                        )
                    }
                )
            }
        }
    }

    fun addControls() {
        binding.rcvArticles.run {
            setHasFixedSize(true)
            adapter = articlesAdapter
            // attachToRecyclerView throws if another fling listener is already set, so the check
            // keeps a second snap helper from being attached.
            if (onFlingListener == null) LinearSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // onScrolled runs for each scroll step and also after layout changes, so one
                    // swipe can log this event many times.
                    TrackUtils.trackEvents(this@run.context, "C3_21SwiftArticlecard")
                }
            })
        }
    }

    private fun successState(articlesForm: ArticlesForm) {
        // The whole card is shown again here because the Empty state hides it.
        this.visibility = View.VISIBLE
        this.articlesForm = articlesForm
        binding.run {
            itemLoading.visibility = View.GONE
            lnArticles.visibility = View.VISIBLE
            // -- update UI in here
            //set data cho cai title
            tvTitle.setTextWithLanguage(articlesForm.title)
            // The adapter also receives the title along with the list.
            articlesAdapter.fillData(articlesForm.articleList, articlesForm.title)
        }
    }

    /**
     * States other than Loading, Success and Empty are ignored, and the card keeps its current
     * look.
     */
    fun handleState(articlesState: ArticlesState) {
        if (articlesState is ArticlesState.Loading) loadingState()
        else if (articlesState is ArticlesState.Success) successState(articlesState.articlesForm)
        else if (articlesState is ArticlesState.Empty) this.visibility = View.GONE
    }

    private fun loadingState() {
        binding.run {
            // Visibility is restored because an earlier Empty state may have hidden the whole
            // card.
            this@ElementArticleHome.visibility = VISIBLE
            itemLoading.visibility = View.VISIBLE
            lnArticles.visibility = View.GONE
        }
    }
}
