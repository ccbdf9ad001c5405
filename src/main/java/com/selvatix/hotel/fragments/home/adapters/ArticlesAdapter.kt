/*
 * Displays article cards on the home screen, each with an image sized from the screen width, a
 * title and a tap that opens the article. fillData swaps in a new list together with one shared
 * heading title and redraws every row. getItemCount follows that list, and each holder fetches its
 * own article from the list handed to it at bind time. A tap logs one event, opens the detail
 * screen with the stored title and the article's fields, then logs a second event.
 */
package com.selvatix.hotel.fragments.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.article.ArticleForm
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.ItemArticlesHomeBinding
import com.selvatix.hotel.feature.article.gotoArticleDetail
import com.selvatix.hotel.utils.extensions.getDp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ArticlesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var lstArticles: List<ArticleForm>? = null
    /**
     * Shared by every card: this same value goes to gotoArticleDetail for whichever article is
     * tapped, and it stays empty until fillData runs.
     */
    private var title: String = ""

    fun fillData(lstArticles: List<ArticleForm>?, title: String) {
        this.lstArticles = lstArticles
        this.title = title
        // There is no diffing, so any call rebinds and redraws all visible cards.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemArticlesHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticlesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null or empty list binds nothing, which matches getItemCount returning 0 in those
        // cases.
        if (lstArticles.isNullOrEmpty().not()) {
            (holder as ArticlesViewHolder).bindData(lstArticles)
        }
    }

    override fun getItemCount(): Int {
        return lstArticles?.size ?: 0
    }

    inner class ArticlesViewHolder(val binding: ItemArticlesHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(lstArticles: List<ArticleForm>?) {
            // The article is picked by the holder's adapterPosition rather than the position
            // argument of onBindViewHolder.
            val articleForm = lstArticles?.get(adapterPosition) ?: return
            with(binding) {
                // The image is 68dp narrower than the screen, and its height keeps a 327:172 ratio
                // with integer truncation; for example, a width of 1000 px gives 172000 / 327 =
                // 525 px.
                val width = App.widthScreen - getDp(68)
                imgArticle.layoutParams.apply {
                    this.width = width
                    this.height = (width * 172) / 327
                }
                imgArticle.loadImage(
                    articleForm.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                tvTitle.text = articleForm.title
                // On a tap, the tracking event fires first, then navigation, then the Amplitude
                // log.
                root.setOnClickListener {
                    TrackUtils.trackEvents(root.context, "C3_20SelectArticlecard")
                    root.context.gotoArticleDetail(
                        title, articleForm.sn,
                        articleForm.content,
                        articleForm.contentType
                    )
                    AmplitudeUtils.logArticleFromHome(articleForm)
                }
            }
        }
    }
}
