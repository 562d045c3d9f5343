/*
 * Reports a single value from the incoming map to the callback as an int. When the map is null,
 * the entry is absent or the value is not a Long, it reports -1 instead. handle never suspends and
 * always returns null.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Logger;

import java.util.Map;
import kotlin.coroutines.Continuation;

public final class CacheHandle implements BridgeCommand {
    @NonNull
    public final IntResultCallback callback;
    @NonNull
    public final String tag;

    public static final String commandName = "tBackgroundAlphase".substring(18 - (2 % 18), 18).concat("tBackgroundAlphase".substring(0, 18 - (2 % 18)));

    public CacheHandle(@NonNull IntResultCallback callback) {
        this.callback = callback;
        this.tag = CacheHandle.class.getSimpleName();
    }

    @Override
    @NonNull
    public String name() {
        return commandName;
    }

    @Override
    @Nullable
    public Object handle(@Nullable Map<?, ?> map, @NonNull Continuation<? super Map<?, ?>> continuation2) {
        Logger.INSTANCE.d(this.tag, "bf987f0" + map);
        Object obj = map == null ? null : map.get("phaal".substring(5 - (2 % 5), 5).concat("phaal".substring(0, 5 - (2 % 5))));
        Long l = obj instanceof Long ? (Long) obj : null;
        // The Long is narrowed to int, keeping only its low 32 bits. So 5L gives 5, but
        // 4294967297L wraps to 1.
        this.callback.onResult(l != null ? (int) l.longValue() : -1);
        return null;
    }
}
