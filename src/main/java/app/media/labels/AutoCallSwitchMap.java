package app.media.labels;

import app.config11.CallScene;

/**
 * Ordinal lookup table for switches over {@link CallScene}.
 */
public final class AutoCallSwitchMap {

    public static final int[] $SwitchMap$app$config11$CallMode;

    static {
        // Sized from the enum at runtime, so each ordinal has a slot. Slots left unset stay 0,
        // which a switch treats as no matching case.
        int[] map = new int[CallScene.values().length];
        try {
            // The NoSuchFieldError catch keeps class loading from failing if AutoCall is missing
            // from the CallScene loaded at runtime.
            map[CallScene.AutoCall.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; the slot stays unset
        }
        $SwitchMap$app$config11$CallMode = map;
    }
}
