/*
 * Getters shared by UserFlowPreferences and its Builder, letting callers read the seven stored
 * fields from either; each string field also has a UTF-8 ByteString form.
 */
package com.selvatix.hotel.core.localstore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserFlowPreferencesOrBuilder extends MessageLiteOrBuilder {
    long getBackgroundTime();

    boolean getCallApiAlready();

    String getEndLogTime();

    ByteString getEndLogTimeBytes();

    String getFlow();

    ByteString getFlowBytes();

    long getStartBackground();

    String getStartLogTime();

    ByteString getStartLogTimeBytes();

    long getUserBookingSn();
}
