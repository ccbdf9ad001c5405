package com.selvatix.hotel.core.localstore;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * The Booking.pb message behind bookingDataStore, in the lite-runtime form of its siblings
 * UserFlowPreferences and SettingPreferences. No code reads or writes a field of it, so it
 * declares none.
 */
public final class BookingList extends GeneratedMessageLite<BookingList, BookingList.Builder> implements MessageLiteOrBuilder {

    private static final BookingList DEFAULT_INSTANCE;
    private static volatile Parser<BookingList> PARSER = null;

    private BookingList() {
    }

    static {
        BookingList defaultInstance = new BookingList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BookingList.class, defaultInstance);
    }

    public static BookingList parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BookingList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf lite runtime: no fields
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BookingList> parser = PARSER;
                if (parser == null) {
                    synchronized (BookingList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BookingList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BookingList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BookingList, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(BookingList.DEFAULT_INSTANCE);
        }
    }
}
