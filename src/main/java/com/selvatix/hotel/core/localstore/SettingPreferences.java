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
import java.util.Objects;

/**
 * 來自 protobuf 內的宣告型別
 */
public final class SettingPreferences extends GeneratedMessageLite<SettingPreferences, SettingPreferences.Builder> implements SettingPreferencesOrBuilder {
    public static final int IMAGEURL_FIELD_NUMBER = 3;
    public static final int LASTANDROIDAPPVERSION_FIELD_NUMBER = 2;
    public static final int MINMONEY_FIELD_NUMBER = 4;
    public static final int MOMOMINMONEY_FIELD_NUMBER = 5;
    public static final int READAGREEMENTPOLICY_FIELD_NUMBER = 1;
    private static final SettingPreferences DEFAULT_INSTANCE = new SettingPreferences();
    private static volatile Parser<SettingPreferences> PARSER;
    private int minMoney_;
    private int momoMinMoney_;
    private boolean readAgreementPolicy_;
    private String lastAndroidAppVersion_ = "";
    private String imageUrl_ = "";

    private SettingPreferences() {
    }

    public static SettingPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SettingPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SettingPreferences settingPreferences) {
        return DEFAULT_INSTANCE.createBuilder(settingPreferences);
    }

    public static SettingPreferences parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SettingPreferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SettingPreferences parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SettingPreferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SettingPreferences parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SettingPreferences parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SettingPreferences parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SettingPreferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SettingPreferences parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SettingPreferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SettingPreferences parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SettingPreferences parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void setReadAgreementPolicy(boolean z) {
        this.readAgreementPolicy_ = z;
    }

    private void clearReadAgreementPolicy() {
        this.readAgreementPolicy_ = false;
    }

    private void setLastAndroidAppVersion(String str) {
        Objects.requireNonNull(str);
        this.lastAndroidAppVersion_ = str;
    }

    private void clearLastAndroidAppVersion() {
        this.lastAndroidAppVersion_ = getDefaultInstance().getLastAndroidAppVersion();
    }

    private void setLastAndroidAppVersionBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.lastAndroidAppVersion_ = byteString.toStringUtf8();
    }

    private void setImageUrl(String str) {
        Objects.requireNonNull(str);
        this.imageUrl_ = str;
    }

    private void clearImageUrl() {
        this.imageUrl_ = getDefaultInstance().getImageUrl();
    }

    private void setImageUrlBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.imageUrl_ = byteString.toStringUtf8();
    }

    private void setMinMoney(int i) {
        this.minMoney_ = i;
    }

    private void clearMinMoney() {
        this.minMoney_ = 0;
    }

    private void setMomoMinMoney(int i) {
        this.momoMinMoney_ = i;
    }

    private void clearMomoMinMoney() {
        this.momoMinMoney_ = 0;
    }

    public boolean getReadAgreementPolicy() {
        return this.readAgreementPolicy_;
    }

    public String getLastAndroidAppVersion() {
        return this.lastAndroidAppVersion_;
    }

    public ByteString getLastAndroidAppVersionBytes() {
        return ByteString.copyFromUtf8(this.lastAndroidAppVersion_);
    }

    public String getImageUrl() {
        return this.imageUrl_;
    }

    public ByteString getImageUrlBytes() {
        return ByteString.copyFromUtf8(this.imageUrl_);
    }

    public int getMinMoney() {
        return this.minMoney_;
    }

    public int getMomoMinMoney() {
        return this.momoMinMoney_;
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingPreferences();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the lite runtime, matched to the field names in order
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004", new Object[]{"readAgreementPolicy_", "lastAndroidAppVersion_", "imageUrl_", "minMoney_", "momoMinMoney_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SettingPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingPreferences.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SettingPreferences, Builder> implements SettingPreferencesOrBuilder {
        private Builder() {
            super(SettingPreferences.DEFAULT_INSTANCE);
        }

        public boolean getReadAgreementPolicy() {
            return ((SettingPreferences) this.instance).getReadAgreementPolicy();
        }

        public Builder setReadAgreementPolicy(boolean z) {
            copyOnWrite();
            ((SettingPreferences) this.instance).setReadAgreementPolicy(z);
            return this;
        }

        public Builder clearReadAgreementPolicy() {
            copyOnWrite();
            ((SettingPreferences) this.instance).clearReadAgreementPolicy();
            return this;
        }

        public String getLastAndroidAppVersion() {
            return ((SettingPreferences) this.instance).getLastAndroidAppVersion();
        }

        public ByteString getLastAndroidAppVersionBytes() {
            return ((SettingPreferences) this.instance).getLastAndroidAppVersionBytes();
        }

        public Builder setLastAndroidAppVersion(String str) {
            copyOnWrite();
            ((SettingPreferences) this.instance).setLastAndroidAppVersion(str);
            return this;
        }

        public Builder clearLastAndroidAppVersion() {
            copyOnWrite();
            ((SettingPreferences) this.instance).clearLastAndroidAppVersion();
            return this;
        }

        public Builder setLastAndroidAppVersionBytes(ByteString byteString) {
            copyOnWrite();
            ((SettingPreferences) this.instance).setLastAndroidAppVersionBytes(byteString);
            return this;
        }

        public String getImageUrl() {
            return ((SettingPreferences) this.instance).getImageUrl();
        }

        public ByteString getImageUrlBytes() {
            return ((SettingPreferences) this.instance).getImageUrlBytes();
        }

        public Builder setImageUrl(String str) {
            copyOnWrite();
            ((SettingPreferences) this.instance).setImageUrl(str);
            return this;
        }

        public Builder clearImageUrl() {
            copyOnWrite();
            ((SettingPreferences) this.instance).clearImageUrl();
            return this;
        }

        public Builder setImageUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((SettingPreferences) this.instance).setImageUrlBytes(byteString);
            return this;
        }

        public int getMinMoney() {
            return ((SettingPreferences) this.instance).getMinMoney();
        }

        public Builder setMinMoney(int i) {
            copyOnWrite();
            ((SettingPreferences) this.instance).setMinMoney(i);
            return this;
        }

        public Builder clearMinMoney() {
            copyOnWrite();
            ((SettingPreferences) this.instance).clearMinMoney();
            return this;
        }

        public int getMomoMinMoney() {
            return ((SettingPreferences) this.instance).getMomoMinMoney();
        }

        public Builder setMomoMinMoney(int i) {
            copyOnWrite();
            ((SettingPreferences) this.instance).setMomoMinMoney(i);
            return this;
        }

        public Builder clearMomoMinMoney() {
            copyOnWrite();
            ((SettingPreferences) this.instance).clearMomoMinMoney();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingPreferences.class, DEFAULT_INSTANCE);
    }
}
