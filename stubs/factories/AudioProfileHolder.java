// Stand-in for the FaceUnity beauty SDK's render kit (the shared engine that draws the effects on
// each camera frame), which no registry serves; the app reaches it under the repackaged name
// factories.AudioProfileHolder, through PROVIDER.get(). Written from the app's calls only. Plain:
// there is no engine here, so the kit keeps the parameters, props and filters it is handed, and
// render gives the input texture back as it is (the frame passes through undrawn).
package factories;

import effects.props.PropItem;
import effects.render.AnchorListFragment;
import effects.render.RenderInput;
import providers.BindingTagValidator;

import java.util.ArrayList;
import java.util.List;

public class AudioProfileHolder {
    /** Hands out the kit's single instance. */
    public static final Provider PROVIDER = new Provider();

    public static final class Provider {
        private AudioProfileHolder instance;

        public synchronized AudioProfileHolder get() {
            if (instance == null) {
                instance = new AudioProfileHolder();
            }
            return instance;
        }
    }

    /**
     * One face effect of the kit: its strength level and whether it is on. The kit has none until
     * the engine makes them, so the app finds them null here.
     */
    public static final class FaceProvider {
        public int level;
        public boolean enabled;
        public boolean released;

        public void setFaceLevel(int level) {
            this.level = level;
        }

        public void setFaceEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void release() {
            released = true;
        }
    }

    /** The face beauty effect and the second face effect, or null while the engine made none. */
    public FaceProvider faceProvider;
    public FaceProvider secondaryProvider;

    /** The effect parameter last applied, or null. */
    public BindingTagValidator param;
    /** The props applied, in order. */
    public final List<PropItem> props = new ArrayList<>();
    private final List<Object> filterChain = new ArrayList<>();

    /** The kit's state object: the kit itself here, as it carries no separate state. */
    public AudioProfileHolder getState() {
        return this;
    }

    public void applyParam(BindingTagValidator param) {
        this.param = param;
    }

    public void applyProp(PropItem prop) {
        props.add(prop);
    }

    /** The filters drawn after the effects, in order; the caller adds and removes them. */
    public List<Object> getFilterChain() {
        return filterChain;
    }

    /** Draws one frame; with no engine the input texture comes back unchanged. */
    public AnchorListFragment render(RenderInput input) {
        if (input == null || input.texture == null) {
            return new AnchorListFragment(null);
        }
        return new AnchorListFragment(new AnchorListFragment.TextureOutput(input.texture.textureId));
    }

    /** The kit's render side; the kit itself here. */
    public AudioProfileHolder renderKit() {
        return this;
    }

    /** Drops the parameter and the filters the render side holds, keeping the props. */
    public void reset() {
        release(false);
    }

    /** Drops what the kit holds; the flag says whether the props go too. */
    public void release(boolean withProps) {
        param = null;
        filterChain.clear();
        if (withProps) {
            props.clear();
        }
    }
}
