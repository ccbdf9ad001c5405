/*
 * Callback that receives the day string of a tapped cell.
 */
package com.selvatix.hotel.adapter;

public interface CellDayClickListener {
    void onCellClick(String day);
}
