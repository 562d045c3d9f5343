/*
 * Implements the native side of a web-page bridge: each overridden method answers a JS request
 * with a CommandResult, most of them after posting a BridgeMessage to uploadCallback on the main
 * thread. The upload methods suspend the caller with suspendCoroutine and park a resume function
 * in pdfCallback. That coroutine continues only when something invokes the callback: the
 * uploadStatus observer set up in init, or the no-launcher branch of the PDF flow. pdfCallback is
 * the state shared between the suspending methods and that observer, and it holds at most one
 * waiting function. Construction registers a result launcher under a per-instance key and starts
 * observing uploadStatus on the activity's lifecycle.
 */
package app.coroutine

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.transition.lV_2
import app.account.session.UserSessionRepository
import app.bridge.model.CommandRequest
import app.bridge.model.CommandResult
import app.bridge.model.EventMessage
import app.bridge.model.JsResult
import app.bridge.model.MapHolder
import app.plugin.RalraTiaPlugin
import app.plugin.VideoUploadRequest
import app.callbacks5.CallbackDispatcher
import app.callreport.session
import app.callreport.uploadFeedback
import app.config13.Logger2
import app.core4.AppContext
import app.liveroom.audit.CallNavigator
import app.text.StringDecoder
import app.user3.UserManager
import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.js_bridge.biz.model.CloseWebResponse
import com.jalsazo.lib.js_bridge.biz.model.DeleteAccountResponse
import com.jalsazo.lib.js_bridge.biz.model.GetTokenResponse
import com.jalsazo.lib.js_bridge.biz.model.GetUserInfoResponse
import com.jalsazo.lib.js_bridge.biz.model.OpenCheckoutResponse
import com.jalsazo.lib.js_bridge.biz.model.OpenRechargeResponse
import com.jalsazo.lib.js_bridge.biz.model.OpenUrlResponse
import com.jalsazo.lib.js_bridge.biz.model.SetNavBarResponse
import com.jalsazo.lib.js_bridge.biz.model.ShareResponse
import com.jalsazo.lib.js_bridge.biz.model.SubmitFeedbackIdResponse
import com.jalsazo.lib.js_bridge.biz.model.UploadImageResponse
import com.jalsazo.lib.js_bridge.biz.model.UploadPdfResponse
import com.jalsazo.lib.js_bridge.biz.model.UploadVideoResponse
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Webページ（JS）から呼び出されるブリッジ処理の実装クラス。
 */
