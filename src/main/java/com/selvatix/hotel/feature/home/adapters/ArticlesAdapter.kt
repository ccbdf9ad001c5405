/*
 * Shows home-screen article cards, each with an image and a title, and opens the article detail
 * screen when one is tapped. fillData swaps in the list and a section title, then redraws every
 * row. Each bind passes the whole list to the view holder, which picks its own item by adapter
 * position. It then loads the image, sets the title and wires a click that logs tracking events
 * and navigates using the current title.
 */
package com.selvatix.hotel.feature.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.article.ArticleForm
import com.selvatix.hotel.databinding.ItemArticlesHomeBinding
import com.selvatix.hotel.feature.article.gotoArticleDetail
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ArticlesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until fillData runs; a null or empty list gives zero rows and skips binding.
     */
    private var lstArticles: List<ArticleForm>? = null
    private var title: String = ""

    fun fillData(
        lstArticles: List<ArticleForm>?,
        title: String
    ) {
        this.lstArticles = lstArticles
        this.title = title
        // Redraws every visible row, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemArticlesHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticlesViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The position argument is not used; the holder indexes the list itself.
        if (!lstArticles.isNullOrEmpty()) {
            (holder as ArticlesViewHolder).bindData(lstArticles)
        }
    }

    override fun getItemCount(): Int {
        return lstArticles?.size ?: 0
    }

    inner class ArticlesViewHolder(val binding: ItemArticlesHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(lstNotication: List<ArticleForm>?) {
            fun onClick(data: ArticleForm) {
                // Replaces any listener from an earlier bind, so a recycled view opens the article
                // it now shows. title is read from the adapter at tap time, so it reflects the
                // latest fillData.
                binding.root.setOnClickListener {
                    TrackUtils.trackEvents(binding.root.context, "C3_20SelectArticlecard")
                    binding.root.context.gotoArticleDetail(title, data.sn, data.content, data.contentType)
                    AmplitudeUtils.logArticleFromHome(data)
                }
            }
            // absoluteAdapterPosition picks this row's article; for example, the third row reads
            // index 2.
            val data = lstNotication?.get(absoluteAdapterPosition)
            if (data != null) {
                binding.apply {
                    imgArticle.loadImage(data.imagePath.toUrl(), RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    tvTitle.text = data.title
                    onClick(data)
                }
            }
        }
    }
}
