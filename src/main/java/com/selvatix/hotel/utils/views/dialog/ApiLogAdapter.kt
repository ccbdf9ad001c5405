/*
 * Shows the app-wide API log held in App.instance.apiLogs, one row per entry, reading that list
 * directly instead of keeping a copy. Each row is colored green or red by isSuccess and shows the
 * method, URL, response time in ms and a formatted timestamp. Tapping a row hands its APILogForm
 * to onClick, while clearAll empties the shared list and redraws.
 */
package com.selvatix.hotel.utils.views.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemApiLogBinding
import com.selvatix.hotel.models.form.APILogForm
import com.selvatix.hotel.utils.extensions.convertTimestampToFormattedDateTime

class ApiLogAdapter(val onClick: (APILogForm) -> Unit) :
    RecyclerView.Adapter<ApiLogAdapter.ApiViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApiViewHolder {
        return ApiViewHolder(
            ItemApiLogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null log list is shown as empty.
        return App.instance.apiLogs?.size ?: 0
    }

    override fun onBindViewHolder(holder: ApiViewHolder, position: Int) {
        App.instance.apiLogs?.get(position)?.let {
            holder.loadData(it)
        }
    }

    inner class ApiViewHolder(val binding: ItemApiLogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun loadData(apiLogForm: APILogForm) {
            binding.run {
                // The card color is set in both branches because rows are recycled.
                if (apiLogForm.isSuccess) {
                    cvMethod.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.semantic_green
                        )
                    )
                } else {
                    cvMethod.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.semantic_red
                        )
                    )
                }
                tvTimeReceive.text = "(${apiLogForm.timeResponse?.toString()}" + ")ms"
                // A missing method shows as blank text.
                tvMethod.text = apiLogForm.method ?: ""
                tvUrl.text = "API: " + apiLogForm.url
                tvTimeStamp.text = apiLogForm.timeStamp.convertTimestampToFormattedDateTime()

                // The listener is set again on every bind so a recycled row reports its current
                // entry.
                root.setOnClickListener {
                    this@ApiLogAdapter.onClick.invoke(apiLogForm)
                }
            }
        }
    }

    /**
     * Clears the shared list itself, so every reader of apiLogs sees it empty; with a null list
     * only the redraw happens.
     */
    fun clearAll() {
        App.instance.apiLogs?.clear()
        notifyDataSetChanged()
    }
}
