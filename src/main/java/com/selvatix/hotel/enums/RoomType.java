package com.selvatix.hotel.enums;

/**
 * A room type's sale mode, as RoomTypeForm.getMode() gives it (2 is the flash sale, as in the current booking forms).
 */
public enum RoomType {
    NORMAL(1),
    FLASHSALE(2);

    private final int type;

    RoomType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
