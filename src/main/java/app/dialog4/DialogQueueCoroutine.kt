/*
 * Runs a fixed sequence of startup dialog checks as one suspending extension on GuideDialogQueue,
 * where each step suspends until its dialog is dismissed or the step is skipped, so dialogs appear
 * one after another instead of overlapping. Each step yields a Boolean that is OR-ed into `shown`.
 * Before the sequence, an analytics start event is sent and queueTracker.queueTimeStamp is set to
 * the start time. Afterwards, if that stamp is still positive, an end event with the elapsed time
 * and the combined result is sent and the stamp is reset to 0. The steps read activity, KvStore
 * flags and UserManager anchor data.
 */
package app.dialog4

import androidx.lifecycle.coroutineScope
import codec.StringCodec
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.images.InflaterHelper
import app.config13.DialogHelper
import app.config13.Logger2 as Log2
import app.draw.AppUtils
import app.call.DeviceEnvChecker
import app.settings.AppFlags
import intro.IntroTrigger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.jalsazo.lib.ralratia.ServiceLocator
import app.ui.binding.SimpleItemBindingBase
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue
import app.user2.CurrencyType
import app.lifecycle2.ResourceHolder
import app.net9.ApiServiceFactory
import app.api3.UserApi
import app.charmap.RecordInfo
import app.analytics4.EventLogger as BaseEvent
import app.user3.UserManager
import app.kv.DeviceUtils
import app.kv.KvStore

/**
 * isOpenApp is only passed on to showSignInDialog. shouldShow is invoked once, at the end, and
 * OR-ed into the reported result, so it can mark the run as having shown a dialog even when no
 * step did. Nothing is returned; the result only reaches the end event.
 */
