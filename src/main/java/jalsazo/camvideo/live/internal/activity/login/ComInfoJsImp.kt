/*
 * Connects a web page to the native app. Page script calls the @JavascriptInterface methods, which
 * do native work: media and PDF pickers, uploads, animation dialogs, payments, sharing and
 * navigation. Where the page expects an answer, the result is wrapped with JsHelper.logResponse
 * and handed back by loading a script URL into the same WebView. Bridge calls arrive on a WebView
 * background thread, so the WebView work is moved to the UI thread through web.post or the
 * activity's lifecycle scope. Asynchronous upload replies rely on the shared eventId field: a
 * request stores its id, and the observers set up in init or the picker callbacks answer whatever
 * id is stored when the result lands.
 */
package jalsazo.camvideo.live.internal.activity.login

import kotlinx.coroutines.CoroutineScope
import app.user3.UserManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.main.activity.MainActivity
import app.live.ui.LiveRoomActivity as GameLiveRoomActivity
import app.live.ui.LiveRoomActivity
import app.telnerix.ui.TelneRixActivity
import app.ui.module.user.profile.camera.NoCameraActivity
import app.anchor.income.GoodCaseVideoActivity
import app.anchor.income.AnchorIncomeActivity
import app.anchor.income.ProfileEditActivity
import app.bus.EventBus
import codec.TextCodec
import com.luck.picture.lib.entity.LocalMedia
import com.jalsazo.lib.images.InflaterHelper
import app.device4.DeviceInfo2
import app.callreport.primaryWebInfo
import app.callreport.secondaryWebInfo
import app.callreport.DeviceIdHelper
import app.callreport.uploadFeedback
import app.dialog4.DismissAction
import app.dialog4.DismissOnClickLambda
import app.dialog4.DualEffectDismissListener
import app.dialog4.EffectCompletionHandler
import app.dialog4.EffectDismissOnDone
import app.dialog4.EffectPlayerListener
import app.dialog4.EffectProgressListener
import app.dialog4.EffectViewDismissListener
import events.ImageWallAction
import events.QualityReviewEvent
import events.BalanceRefreshEvent
import format.BuilderParts
import gameevent.GameEnterEvent
import app.live.model2.GiftSendEvent
import app.live.model.NotificationCmdMessage
import app.kv.DeviceUtils as ActivityGuard
import app.device.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import livebase.LiveBaseActivity
import logparts.PartLogger
import logtext.LogLine
import logtext.NumberLog
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.base.BaseJsImp
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.GameRankEnterCarInfo
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus
import jalsazo.camvideo.live.lib_commons.web.JsHelper
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import messages.MessageJoiner
import org.json.JSONArray
import org.json.JSONObject
import app.gift7.PayLauncher
import app.pay.PaymentManager
import com.luck.picture.lib.PictureSelector
import picker.MediaResultCallback
import app.game.bridge2.GameUtils
import anchor.PictureData
import app.call.FileUploadJob
import app.call.IntimacyNavigator
import router.PhotoUploader
import com.jalsazo.lib.ralratia.ServiceLocator
import app.draw.AppUtils
import share.ShareHelper
import strings.PartJoiner
import app.analytics4.EventLogger as TrackEvent
import usercard.UserCardHandler
import app.config13.ActivityStack
import app.config13.ClickUtils
import app.config13.DialogHelper
import app.config13.LevelConfigHelper
import app.config13.Logger2 as Logger
import utils.PageTarget
import app.config13.ScreenUtils
import app.config13.ToastUtil
import app.chat2.UploadItemHolder
import app.profile2.AvatarUploader
import app.profile2.ContentScoreJob
import app.profile2.MediaUploadViewModel
import app.profile2.ProfileViewModel
import app.profile2.RefreshCoroutine
import app.profile2.ScoreData
import app.ui4.ViewUtils
import java.util.Locale

/**
 * Passing a non-null dialog makes the bridge work without the activity-scoped view models. The
 * init block skips them, so the avatar, content-score and sendYxWelcome paths stay inert until
 * something sets uploadModel.
 */
