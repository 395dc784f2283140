// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning): which barcode
// formats a scanner looks for (Barcode.FORMAT_* flags).
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

public final class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    int getFormats() {
        return formats;
    }

    public static final class Builder {
        /**
         * Left unset, this stays 0 and nothing is scanned; ML Kit defaults to all formats.
         */
        private int formats;

        @NonNull
        public Builder setBarcodeFormats(int format, @NonNull int... moreFormats) {
            formats = format;
            for (int f : moreFormats) {
                formats |= f;
            }
            return this;
        }

        @NonNull
        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
