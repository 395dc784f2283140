// Stand-in for CameraX's ImageAnalysis use case (androidx.camera:camera-core): while the camera is
// open and an analyzer is set, it captures a frame of ImageFileCamera and hands it to the analyzer
// on the analyzer's executor. The next frame is captured only after the analyzer closes the
// current one (about 30 frames a second at most), so a busy analyzer always gets the latest frame.
// With no camera.image setting (or an unreadable file) there are no frames.
package androidx.camera.core;

import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private static final long FRAME_INTERVAL_MS = 33;

    /** Paces the camera: frames are captured on the main thread. */
    private final Handler cameraHandler = new Handler(Looper.getMainLooper());
    private final Runnable captureFrame = this::captureFrame;

    private Executor executor;
    private Analyzer analyzer;
    private boolean attached;
    private boolean frameOut;
    /** Bumped whenever the analyzer or camera changes, so frames handed out before are let go. */
    private int generation;

    /** Receives frames; the analyzer must close each one. */
    public interface Analyzer {
        void analyze(@NonNull ImageProxy image);
    }

    private ImageAnalysis() {
    }

    public void setAnalyzer(@NonNull Executor executor, @NonNull Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        restart();
    }

    public void clearAnalyzer() {
        analyzer = null;
        executor = null;
        restart();
    }

    @Override
    public void attachCamera() {
        attached = true;
        restart();
    }

    @Override
    public void detachCamera() {
        attached = false;
        restart();
    }

    private void restart() {
        generation++;
        frameOut = false;
        cameraHandler.removeCallbacks(captureFrame);
        if (attached && analyzer != null) {
            cameraHandler.post(captureFrame);
        }
    }

    private void captureFrame() {
        if (!attached || analyzer == null || frameOut) {
            return;
        }
        ImageFileCamera.Frame frame = ImageFileCamera.capture();
        if (frame == null) {
            // No picture: no frames until the camera opens again or the analyzer is set anew.
            return;
        }
        frameOut = true;
        Analyzer target = analyzer;
        FrameProxy proxy = new FrameProxy(frame, generation);
        executor.execute(() -> target.analyze(proxy));
    }

    private void frameClosed(int frameGeneration) {
        if (frameGeneration != generation) {
            return;
        }
        frameOut = false;
        cameraHandler.postDelayed(captureFrame, FRAME_INTERVAL_MS);
    }

    private final class FrameProxy implements ImageProxy {
        private final int frameGeneration;
        private final Image image;
        private boolean closed;

        FrameProxy(ImageFileCamera.Frame frame, int frameGeneration) {
            this.frameGeneration = frameGeneration;
            this.image = frame.toYuvImage();
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return () -> 0;
        }

        @Override
        public void close() {
            synchronized (this) {
                if (closed) {
                    return;
                }
                closed = true;
            }
            image.close();
            // Closing may happen on any thread; the camera goes on on the main thread.
            cameraHandler.post(() -> frameClosed(frameGeneration));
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

        /**
         * Frames are captured only when the analyzer is free, which is what keep-only-latest
         * gives, the only strategy the app asks for.
         */
        @NonNull
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        @NonNull
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
