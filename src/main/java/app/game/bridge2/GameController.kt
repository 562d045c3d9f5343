package app.game.bridge2

import android.view.View
import app.config12.AppInfoProvider
import app.config13.Logger2
import app.core.GameLoadable
import app.core.GameViewHost
import app.base.SoundStatusBase
import app.flags.BooleanAppender
import app.game.bridge.JsEventListener
import app.game.bridge.SoundEventListener
import app.game.bridge.NativeCallHandler
import app.media.CrashReportUploader
import app.rtc.RtcHelper
import app.util.StringDecoder
import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.game.model.bridge.CallBackEntity
import java.util.Locale

/**
 * Implementation of GameViewHost that delegates to the actual view host
 */
class GameController : GameViewHost {
    /**
     * While null, the overrides below do nothing, except getLoadListener, which throws.
     */
    var delegate: GameViewHost? = null
    var nativeMode = true
    var urlParams: HashMap<String, Any> = HashMap()
    /**
     * The launch config handed to the game (room, live, anchor, size, game id and host entries).
     */
    val params: HashMap<String, String> = HashMap()
    /**
     * The service is looked up through RalraTia on first access only, then reused.
     */
    val serviceLazy = lazy(AppServiceProvider)

    /**
     * The game's sound players, in the order added; each sound the game asks for is handed to
     * every one of them (the status listener passes it on).
     */
    val soundPlayers: ArrayList<SoundStatusBase> = ArrayList()

    fun addListener(player: SoundStatusBase) {
        soundPlayers.add(player)
    }

    /**
     * Get the underlying view (may be null)
     */
    override fun getView(): View? {
        return delegate?.getView()
    }

    override fun setStatusListener(statusListener: RalroLixDialog) {
        delegate?.setStatusListener(statusListener)
    }

    override fun dispatchEvent(event: String?, data: HashMap<String, Any?>?) {
        delegate?.dispatchEvent(event, data)
    }

    override fun setCompletionListener(listener: JsEventListener?) {
        delegate?.setCompletionListener(listener)
    }

    /**
     * Decides whether the game runs natively: http urls run as web games
     * unless the url params name the mode explicitly.
     */
    fun isNativeGame(url: String): Boolean {
        // Locale.ROOT keeps lowercasing independent of the device locale when checking the scheme.
        val isHttp = url.lowercase(Locale.ROOT).startsWith(StringDecoder.decode("tpht"))
        nativeMode = !isHttp
        Logger2.logInfo(StringDecoder.decode("cialGameHelperSo"), StringDecoder.decode("Http=is") + isHttp)
        var params = HashMap<String, Any>()
        // If parsing fails, params stays empty, so the scheme check alone decides the mode.
        try {
            @Suppress("UNCHECKED_CAST")
            params = GameUtils.parseQuery(url) as HashMap<String, Any>
        } catch (e: Exception) {
            CrashReportUploader.appendAndLogException("ur", "i parse error ", StringBuilder(), e, "So" + "cialGameBussManager")
        }
        urlParams = params
        // An explicit mode in the url params overrides the scheme check; any value other than
        // "native" means web.
        if (params.containsKey(StringDecoder.decode("en_typeop"))) {
            nativeMode = urlParams[StringDecoder.decode("en_typeop")].toString().lowercase(Locale.ROOT) == "native"
        }
        BooleanAppender.appendAndLog(
            StringBuilder().append(StringDecoder.decode("NativeGame=is")),
            nativeMode,
            StringDecoder.decode("cialGameHelperSo")
        )
        return nativeMode
    }

    override fun setErrorListener(listener: SoundEventListener) {
        delegate?.setErrorListener(listener)
    }

    override fun setCallbackHandler(handler: ((CallBackEntity) -> Unit)?) {
        delegate?.setCallbackHandler(DestroyCallback)

        // The same effect id is stopped on the RTC engine after the sound job is cancelled.
        val soundIndex = 6668889
        val soundJob = GameSoundAudio.audioEngine
        soundJob?.cancel(null)

        val rtcHelper = RtcHelper
        rtcHelper.stopEffect(soundIndex)
    }

    override fun getLoadListener(): GameLoadable {
        // Throws if no delegate has been set.
        return delegate!!.getLoadListener()
    }

    override fun setEventListener(listener: NativeCallHandler) {
        delegate?.setEventListener(listener)
    }

    override fun start() {
        delegate?.start()
    }

    /**
     * Only logs the outcome of the destroy call; success and failure need no further action here.
     * Code -1 is the game's failure (or timeout) answer.
     */
    private object DestroyCallback : Function1<CallBackEntity, Unit> {
        override fun invoke(callback: CallBackEntity) {
            if (callback.code != -1) {
                Logger2.logInfo("So" + "cialGameHelper", "de" + "stroy game success")
            } else {
                Logger2.logInfo(
                    StringDecoder.decode("cialGameHelperSo"),
                    StringDecoder.decode("stroy game fail,code:de") + callback.code + StringDecoder.decode("sg:,m") + callback.msg
                )
            }
        }
    }

    object AppServiceProvider : Function0<AppInfoProvider> {
        override fun invoke(): AppInfoProvider {
            return RalraTia.service(AppInfoProvider::class.java) as AppInfoProvider
        }
    }
}
