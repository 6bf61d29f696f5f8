// Stand-in for the mobile ads SDK's flag (not served by the registry): d() is its default value.
package com.google.android.gms.internal.ads;

public final class np {
    private final Object defaultValue;

    np(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object d() {
        return defaultValue;
    }
}
