// Stand-in for CameraX's UseCase (androidx.camera:camera-core): the base of Preview and
// ImageAnalysis. ProcessCameraProvider attaches a bound use case to the camera while its
// lifecycle is started and detaches it when it stops or the use case is unbound.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }

    /** The camera opened for this use case; called on the main thread. */
    public abstract void attachCamera();

    /** The camera closed or this use case was unbound; called on the main thread. */
    public abstract void detachCamera();
}
