// Stand-in for the FaceUnity beauty SDK's render output (what the render kit gives back for one
// frame: the texture holding the drawn picture), which no registry serves; the app reaches it
// under the repackaged name effects.render.AnchorListFragment. A plain holder.
package effects.render;

public class AnchorListFragment {
    /** The drawn texture, or null when the kit drew nothing. */
    public TextureOutput output;

    public AnchorListFragment(TextureOutput output) {
        this.output = output;
    }

    public static class TextureOutput {
        public final int textureId;

        public TextureOutput(int textureId) {
            this.textureId = textureId;
        }
    }
}
