package com.selvatix.core.helper;

public final class R {
    private R() {
    }
}
