// Stand-in for the FaceUnity beauty SDK's input/output orientation enum (a rotation, counter
// clockwise, with an optional flip), which no registry serves; the app reaches it under the
// repackaged name effects.types.Rotation. Only the values the app names are here.
package effects.types;

public enum Rotation {
    CCROT90_FLIPHORIZONTAL,
    CCROT90_FLIPVERTICAL,
    CCROT270
}
