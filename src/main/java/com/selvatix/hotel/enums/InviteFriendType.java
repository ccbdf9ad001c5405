/*
 * BANNER, POPUP and MY_PAGE are plain constants with no numeric codes.
 */
package com.selvatix.hotel.enums;

public enum InviteFriendType {
    BANNER,
    POPUP,
    MY_PAGE
}
