/*
 * Lists preset comment suggestions read from a string-array resource and highlights those already
 * found in the current comment text. The host passes the typed comment in through updateComment,
 * which rebinds every row. Each bind recomputes selection with a case-insensitive substring check.
 * A tap flips the flag, refreshes that row and hands the item to the callback, unless the added
 * text would push the comment past 500 characters.
 */
package com.selvatix.hotel.fragments.home.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemCommentSuggestionBinding

import java.util.Locale

class CommentSuggestionsAdapter(
    val context: Context,
    val onItemClickListener: (item: CommentSuggestionItem) -> Unit,
) : RecyclerView.Adapter<CommentSuggestionsAdapter.CommentSuggestionsViewHolder>() {

    /**
     * Filled once in init; nothing shown here adds to it, removes from it or reorders it
     * afterwards, so positions stay stable.
     */
    private val _suggestComments = mutableListOf<CommentSuggestionItem>()
    /**
     * Latest comment text from updateComment; every bind matches the suggestions against it.
     */
    private var _comment: String = ""

    init {
        val suggestions = context.resources.getStringArray(R.array.suggestion_comment)
        for (suggestion in suggestions) {
            try {
                _suggestComments.add(CommentSuggestionItem(suggestion, false))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A full rebind is needed because changing the text can change the selection of any row.
     */
    fun updateComment(comment: String) {
        _comment = comment

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentSuggestionsViewHolder {
        val binding =
                ItemCommentSuggestionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
        return CommentSuggestionsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return _suggestComments.size
    }

    override fun onBindViewHolder(holder: CommentSuggestionsViewHolder, position: Int) {
        holder.loadData(_suggestComments[position])
    }

    inner class CommentSuggestionsViewHolder(val binding: ItemCommentSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun loadData(item: CommentSuggestionItem) {
            binding.tvName.text = item.name

            // Selection follows the text rather than past taps. For example, the comment "Great
            // Staff" selects the suggestion "staff". A flag flipped by a tap is recomputed here
            // whenever the row is rebound.
            item.isSelected = _comment.lowercase(Locale.ROOT).contains(item.name.lowercase(Locale.ROOT))

            if (item.isSelected) {
                binding.mcvContainer.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.primary_07))
                binding.mcvContainer.strokeColor = ContextCompat.getColor(binding.root.context, R.color.primary_80)
                binding.tvName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primary_normal))
            } else {
                binding.mcvContainer.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.surface_03))
                binding.mcvContainer.strokeColor = ContextCompat.getColor(binding.root.context, R.color.surface_03)
                binding.tvName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.content_text_main))
            }

            binding.root.setOnClickListener {
                // The limit counts the whole comment plus the suggestion text. For example, a
                // 495-character comment blocks a 6-character suggestion, because 495 + 6 = 501.
                if ((_comment + item.name).length > 500) {
                    Toast.makeText(context, context.getString(R.string.you_can_t_add_more_suggestions_due_to_the_character_limit), Toast.LENGTH_SHORT).show()
                } else {
                    item.isSelected = !item.isSelected
                    // Rebinding this row runs loadData again, which recomputes isSelected from the
                    // comment text.
                    notifyItemChanged(absoluteAdapterPosition)
                    onItemClickListener.invoke(item)
                }
            }
        }
    }

}
