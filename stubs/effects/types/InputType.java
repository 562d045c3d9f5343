// Stand-in for the FaceUnity beauty SDK's external input type enum (where the frames handed to the
// render kit come from), which no registry serves; the app reaches it under the repackaged name
// effects.types.InputType. Only the values the app names are here.
package effects.types;

public enum InputType {
    EXTERNAL_INPUT_TYPE_CAMERA,
    EXTERNAL_INPUT_TYPE_IMAGE,
    EXTERNAL_INPUT_TYPE_VIDEO
}
