package com.selvatix.hotel.model.view;

import java.io.Serializable;

/**
 * Old API form: one image of a promotion, with how it is displayed (1: the banner) and its download key.
 */
public class PromotionImageForm implements Serializable {
    private int typeDisplay;
    private String imageKey;

    public int getTypeDisplay() {
        return typeDisplay;
    }

    public String getImageKey() {
        return imageKey;
    }
}
