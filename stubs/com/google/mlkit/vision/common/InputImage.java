// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common): a camera frame handed to a
// detector, here a YUV_420_888 android.media.Image.
package com.google.mlkit.vision.common;

import android.graphics.ImageFormat;
import android.media.Image;

import androidx.annotation.NonNull;

public final class InputImage {
    private final Image mediaImage;

    private InputImage(Image mediaImage) {
        this.mediaImage = mediaImage;
    }

    @NonNull
    public static InputImage fromMediaImage(@NonNull Image image, int rotationDegrees) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Only YUV_420_888 images are supported");
        }
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation: " + rotationDegrees);
        }
        // Only QR codes are scanned here, and they are read in any orientation, so the rotation is
        // not kept.
        return new InputImage(image);
    }

    @NonNull
    public Image getMediaImage() {
        return mediaImage;
    }
}
