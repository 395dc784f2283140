// Stand-in for CameraX's ImageInfo (androidx.camera:camera-core): metadata of one frame.
package androidx.camera.core;

public interface ImageInfo {
    /** Degrees the frame must be turned clockwise to be upright. */
    int getRotationDegrees();
}
