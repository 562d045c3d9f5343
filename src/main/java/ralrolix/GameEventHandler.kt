package ralrolix

import app.bridge2.NativeCallResultBuilder
import app.config13.Logger2
import app.game.bridge.NativeCallHandler
import com.jalsazo.lib.game.model.bridge.CallNativeModel

/**
 * The engine's first native-call listener, set right after the engine starts and before the game
 * controller's own handler takes over: each call the game makes in between is logged and answered
 * with the default result code 1 (as the controller's handler answers a call no branch takes) and
 * no data, so the game's callback is not left waiting.
 */
class GameEventHandler : NativeCallHandler {
    override fun handleCall(traceId: String, call: CallNativeModel, builder: NativeCallResultBuilder) {
        Logger2.logInfo("So" + "cialGameControllerEvent", "CallNative before handler: cmd:" + traceId + " model: " + call)
        builder.invoke(1, HashMap())
    }
}
