package com.selvatix.hotel.widgets.ToolTip;

import android.content.Context;
import android.widget.TextView;

/**
 * A shown tooltip; a tap on it is reported to its OnToolTipViewClickedListener.
 */
public class ToolTipView extends TextView {
    public interface OnToolTipViewClickedListener {
        void onToolTipViewClicked(ToolTipView toolTipView);
    }

    public ToolTipView(Context context) {
        super(context);
    }
}
