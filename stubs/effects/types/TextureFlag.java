// Stand-in for the FaceUnity beauty SDK's input texture type enum, which no registry serves; the
// app reaches it under the repackaged name effects.types.TextureFlag. Only the value the app
// names is here (a camera frame in an external OES texture).
package effects.types;

public enum TextureFlag {
    FU_ADM_FLAG_EXTERNAL_OES_TEXTURE
}
