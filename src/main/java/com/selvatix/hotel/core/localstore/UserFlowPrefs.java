/*
 * Non-instantiable holder whose registerAllExtensions leaves the given registry unchanged.
 */
package com.selvatix.hotel.core.localstore;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserFlowPrefs {
    private UserFlowPrefs() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
