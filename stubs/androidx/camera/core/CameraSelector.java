// Stand-in for CameraX's CameraSelector (androidx.camera:camera-core): this host has one camera,
// the image-file camera of ImageFileCamera, which every selector chooses.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