class ComInfoJsImp(
    activity: AppCompatActivity?,
    view: WebView,
    dialog: Dialog? = null
) : BaseJsImp(activity, view, dialog) {

    /**
     * Shared by every request that answers later. A new call overwrites it, so a pending upload
     * result is answered with the id stored most recently, not the one that started it.
     */
    @JvmField var eventId = 0
    private var videoUploadController: UploadItemHolder? = null
    /**
     * True from the moment uploadPDF launches the picker until onPdfResult or onPdfSelectCancelled
     * clears it. This lets exactly one of those two paths reply to the page.
     */
    private var pdfSelecting = false
    private var pickPdfLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by showGiftPanel, showRechargeDialog and startPay(eventId), and read back through
     * getEventName.
     */
    @JvmField var eventName: String = ""
    /**
     * Obtained through ViewModelProvider(activity), so it is the same instance any other user of
     * that activity's ViewModelProvider gets.
     */
    private var updateUserModel: ProfileViewModel? = null
    private var uploadModel: MediaUploadViewModel? = null

    /**
     * Observers are registered with the activity as lifecycle owner, so they stop receiving once
     * it is destroyed. They are never registered when a dialog is given or the activity is already
     * destroyed.
     */
    init {
        if (activity != null && !activity.isDestroyed && dialog == null) {
            updateUserModel = ViewModelProvider(activity)[ProfileViewModel::class.java]
            val model = ViewModelProvider(activity)[MediaUploadViewModel::class.java]
            uploadModel = model
            // Upload success path. If the view model holds a non-empty selectedPath, that path is
            // returned instead of the emitted value. For example, with selectedPath "a.jpg" and
            // result "x" the page gets "a.jpg"; with selectedPath null or empty it gets "x".
            model.urlLiveData?.observe(activity) { result: String ->
                var message = result
                val builder = StringBuilder()
                TextAppender.append("sult.msg=re", builder, message, "vatarCheckInfo= a")
                Logger.i(
                    TextCodec.decode("mInfoJsImpCo"),
                    builder.append(uploadModel?.selectedPath ?: TextCodec.decode("")).toString()
                )
                val selectedPath = uploadModel?.selectedPath
                if (selectedPath != null && selectedPath.length > 0) {
                    val id = eventId
                    val path = uploadModel?.selectedPath
                    if (path != null) {
                        message = path
                    }
                    imageReturn(id, message)
                } else {
                    imageReturn(eventId, message)
                }
            }
            // Upload failure path. The toast appears only when the message matches that exact
            // sentence. The page is answered in every case, so it is not left waiting for this
            // eventId.
            uploadModel?.pathLiveData?.observe(activity) { message: String ->
                TextLogger.log("sult.msg=re", StringBuilder(), message, TextCodec.decode("mInfoJsImpCo"))
                if (message == "The picture is illegal, please modify") {
                    ToastUtil.show(message)
                }
                imageReturn(eventId, TextCodec.decode(""))
            }
            uploadModel?.contentLiveData?.observe(activity) { data: ContentData ->
                Logger.i(
                    TextCodec.decode("mInfoJsImpCo"),
                    StringBuilder().append(TextCodec.decode("sult.msg=re"))
                        .append(data.attachment?.get(0)).toString()
                )
                // Only the first attachment is read. With no big image URL, no score job starts
                // and nothing is sent back from this observer.
                val imgBigUrl = data.attachment?.get(0)?.imgBigUrl
                if (imgBigUrl != null) {
                    val profileModel = updateUserModel
                    if (profileModel != null) {
                        val itemId = data.itemId
                        val key = TextCodec.decode("chor_inan")
                        // Running in viewModelScope ties the job to the view model, not to the
                        // WebView, so it is cancelled only when the view model is cleared.
                        profileModel.viewModelScope.launch(
                            block = ContentScoreJob(imgBigUrl, key, profileModel, itemId, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
            // Score results are forwarded with the eventId current at arrival time;
            // uploadContentReturn does the dedupe and JSON packing.
            updateUserModel?.statusLiveData?.observe(activity) { data: ScoreData ->
                uploadContentReturn(eventId, data.imgUrl, data.itemId, data.result)
            }
        }
    }

    /**
     * Built on first use, so pickers are only created when a picker method actually runs.
     */
    private val pictureSelector: PictureSelector by lazy(ActivityProvider(activity))
    /**
     * Entries are only ever added. Each eventId and each non-empty URL is therefore answered at
     * most once for this object's life, and later results for them are dropped by imageReturn and
     * uploadContentReturn.
     */
    private val returnImgEvent = ArrayList<Int>()
    private val returnImgUrl = ArrayList<String>()
    /**
     * Exposed through getUploadPhotoLiveData so the page host can observe photo upload status. It
     * is filled from uploadPhoto's cancel path and by PhotoUploader.
     */
    private val uploadPhotoLiveData = MutableLiveData<UploadStatus>()
    private val uploadPdfFileLiveData = MutableLiveData<UploadStatus>()

    // 当前页面或配置不允许使用相机时返回 true
    private fun closeCamera(): Boolean {
        return AppUtils.isAllowedInterviewee() || activity is NoCameraActivity
    }

    @JavascriptInterface
    fun uploadAvatar(eventId: Int) {
        if (activity == null) {
            return
        }
        // The tag is the literal with its last two characters moved in front: substring(10, 12)
        // followed by substring(0, 10).
        val head = "mInfoJsImpCo".substring(0, 10)
        val tag = "mInfoJsImpCo".substring(10, 12) + head
        val builder = StringBuilder()
        PartJoiner.append("load avatar up", 12, 14, "load avatar up".substring(0, 12), builder)
        NumberLog.logNumber(builder, eventId, tag)
        // When the camera is not allowed, the same request is served from the gallery instead,
        // with the same eventId.
        if (closeCamera()) {
            gallerySelectAvatar(eventId)
            return
        }
        // Camera capture, compressed at quality 30 and cropped to 3:4. GalleryAvatarCallback
        // receives both the eventId and this bridge.
        val y = pictureSelector.openCamera(1)
        y.isCompress(true)
        y.isUseCustomCamera(true)
        y.compressQuality(30)
        y.setButtonFeatures(257)
        y.isEnableCrop(true)
        y.withAspectRatio(3, 4)
        y.forResult(GalleryAvatarCallback(eventId, this))
    }

    @JavascriptInterface
    fun uploadAlbum(eventId: Int) {
        if (activity == null) {
            return
        }
        val head = "mInfoJsImpCo".substring(0, 10)
        val tag = "mInfoJsImpCo".substring(10, 12) + head
        val builder = StringBuilder()
        PartJoiner.append("load album up", 11, 13, "load album up".substring(0, 11), builder)
        NumberLog.logNumber(builder, eventId, tag)
        // Single-item gallery pick with the same compression and 3:4 crop as the avatar path. The
        // in-picker camera tile is hidden when closeCamera is true.
        val y = pictureSelector.openGallery(1)
        y.selectionMode(1)
        y.isCompress(true)
        y.compressQuality(30)
        y.isGif(false)
        y.withAspectRatio(3, 4)
        y.showCropFrame(true)
        y.isEnableCrop(true)
        if (closeCamera()) {
            y.isCamera(false)
        }
        y.forResult(AlbumPickerCallback(eventId, this))
    }

    /**
     * Same picker setup as uploadAlbum, but the result goes to AvatarPickerCallback instead of
     * AlbumPickerCallback.
     */
    internal fun gallerySelectAvatar(eventId: Int) {
        if (activity == null) {
            return
        }
        val y = pictureSelector.openGallery(1)
        y.selectionMode(1)
        y.isCompress(true)
        y.compressQuality(30)
        y.isGif(false)
        y.withAspectRatio(3, 4)
        y.showCropFrame(true)
        y.isEnableCrop(true)
        if (closeCamera()) {
            y.isCamera(false)
        }
        y.forResult(AvatarPickerCallback(eventId, this))
    }

    /**
     * Only the first picked item is uploaded. An empty list, a null activity or a destroyed
     * activity means no upload and no change to eventId.
     */
    internal fun onGetAlbumResult(list: List<LocalMedia>, eventId: Int) {
        val owner = activity
        if (list.isNotEmpty() && owner != null) {
            if (!owner.isDestroyed) {
                // Re-fetched here because in dialog mode init never set it. The call returns the
                // activity-scoped instance, which in non-dialog mode is the one init already
                // observes.
                uploadModel = ViewModelProvider(owner)[MediaUploadViewModel::class.java]
                if (list.isNotEmpty()) {
                    val model = uploadModel
                    if (model != null) {
                        val media = list[0]
                        val head = "_machineno".substring(0, 8)
                        // The second argument is the literal with its last two characters moved in
                        // front: substring(8, 10) followed by substring(0, 8).
                        model.compressAndUpload(media, "_machineno".substring(8, 10) + head)
                    }
                    // Stored so the upload observers answer this request.
                    this.eventId = eventId
                }
            }
        }
    }

    internal fun onGetAvatarResult(list: List<LocalMedia>, eventId: Int) {
        val owner = activity
        if (list.isNotEmpty() && owner != null) {
            if (!owner.isDestroyed) {
                uploadModel = ViewModelProvider(owner)[MediaUploadViewModel::class.java]
                if (list.isNotEmpty()) {
                    val model = uploadModel
                    if (model != null) {
                        val media = list[0]
                        val head = "chor_inan".substring(0, 7)
                        val key = "chor_inan".substring(7, 9) + head
                        // Cleared first so the urlLiveData observer answers with the emitted value
                        // rather than a path left from an earlier pick, unless a new path gets
                        // set.
                        model.selectedPath = null
                        // GlobalScope is not tied to the activity, so the avatar upload keeps
                        // running even if the page or activity goes away.
                        GlobalScope.launch(block = AvatarUploader(model, media, key, null) as suspend CoroutineScope.() -> Unit)
                    }
                    this.eventId = eventId
                }
            }
        }
    }

    @JavascriptInterface
    fun updateGameBalance() {
        EventBus.post(BalanceRefreshEvent())
    }

    @JavascriptInterface
    fun getCommonParams(eventId: Int) {
        this.eventId = eventId
        // Device details form the base map. The theme entry is written next, then putAll adds the
        // payment methods, so any payment key with the same name overwrites an earlier entry.
        val params = DeviceInfo2.collectInfo()
        val payParams = ServiceLocator.get(PaymentManager::class.java).payMethods
        val themeKey = TextCodec.decode("emeth")
        val themeIds = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56)
        params[themeKey] = TextCodec.decode(if (themeIds.contains(28)) "rkda" else "ghtli")
        params.putAll(payParams)
        val json = JsonUtils.toJson(params)
        Logger.d(
            TextCodec.decode("mInfoJsImpCo"),
            MessageJoiner.join("tCommonParams: eventId = ge", StringBuilder(), eventId, "paramsMap = , ", json)
        )
        val jsonParams = JsHelper.logResponse(eventId, TextCodec.decode("tCommonParamsge"), json)
        // The lifecycle scope runs on the main thread, which WebView.loadUrl requires. It is
        // cancelled when the activity is destroyed, so no reply is sent after that.
        activity?.lifecycle?.coroutineScope?.launch {
            // % binds tighter than -, so this is 33 - 2 = 31. substring(31, 33) plus substring(0,
            // 31) moves the last two characters of the script literal to the front.
            val split = 33 - 2 % 33
            val head = "vascript:onAppFunctionCallback(ja".substring(0, split)
            web.loadUrl("vascript:onAppFunctionCallback(ja".substring(split, 33) + head + jsonParams + ")")
        }
    }

    @JavascriptInterface
    fun getUserState(eventId: Int) {
        val playing = LinkedHashMap<String, Boolean>()
        val activityLive = ActivityStack.findActivity(LiveRoomActivity::class.java)
        // Both names are imported from app.live.ui.LiveRoomActivity, so the two lookups search for
        // the same class.
        val gameLiveActivity = ActivityStack.findActivity(GameLiveRoomActivity::class.java)
        val liveRoomOpen = activityLive != null || gameLiveActivity != null
        // Inside a live room, a game counts as playing only when the room's gameState has a
        // non-empty gameKey. Outside one, an open TelneRixActivity is enough. For example, a live
        // room whose gameState is null reports the room open but no game playing.
        val playingGame = if (liveRoomOpen) {
            val gameInfo = (activityLive as? LiveBaseActivity)?.gameState
                ?: (gameLiveActivity as? LiveBaseActivity)?.gameState
            gameInfo != null && gameInfo.gameKey().length > 0
        } else {
            ActivityStack.findActivity(TelneRixActivity::class.java) != null
        }
        playing[TextCodec.decode("_playing_gameis")] = playingGame
        playing[TextCodec.decode("_in_live_roomis")] = liveRoomOpen
        val json = JsonUtils.toJson(playing)
        Logger.d(
            TextCodec.decode("mInfoJsImpCo"),
            MessageJoiner.join("tUserState: eventId = ge", StringBuilder(), eventId, "params = , ", json)
        )
        val jsonParams = JsHelper.logResponse(eventId, TextCodec.decode("tUserStatege"), json)
        activity?.lifecycle?.coroutineScope?.launch {
            val split = 33 - 2 % 33
            val head = "vascript:onAppFunctionCallback(ja".substring(0, split)
            web.loadUrl("vascript:onAppFunctionCallback(ja".substring(split, 33) + head + jsonParams + ")")
        }
    }

    @JavascriptInterface
    fun startUserInfoCard(uid: String?) {
        val head = "mInfoJsImpCo".substring(0, 10)
        val tag = "mInfoJsImpCo".substring(10, 12) + head
        val builder = StringBuilder()
        PartJoiner.append(
            "artUserInfoCard\uff1auid = st", 22, 24,
            "artUserInfoCard\uff1auid = st".substring(0, 22), builder
        )
        Log.d(tag, builder.append(uid).toString())
        // A null uid is logged but shows no card.
        if (uid != null) {
            ServiceLocator.get(UserCardHandler::class.java).showUserInfoCard(activity, uid, false, false)
        }
    }

    @JavascriptInterface
    fun startDeeplink(link: String?) {
        if (!TextUtils.isEmpty(link)) {
            // Uses the top activity rather than this bridge's activity, so it still works when the
            // bridge was created without one.
            val y = ActivityStack.topActivity
            if (y != null) {
                IntimacyNavigator.open(y, link)
            }
        }
    }

    /**
     * h5打游戏
     * @param data GameInfo
     */
    @JavascriptInterface
    fun openWebGame(data: String?) {
        // A null parse result posts nothing.
        val gameInfo = JsonUtils.fromJson(GameInfo::class.java, data) as GameInfo?
        gameInfo?.let {
            EventBus.post(GameEnterEvent(it))
        }
    }

    /**
     * 打开游戏入场动画弹窗
     * @param data String
     */
    @JavascriptInterface
    fun openGameEntranceAnimationDialog(eventId: Int, data: String?) {
        val head = "mInfoJsImpCo".substring(0, 10)
        val tag = "mInfoJsImpCo".substring(10, 12) + head
        val builder = StringBuilder()
        PartJoiner.append(
            "enGameEntranceAnimationDialog,op", 30, 32,
            "enGameEntranceAnimationDialog,op".substring(0, 30), builder
        )
        Logger.d(tag, builder.append(eventId).append(',').append(data).toString())
        // The check runs on the bridge thread. The body is posted to the UI thread because it
        // inflates views and shows a dialog.
        if (!ActivityGuard.isFinishing(activity) && !TextUtils.isEmpty(data)) {
            val activity = activity
            if (activity != null) {
                web.post {
                    openGameEntranceAnimationDialogBody(activity, data)
                }
            }
        }
    }

    private fun openGameEntranceAnimationDialogBody(activity: AppCompatActivity, data: String?) {
        // Checked again because the posted block may run after the activity has started finishing.
        if (!ActivityGuard.isUnavailable(activity) && data != null && data.length != 0) {
            try {
                val info = JsonUtils.gson.fromJson(data, GameRankEnterCarInfo::class.java)
                val inflater = InflaterHelper.from(activity)
                val view = inflater.inflate(R.layout.n9z, null)
                val entranceDialog = DialogHelper.showCenterDialog(activity, view)
                entranceDialog.setCanceledOnTouchOutside(false)
                val entranceView = view.findViewById<AnimEffectView>(R.id.j04)
                val bannerView = view.findViewById<AnimEffectView>(R.id.j09)
                // Each effect view gets a listener holding the dialog, and tapping the entrance
                // view dismisses it. setCanceledOnTouchOutside(false) leaves those as the ways to
                // close it.
                entranceView.listener = EffectCompletionHandler(entranceView, entranceDialog)
                bannerView.listener = EffectDismissOnDone(bannerView, entranceDialog)
                ClickUtils.setThrottledClickListener(entranceView, DismissAction(entranceDialog))
                val entranceAnimationUrl = info.entranceAnimationUrl
                // The URL's hashCode, as a string, serves as the play key; a null URL gives "0".
                entranceView.play(
                    2,
                    (entranceAnimationUrl?.hashCode() ?: 0).toString(),
                    info.entranceAnimationUrl,
                    false
                )
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, and color -1 is opaque white (0xFFFFFFFF) in
                // ARGB.
                val paint = TextPaint(1)
                paint.color = -1
                paint.textSize = 25.0f
                val bannerAnimationUrl = info.bannerAnimationUrl
                // The banner effect receives the avatar, the level badge URL and the content text
                // as replaceable items. A missing avatar falls back to the decoded literal and
                // R.mipmap.lip; a missing level counts as 0.
                bannerView.play(
                    1,
                    (bannerAnimationUrl?.hashCode() ?: 0).toString(),
                    info.bannerAnimationUrl,
                    false,
                    AnimEffectView.ImageEffectItem(
                        TextCodec.decode("tx"),
                        info.userInfo?.avatar ?: TextCodec.decode(""),
                        R.mipmap.lip,
                        true
                    ),
                    AnimEffectView.ImageEffectItem(
                        TextCodec.decode("lv"),
                        LevelConfigHelper.getLevelUrl(
                            info.userInfo?.level ?: 0,
                            info.userInfo?.isAnchor == true
                        )
                    ),
                    AnimEffectView.TextEffectItem(
                        TextCodec.decode("ettx"),
                        info.content.toString(),
                        paint,
                        Layout.Alignment.ALIGN_NORMAL
                    )
                )
                // Dismissing hands both effect views to one listener.
                entranceDialog.setOnDismissListener(DualEffectDismissListener(entranceView, bannerView))
                entranceDialog.show()
            } catch (e: Exception) {
                Log.i("xh" + "s-UserDialog", "sh" + "owGameRankEnterCarDialog: " + e.printStackTrace())
            }
        }
    }

    @JavascriptInterface
    fun closeDialog() {
        // A null dialog makes this a no-op; only a dialog passed to the constructor can be closed
        // here.
        if (!ActivityGuard.isFinishing(activity) && ActivityStack.topActivity != null) {
            dialog?.dismiss()
        }
    }

    /**
     * 打开动画弹窗
     * @param data String
     */
    @JavascriptInterface
    fun openAnimationDialog(eventId: Int, data: String?) {
        Logger.d(
            TextCodec.decode("mInfoJsImpCo"),
            TextCodec.decode("-web openAnimationDialog,dq") + eventId + "," + data
        )
        if (!ActivityGuard.isFinishing(activity) && !TextUtils.isEmpty(data)) {
            try {
                // Missing keys read as empty strings or false through optString and optBoolean.
                // Malformed JSON is caught and logged, so no dialog opens.
                val jsonData = JSONObject(data)
                val url = jsonData.optString(TextCodec.decode("lur"))
                val bg = jsonData.optString(TextCodec.decode("pety"))
                val imFinishClose = jsonData.optBoolean(TextCodec.decode("imFinishClosean"))
                if (!TextUtils.isEmpty(url)) {
                    web.post { openAnimationDialogBody(url, bg, imFinishClose) }
                }
            } catch (e: Exception) {
                val head = "mInfoJsImpCo".substring(0, 10)
                val tag = "mInfoJsImpCo".substring(10, 12) + head
                val builder = StringBuilder()
                PartJoiner.append(
                    "-web openAnimationDialog,dq", 25, 27,
                    "-web openAnimationDialog,dq".substring(0, 25), builder
                )
                LogLine.logError(builder, e, tag)
            }
        }
    }

    private fun openAnimationDialogBody(url: String, bg: String, imFinishClose: Boolean) {
        val activity = activity
        if (!ActivityGuard.isUnavailable(activity)) {
            val view = InflaterHelper.from(activity).inflate(R.layout.n_r, null)
            val animDialog = DialogHelper.showCenterDialog(activity, view)
            val closeView = view.findViewById<ImageView>(R.id.ku0)
            val effectView = view.findViewById<AnimEffectView>(R.id.h1i)
            val progressBar = view.findViewById<ProgressBar>(R.id.hd0)
            // imFinishClose picks the loop count passed to the effect view.
            if (imFinishClose) {
                effectView.setLoop(1)
            } else {
                effectView.setLoop(9)
            }
            ClickUtils.setThrottledClickListener(closeView, DismissOnClickLambda(animDialog))
            effectView.listener = EffectProgressListener(progressBar, effectView, animDialog)
            animDialog.setOnDismissListener(EffectViewDismissListener(effectView))
            // The effect is sized to the full screen before the dialog is shown.
            with(ViewUtils) { effectView.setSize(ScreenUtils.screenWidth, ScreenUtils.screenHeight) }
            animDialog.show()
            val lower = url.lowercase(Locale.getDefault())
            // Effect type 1 is chosen when the lowercased URL ends with the decoded suffix,
            // contains both decoded markers, or bg equals the literal. Every other case gets type
            // 2.
            effectView.play(
                if (!lower.endsWith(TextCodec.decode("vga.s"))
                    && (!lower.contains(TextCodec.decode("?")) || !lower.contains(TextCodec.decode("vga.s")))
                    && bg != "svag"
                ) 2 else 1,
                url.hashCode().toString(),
                url,
                false
            )
            effectView.setDownloadListener(EffectPlayerListener())
        }
    }

    @JavascriptInterface
    fun openGoodCase(eventId: Int) {
        if (activity == null) {
            return
        }
        Logger.d(TextCodec.decode("mInfoJsImpCo"), TextCodec.decode("-web openGoodCase ,dq") + eventId)
        // The first check guards the log call; this one narrows the type for the calls below.
        val activity = activity ?: return
        if (ActivityGuard.isFinishing(activity)) {
            return
        }
        Logger.i(TextCodec.decode("-WebVideoUploadControllerdq"), TextCodec.decode("artGoodCase videost"))
        GoodCaseVideoActivity.start(activity, TextCodec.decode("DEOVI"))
        val trackEvent = TrackEvent(TextCodec.decode("b_upload_videowe"))
        trackEvent.put(
            TextCodec.decode("b_typesu"),
            TextCodec.decode("en_good_caseop")
        )
        trackEvent.report()
    }

    @JavascriptInterface
    fun uploadPhoto(eventId: Int) {
        // The id is stored even if the bridge has no activity and the method returns early.
        this.eventId = eventId
        if (activity == null) {
            return
        }
        val y = pictureSelector.openGallery(1)
        y.selectionMode(1)
        y.isCompress(true)
        y.isGif(false)
        y.showCropFrame(true)
        y.isEnableCrop(true)
        if (closeCamera()) {
            y.isCamera(false)
        }
        y.forResult(object : MediaResultCallback {
            override fun onStart() {}
            override fun onCancel() {
                // Cancel is reported through the photo status LiveData, not through a script
                // callback. The message is the literal with its last two characters moved in
                // front.
                val liveData = getUploadPhotoLiveData()
                val split = 13 - 2 % 13
                val head = "load cancelup".substring(0, split)
                liveData.postValue(UploadStatus(false, "load cancelup".substring(split, 13) + head))
            }

            override fun onResult(list: List<LocalMedia>) {
                uploadPhoto(list)
            }
        })
    }

    /**
     * Both checks run before posting, and the id and URL are recorded only after commonReturn has
     * run. An empty URL is never recorded, so it does not block later empty replies for other ids.
     */
    internal fun imageReturn(eventId: Int, url: String, isVideo: Boolean = false) {
        if (returnImgEvent.contains(eventId)) {
            return
        }
        if (returnImgUrl.contains(url)) {
            return
        }
        web.post {
            commonReturn(eventId, url, isVideo)
            returnImgEvent.add(eventId)
            if (!TextUtils.isEmpty(url)) {
                returnImgUrl.add(url)
            }
        }
    }

    /**
     * Callable from any thread because everything is posted to the UI thread. The callback name is
     * chosen by isVideo and rebuilt by moving the last two characters of each literal to the
     * front.
     */
    internal fun commonReturn(
        eventId: Int,
        url: String,
        isVideo: Boolean = false
    ) {
        web.post {
            val head: String
            val tail: String
            if (isVideo) {
                head = "loadVideoup".substring(0, 9)
                tail = "loadVideoup".substring(9, 11)
            } else {
                head = "loadImgup".substring(0, 7)
                tail = "loadImgup".substring(7, 9)
            }
            val jsonParams = JsHelper.logResponse(eventId, tail + head, url)
            Logger.d(TextCodec.decode("mInfoJsImpCo"), TextCodec.decode("turn avatar data  re") + jsonParams)
            web.loadUrl(TextCodec.decode("vascript:onAppFunctionCallback(ja") + jsonParams + ")")
        }
    }

    @JavascriptInterface
    fun uploadVideo(eventId: Int) {
        if (activity == null) {
            return
        }
        // Posted because the upload controller touches the WebView, which must be used from the UI
        // thread.
        web.post { showVideoUploadState(eventId) }
    }

    /** The posted step of uploadVideo: sets up the upload controller on the page and shows its state. */
    internal fun showVideoUploadState(eventId: Int) {
        initVideoUploadController(web, activity)
        val head = "mInfoJsImpCo".substring(0, 10)
        val tag = "mInfoJsImpCo".substring(10, 12) + head
        val builder = StringBuilder()
        PartJoiner.append("-web uploadVideo ,dq", 18, 20, "-web uploadVideo ,dq".substring(0, 18), builder)
        NumberLog.logNumber(builder, eventId, tag)
        videoUploadController?.showUploadState(UploadFinishListener(eventId, this))
    }

    /**
     * Created once and reused. It captures uploadModel as it is at first use, which is null in
     * dialog mode unless onGetAlbumResult or onGetAvatarResult ran first.
     */
    private fun initVideoUploadController(view: WebView, activity: AppCompatActivity?) {
        if (videoUploadController != null) {
            return
        }
        if (activity != null) {
            videoUploadController = UploadItemHolder(view, activity, uploadModel)
        }
    }

    @JavascriptInterface
    fun uploadPDF(eventId: Int) {
        this.eventId = eventId
        if (activity == null) {
            return
        }
        // The document picker is limited to openable items of the decoded MIME type.
        val intent = Intent(TextCodec.decode("droid.intent.action.OPEN_DOCUMENTan"))
        intent.addCategory(TextCodec.decode("droid.intent.category.OPENABLEan"))
        intent.type = TextCodec.decode("plication/pdfap")
        // Nothing is launched unless initPickPdfLauncher ran earlier. The flag is set before
        // launch so a resume seen by onAppLifecycle can detect a picker that returned nothing.
        pickPdfLauncher?.let {
            pdfSelecting = true
            it.launch(intent)
        }
    }

    @JavascriptInterface
    fun showGiftPanel(eventId: Int, v: String?, uid: String?) {
        // Exits before touching eventId or eventName, so an unavailable activity leaves the
        // previous request's values in place.
        if (ActivityGuard.isUnavailable(activity)) {
            val head = "mInfoJsImpCo".substring(0, 10)
            val tag = "mInfoJsImpCo".substring(10, 12) + head
            PartLogger.logParts(
                "owGiftPanel activity isIllegalsh", 30, 32,
                "owGiftPanel activity isIllegalsh".substring(0, 30), tag
            )
            return
        }
        this.eventId = eventId
        eventName = TextCodec.decode("owGiftPanelsh")
        val activity = activity ?: return
        val tag = TextCodec.decode("mInfoJsImpCo")
        val builder = StringBuilder()
        LogLine.appendFields("owGiftPanel eventId=sh", builder, eventId, "scene=, ", v)
        Logger.i(tag, builder.append(TextCodec.decode("argetUid=,t")).append(uid).toString())
        // Null uid and scene are passed as empty strings.
        activity.lifecycle.coroutineScope.launch(Dispatchers.Main) { giftPanelCoroutine(activity, uid ?: "", v ?: "") }
    }

    @JavascriptInterface
    fun showGiftPanelWithJsonParams(v: String?) {
        try {
            Logger.d(TextCodec.decode("mInfoJsImpCo"), TextCodec.decode("owGiftPanel sh") + v)
            val jsonData = JSONObject(v)
            val from = jsonData.optString(TextCodec.decode("bta"), TextCodec.decode(""))
            val targetUid = jsonData.optString(TextCodec.decode("ftIdgi"), TextCodec.decode(""))
            // closePage defaults to 1. A value of 1 closes only the dialog; 2 closes the dialog,
            // or finishes the activity when there is no dialog; any other value leaves the page
            // open.
            val closePage = jsonData.optInt(TextCodec.decode("osePagecl"), 1)
            val event = GiftSendEvent(false, SendGiftFromType.H5.type, targetUid, from)
            EventBus.post(NotificationCmdMessage(8216, event))
            when (closePage) {
                1 -> {
                    (dialog)?.dismiss()
                }

                2 -> {
                    (dialog)?.dismiss() ?: (activity)?.finish()
                }
            }
        } catch (_: Throwable) {
        }
    }

    @JavascriptInterface
    fun showRechargeDialog(eventId: Int) {
        this.eventId = eventId
        val head = "owRechargeDialogsh".substring(0, 16)
        eventName = "owRechargeDialogsh".substring(16, 18) + head
        val activity = activity ?: return
        GameUtils.checkCanRecharge(activity)
    }

    /**
     * 提交反馈记录
     */
    @JavascriptInterface
    fun submitFeedbackId(eventId: Int, feedbackId: String?) {
        // A null id is sent as "-1". WebViewPostAction gets the eventId and this bridge for the
        // answer.
        uploadFeedback(
            feedbackId ?: "-1",
            callback = WebViewPostAction(
                eventId,
                this
            )
        )
    }

    private fun uploadContentReturn(
        eventId: Int,
        url: String,
        itemId: String?,
        eq: PictureData?
    ) {
        // Same once-per-id and once-per-URL rule as imageReturn. Here the URL serves only for the
        // dedupe, while the page receives the JSON built below.
        if (returnImgEvent.contains(eventId)) {
            return
        }
        if (returnImgUrl.contains(url)) {
            return
        }
        // 审核结果嵌套在内容数据中一起回传给网页
        val b2 = JSONObject()
        // A null PictureData is packed as score 0, not shown, and the decoded literal for the
        // content.
        b2.put(TextCodec.decode("rrent_scorecu"), eq?.current_score ?: 0L)
        b2.put(TextCodec.decode("_show_contentis"), eq?.is_show_content ?: false)
        b2.put(TextCodec.decode("ow_contentsh"), eq?.show_content ?: TextCodec.decode(""))
        val contentData = JSONObject()
        contentData.put(TextCodec.decode("em_idit"), itemId)
        contentData.put(TextCodec.decode("eck_pic_rspch"), b2)
        val value = contentData.toString()
        web.post {
            commonReturn(eventId, value, false)
            returnImgEvent.add(eventId)
            if (!TextUtils.isEmpty(url)) {
                returnImgUrl.add(url)
            }
        }
    }

    @JavascriptInterface
    fun getCountry(eventId: Int) {
        // The reply is a JSON-shaped string assembled piece by piece from the two web info values
        // and the device provider's category.
        val builder = StringBuilder()
        builder.append(TextCodec.decode("countries\":{\""))
        BuilderParts.appendValue(builder, primaryWebInfo, "language\":,\"")
        val data = builder.append(secondaryWebInfo)
            .append(TextCodec.decode("cou\":\",\""))
            .append(DeviceIdHelper.getDeviceProvider().category)
            .append(TextCodec.decode("\"}"))
            .toString()
        val jsonParams = JsHelper.logResponse(eventId, TextCodec.decode("tCountryge"), data)
        activity?.lifecycle?.coroutineScope?.launch {
            val split = 33 - 2 % 33
            val head = "vascript:onAppFunctionCallback(ja".substring(0, split)
            web.loadUrl("vascript:onAppFunctionCallback(ja".substring(split, 33) + head + jsonParams + ")")
        }
    }

    /**
     * Unregisters the PDF launcher and releases the video controller. Call this when the page is
     * torn down; a later uploadPDF then cannot launch.
     */
    fun release() {
        pickPdfLauncher?.unregister()
        videoUploadController?.release()
    }

    private fun uploadPhoto(list: List<LocalMedia>) {
        val activity = activity
        // Only the first item is uploaded. PhotoUploader reports progress into the same LiveData
        // that the cancel path uses.
        if (activity != null && list.isNotEmpty() && !activity.isDestroyed && list.isNotEmpty()) {
            PhotoUploader.upload(list[0], activity.lifecycle.coroutineScope, uploadPhotoLiveData)
        }
    }

    private fun uploadPdfFile(list: List<Uri>) {
        val activity = activity
        if (activity != null && list.isNotEmpty() && !activity.isDestroyed) {
            val path = list[0]
            // Runs on the IO dispatcher inside the lifecycle scope, so the job is cancelled if the
            // activity is destroyed. Only the first URI is uploaded.
            activity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                FileUploadJob(path, activity, uploadPdfFileLiveData).run()
            }
        }
    }

    @JavascriptInterface
    fun startPay(eventId: Int) {
        this.eventId = eventId
        val head = "artPayst".substring(0, 6)
        eventName = "artPayst".substring(6, 8) + head
        val activity = activity ?: return
        // Same launch as the no-argument startPay below; this overload also records the id and the
        // event name.
        PayLauncher.startPayDefault(activity, EventScene.Web, null)
    }

    @JavascriptInterface
    fun saveCompleteInfo(result: Int) {
        UserManager.prefs.prefs.putInt(
            result,
            "us" + "er_is_complete_info"
        )
    }

    @JavascriptInterface
    fun goPayment(message: String?) {
        val activity = activity ?: return
        // Runs paymentRequestCoroutine on the IO dispatcher; a null message is passed as an empty
        // string.
        activity.lifecycle.coroutineScope.launch(
            Dispatchers.IO,
            block = { paymentRequestCoroutine(message ?: "", activity) }
        )
    }

    @JavascriptInterface
    fun startPay() {
        val activity = activity ?: return
        PayLauncher.startPayDefault(activity, EventScene.Web, null)
    }

    @JavascriptInterface
    fun share(v: String?, p: String?) {
        val activity = activity
        if (activity != null) {
            val head = "owsh".substring(0, 2)
            val shareType = "owsh".substring(2, 4) + head
            val trackEvent = TrackEvent(TextCodec.decode("vitation_reward_shareIn"))
            TrackEvent.putPair("ent_actionev", trackEvent, shareType, "are_typesh", "")
            trackEvent.report()
            // Null arguments are passed on as empty strings. The tracking event is reported before
            // the share sheet opens.
            ShareHelper.showShare(activity, ShareChannelHandler(v ?: "", p ?: ""), InviteShareAction(activity, p ?: ""))
        }
    }

    @JavascriptInterface
    fun onAppNotify(data: String?) {
        val head = "mInfoJsImpCo".substring(0, 10)
        val tag = "mInfoJsImpCo".substring(10, 12) + head
        val builder = StringBuilder()
        PartJoiner.append("AppNotify data:on", 15, 17, "AppNotify data:on".substring(0, 15), builder)
        Logger.d(tag, builder.append(data).toString())
        activity?.lifecycle?.coroutineScope?.launch {
            // 2 % 24 is 2, so split is 22, and the last two characters of the literal move to the
            // front. The tail split is 2 - 0 = 2, which leaves the closing literal unchanged.
            val split = 24 - 2 % 24
            val prefixHead = "vascript:onAppNotify('ja".substring(0, split)
            val prefix = "vascript:onAppNotify('ja".substring(split, 24) + prefixHead
            val tailSplit = 2 - 2 % 2
            val tailHead = "')".substring(0, tailSplit)
            web.loadUrl(prefix + quoteForScript(data) + "')".substring(tailSplit, 2) + tailHead)
        }
    }

    /**
     * JSONObject.quote escapes backslashes, double quotes and control characters and wraps the
     * text in double quotes, which substring then strips. Single quotes are escaped because the
     * script wraps the value in single quotes. % becomes \x25 because loadUrl percent-decodes a
     * script URL. U+2028 and U+2029 are escaped so they cannot end the string literal. For
     * example, it's 5% becomes it\'s 5\x25, and a null value becomes the text null.
     */
    private fun quoteForScript(value: String?): String {
        val quoted = JSONObject.quote(value.toString())
        return quoted.substring(1, quoted.length - 1)
            .replace("'", "\\'")
            .replace("%", "\\x25")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    @JavascriptInterface
    fun getSupportedRouter(eventId: Int) {
        // Each route's path maps to a JSON array of its parameter values. Any failure while
        // building gives null, and the reply then carries the decoded literal instead.
        web.post {
            val routes = runCatching {
                val json = JSONObject()
                for (route in IntimacyNavigator.Route.values()) {
                    val params = route.params()
                    val values = ArrayList<Any?>(params.size)
                    for (param in params) {
                        values.add(param.value)
                    }
                    json.put(route.path(), JSONArray(values))
                }
                json
            }.getOrNull()
            val jsonParams = JsHelper.logResponse(
                eventId,
                TextCodec.decode("tSupportedRouterge"),
                routes?.toString() ?: TextCodec.decode("")
            )
            web.loadUrl(TextCodec.decode("vascript:onAppFunctionCallback(ja") + jsonParams + ")")
        }
    }

    @JavascriptInterface
    fun getToken(eventId: Int) {
        val head = "mInfoJsImpCo".substring(0, 10)
        val tag = "mInfoJsImpCo".substring(10, 12) + head
        val builder = StringBuilder()
        PartJoiner.append("tToken ge", 7, 9, "tToken ge".substring(0, 7), builder)
        Logger.d(tag, builder.append(eventId).toString())
        if (activity != null) {
            web.post {
                // A missing token is read as an empty string and still sent to the page.
                val token = UserManager.prefs.prefs.getString("ke" + "y_h5_token", "")
                val nameHead = "tTokenge".substring(0, 6)
                val jsonParams1 = JsHelper.logResponse(eventId, "tTokenge".substring(6, 8) + nameHead, token)
                val urlBuilder = StringBuilder()
                PartJoiner.append(
                    "vascript:onAppFunctionCallback(ja", 31, 33,
                    "vascript:onAppFunctionCallback(ja".substring(0, 31), urlBuilder
                )
                web.loadUrl(urlBuilder.append(jsonParams1).append(')').toString())
            }
        }
    }

    @JavascriptInterface
    fun getUserInfo(eventId: Int) {
        if (activity != null) {
            web.post {
                // With no stored user, the reply carries the decoded literal instead of JSON.
                val userInfo = UserManager.getUserInfo2()
                val jsonParams2 = JsHelper.logResponse(
                    eventId,
                    TextCodec.decode("tUserInfoge"),
                    if (userInfo != null) JsonUtils.toJson(userInfo) else TextCodec.decode("")
                )
                web.loadUrl(TextCodec.decode("vascript:onAppFunctionCallback(ja") + jsonParams2 + ")")
            }
        }
    }

    @JavascriptInterface
    fun onAppLifecycle(data: String?) {
        // Only the exact string onResume while a PDF pick is pending schedules the cancel check.
        // The page is notified of every lifecycle value either way.
        if (pdfSelecting && data == "onResume") {
            // 添加延迟确保onActivityResult已经处理完成
            web.postDelayed({ onPdfSelectCancelled() }, 500L)
        }
        activity?.lifecycle?.coroutineScope?.launch {
            val split = 27 - 2 % 27
            val prefixHead = "vascript:onAppLifecycle('ja".substring(0, split)
            val prefix = "vascript:onAppLifecycle('ja".substring(split, 27) + prefixHead
            val tailSplit = 2 - 2 % 2
            val tailHead = "')".substring(0, tailSplit)
            web.loadUrl(prefix + quoteForScript(data) + "')".substring(tailSplit, 2) + tailHead)
        }
    }

    // 选择 PDF 期间页面恢复时，通知网页本次上传已取消
    private fun onPdfSelectCancelled() {
        // The flag test makes this a one-shot. If onPdfResult cleared it during the 500 ms delay,
        // the page has already been answered and nothing is sent.
        if (pdfSelecting) {
            pdfSelecting = false
            val nameHead = "loadPDFup".substring(0, 7)
            val name = "loadPDFup".substring(7, 9) + nameHead
            val id = eventId
            // The reply body is the literal with its last two characters moved in front:
            // substring(35, 37) followed by substring(0, 35).
            val bodyHead = "status\":\"0\", \"msg\":\"upload cancel\"}{\"".substring(0, 35)
            val jsonParams = JsHelper.logResponse(
                id,
                name,
                "status\":\"0\", \"msg\":\"upload cancel\"}{\"".substring(35, 37) + bodyHead
            )
            activity?.lifecycle?.coroutineScope?.launch {
                val split = 33 - 2 % 33
                val head = "vascript:onAppFunctionCallback(ja".substring(0, split)
                web.loadUrl("vascript:onAppFunctionCallback(ja".substring(split, 33) + head + jsonParams + ")")
            }
        }
    }

    @JavascriptInterface
    fun goPage(index: Int) {
        // Only PATH_IMAGE_WALL (0) does anything: it posts the image-wall event and closes the
        // activity. Other indices are ignored.
        when (index) {
            PATH_IMAGE_WALL -> {
                EventBus.post(ImageWallAction(PageTarget.ImageWall))
                activity?.finish()
            }

            else -> {}
        }
    }

    @JavascriptInterface
    fun sendYxWelcome() {
        val model = updateUserModel
        // A null profile model, as in dialog mode, makes this a no-op.
        if (model != null) {
            model.viewModelScope.launch(block = RefreshCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    @JavascriptInterface
    fun deleteAlbum(uid: String?) {
        updateUserModel?.updateField(uid)
    }

    @JavascriptInterface
    fun startUserEdit() {
        val c: Context? = activity
        if (c != null) {
            c.startActivity(Intent(c, ProfileEditActivity::class.java))
        }
    }

    @JavascriptInterface
    fun jumpMain() {
        val c: Context? = activity
        if (c != null) {
            val head = "mInfoJsImpCo".substring(0, 10)
            val tag = "mInfoJsImpCo".substring(10, 12) + head
            val textHead = "mp mainju".substring(0, 7)
            Logger.i(tag, "mp mainju".substring(7, 9) + textHead)
            // The main screen starts first; closePage, from the base class, then closes this page.
            c.startActivity(Intent(activity, MainActivity::class.java))
            closePage()
        }
    }

    @JavascriptInterface
    fun startQualityReview() {
        if (activity == null) return
        EventBus.post(QualityReviewEvent())
    }

    @JavascriptInterface
    fun startPage(url: String?) {
        // Runs on the main thread because loadUrl must be called there; nothing happens without an
        // activity.
        activity?.lifecycle?.coroutineScope?.launch {
            web?.loadUrl(url)
        }
    }

    @JavascriptInterface
    fun startIncomeReport() {
        val c: Context? = activity
        if (c != null) {
            val uid = UserManager.getUid()
            val intent = Intent(c, AnchorIncomeActivity::class.java)
            // The current user's uid goes to the income screen as an extra.
            intent.putExtra("an" + "chor_uid", uid)
            c.startActivity(intent)
        }
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this has to be
     * called early, before the page can call uploadPDF.
     */
    fun initPickPdfLauncher() {
        val activity = activity
        pickPdfLauncher = activity?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> onPdfResult(result) }
    }

    // PDF 选择结果：成功则上传，取消则回调网页
    fun onPdfResult(result: ActivityResult) {
        // Cleared before anything else so the delayed check scheduled by onAppLifecycle sends no
        // second reply.
        pdfSelecting = false
        // -1 is Activity.RESULT_OK. URIs come from clipData when the picker returns several,
        // otherwise from the single data URI. uploadPdfFile uses only the first, and an empty list
        // uploads nothing.
        if (result.resultCode == -1) {
            pdfSelecting = false
            val intent = result.data
            val list = ArrayList<Uri>()
            val clipData = intent?.clipData
            if (clipData != null) {
                for (index in 0 until clipData.itemCount) {
                    list.add(clipData.getItemAt(index).uri)
                }
            } else if (intent != null) {
                val data = intent.data
                if (data != null) {
                    list.add(data)
                }
            }
            uploadPdfFile(list)
        } else if (result.resultCode == 0 || result.data == null) {
            val nameHead = "loadPDFup".substring(0, 7)
            val name = "loadPDFup".substring(7, 9) + nameHead
            val id = eventId
            val bodyHead = "status\":\"0\", \"msg\":\"upload cancel\"}{\"".substring(0, 35)
            val jsonParams = JsHelper.logResponse(
                id,
                name,
                "status\":\"0\", \"msg\":\"upload cancel\"}{\"".substring(35, 37) + bodyHead
            )
            activity?.lifecycle?.coroutineScope?.launch {
                val split = 33 - 2 % 33
                val head = "vascript:onAppFunctionCallback(ja".substring(0, split)
                web.loadUrl("vascript:onAppFunctionCallback(ja".substring(split, 33) + head + jsonParams + ")")
            }
        }
    }

    fun getEventId(): Int {
        return eventId
    }

    fun setEventId(eventId: Int) {
        this.eventId = eventId
    }

    fun getEventName(): String {
        return eventName
    }

    fun setEventName(eventName: String) {
        this.eventName = eventName
    }

    /**
     * Lets the host swap the upload view model. The observers registered in init stay on the
     * original instance.
     */
    fun getUploadModel(): MediaUploadViewModel? {
        return uploadModel
    }

    fun setUploadModel(uploadModel: MediaUploadViewModel?) {
        this.uploadModel = uploadModel
    }

    fun getUploadPhotoLiveData(): MutableLiveData<UploadStatus> {
        return uploadPhotoLiveData
    }

    fun getUploadPdfFileLiveData(): MutableLiveData<UploadStatus> {
        return uploadPdfFileLiveData
    }

    companion object {
        const val KEY_CID: String = "cid"
        const val KEY_THEME: String = "theme"
        /**
         * The only index goPage acts on.
         */
        private const val PATH_IMAGE_WALL = 0
        private const val TAG = "ComInfoJsImp"
        const val VALUE_THEME_DARK: String = "dark"
        const val VALUE_THEME_LIGHT: String = "light"

        /** The delayed step of onAppLifecycle on resume: the page is told the PDF pick was cancelled. */
        @JvmStatic
        fun dispatchAppLifecycle(jsImp: ComInfoJsImp) {
            jsImp.onPdfSelectCancelled()
        }

        /** The posted step of uploadVideo (game.bridge.EffectTypeResolver's default case runs it). */
        @JvmStatic
        fun dispatchVideoUpload(eventId: Int, jsImp: ComInfoJsImp) {
            jsImp.showVideoUploadState(eventId)
        }
    }
}
