// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning 16.x): one decoded barcode.
package com.google.mlkit.vision.barcode;

import androidx.annotation.Nullable;

public final class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;

    Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /** The barcode's content as it was encoded. */
    @Nullable
    public String getRawValue() {
        return rawValue;
    }
}
