package app.bridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Logger;
import app.game.bridge.SoundEventListener;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * The page's game status command: the status and its payload go to the listener's onMessage, the
 * same listener that PlayAudioHandler hands the sounds to.
 */
public final class GameStatusChangeCommand implements BridgeCommand {

    public final @NonNull SoundEventListener statusListener;
    public final String tag;

    public GameStatusChangeCommand(@NonNull SoundEventListener statusListener) {
        this.statusListener = statusListener;
        tag = GameStatusChangeCommand.class.getSimpleName();
    }

    @NonNull
    @Override
    public final String name() {
        return "gameStatusChange";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<?, ?> params, @NonNull Continuation<? super Map<?, ?>> continuation) {
        Logger.INSTANCE.debug(tag, "bf987f0" + params);
        int statusSplit = 6 - 2 % 6;
        String statusHead = "atusst".substring(0, statusSplit);
        String status = (String) (params != null ? params.get("atusst".substring(statusSplit, 6).concat(statusHead)) : null);
        int dataSplit = 5 - 2 % 5;
        String dataHead = "rampa".substring(0, dataSplit);
        Object jsonData = params != null ? params.get("rampa".substring(dataSplit, 5).concat(dataHead)) : null;
        // A call without a status or without a map payload is dropped, as PlayerStatusChangeHandler
        // drops one without a payload.
        Map<String, ?> extras = jsonData instanceof Map ? (Map<String, ?>) jsonData : null;
        if (status != null && extras != null) {
            statusListener.onMessage(status, extras);
        }
        return null;
    }
}
