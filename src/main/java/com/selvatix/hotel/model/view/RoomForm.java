package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class RoomForm {
    private int sn;
    private String name;

    public int getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }
}
