/*
 * Read-only getters shared by SettingPreferences and its Builder, so settings can be read from
 * either.
 */
package com.selvatix.hotel.core.localstore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 來自 protobuf 內的宣告型別
 */
public interface SettingPreferencesOrBuilder extends MessageLiteOrBuilder {
    String getImageUrl();

    /**
     * UTF-8 encoding of getImageUrl(), copied anew on each call.
     */
    ByteString getImageUrlBytes();

    String getLastAndroidAppVersion();

    ByteString getLastAndroidAppVersionBytes();

    int getMinMoney();

    int getMomoMinMoney();

    boolean getReadAgreementPolicy();
}
