// Stand-in for the FaceUnity beauty SDK's camera facing enum, which no registry serves; the app
// reaches it under the repackaged name effects.types.CameraFacing.
package effects.types;

public enum CameraFacing {
    CAMERA_FRONT,
    CAMERA_BACK
}
