// Stand-in for CameraX's Preview use case (androidx.camera:camera-core): while the camera is open
// it shows the picture of ImageFileCamera through the surface provider (PreviewView's), and clears
// it when the camera closes.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    /** Receives what the camera shows; null when there is nothing to show. */
    public interface SurfaceProvider {
        void showFrame(@Nullable Bitmap frame);
    }

    @Nullable
    private SurfaceProvider surfaceProvider;
    private boolean attached;

    private Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        if (this.surfaceProvider != null) {
            this.surfaceProvider.showFrame(null);
        }
        this.surfaceProvider = surfaceProvider;
        if (attached) {
            show();
        }
    }

    @Override
    public void attachCamera() {
        attached = true;
        show();
    }

    @Override
    public void detachCamera() {
        attached = false;
        if (surfaceProvider != null) {
            surfaceProvider.showFrame(null);
        }
    }

    private void show() {
        if (surfaceProvider != null) {
            ImageFileCamera.Frame frame = ImageFileCamera.capture();
            surfaceProvider.showFrame(frame == null ? null : frame.toBitmap());
        }
    }

    public static final class Builder {
        /**
         * The image file is the camera's only resolution, so a target resolution chooses nothing
         * here.
         */
        @NonNull
        public Builder setTargetResolution(@NonNull Size resolution) {
            return this;
        }

        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
