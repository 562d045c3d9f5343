/*
 * Relays a player status change from JS to a JsEventListener by reading a status string and a map
 * payload from the params and passing both to dispatchEvent. The keys are rebuilt by moving each
 * literal's last two characters to the front. Nothing is dispatched unless the payload is a Map,
 * and the handler always returns null.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Logger;
import app.game.bridge.JsEventListener;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * PlayerStatusChange 命令处理器
 */
public final class PlayerStatusChangeHandler implements BridgeCommand {

    public final @NonNull JsEventListener requestBridge;
    public final String tag;

    public PlayerStatusChangeHandler(@NonNull JsEventListener requestBridge) {
        this.requestBridge = requestBridge;
        tag = PlayerStatusChangeHandler.class.getSimpleName();
    }

    @NonNull
    @Override
    public final String name() {
        int split = 20 - 2 % 20;
        String head = "PlayerStatusChangeon".substring(0, split);
        return "PlayerStatusChangeon".substring(split, 20).concat(head);
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<?, ?> params, @NonNull Continuation<? super Map<?, ?>> continuation) {
        Logger.INSTANCE.debug(tag, "bf987f0" + params);
        int statusSplit = 6 - 2 % 6;
        String statusHead = "atusst".substring(0, statusSplit);
        // The cast throws ClassCastException if the value is present but not a String; a missing
        // key gives null, which is passed on as is.
        String status = (String) (params != null ? params.get("atusst".substring(statusSplit, 6).concat(statusHead)) : null);
        int dataSplit = 5 - 2 % 5;
        String dataHead = "rampa".substring(0, dataSplit);
        Object jsonData = params != null ? params.get("rampa".substring(dataSplit, 5).concat(dataHead)) : null;
        // Non-map payloads, including null, are dropped without dispatching.
        Map<String, ?> extras = jsonData instanceof Map ? (Map<String, ?>) jsonData : null;
        if (extras != null) {
            requestBridge.dispatchEvent(status, extras);
        }
        return null;
    }
}
