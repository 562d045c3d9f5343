// Stand-in for the FaceUnity beauty SDK's makeup model (one makeup look loaded from an effect bundle,
// with the strength of its filter and of its makeup), which no registry serves; the app reaches it
// under the name makeup.MakeupConfig. Written from the app's calls: there is no engine here, so the
// model keeps the bundle and the levels it is given.
package makeup;

public class MakeupConfig {
    /** The bundle the look is loaded from. */
    public final cNo.u bundle;
    /** Strength of the look's filter, 0 to 1. */
    public double filterIntensity;
    /** Strength of the look's makeup, 0 to 1. */
    public double makeupIntensity;
    /** Whether the look is drawn in high quality (the app sets it on stronger devices). */
    public boolean highQuality;

    public MakeupConfig(cNo.u bundle) {
        this.bundle = bundle;
    }

    public void setFilterIntensity(double filterIntensity) {
        this.filterIntensity = filterIntensity;
    }

    public void setMakeupIntensity(double makeupIntensity) {
        this.makeupIntensity = makeupIntensity;
    }

    public void setHighQuality(boolean highQuality) {
        this.highQuality = highQuality;
    }
}
