// Stand-in for the FaceUnity Agora renderer's mirror modes (which side of the stream is
// mirrored), which no registry serves; the app reaches it under the repackaged name
// render.MirrorMode. Only the modes the app picks.
package render;

public enum MirrorMode {
    MIRROR_NONE,
    MIRROR_LOCAL_ONLY
}
