/*
 * Supplies the weekday header row for the horizontal calendar, with one cell per day of the week.
 * The cell count comes from the Calendar's largest DAY_OF_WEEK value, which is seven for a
 * Gregorian calendar. Each bound cell takes its label from a Vietnamese or an English list, chosen
 * by App.instance.language and indexed by the cell's adapter position.
 */
package com.selvatix.hotel.utils.views.calendar.calendar_horizontal

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.ItemHeaderMonthBinding
import com.selvatix.hotel.utils.LocaleUtils
import java.util.Calendar

class HeaderMonthAdapter : RecyclerView.Adapter<HeaderMonthAdapter.ViewHolder>() {
    /**
     * Both lists run from Monday to Sunday and are indexed by position alone, so row 0 always
     * shows Monday. Each list must hold at least daysInWeek entries, or binding a row throws.
     */
    private val nameMonthEn = mutableListOf("M", "T", "W", "T", "F", "S", "S")
    private val nameMonthVi = mutableListOf("T2", "T3", "T4", "T5", "T6", "T7", "CN")

    private val calendar = Calendar.getInstance(LocaleUtils.getLocaleCurrent("vi"))
    private val daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK)
    private val firstDayOfWeek = calendar.firstDayOfWeek
    private fun positionToDayOfWeek(position: Int): Int {
        val temp = position + firstDayOfWeek
        if (temp > daysInWeek) {
            return temp - daysInWeek
        }
        return temp
    }

    inner class ViewHolder(val view: ItemHeaderMonthBinding) :
        RecyclerView.ViewHolder(view.root) {
        @SuppressLint("SetTextI18n")
        fun loadData() {
            // The language is read on every bind, so a change only shows once the rows are
            // rebound.
            view.tvDays.text = if (App.instance.language == "vi")
                nameMonthVi[adapterPosition]
            else nameMonthEn[adapterPosition]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHeaderMonthBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.loadData()
    }

    override fun getItemCount(): Int = daysInWeek

    companion object {
        private const val NARROW_FORMAT = 4 // Calendar.NARROW_FORMAT

        private val CALENDAR_DAY_STYLE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NARROW_FORMAT
        } else {
            Calendar.SHORT
        }
    }
}
