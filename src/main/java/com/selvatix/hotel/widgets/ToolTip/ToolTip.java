package com.selvatix.hotel.widgets.ToolTip;

/**
 * What a tooltip shows: its text, background and text colours, and whether it casts a shadow.
 */
public class ToolTip {
    private CharSequence text;
    private int color;
    private int textColor;
    private boolean shadow;

    public ToolTip withText(CharSequence text) {
        this.text = text;
        return this;
    }

    public ToolTip withColor(int color) {
        this.color = color;
        return this;
    }

    public ToolTip withTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ToolTip withShadow() {
        this.shadow = true;
        return this;
    }
}
