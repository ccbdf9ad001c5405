/*
 * Pairs four HTTP status codes with constants and turns a status back into its constant.
 */
package com.selvatix.hotel.enums;

public enum ResCodeType {
    OK(200), Unauthorized(401), Forbidden(403), NotFound(404);
    private int type;

    public int getType() {
        return type;
    }

    ResCodeType(int type) {
        this.type = type;
    }

    /**
     * Any status not listed, such as 500, maps to NotFound, so it is read the same way as a 404.
     */
    public static ResCodeType toType(int type) {
        switch (type) {
            case 200:
                return OK;
            case 401:
                return Unauthorized;
            case 403:
                return Forbidden;
            case 404:
                return NotFound;
        }
        return NotFound;
    }
}
