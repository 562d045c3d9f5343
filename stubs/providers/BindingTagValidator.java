// Stand-in for the FaceUnity beauty SDK's face-beauty parameter set (an effect parameter that the
// render kit applies to each frame), which no registry serves; the app reaches it under the
// repackaged name providers.BindingTagValidator. Written from the app's calls only: the video
// effect node hands it to the render kit, which keeps it; nothing applies it here. params holds
// the set's levels by parameter key, which the app's prefs store keeps.
package providers;

import java.util.LinkedHashMap;

public class BindingTagValidator {
    /** The levels the set carries, by parameter key. */
    public final LinkedHashMap<String, Double> params = new LinkedHashMap<>();

    /** Whether the set is on; a set that is off leaves the frame without face beauty. */
    public boolean enable = true;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
