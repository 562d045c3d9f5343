/*
 * Bridges a game page running in a WebView to the native room screen. The page calls the
 * @JavascriptInterface methods, which log, post EventBus events, or hand work to the
 * GemDialogController: recharge, the gem dialog, folding, and coroutines launched on its
 * lifecycle. Replies go back through callJs, which posts a loadUrl onto the web view. entranceType
 * is fixed at construction and decides whether close requests finish the activity or post a fold
 * event, and which game-action updates getConfig sends. Strings added to queuedCalls run only when
 * runQueued drains them.
 */
package jalsazo.camvideo.live.web

import kotlinx.coroutines.CoroutineScope
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.bus.EventBus
import com.google.gson.Gson
import app.config11.GameType
import decoding.StringDecoder
import com.jalsazo.lib.ralratia.ServiceLocator
import app.live.config.ClientRequestCoroutine
import app.live.config.GameConfigData
import app.live.config.GemDialogController
import app.live.config.GemType
import app.live.config.MallInfoCoroutine
import app.live.config.PageParamLinkOpener
import app.live.config.MelraRaConfig
import live.party.ParamTag
import app.hosts.HostProvider
import app.config13.Logger2 as Logger
import app.mall.MallInfoScene
import jalsazo.camvideo.live.lib_commons.base.BaseJsImp
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig
import org.json.JSONObject
import app.liveroom.audit.CallNavigator
import app.roomui.UiActionRunner
import app.model.ToggleState
import app.user3.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * liveId and gameConfig may be null; getConfig and the base-params reply then fall back to decoded
 * defaults. entranceType defaults to ENTRANCE_LIVE and never changes afterwards.
 */
