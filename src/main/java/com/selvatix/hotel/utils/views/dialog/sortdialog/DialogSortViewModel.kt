/*
 * Holds the sort options for the sort dialog as SelectForm entries, with exactly one marked
 * selected at the start. Callers change isSelected directly on the returned entries.
 */
package com.selvatix.hotel.utils.views.dialog.sortdialog

import androidx.lifecycle.ViewModel
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.models.SelectForm

class DialogSortViewModel : ViewModel() {

    /**
     * Distance starts out selected. Names are read from resources once, when the ViewModel is
     * created.
     */
    private var mListSort: MutableList<SelectForm> = arrayListOf(
        SelectForm(name = App.instance.applicationContext.getString(R.string.distance), isSelected = true),
        SelectForm(name = App.instance.applicationContext.getString(R.string.popularity), isSelected = false),
        SelectForm(name = App.instance.applicationContext.getString(R.string.price_increasing), isSelected = false),
        SelectForm(name = App.instance.applicationContext.getString(R.string.price_descreasing), isSelected = false),
        SelectForm(name = App.instance.applicationContext.getString(R.string.rating_and_review_of_hotel), isSelected = false))

    /**
     * Returns the same list, so isSelected changes persist while the ViewModel lives.
     */
    fun getListSort(): MutableList<SelectForm> {
        return mListSort
    }
}
