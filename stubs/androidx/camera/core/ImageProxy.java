// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core): one frame handed to an
// ImageAnalysis.Analyzer; the analyzer closes it when done, which lets the next frame through.
package androidx.camera.core;

import android.media.Image;

import androidx.annotation.Nullable;

public interface ImageProxy extends AutoCloseable {
    /** The frame as a YUV_420_888 image (the luminance plane first). */
    @Nullable
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
