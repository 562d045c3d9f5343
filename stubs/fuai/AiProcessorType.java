// Stand-in for the FaceUnity beauty SDK's AI model types (which tracking model a bundle holds),
// which no registry serves; the app reaches it under the repackaged name fuai.AiProcessorType.
// Written from the app's calls (FaceBeautyManager): the types it loads or releases, each with the
// bit value the engine knows it by.
package fuai;

public enum AiProcessorType {
    FUAITYPE_HANDGESTURE(1 << 3),
    FUAITYPE_TONGUETRACKING(1 << 4),
    FUAITYPE_FACEPROCESSOR(1 << 8),
    FUAITYPE_FACECAPTURE(1 << 9);

    public final int type;

    AiProcessorType(int type) {
        this.type = type;
    }
}
