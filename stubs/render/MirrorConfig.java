// Stand-in for the FaceUnity Agora renderer's mirror settings (local preview and sent stream),
// which no registry serves; the app reaches it under the repackaged name render.MirrorConfig.
package render;

public final class MirrorConfig {
    public final MirrorMode localMode;
    public final MirrorMode remoteMode;

    public MirrorConfig(MirrorMode localMode, MirrorMode remoteMode) {
        this.localMode = localMode;
        this.remoteMode = remoteMode;
    }
}
