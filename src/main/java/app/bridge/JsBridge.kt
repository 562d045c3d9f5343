/*
 * Wires the game's native command layer to a Cocos GL view. One CallbackDispatcher holds the named
 * BridgeCommand objects, and a single GameCommandHandler placed in the PreloadView runtime's
 * handler map passes requests that arrive under its name into that dispatcher. In the other
 * direction, sendNativeCommand queues a request on the runtime and flushes it, and a
 * CallbackWrapper turns the reply into a CallBackEntity. registerCommand lets callers add or
 * replace commands after construction.
 */
package app.bridge

import android.content.Context
import android.text.TextUtils
import app.bridge2.ClipboardCommand
import app.bridge2.ClipboardCommand2
import app.bridge2.DeviceInfoCommand
import app.bridge2.GameConfigCommand
import app.bridge2.GetUserInfoHandler
import app.bridge2.JsLogHandler
import app.bridge2.LoadSubPackageCommand
import app.bridge2.NetworkStatusHandler
import app.bridge2.ReportEventHandler
import app.bridge2.RequestWorker
import app.bridge2.SaveImageCommand
import app.bridge2.ServerTimeCommand
import app.bridge2.SubPackageLoadHandler
import app.bridge2.BridgeCommand
import app.core.GameLaunchInfo
import app.text.StringDecoder
import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView
import com.jalsazo.lib.game.model.bridge.CallBackEntity
import com.jalsazo.lib.game.model.bridge.JsParam
import com.jalsazo.lib.js_bridge.model.NativeRequestModel

class JsBridge(
    context: Context,
    launchInfo: GameLaunchInfo,
    view: Cocos2dxGLSurfaceView,
) {

    val commandRegistry = CallbackDispatcher()

    @JvmField
    val runtime = PreloadView(context,CocosViewBridge(view))


    init {
        val gameCommandHandler = GameCommandHandler(commandRegistry)
        // The map key is the handler's own name(), the same string that its NAME constant holds.
        runtime.handlers[gameCommandHandler.name()] = gameCommandHandler

        commandRegistry.register(DeviceInfoCommand(launchInfo))
        commandRegistry.register(GetUserInfoHandler(launchInfo))
        commandRegistry.register(GameConfigCommand(launchInfo))
        commandRegistry.register(RequestWorker())
        commandRegistry.register(ReportEventHandler())
        commandRegistry.register(JsLogHandler())
        commandRegistry.register(SubPackageLoadHandler(true,launchInfo.session.gameId))
        // 进度回调，转发给 JS 层
        commandRegistry.register(LoadSubPackageCommand(launchInfo.session.gameId,  { hp, gio ->
            val sendN = hashMapOf<String, Any>(
                StringDecoder.decode("deco") to StringDecoder.decode("1"),
                StringDecoder.decode("mestampti") to System.currentTimeMillis(),
                StringDecoder.decode("gms") to StringDecoder.decode(""),
                StringDecoder.decode("meIdga") to gio,
                StringDecoder.decode("tada") to mutableMapOf<String, Any>().apply {
                    put(StringDecoder.decode("ogresspr"), hp)
                },
            )
            sendNativeCommand(StringDecoder.decode("bPackageProgresssu"), sendN, null)
        }, true))
        commandRegistry.register(ClipboardCommand2(context))
        commandRegistry.register(ClipboardCommand(context))
        commandRegistry.register(SaveImageCommand(context))
        commandRegistry.register(NetworkStatusHandler(context))
        commandRegistry.register(ServerTimeCommand())
    }

    fun sendNativeCommand(command: String?, param: HashMap<String,Any>?,callback:((CallBackEntity)->Unit)?){
        val jsParam = JsParam(command,param)
        // TextUtils.isEmpty also covers null, so a missing or empty command is dropped silently:
        // nothing is queued and the callback never runs.
        if (TextUtils.isEmpty(jsParam.command)) {
            return
        }
        val name = StringDecoder.decode("meH5Commandga")
        val data = mapOf(
            StringDecoder.decode("mmandco") to jsParam.command,
            StringDecoder.decode("rampa") to jsParam.param
        )
        val wrapper = CallbackWrapper(this,callback)
        val r = NativeRequestModel()
        r.name = name
        r.data = data
        r.callback =wrapper
        // The request is queued before flushPending runs, so that flush already sees it.
        runtime.pendingRequests.add(r)
        runtime.flushPending()
    }

    fun registerCommand(command: BridgeCommand) {
        // A command already registered under the same name is removed first, so the new command
        // takes that name's place.
        if (commandRegistry.handlers.containsKey(command.name())) {
            if (commandRegistry.handlers.containsKey(command.name())) {
                commandRegistry.handlers.remove(command.name())
            }
        }
        commandRegistry.register(command)
    }

}