suspend fun GuideDialogQueue.run(
    isOpenApp: Boolean,
    shouldShow: () -> Boolean
) {
    // The same instant is used as the start event's time and as the queue stamp, so the end
    // event's duration is measured from exactly this point.
    val now = System.currentTimeMillis()
val canShowCheck=this.canShowCheck
// Evaluated once and reused in both the start and end events, so both report the same value even
// if the check would change during the queue.
val verCheck = canShowCheck.invoke()
    val newRegister = ServiceLocator.get(RecordInfo::class.java).isEnabled()
    //开始执行弹窗
    val tracker = queueTracker
    val startEvent = BaseEvent(StringCodec.decode("ide_dialog_queuegu"))
    startEvent.putParam(StringCodec.decode("pety"), "artst")
    startEvent.putParam("meti", now.toString())
    startEvent.putParam("_new_registeris", verCheck.toString())
    startEvent.putParam("_first_openis", newRegister.toString())
    QueueTracker.appendCommonParams(startEvent)
    startEvent.send()
    // The end block only reports when this stamp is greater than 0.
    tracker.queueTimeStamp = now

    // 每一步都会执行，只记录是否有弹窗弹出
    var shown = showStartupPermissionDialog()

    // 直接检测通知权限弹窗
    shown = checkDirectNotificationDialog() || shown

    // 游戏商店上线弹窗
    Log2.d(StringCodec.decode("ideDialogQueueGu"), StringCodec.decode("eckGameStoreOnlineDialog startch"))
    val configGroup = StringCodec.decode("seba")
    val configName = StringCodec.decode("nction_configfu")
    // ConfigManager.appInfo must be set before config is read; otherwise the IllegalStateException
    // aborts the whole queue, and no end event is sent.
    ConfigManager.appInfo ?: throw IllegalStateException("pl" + "ease call init method first")
    // The end bound defaults to 0L, so without a configured value `now <= endTime` fails and the
    // store dialog is never shown.
    val endTime = ConfigManager.getConfig(configGroup, configName)
        .getLong(StringCodec.decode("me_store_online_not_show_timega"), 0L)
    val startGroup = StringCodec.decode("seba")
    val startName = StringCodec.decode("nction_configfu")
    ConfigManager.appInfo ?: throw IllegalStateException("pl" + "ease call init method first")
    // The start bound has its own built-in default, so configuring only the end bound is enough to
    // open the window.
    val starttime = ConfigManager.getConfig(startGroup, startName)
        .getLong(StringCodec.decode("me_store_online_start_show_timega"), 1761580800000L)
    // Both bounds are inclusive: with start 100 and end 200, time 200 shows the dialog and time
    // 201 does not.
    val storeOnlineShown: Boolean =
        if (System.currentTimeMillis() >= starttime && System.currentTimeMillis() <= endTime) {
            // Requires the stored shown flag to be false, DeviceUtils.isShown(activity) to be
            // false, and the game-tab flag to be true; any failed condition yields false without
            // suspending.
            if (!KvStore.getBooleanOrDefault(StringCodec.decode("ow_game_store_onlinesh"), false)) {
                if (!DeviceUtils.isShown(activity)
                    && KvStore.getBooleanOrDefault(StringCodec.decode("ow_game_tabsh"), false)
                ) {
                    val currentActivity = activity
                    if (currentActivity != null) {
                        suspendCancellableCoroutine { continuation ->
                            // Resumes with true and records that the dialog was shown.
                            val onDismiss = GameStoreShowAction(continuation)
                            val inflater = InflaterHelper.inflateWithAssets(currentActivity)
                            val binding = SimpleItemBindingBase.inflate(inflater)
                            // Both the close view and the go view only dismiss the dialog, so
                            // either one resumes the continuation through the single dismiss
                            // listener below.
                            val dialog = DialogHelper.showCenterDialog(currentActivity, binding.root, false, false, false, false, false, false, 0f, 508)
                            // Outside touches do not end the dialog, so the queue keeps waiting
                            // until one of the two views is used.
                            dialog.setCanceledOnTouchOutside(false)
                            val closeView = binding.iconView
                            closeView.setOnClickListener { dialog.dismiss() }
                            val goView = binding.titleText
                            goView.setOnClickListener { dialog.dismiss() }
                            dialog.setOnDismissListener { onDismiss() }
                            dialog.show()
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    shown = storeOnlineShown || shown

    // 相机权限弹窗
    shown = checkCameraPermissionDialog() || shown

    // 主播物种比例弹窗
    val specieRateShown = suspendCoroutine<Boolean> { continuation ->
        Log2.d(
            StringCodec.decode("ideDialogQueueGu"),
            StringCodec.decode("eckAndShowAnchorSpecieRateDialog startch")
        )
        // Every branch that does not show the dialog resumes with false, so the coroutine never
        // stays suspended. In the dialog branch, showAnchorSpecieRateDialog receives the
        // continuation and has to resume it exactly once, because suspendCoroutine throws on a
        // second resume.
        if (DeviceUtils.isShown(activity)) {
            continuation.resume(false)
        } else {
            val specieRate = UserManager.anchorConfig?.moneyJar?.specieRate ?: 0f
            // Only a strict increase over the stored rate triggers the dialog: with a stored 0.3,
            // a current 0.3 is skipped and 0.5 is shown. A missing config gives 0f, which never
            // exceeds the default of 0f.
            if (specieRate > KvStore.storage().decodeFloat("an" + "chor_specie_rate", 0f)) {
                val data = UserManager.anchorConfig
                if (data != null) {
                    val moneyJar = data.moneyJar
                    // Only a money jar whose specie currency equals the gold currency value
                    // qualifies.
                    if (moneyJar != null && moneyJar.specieCurrency == CurrencyType.CURRENCY_TYPE_GOLD.value) {
                        Log2.d(
                            StringCodec.decode("ideDialogQueueGu"),
                            StringCodec.decode("heck isShowAnchorSpecieRateDialog = true c")
                        )
                        activity?.let {
                            it.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                                showAnchorSpecieRateDialog(continuation)
                            }
                        } ?: continuation.resume(false)
                    } else {
                        continuation.resume(false)
                    }
                } else {
                    continuation.resume(false)
                }
            } else {
                continuation.resume(false)
            }
        }
    }
    shown = specieRateShown || shown

    //主播认领物种任务弹窗
    shown = checkTransferBeansToGemsGuide() || shown

    // 私信群弹窗
    val privateRoomShown = suspendCoroutine<Boolean> { continuation ->
        val openPrivateRoom = KvStore.getBoolean("op" + "en_private_room")
        val properties = UserManager.getUserProperties()
        // Applies only to anchors with the private-room flag set who are neither party nor
        // live-show anchors. showPrivateRoomDialog then owns the continuation.
        if (activity != null && properties != null && properties.isAnchor && openPrivateRoom
            && !properties.isPartyAnchor && !properties.isLiveShowAnchor
        ) {
            activity?.let {
                it.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    showPrivateRoomDialog(continuation)
                }
            }
        } else {
            continuation.resume(false)
        }
    }
    shown = privateRoomShown || shown

    // 商店弹窗
    shown = checkAndShowStoreDialog() || shown

    // 介绍弹窗
    introStarted = true
    // introStarted is already true at this point, even when there is no activity and the intro is
    // skipped.
    val introActivity = activity
    val introShown = suspendCoroutine<Boolean> { continuation ->
        if (introActivity == null) {
            continuation.resume(false)
        } else {
            introActivity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                showIntroDialog(introActivity, continuation)
            }
            // The bubble callback is registered on the same lifecycle scope but is not awaited;
            // only showIntroDialog resumes this step.
            IntroTrigger.register(introActivity.lifecycle.coroutineScope) {
                showIntroBubble(introActivity)
            }
        }
    }
    shown = introShown || shown

    // 检查"开始直播"引导，目前总是不弹
    val beAnchorGuideShown = suspendCoroutine<Boolean> { continuation ->
        Log2.d(StringCodec.decode("ideDialogQueueGu"), StringCodec.decode("eck show anchor guidech"))
        if (!KvStore.getBoolean(StringCodec.decode("ow_be_anchor_guideDialogsh"))) {
            val properties = UserManager.getUserProperties()
            properties?.isAnchor
        }
        continuation.resume(false)
    }
    shown = beAnchorGuideShown || shown

    // 签到弹窗
    val signInShown = suspendCoroutine<Boolean> { continuation ->
        if (activity != null && !UserManager.isAnchor()) {
            // The sign-in check runs only for non-anchor users with an activity.
            val hasSimCard: Boolean
            val isRoot: Boolean
            val isVpn: Boolean
            // The debug flags replace the device checks while the egg switch is on. Otherwise
            // they are read directly from the device.
            if (AppFlags.isEggEnabled()) {
                hasSimCard = AppFlags.isSimEnabled()
                isRoot = AppFlags.isRoEnabled()
                isVpn = AppFlags.isVpEnabled()
            } else {
                hasSimCard = DeviceEnvChecker.hasSimCard()
                isRoot = DeviceEnvChecker.isRooted()
                isVpn = DeviceEnvChecker.isUsingProxy()
            }
            // Success routes the data to showSignInDialog, which receives the continuation; an
            // error resumes with false.
            val request = AppUtils.wrapFlow(
                ApiServiceFactory.create2(UserApi::class.java, true, true).getCheckInStatus("ho" + "me", hasSimCard, isRoot, isVpn)
            )
            request.dataEvents.observe(null) { showSignInDialog(it, isOpenApp, continuation) }
            request.errorEvents.observe(null) { continuation.resume(false) }
            val owner = activity
            // Re-reads activity and falls back to a new MainScope if it has become null since the
            // check above.
            ResourceHolder.startWith(request, if (owner != null) owner.lifecycle.coroutineScope else MainScope())
        } else {
            continuation.resume(false)
        }
    }
    shown = signInShown || shown

    // 弹窗权限引导
    shown = withContext(Dispatchers.IO) {
        // The overlay permission check runs on the IO dispatcher and then returns to the caller's
        // context.
        checkAndShowOverlayPermission()
    } || shown

    // 相册提示，每天最多一次
    var albumTipShown = false
    if (activity != null && UserManager.isAnchor()) {
        // Missing album config gives 0 for both counts, and since 0 < 0 is false, the tip is
        // skipped.
        val curAlbumCount = UserManager.anchorConfig?.albumConfig?.curAlbumCount ?: 0
        val needUploadCount = UserManager.anchorConfig?.albumConfig?.needUploadCount ?: 0
        if (curAlbumCount < needUploadCount) {
            // The formatted date uses the default locale and is compared with the stored string,
            // which limits the tip to one per formatted day.
            val today = SimpleDateFormat(StringCodec.decode("yyMMddyy"), Locale.getDefault()).format(Date())
            if (today != KvStore.getStringOrDefault(
                    StringCodec.decode("_open_upload_album_dialogis"),
                    StringCodec.decode("")
                )
            ) {
                val albumActivity = activity
                if (albumActivity != null) {
                    val fragmentManager = albumActivity.supportFragmentManager
                    val fragment = fragmentManager.findFragmentByTag("Up" + "loadAlbumTipsDialog")
                    // A new fragment is shown only when none with this tag exists. Even if one
                    // already exists, today's date is still saved and the step still counts as
                    // shown.
                    if ((fragment as? MediaUploadFragment) == null) {
                        MediaUploadFragment().show(fragmentManager, "Up" + "loadAlbumTipsDialog")
                    }
                    KvStore.save(today, StringCodec.decode("_open_upload_album_dialogis"))
                    albumTipShown = true
                }
            }
        }
    }
    shown = albumTipShown || shown

    // 检查dismissBundle
    shown = withContext(Dispatchers.Main) {
        // checkAndShowDismissBundle runs on the Main dispatcher.
        checkAndShowDismissBundle()
    } || shown

    // shouldShow() is on the left, so it is always invoked.
    val showedDialog = shouldShow() || shown
    val endTracker = queueTracker
    if (endTracker.queueTimeStamp > 0L) {
        val newtime = System.currentTimeMillis()
        // For example, a stamp of 1000 and a current time of 4500 give a reported cost of 3500 ms.
        val time = newtime - endTracker.queueTimeStamp
        val endEvent = BaseEvent(StringCodec.decode("ide_dialog_queuegu"))
        endEvent.putParam(StringCodec.decode("pety"), "den")
        endEvent.putParam("meti", newtime.toString())
        endEvent.putParam("stco", time.toString())
        endEvent.putParam("owed_dialogsh", showedDialog.toString())
        endEvent.putParam("_new_registeris", verCheck.toString())
        endEvent.putParam("_first_openis", newRegister.toString())
        QueueTracker.appendCommonParams(endEvent)
        endEvent.send()
        // Resetting the stamp to 0 prevents a second end report until the stamp is set again.
        endTracker.queueTimeStamp = 0L
    }
}
