// Stand-in for the device camera behind CameraX: the picture the camera sees is the image file
// (PNG or JPEG) named by the system property camera.image, read anew for every frame. With no
// setting, or a file that cannot be read, the camera sees nothing and gives no frames.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

final class ImageFileCamera {
    static final String IMAGE_PROPERTY = "camera.image";

    private ImageFileCamera() {
    }

    /** The picture the camera sees now, or null when there is none. */
    @Nullable
    static Frame capture() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(path));
        } catch (IOException | RuntimeException e) {
            return null;
        }
        // From bytes rather than decodeFile, which fails under Robolectric's native graphics.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        return new Frame(bitmap, width, height, argb, System.nanoTime());
    }

    static final class Frame {
        private final Bitmap bitmap;
        private final int width;
        private final int height;
        private final int[] argb;
        private final long timestamp;

        Frame(Bitmap bitmap, int width, int height, int[] argb, long timestamp) {
            this.bitmap = bitmap;
            this.width = width;
            this.height = height;
            this.argb = argb;
            this.timestamp = timestamp;
        }

        Bitmap toBitmap() {
            return bitmap;
        }

        /** The frame in the camera's own format, YUV_420_888 (chroma planes carry no colour). */
        Image toYuvImage() {
            byte[] luma = new byte[width * height];
            for (int i = 0; i < luma.length; i++) {
                int c = argb[i];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                luma[i] = (byte) ((77 * r + 150 * g + 29 * b + 128) >> 8);
            }
            int chromaWidth = (width + 1) / 2;
            int chromaHeight = (height + 1) / 2;
            byte[] chroma = new byte[chromaWidth * chromaHeight];
            Arrays.fill(chroma, (byte) 128);
            return new FrameImage(width, height, timestamp, new Image.Plane[] {
                    new FramePlane(luma, width),
                    new FramePlane(chroma, chromaWidth),
                    new FramePlane(chroma.clone(), chromaWidth)
            });
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        FramePlane(byte[] data, int rowStride) {
            this.buffer = ByteBuffer.wrap(data).asReadOnlyBuffer();
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer.duplicate();
        }
    }

    private static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final long timestamp;
        private Plane[] planes;

        FrameImage(int width, int height, long timestamp, Plane[] planes) {
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            this.planes = planes;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        // Abstract in the platform's Image, though hidden from apps.
        public int getTransform() {
            return 0;
        }

        // Abstract in the platform's Image, though hidden from apps.
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            if (planes == null) {
                throw new IllegalStateException("Image is already closed");
            }
            return planes;
        }

        @Override
        public void close() {
            planes = null;
        }
    }
}
