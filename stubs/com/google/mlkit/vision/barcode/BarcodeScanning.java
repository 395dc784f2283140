// Stand-in for ML Kit's BarcodeScanning entry point (com.google.mlkit:barcode-scanning).
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    @NonNull
    public static BarcodeScanner getClient(@NonNull BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
