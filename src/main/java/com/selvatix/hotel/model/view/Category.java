/*
 * Pairs a category code and display name with a press flag. press is the only field that can
 * change after construction, through setPress.
 */
package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class Category {
    private boolean press;
    private int category;
    private String name;

    public boolean isPress() {
        return press;
    }

    public void setPress(boolean press) {
        this.press = press;
    }

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    /**
     * Every field is set here; category and name have no setters, so they keep these values.
     */
    public Category(int category, String name, boolean press) {
        this.category = category;
        this.name = name;
        this.press = press;
    }
}
