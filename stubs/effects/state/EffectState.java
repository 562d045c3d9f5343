// Stand-in for the FaceUnity beauty SDK's render state (the face tracking and effect state the
// engine carries from frame to frame), which no registry serves; the app reaches it under the
// repackaged name effects.state.EffectState. There is no engine here, so a reset only counts.
package effects.state;

public final class EffectState {
    /** How many times the app asked for a reset. */
    public static int resets;

    private EffectState() {
    }

    /** Drops the state carried between frames; here there is none. */
    public static void reset() {
        resets++;
    }
}
