/*
 * Passes the context, orientation and reverse-layout flag straight to LinearLayoutManager,
 * overriding nothing.
 */
package com.selvatix.hotel.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The old lists' layout manager: a LinearLayoutManager.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
