/*
 * A mutable holder for a named style with an integer style code and a press flag. Unlike the other
 * forms, every field has a setter, so callers can build or toggle one.
 */
package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class HotelStyle {
    private String nameStyle;
    private int style;
    private boolean press;

    public String getNameStyle() {
        return nameStyle;
    }

    public void setNameStyle(String nameStyle) {
        this.nameStyle = nameStyle;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isPress() {
        return press;
    }

    public void setPress(boolean press) {
        this.press = press;
    }
}
