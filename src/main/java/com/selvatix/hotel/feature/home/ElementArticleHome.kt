/*
 * Home-screen article carousel. handleState shows a loading skeleton, shows the content, hides the
 * whole section, or, on error, leaves everything unchanged. successState fills the adapter and
 * keeps the form, whose title the view-all button passes to ArticleActivity. Clicks on view-all
 * and each drag of the list send tracking events.
 */
package com.selvatix.hotel.feature.home

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.selvatix.core.data.res.article.ArticlesForm
import com.selvatix.core.data.res.article.ArticlesState
import com.selvatix.hotel.databinding.HomeElementArticleBinding
import com.selvatix.hotel.feature.article.ArticleActivity
import com.selvatix.hotel.feature.home.adapters.ArticlesAdapter
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.TrackUtils

class ElementArticleHome(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: HomeElementArticleBinding = HomeElementArticleBinding.inflate(LayoutInflater.from(context), this, true)
    private var articlesForm: ArticlesForm? = null
    /**
     * Created once and attached in addControls; each success refills it rather than replacing it.
     */
    private val articlesAdapter = ArticlesAdapter()

    /**
     * Wires the list and the click listener once, before any state arrives.
     */
    init {
        addControls()
        addEvents()
    }

    private fun addEvents() {
        binding.cvViewAll.setOnClickListener {
            // The tracking event is sent before the activity starts.
            TrackUtils.trackEvents(binding.root.context, "B3_22ArticleViewallbutton")
            val intent = Intent(binding.root.context, ArticleActivity::class.java)
            // Uses the form kept by successState, or null if none has arrived yet.
            intent.putExtra("TITLE_ARTICLE", articlesForm?.title)
            binding.root.context.startActivity(intent)
        }
    }

    fun addControls() {
        val rcvArticles = binding.rcvArticles
        rcvArticles.setHasFixedSize(true)
        rcvArticles.adapter = articlesAdapter
        // A snap helper is attached only when the list has no fling listener, since
        // attachToRecyclerView throws if one is already set.
        if (rcvArticles.onFlingListener == null) {
            val snapHelper: SnapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(rcvArticles)
        }
        rcvArticles.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A swipe enters the dragging state once, so this event fires once per swipe.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    TrackUtils.trackEvents(rcvArticles.context, "C3_21SwiftArticlecard")
                }
            }
        })
    }

    private fun successState(articlesForm: ArticlesForm) {
        visibility = View.VISIBLE
        this.articlesForm = articlesForm
        // View all appears only with two or more articles; a single article hides it.
        binding.cvViewAll.visibility = if (articlesForm.articleList.size > 1) View.VISIBLE else View.GONE
        // Swaps the loading skeleton for the content row.
        binding.itemLoading.visibility = View.GONE
        binding.lnArticles.visibility = View.VISIBLE
        binding.tvTitle.setTextWithLanguage(articlesForm.title)
        // The section title goes to the adapter along with the list.
        articlesAdapter.fillData(articlesForm.articleList, articlesForm.title)
    }

    fun handleState(articlesState: ArticlesState) {
        when (articlesState) {
            is ArticlesState.Loading -> {
                loadingState()
            }
            is ArticlesState.Success -> {
                successState(articlesState.articlesForm)
            }
            is ArticlesState.Empty -> {
                // Hides the entire section, skeleton included.
                visibility = GONE
            }
            // An error leaves the section as it is.
            is ArticlesState.Error -> Unit
        }
    }

    /**
     * Shows the skeleton and hides the content row; the view-all button keeps its previous
     * visibility.
     */
    private fun loadingState() {
        visibility = VISIBLE
        binding.itemLoading.visibility = VISIBLE
        binding.lnArticles.visibility = GONE
    }
}
