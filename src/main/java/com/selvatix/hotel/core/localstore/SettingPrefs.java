/*
 * Extension hook that adds nothing to the registry; the private constructor prevents instances.
 */
package com.selvatix.hotel.core.localstore;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * 來自 protobuf 內的宣告型別
 */
public final class SettingPrefs {
    private SettingPrefs() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