open class JsBridgeImpl(
    val activity: FragmentActivity,
    // ホスト側へ処理を依頼するためのコールバック。
    val uploadCallback: (BridgeMessage) -> Unit,
) : UserSessionRepository {

    // ファイル選択・アップロードの結果を待っている処理へURLを返すコールバック。
    var pdfCallback: ((String) -> Unit)? = null

    /**
     * Suspends until pdfCallback receives a path, then wraps that path with code 200 and an empty
     * message.
     */
    suspend fun doUploadImage(): CommandResult<UploadImageResponse> {
        val path = suspendCoroutine<String> { continuation ->
            pdfCallback = ImageResumeCallback(continuation)
            // Posting keeps uploadCallback on the main thread whichever thread the coroutine runs
            // on; the post runs only after this block has returned.
            AppContext.mainHandler.post {
                uploadCallback(BridgeMessage.PickImage)
            }
        }
        return CommandResult(200, "", UploadImageResponse(path))
    }

    suspend fun doUploadPdf(): CommandResult<UploadPdfResponse> {
        val path = suspendCoroutine<String> { continuation ->
            val callback: (String) -> Unit = { path ->
                continuation.resume(path)
            }
            pdfCallback = callback

            val applicationPdf = StringDecoder.decode("plication/pdfap")
            val choosePdfIntent = Intent(StringDecoder.decode("droid.intent.action.OPEN_DOCUMENTan")).apply {
                addCategory(StringDecoder.decode("droid.intent.category.OPENABLEan"))
                type = applicationPdf
            }

            // Copied into a local because a mutable property cannot be smart-cast after the null
            // check.
            val launcher = pdfLauncher
            if (launcher != null) {
                launcher.launch(choosePdfIntent)
            } else {
                // ランチャーが無い場合は空の結果で即座に返す
                callback(StringDecoder.decode(""))
                // Cleared so a later uploadStatus event cannot resume this already-resumed
                // continuation a second time.
                pdfCallback = null
            }
        }

        return CommandResult(200, "", UploadPdfResponse(path))
    }


    /**
     * Same flow as the image upload, but it sends PickVideo and waits through a
     * VideoResumeCallback.
     */
    suspend fun doUploadVideo(): CommandResult<UploadVideoResponse> {
        val path = suspendCoroutine<String> { continuation ->
            pdfCallback = VideoResumeCallback(continuation)
            AppContext.mainHandler.post {
                uploadCallback(BridgeMessage.PickVideo)
            }
        }
        return CommandResult(200, "", UploadVideoResponse(path))
    }


    /**
     * js → java
     * アカウント削除（未実装）。
     */
    override fun getSessionFlow(): CommandResult<DeleteAccountResponse> {
        // Reports code 20000 with a fixed message instead of 200; no action is taken.
        return CommandResult(
            20000,
            "The business side does not implement the interface functionality.",
            DeleteAccountResponse()
        )
    }

    /**
     * js → java
     * 画像アップロード。
     */
    override suspend fun loadUserProfile(ralraTiaPlugin: RalraTiaPlugin): CommandResult<UploadImageResponse> {
        return doUploadImage()
    }

    /**
     * js → java
     * PDFアップロード。
     */
    override suspend fun saveAccount(request: lV_2): CommandResult<UploadPdfResponse> {
        return doUploadPdf()
    }

    /**
     * js → java
     * チェックアウト（未実装）。
     */
    override fun getLoginState(): CommandResult<OpenCheckoutResponse> {
        return CommandResult(
            20000,
            "The business side does not implement the interface functionality.",
            OpenCheckoutResponse()
        )
    }

    /**
     * js → java
     */
    override fun getRefreshFlow(): CommandResult<CloseWebResponse> {
        // Fire-and-forget: the 200 result returns before the host has handled CloseMessage.
        AppContext.mainHandler.post {
            uploadCallback(BridgeMessage.CloseMessage)
        }

        return CommandResult(200, "", CloseWebResponse())
    }

    /**
     * js → java
     */
    override fun saveProfile(request: JsResult): CommandResult<SetNavBarResponse> {
        // status is always converted to a string, while the other three values come from request
        // fields that may be null.
        val statusBarProperties = buildMap<String, String?> {
            put(StringDecoder.decode("siblevi"), request.status.toString())
            put(StringDecoder.decode("ckgroundColorba"), request.message)
            put(StringDecoder.decode("tleti"), request.callbackId)
            put(StringDecoder.decode("tleColorti"), request.tag)
        }

        AppContext.mainHandler.post {
            // A missing value reads as unset, as an empty one does for the handler.
            uploadCallback(BridgeMessage.MapMessage(HashMap<String, String>().apply {
                // Null values are dropped, so with only tag null the host receives three entries.
                statusBarProperties.forEach { (key, value) -> if (value != null) put(key, value) }
            }))
        }

        return CommandResult(200, StringDecoder.decode(""), SetNavBarResponse())
    }

    /**
     * js → java
     * URLを開く。
     */
    override fun setAvatar(command: CommandRequest): CommandResult<OpenUrlResponse> {
        AppContext.mainHandler.post {
            uploadCallback(BridgeMessage.OpenUrl(command))
        }
        return CommandResult(200, "", OpenUrlResponse())
    }

    /**
     * js → java
     * チャージ画面を開く。
     */
    override fun getPendingActions(): CommandResult<OpenRechargeResponse> {
        AppContext.mainHandler.post {
            uploadCallback(BridgeMessage.OpenRecharge)
        }
        return CommandResult(200, "", OpenRechargeResponse())
    }


    // js → java
    // 動画アップロード。
    override suspend fun syncSettings(videoUploadRequest: VideoUploadRequest): CommandResult<UploadVideoResponse> {
        return doUploadVideo()
    }

    //　js -> java
    // フィードバックIDの送信。結果は送信完了後にマップへ書き込まれる。
    override suspend fun setPhoneNumber(request: MapHolder): CommandResult<SubmitFeedbackIdResponse> {
        // The map stays empty when params or session is null, and the response then carries no
        // entries.
        val statusBarProperties = HashMap<String, String>()
        val params = request.params
        // Without a ready gaze session uploadFeedback never calls back, so nothing is awaited.
        if (params != null && session != null) {
            // The as? cast gives null both for a missing entry and for a non-String value.
            val feedbackId = params[StringDecoder.decode("edbackIdfe")] as? String
            val token = params[StringDecoder.decode("entIdev")] as? String
            // The entries are written inside the callback before the resume, so the return below
            // sees the filled map.
            suspendCoroutine<Unit> { continuation ->
                uploadFeedback(feedbackId ?: StringDecoder.decode(""), callback = { responseData ->
                    statusBarProperties[StringDecoder.decode("mena")] = StringDecoder.decode("bmitFeedbackIdsu")
                    statusBarProperties[StringDecoder.decode("entIdev")] = token ?: StringDecoder.decode("")
                    statusBarProperties[StringDecoder.decode("tada")] = responseData.isOk().toString()
                    continuation.resume(Unit)
                })
            }
        }
        return CommandResult(200, "", SubmitFeedbackIdResponse(statusBarProperties))
    }

    // java -> js
    override fun getToken(): CommandResult<GetTokenResponse> {
        // The preference key is built by concatenating two literals and read with a fallback value
        // for when it is absent.
        val token = UserManager.prefs.prefs
            .getString("ke" + "y_h5_token", "")
        return CommandResult(200, "", GetTokenResponse(token))
    }

    // java -> js
    ///すべてのユーザ情報をjs側に渡す
    override fun getUserInfo(): CommandResult<GetUserInfoResponse> {
        // A null user yields an empty map rather than a failure.
        val userInfo = UserManager.getUserInfo2()
        val userInfoProperties = userInfo?.toWebData() ?: emptyMap()
        return CommandResult(200, "", GetUserInfoResponse(userInfoProperties))
    }

    // js -> java
    // シェア。
    override fun setGender(event: EventMessage): CommandResult<ShareResponse> {
        AppContext.mainHandler.post {
            uploadCallback(BridgeMessage.Share(event))
        }
        return CommandResult(200, "", ShareResponse())
    }


    /**
     * The service is looked up on the first read of ralraTia and reused after that; Kotlin's
     * default lazy is synchronized.
     */
    private val ralraTiaLazy: CallNavigator by lazy {
        RalraTia.service(CallNavigator::class.java)
    }

    val ralraTia: CallNavigator
        get() = ralraTiaLazy

    /**
     * Lives in the companion, so the counter is shared by every bridge instance in the process.
     */
    companion object {
        // ActivityResultRegistryのキーを一意にするための連番
        @JvmField
        val launchCounter = AtomicInteger(0)
    }

    /**
     * Observed in init; each value posted here is handed to the current pdfCallback.
     */
    val uploadStatus: MutableLiveData<UploadStatus> = MutableLiveData()


    /**
     * Assigned in init; because it is a public var it can still be null later, which doUploadPdf
     * handles.
     */
    var pdfLauncher: ActivityResultLauncher<Intent>?

    init {
        // The counter suffix keeps keys distinct, so the first bridge registers with suffix 0 and
        // a second one on the same registry uses 1.
        pdfLauncher = activity.activityResultRegistry.register(
            "key_web_pdf_launch" + launchCounter.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 10)
        )

        // アップロード結果を待っている処理へURLを返す
        uploadStatus.observe(activity) { event: UploadStatus ->
            Logger2.d(
                StringDecoder.decode("BridgeCallbackJs"),
                StringDecoder.decode("loadFile,msg=up") + event.msg + StringDecoder.decode("rl=,u") + event.attach?.url
            )

            // The callback gets the attachment URL or the fallback when attach or url is null;
            // with no waiter set, the event is only logged.
            pdfCallback?.invoke(event.attach?.url ?: StringDecoder.decode(""))
            // Clearing the callback means each waiting call is resumed at most once per upload
            // event.
            pdfCallback = null
        }
    }
}
