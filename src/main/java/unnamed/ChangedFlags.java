package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * A composable's changed flags for its recompose scope: Compose's own updateChangedFlags, which
 * Kotlin callers cannot reach by name (it is internal to the runtime's Kotlin API).
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
