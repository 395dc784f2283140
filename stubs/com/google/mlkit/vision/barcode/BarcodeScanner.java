// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning), whose native decoder
// cannot load here: it hands the frame's luminance plane to ZXing (com.google.zxing:core) and
// answers with a finished Task: the barcodes found (an empty list when there are none), or the
// error.
package com.google.mlkit.vision.barcode;

import android.media.Image;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanner {
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean closed;

    BarcodeScanner(BarcodeScannerOptions options) {
        List<BarcodeFormat> formats = new ArrayList<>();
        // Only the QR flag maps to a ZXing format, so any other format requested is not scanned
        // for, unlike ML Kit.
        if ((options.getFormats() & Barcode.FORMAT_QR_CODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @NonNull
    public synchronized Task<List<Barcode>> process(@NonNull InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This scanner is already closed"));
        }
        try {
            return Tasks.forResult(decode(image.getMediaImage()));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized void close() {
        closed = true;
    }

    private List<Barcode> decode(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane luma = image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer();
        int rowStride = luma.getRowStride();
        int pixelStride = luma.getPixelStride();
        byte[] data = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                data[y * width + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)));
        try {
            // At most one barcode comes back per frame here, whereas ML Kit lists every barcode it
            // finds in the image.
            return Collections.singletonList(
                    new Barcode(reader.decodeWithState(bitmap).getText()));
        } catch (ReaderException e) {
            // Nothing readable in this frame.
            return Collections.emptyList();
        } finally {
            reader.reset();
        }
    }
}
