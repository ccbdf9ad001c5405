/*
 * Shows a list of social sign-in buttons and reports the type of whichever button is tapped.
 * fillData stores the list and refreshes the view. Each holder then looks up its own entry by
 * position when it is bound, shows that entry's icon and label, and calls itemClick with the
 * entry's ButtonSocialType.
 */
package com.selvatix.hotel.activities.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemButtonSocialBinding

class ButtonSocialAdapter(
    private val itemClick: (ButtonSocialType) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // region variable
    private lateinit var lstButton: List<ButtonSocial>
    // endregion

    // region init data
    fun fillData(lstButton: List<ButtonSocial>) {
        this.lstButton = lstButton
        // The whole list is swapped at once, so every row is redrawn rather than tracking single
        // changes.
        notifyDataSetChanged()
    }
    // endregion

    // region override methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(
            view = ItemButtonSocialBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped when the list is empty, so a holder is never asked to index into an
        // empty list.
        if (lstButton.isNotEmpty()) {
            (holder as MyViewHolder).binData(
                lstButton = lstButton,
                itemClick = itemClick
            )
        }
    }

    class MyViewHolder(val view: ItemButtonSocialBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun binData(
            lstButton: List<ButtonSocial>,
            itemClick: (ButtonSocialType) -> Unit,
        ) {
            // layoutPosition picks the entry, which is why the holder receives the full list
            // rather than a single item.
            val item = lstButton[layoutPosition]

            // set data
            view.imgIcon.setImageResource(item.icon)
            view.tvButtonName.text = item.name

            // set onclick
            view.root.setOnClickListener {
                itemClick.invoke(item.type)
            }
        }
    }

    /**
     * lstButton is lateinit, so fillData must run before RecyclerView asks for the count, or
     * reading it throws.
     */
    override fun getItemCount() = lstButton.size

    // endregion
}
