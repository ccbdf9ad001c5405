/*
 * A generic result holder with an int result code, a message, an extra info string, a boxed sn
 * that can be null, unlike the int fields, and a map of untyped values.
 */
package com.selvatix.hotel.model.view;

import java.util.Map;

/**
 * Old API form, with the fields its callers read and write.
 */
public class RestResult {
    private int result;
    private String otherInfo;
    private String message;
    private Long sn;
    /**
     * The values are typed only as Object, so a reader must cast each one to the type it expects.
     */
    private Map<String, Object> mapInfo;

    public int getResult() {
        return result;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getMessage() {
        return message;
    }

    public Long getSn() {
        return sn;
    }

    public Map<String, Object> getMapInfo() {
        return mapInfo;
    }
}