class RoomGameJsImp(
    context: AppCompatActivity,
    view: WebView,
    private val controller: GemDialogController,
    private val liveId: String? = null,
    private val gameConfig: LiveGameConfig? = null,
    val entranceType: Int = ENTRANCE_LIVE
) : BaseJsImp(context, view) {
    /**
     * Values for entranceType; several methods compare against the literals 2 and 1, which equal
     * ENTRANCE_MAIN and ENTRANCE_GAME.
     */
    companion object {
        const val ENTRANCE_LIVE = 0
        const val ENTRANCE_GAME = 1
        const val ENTRANCE_MAIN = 2
        const val ENTRANCE_PARTY = 3
        const val SKIP_BS_GAME = true

        /** Runs the page's queued game calls: each is posted on the web view as callJs posts it. */
        @JvmStatic
        fun runQueued(jsImp: RoomGameJsImp) {
            // Polls until the queue is empty, so strings added while the loop runs are also sent;
            // callJs only posts, so the loop returns before any script has executed.
            while (true) {
                val str = jsImp.queuedCalls.poll() ?: break
                jsImp.callJs(str)
            }
        }
    }

    /** Game calls waiting for [runQueued]. */
    val queuedCalls = java.util.concurrent.ConcurrentLinkedQueue<String>()

    /**
     * Bridge methods run on a WebView background thread, so loadUrl is posted to the view's UI
     * thread; a decoded prefix is prepended to the script text before loading.
     */
    private fun callJs(str: String) {
        this.web.post {
            this.web.loadUrl(StringDecoder.decode("vascript:ja") + str)
            Logger.logDebug(StringDecoder.decode("GAMEBS"), StringDecoder.decode("llJs: ca") + str)
        }
    }

    /**
     * Builds a JSON object holding the page type plus exactly one status entry, then sends it as
     * the argument of a decoded page function. For example, (2, 0) sends type 2 with status 0,
     * while (2, 0, 3) sends type 2 with minimizeStatus 3 and leaves status out.
     */
    private fun gameActionUpdate(pageType: Int, status: Int = 0, minimizeStatus: Int = 0) {
        val object2 = HashMap<Any?, Any?>()
        val string = StringDecoder.decode("pety")
        val integer = pageType
        object2.put(string, integer)
        if (minimizeStatus != 0) {
            val string2 = StringDecoder.decode("nimizeStatusmi")
            val integer2 = minimizeStatus
            object2.put(string2, integer2)
        } else {
            val string3 = StringDecoder.decode("owStatussh")
            val integer3 = status
            object2.put(string3, integer3)
        }
        // Gson serializes the HashMap as a JSON object, so key order follows the map rather than
        // insertion order.
        val str = StringBuilder().append(StringDecoder.decode("meActionUpdate(ga")).append(Gson().toJson(object2)).append(")").toString()
        val string4 = StringDecoder.decode("GAMEBS")
        val string5 = StringDecoder.decode("meActionUpdate: jsCallback params is ga")
        Logger.logDebug(string4, string5 + str)
        callJs(str)
    }

    /**
     * The argument is ignored; UiActionRunner(this, 11) is posted to the web view so that it runs
     * on the UI thread.
     */
    @JavascriptInterface
    fun checkGuide(str: String? = null) {
        val string = StringDecoder.decode("YGAMEJO")
        val string2 = StringDecoder.decode("eckGuidech")
        val sb = StringBuilder()
        val appender = sb.append(string2)
        Logger.logDebug(string, appender.toString())
        val view = this.web
        view.post(UiActionRunner(this, 11))
    }

    /**
     * Calls the controller directly on the bridge thread; recharge and gameRecharge(String) reach
     * the same openRecharge.
     */
    @JavascriptInterface
    fun clickRecharge() {
        this.controller.openRecharge()
    }

    /**
     * Acts only for ENTRANCE_MAIN; with any other entrance, or when activity is null, the call
     * does nothing.
     */
    @JavascriptInterface
    fun destroy(str: String) {
        if (this.entranceType != ENTRANCE_MAIN) {
            return
        }
        this.activity?.finish()
    }

    /**
     * Posts the same ToggleState(false, true, 4) as onClickFold, but without calling
     * controller.fold() first.
     */
    @JavascriptInterface
    fun foldGame(str: String? = null) {
        val string = StringDecoder.decode("GAMEBS")
        val string2 = StringDecoder.decode("ldGame: fo")
        val sb = StringBuilder()
        val appender = sb.append(string2)
        Logger.logDebug(string, appender.toString())
        EventBus.post(ToggleState(false, true, 4))
    }

    /**
     * Forwards the raw string unparsed inside ParamTag(4184, str); whoever receives that event
     * must interpret it.
     */
    @JavascriptInterface
    fun foldGameStatus(str: String) {
        val string = StringDecoder.decode("GAMEBS")
        val string2 = StringDecoder.decode("ldGameStatus: params = fo")
        val sb = StringBuilder()
        val appender = sb.append(string2)
        val append = appender.append(str)
        Logger.logDebug(string, append.toString())
        EventBus.post(ParamTag(4184, str))
    }

    /**
     * Mall info is fetched only for BaiShun games, with MallInfoCoroutine launched on the
     * controller's lifecycle using Dispatchers.IO; for other game types this call only logs.
     */
    @JavascriptInterface
    fun gameLoaded(str: String) {
        val string = StringDecoder.decode("GAMEBS")
        val string2 = StringDecoder.decode("t gameLoadedge")
        Logger.logDebug(string, string2)
        val controller = this.controller
        val mallScene = MallInfoScene.GET_MALL_INFO_SCENE_BS
        if (controller.gameType == GameType.BaiShun) {
            val lifeCycle = controller.lifecycle
            val coroutineDispatcher = Dispatchers.IO
            val switchScene = MallInfoCoroutine(mallScene, controller, null)
            lifeCycle.launch(coroutineDispatcher, block = switchScene as suspend CoroutineScope.() -> Unit)
        }
    }

    @JavascriptInterface
    fun gameRecharge(str: String) {
        val string = StringDecoder.decode("GAMEBS")
        val string2 = StringDecoder.decode("t gameRecharge ge")
        val sb = StringBuilder()
        val appender = sb.append(string2)
        val append = appender.append(str)
        Logger.logDebug(string, append.toString())
        controller.openRecharge()
    }

    /**
     * Reads the callback name from the JSON argument and calls it with the serialized config, then
     * sends the game-action updates. If the argument is not valid JSON, JSONObject throws, the
     * error is logged, and nothing reaches the page.
     */
    @JavascriptInterface
    fun getConfig(str: String) {
        val string = StringDecoder.decode("GAMEBS")
        val string2 = StringDecoder.decode("t getConfigge")
        Logger.logDebug(string, string2)
        try {
            val optString = JSONObject(str).optString(StringDecoder.decode("Callbackjs")).toString()
            // Nullable fields of the supplied config are replaced with decoded defaults and
            // sceneMode with 0; appId and gsp are copied as they are. Without a config, a default
            // GameConfigData is sent instead.
            val config = if (this.gameConfig != null) {
                val config2 = this.gameConfig
                val gameConfig = GameConfigData(
                    config2.appChannel ?: StringDecoder.decode(""),
                    config2.appId,
                    config2.userId ?: StringDecoder.decode(""),
                    config2.code ?: StringDecoder.decode(""),
                    config2.roomId ?: StringDecoder.decode(""),
                    this.gameConfig.gameMode ?: StringDecoder.decode(""),
                    this.gameConfig.language ?: StringDecoder.decode(""),
                    MelraRaConfig(
                        this.gameConfig.gameConfig?.sceneMode ?: 0,
                        this.gameConfig.gameConfig?.currencyIcon ?: StringDecoder.decode("")
                    ),
                    this.gameConfig.gsp
                )
                gameConfig
            } else {
                GameConfigData()
            }
            val str2 = optString + "(" + Gson().toJson(config) + ")"
            this.callJs(str2)
            // Both updates follow the callback in this order. Example: ENTRANCE_LIVE or
            // ENTRANCE_PARTY sends (2, status 0) and then (2007, status 1); ENTRANCE_MAIN sends
            // only the 2007 update; ENTRANCE_GAME sends only the type-2 update.
            if (this.entranceType != 2) {
                this.gameActionUpdate(2, 0)
            }
            if (this.entranceType != 1) {
                this.gameActionUpdate(2007, 1)
            }
            Logger.logDebug(
                StringDecoder.decode("GAMEBS"),
                StringDecoder.decode("tConfig: jsCallback params is ge") + str2
            )
        } catch (e: Exception) {
            val tag = StringDecoder.decode("GAMEBS")
            val string3 = e.message
            val sb = StringBuilder()
            sb.append(StringDecoder.decode("tConfig error: ge")).append(string3)
            val err = sb.toString()
            Logger.logError(tag, err)
        }
    }

    /**
     * Sets controller.shown from the bridge thread, not the UI thread.
     */
    @JavascriptInterface
    fun loadSuccess() {
        val string = StringDecoder.decode("YGAMEJO")
        val string2 = StringDecoder.decode("adSuccesslo")
        val sb = StringBuilder()
        val appender = sb.append(string2)
        Logger.logDebug(string, appender.toString())
        this.controller.shown = true
    }

    /**
     * Unlike destroy, this checks the controller's mode rather than entranceType, and it finishes
     * the controller's activity.
     */
    @JavascriptInterface
    fun newTppClose() {
        if (this.controller.mode != 2) {
            return
        }
        this.controller.activity.finish()
    }

    /**
     * Folds through the controller first, then posts the fold event; str is used only for logging.
     */
    @JavascriptInterface
    fun onClickFold(str: String? = null) {
        val string = StringDecoder.decode("YGAMEJO")
        val string2 = StringDecoder.decode("ClickFold on")
        val sb = StringBuilder()
        val appender = sb.append(string2).append(str)
        Logger.logDebug(string, appender.toString())
        this.controller.fold()
        EventBus.post(ToggleState(false, true, 4))
    }

    /**
     * A null argument means gem type 1 with the flag false. If the JSON lacks either key, getInt
     * or getBoolean throws, and the failure path opens recharge instead of the dialog.
     */
    @JavascriptInterface
    fun onFlatNotEnoughBalance(str: String? = null) {
        val string = StringDecoder.decode("YGAMEJO")
        val string2 = StringDecoder.decode("FlatNotEnoughBalance on")
        val sb = StringBuilder()
        val err = sb.append(string2).append(str)
        Logger.logDebug(string, err.toString())
        val result = runCatching {
            val jSONObject = if (str == null) null else JSONObject(str)
            val i = jSONObject?.getInt(StringDecoder.decode("mTypege")) ?: 1
            val b = jSONObject?.getBoolean(StringDecoder.decode("sBetha")) ?: false
            val values = GemType.values()
            var i2 = 0
            var gemType: GemType? = null
            // Linear search for the first GemType whose value equals i; when none matches,
            // NormalGem is used. For example, a null argument looks for value 1.
            while (true) {
                if (i2 >= values.size) {
                    break
                }
                val gemType2 = values[i2]
                if (gemType2.value == i) {
                    gemType = gemType2
                    break
                }
                i2++
            }
            this.controller.showGemDialog(gemType ?: GemType.NormalGem, b)
        }
        // Any failure, whether malformed JSON, a missing key, or an exception from showGemDialog,
        // falls back to the recharge page.
        if (result.exceptionOrNull() != null) {
            this.controller.openRecharge()
        }
    }

    /**
     * The URL is built from HostProvider.baseUrl() plus a decoded path on the UI thread and opened
     * with the controller's activity; the argument is ignored.
     */
    @JavascriptInterface
    fun openFreeGameGemPage(str: String? = null) {
        val string = StringDecoder.decode("YGAMEJO")
        val string2 = StringDecoder.decode("enFreeGameGemPageop")
        val sb = StringBuilder()
        val appender = sb.append(string2)
        Logger.logDebug(string, appender.toString())
        this.web.post {
            val url = ServiceLocator.get(HostProvider::class.java).baseUrl() + StringDecoder.decode("ree-gem-exchange/f")
            if (url.isNotEmpty()) {
                ServiceLocator.get(CallNavigator::class.java).openWebPage(controller.activity, url)
            }
        }
    }

    /**
     * The activity is captured when the call arrives; if it is null, nothing is posted. str is
     * passed unchanged to openChatPage.
     */
    @JavascriptInterface
    fun openUrl(str: String) {
        val string = StringDecoder.decode("YGAMEJO")
        val string2 = StringDecoder.decode("enUrl: jumpUrl = op")
        val sb = StringBuilder()
        val append = sb.append(string2).append(str)
        Logger.logDebug(string, append.toString())
        this.activity?.let {
            this.web.post {
                ServiceLocator.get(CallNavigator::class.java).openChatPage(it, str)
            }
        }
    }

    /**
     * Expects a JSON object; optString gives a decoded default for each missing key, so the
     * dispatch below never sees null fields. Keys are decoded, but the module values are compared
     * against the literals "data" and "ui".
     */
    @JavascriptInterface
    fun postMessage(params: String) {
        val result = runCatching {
            val json = JSONObject(params)
            val module = json.optString(StringDecoder.decode("dulemo"), StringDecoder.decode(""))
            val method = json.optString(StringDecoder.decode("thodme"), StringDecoder.decode(""))
            val data = json.optString(StringDecoder.decode("tada"), StringDecoder.decode(""))
            val callBack = json.optString(StringDecoder.decode("llbackca"), StringDecoder.decode(""))
            Logger.logDebug(
                StringDecoder.decode("ASHCR"),
                StringDecoder.decode("dule:mo") + module + StringDecoder.decode("method:, ") + method +
                    StringDecoder.decode("data , ") + data + StringDecoder.decode("callback , ") + callBack
            )
            if (module == "data") {
                if (method != null) {
                    // The switch is on hashCode, and each branch still compares against the
                    // decoded name, because different strings can share a hash. Branches with
                    // empty bodies accept the method and do nothing.
                    when (method.hashCode()) {
                        -1936886672 -> {
                            if (method == StringDecoder.decode("GameStateChangeon")) {
                            }
                        }
                        -1904102189 -> {
                            if (method == StringDecoder.decode("ientReqcl")) {
                                val gemDialogController = this.controller
                                // The request runs as a ClientRequestCoroutine on the controller's
                                // lifecycle with the context that launch inherits; data and the
                                // callback name go with it, so any reply to the page comes from
                                // there.
                                gemDialogController.lifecycle.launch(block = ClientRequestCoroutine(data, gemDialogController, callBack, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                        -1218935891 -> {
                            if (method == StringDecoder.decode("tBaseParamsge")) {
                                val gemDialogController = this.controller
                                val callBack2 = callBack
                                val uid = UserManager.getUid()
                                val str = this.liveId ?: StringDecoder.decode("")
                                // The last argument is true only for ENTRANCE_MAIN; the uid comes
                                // from UserManager and liveId from the constructor.
                                gemDialogController.sendUserState(
                                    callBack2,
                                    uid,
                                    str,
                                    this.entranceType == 2
                                )
                            }
                        }
                        -716460516 -> {
                            if (method == StringDecoder.decode("enRechargeModalop")) {
                                controller.openRecharge()
                            }
                        }
                        -270512698 -> {
                            if (method == StringDecoder.decode("portEventre")) {
                            }
                        }
                        1140644960 -> {
                            if (method == StringDecoder.decode("GameBeton")) {
                            }
                        }
                    }
                }
            } else if (module == "ui") {
                if (method == "jumpNative") {
                } else if (method == "closeGamePage") {
                    // Mirrors destroy and foldGame: the main entrance finishes the activity, and
                    // every other entrance posts the fold event.
                    if (entranceType == 2) {
                        activity?.finish()
                    } else {
                        EventBus.post(ToggleState(false, true, 4))
                    }
                }
            }
        }.exceptionOrNull()
        // Errors are only logged; no callback is sent back to the page on failure.
        if (result != null) {
            val string = StringDecoder.decode("ASHCR")
            val string2 = StringDecoder.decode("stMessage error po")
            val sb = StringBuilder()
            Logger.logError(string, sb.append(string2).append(result).toString())
        }
    }

    @JavascriptInterface
    fun recharge() {
        controller.openRecharge()
    }

    /**
     * Needs a JSON object with an integer type key and an object params key; getInt and
     * getJSONObject throw when either is missing, and that failure is logged. Parsing happens
     * before the BaiShun check, so malformed input is logged for every game type.
     */
    @JavascriptInterface
    fun sendGameAction(str: String) {
        val tag = StringDecoder.decode("GAMEBS")
        val prefix = StringDecoder.decode("ndGameAction se")
        val builder = StringBuilder()
        val appended = builder.append(prefix)
        val message = appended.append(str)
        Logger.logDebug(tag, message.toString())
        val result = runCatching {
            val jSONObject = JSONObject(str)
            val i = jSONObject.getInt(StringDecoder.decode("pety"))
            val gemDialogController = this.controller
            val source = jSONObject.getJSONObject(StringDecoder.decode("ramspa"))
            if (gemDialogController.gameType == GameType.BaiShun) {
                val lifeCycle = gemDialogController.lifecycle
                val switchScene = PageParamLinkOpener(i, gemDialogController, source)
                // Launched without a dispatcher, so PageParamLinkOpener runs in the lifecycle
                // scope's own context, unlike gameLoaded, which uses Dispatchers.IO.
                lifeCycle.launch(block = switchScene)
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val str2 = StringDecoder.decode("GAMEBS")
            val str3 = StringDecoder.decode("ndGameAction failure se")
            val sb = StringBuilder()
            Logger.logError(str2, sb.append(str3).append(error).toString())
        }
    }

    /**
     * Looks up the GemType by minius, defaulting to NormalGem. When more is 0, the gem dialog
     * opens with its flag set only when from is 1; for example (1, x, 0) shows the dialog with
     * true. Otherwise only NormalGem opens recharge, and every other type does nothing.
     */
    private fun gameRecharge(from: Int, minius: Int, more: Int) {
        val string = StringDecoder.decode("GAMEBS")
        val string2 = StringDecoder.decode("t gameRecharge ge")
        val sb = StringBuilder()
        val appender = sb.append(string2)
        val append = appender.append(from).append(" ").append(minius).append(" ")
        val append2 = append.append(more)
        Logger.logDebug(string, append2.toString())
        val first = GemType.values().firstOrNull { gemType -> gemType.value == minius } ?: GemType.NormalGem
        if (more == 0) {
            this.controller.showGemDialog(first, from == 1)
        } else {
            when (first) {
                GemType.NormalGem -> this.controller.openRecharge()
                else -> {
                }
            }
        }
    }
}
