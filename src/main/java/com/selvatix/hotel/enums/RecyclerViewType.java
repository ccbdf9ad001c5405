/*
 * Names three list layouts, two linear orientations and a grid, without numeric codes.
 */
package com.selvatix.hotel.enums;

public enum RecyclerViewType {
    LINEAR_VERTICAL, LINEAR_HORIZONTAL, GRID;
}
