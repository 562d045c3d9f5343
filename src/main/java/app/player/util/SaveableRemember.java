package app.player.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/**
 * Compose's rememberSaveable as called from a composable body that is given its Composer: the
 * value is remembered and saved with the saver, under the key compose derives from the call
 * position (the key argument is left to its default).
 */
public final class SaveableRemember {
    private SaveableRemember() {
    }

    public static <T> T remember(Object[] inputs, Saver<T, ? extends Object> saver, Function0<? extends T> init,
            Composer composer, int changed) {
        // The last argument is the default mask: bit 2 leaves the key parameter to its default.
        return RememberSaveableKt.rememberSaveable(inputs, saver, (String) null, init, composer, changed, 4);
    }
}
