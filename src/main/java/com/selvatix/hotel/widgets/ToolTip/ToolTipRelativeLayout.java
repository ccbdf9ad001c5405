package com.selvatix.hotel.widgets.ToolTip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The layout that tooltips are drawn in, over the screen's content.
 */
public class ToolTipRelativeLayout extends RelativeLayout {
    public ToolTipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
