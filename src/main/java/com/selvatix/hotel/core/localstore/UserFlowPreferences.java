package com.selvatix.hotel.core.localstore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserFlowPreferences extends GeneratedMessageLite<UserFlowPreferences, UserFlowPreferences.Builder> implements UserFlowPreferencesOrBuilder {

    public static final int BACKGROUNDTIME_FIELD_NUMBER = 7;
    public static final int CALLAPIALREADY_FIELD_NUMBER = 5;
    public static final int ENDLOGTIME_FIELD_NUMBER = 4;
    public static final int FLOW_FIELD_NUMBER = 2;
    private static final UserFlowPreferences DEFAULT_INSTANCE;
    private static volatile Parser<UserFlowPreferences> PARSER = null;
    public static final int STARTBACKGROUND_FIELD_NUMBER = 6;
    public static final int STARTLOGTIME_FIELD_NUMBER = 3;
    public static final int USERBOOKINGSN_FIELD_NUMBER = 1;
    private long backgroundTime_;
    private long startBackground_;
    private boolean callApiAlready_;
    private String flow_ = "";
    private String startLogTime_ = "";
    private String endLogTime_ = "";
    private long userBookingSn_;

    private UserFlowPreferences() {
    }

    static {
        UserFlowPreferences defaultInstance = new UserFlowPreferences();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserFlowPreferences.class, defaultInstance);
    }
    public long getUserBookingSn() {
        return this.userBookingSn_;
    }

    private void setUserBookingSn(long value) {
        this.userBookingSn_ = value;
    }

    private void clearUserBookingSn() {
        this.userBookingSn_ = 0;
    }
    public String getFlow() {
        return this.flow_;
    }
    public ByteString getFlowBytes() {
        return ByteString.copyFromUtf8(this.flow_);
    }
    private void setFlow(String value) {
        value.getClass();
        this.flow_ = value;
    }
    private void clearFlow() {
        this.flow_ = UserFlowPreferences.getDefaultInstance().getFlow();
    }
    private void setFlowBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.flow_ = value.toStringUtf8();
    }
    public String getStartLogTime() {
        return this.startLogTime_;
    }
    public ByteString getStartLogTimeBytes() {
        return ByteString.copyFromUtf8(this.startLogTime_);
    }
    private void setStartLogTime(String value) {
        value.getClass();
        this.startLogTime_ = value;
    }
    private void clearStartLogTime() {
        this.startLogTime_ = UserFlowPreferences.getDefaultInstance().getStartLogTime();
    }
    private void setStartLogTimeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.startLogTime_ = value.toStringUtf8();
    }
    public String getEndLogTime() {
        return this.endLogTime_;
    }
    public ByteString getEndLogTimeBytes() {
        return ByteString.copyFromUtf8(this.endLogTime_);
    }
    private void setEndLogTime(String value) {
        value.getClass();
        this.endLogTime_ = value;
    }
    private void clearEndLogTime() {
        this.endLogTime_ = UserFlowPreferences.getDefaultInstance().getEndLogTime();
    }
    private void setEndLogTimeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.endLogTime_ = value.toStringUtf8();
    }
    public boolean getCallApiAlready() {
        return this.callApiAlready_;
    }
    private void setCallApiAlready(boolean value) {
        this.callApiAlready_ = value;
    }
    private void clearCallApiAlready() {
        this.callApiAlready_ = false;
    }
    public long getStartBackground() {
        return this.startBackground_;
    }
    private void setStartBackground(long value) {
        this.startBackground_ = value;
    }
    private void clearStartBackground() {
        this.startBackground_ = 0;
    }
    public long getBackgroundTime() {
        return this.backgroundTime_;
    }
    private void setBackgroundTime(long value) {
        this.backgroundTime_ = value;
    }
    private void clearBackgroundTime() {
        this.backgroundTime_ = 0;
    }
    public static UserFlowPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserFlowPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserFlowPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserFlowPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserFlowPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserFlowPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserFlowPreferences parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserFlowPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserFlowPreferences parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserFlowPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserFlowPreferences parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserFlowPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserFlowPreferences prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserFlowPreferences();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf lite runtime
                Object[] objects = {"userBookingSn_", "flow_", "startLogTime_", "endLogTime_", "callApiAlready_", "startBackground_", "backgroundTime_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0002\u0007\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserFlowPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (UserFlowPreferences.class) {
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

    public static UserFlowPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserFlowPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserFlowPreferences, Builder> implements UserFlowPreferencesOrBuilder {
        private Builder() {
            super(UserFlowPreferences.DEFAULT_INSTANCE);
        }

        @Override // com.selvatix.hotel.core.localstore.UserFlowPreferencesOrBuilder
        public long getUserBookingSn() {
            return this.instance.getUserBookingSn();
        }

        public Builder setUserBookingSn(long value) {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).setUserBookingSn(value);
            return this;
        }

        public Builder clearUserBookingSn() {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).clearUserBookingSn();
            return this;
        }

        @Override // com.selvatix.hotel.core.localstore.UserFlowPreferencesOrBuilder
        public String getFlow() {
            return this.instance.getFlow();
        }

        @Override // com.selvatix.hotel.core.localstore.UserFlowPreferencesOrBuilder
        public ByteString getFlowBytes() {
            return this.instance.getFlowBytes();
        }

        public Builder setFlow(String value) {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).setFlow(value);
            return this;
        }

        public Builder clearFlow() {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).clearFlow();
            return this;
        }

        public Builder setFlowBytes(ByteString value) {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).setFlowBytes(value);
            return this;
        }

        @Override // com.selvatix.hotel.core.localstore.UserFlowPreferencesOrBuilder
        public String getStartLogTime() {
            return this.instance.getStartLogTime();
        }

        @Override // com.selvatix.hotel.core.localstore.UserFlowPreferencesOrBuilder
        public ByteString getStartLogTimeBytes() {
            return this.instance.getStartLogTimeBytes();
        }

        public Builder setStartLogTime(String value) {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).setStartLogTime(value);
            return this;
        }

        public Builder clearStartLogTime() {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).clearStartLogTime();
            return this;
        }

        public Builder setStartLogTimeBytes(ByteString value) {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).setStartLogTimeBytes(value);
            return this;
        }

        @Override // com.selvatix.hotel.core.localstore.UserFlowPreferencesOrBuilder
        public String getEndLogTime() {
            return this.instance.getEndLogTime();
        }

        @Override // com.selvatix.hotel.core.localstore.UserFlowPreferencesOrBuilder
        public ByteString getEndLogTimeBytes() {
            return this.instance.getEndLogTimeBytes();
        }

        public Builder setEndLogTime(String value) {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).setEndLogTime(value);
            return this;
        }

        public Builder clearEndLogTime() {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).clearEndLogTime();
            return this;
        }

        public Builder setEndLogTimeBytes(ByteString value) {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).setEndLogTimeBytes(value);
            return this;
        }

        @Override // com.selvatix.hotel.core.localstore.UserFlowPreferencesOrBuilder
        public boolean getCallApiAlready() {
            return this.instance.getCallApiAlready();
        }

        public Builder setCallApiAlready(boolean value) {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).setCallApiAlready(value);
            return this;
        }

        public Builder clearCallApiAlready() {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).clearCallApiAlready();
            return this;
        }

        @Override // com.selvatix.hotel.core.localstore.UserFlowPreferencesOrBuilder
        public long getStartBackground() {
            return this.instance.getStartBackground();
        }

        public Builder setStartBackground(long value) {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).setStartBackground(value);
            return this;
        }

        public Builder clearStartBackground() {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).clearStartBackground();
            return this;
        }

        @Override // com.selvatix.hotel.core.localstore.UserFlowPreferencesOrBuilder
        public long getBackgroundTime() {
            return this.instance.getBackgroundTime();
        }

        public Builder setBackgroundTime(long value) {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).setBackgroundTime(value);
            return this;
        }

        public Builder clearBackgroundTime() {
            copyOnWrite();
            ((UserFlowPreferences) this.instance).clearBackgroundTime();
            return this;
        }
    }
}
