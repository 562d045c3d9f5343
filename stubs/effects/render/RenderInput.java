// Stand-in for the FaceUnity beauty SDK's render input (one frame handed to the render kit: its
// size, its texture and how it is oriented), which no registry serves; the app reaches it under
// the repackaged name effects.render.RenderInput. A plain holder of what the app sets.
package effects.render;

import effects.types.CameraFacing;
import effects.types.InputType;
import effects.types.Rotation;
import effects.types.TextureFlag;

public class RenderInput {
    public final int width;
    public final int height;
    public TextureInput texture;
    public Config config;

    public RenderInput(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The frame's texture: its kind and its GL texture id. */
    public static class TextureInput {
        public final TextureFlag flag;
        public int textureId;

        public TextureInput(TextureFlag flag, int textureId) {
            this.flag = flag;
            this.textureId = textureId;
        }
    }

    /** Where the frame comes from and how it is turned on the way in and out. */
    public static class Config {
        public InputType inputType;
        public CameraFacing cameraFacing;
        public Rotation inputOrientation;
        public Rotation outputOrientation;
    }
}
