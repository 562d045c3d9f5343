/*
 * Receives NIM custom notifications, turns each one's JSON content into a command object and
 * routes it by cmdId to an EventBus post, a user-data update, a dialog or a background job.
 * onEvent is the single entry point. It drops a message, with a report, when the update gate is
 * on, the content is empty or parsing fails; otherwise it runs the first branch of a long if-else
 * chain whose type matches. Server-call commands take a separate path: onServerCall and
 * ServerCallRelay feed a rendezvous channel, and a loop started in init takes each command,
 * downloads its hover video when needed, re-enqueues it and then starts the video call. The
 * companion holds static helpers plus lastCollectTime, which throttles log uploads.
 */
package max

import app.user3.CoinBalanceRepository
import app.user3.UserManager
import app.analytics4.EventLogger as EventReport
import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.feature.pages.call.beauty.BeautyPageActivity
import app.call.activity.CallActivity as CallPageActivity
import app.coroutine.impl.ChatActivity as ChatPageTag
import jalsazo.camvideo.live.ui.player.PlayerTag
import app.bus.EventBus
import callflow.CallBackHolder
import callflow.ServerActivityNav
import app.call.SystemCallHelper
import app.callreport.CallReporter as CallErrorReporter
import app.callreport.ChatStateManager
import app.callreport.sendGazeIssue
import app.call3.CallHelper
import app.config11.CallType
import codec.StringCodec
import com.google.gson.Gson
import com.jalsazo.lib.images.InflaterHelper

import com.netease.nim.uikit.common.util.string.MD5
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.CustomNotification
import app.config13.ActivityStack
import app.config13.ConfigHolder
import app.config13.DialogHelper
import app.config13.Logger2 as Logger
import app.config13.RedDotStore
import app.dialog4.CampaignRewardLauncher
import app.dialog4.ContentDialogHelper
import app.dialog4.ToastPopup
import app.api3.FileDownloadService
import events.AnchorPunishAuditEvent
import events.AnchorPunishEvent
import events.BalanceNotEnoughEvent
import events.BalanceRefreshEvent
import app.event4.CallWaitEvent
import app.event4.ChorLevelUpdateEvent
import app.event4.FanRankRecord
import app.event4.LiveTanEvent
import app.event4.FansLevelUpdateEvent as MemberLevelUpdateEvent
import events.PersonalDecorationsEvent
import events.RefreshGameRecoEvent
import events.RefreshSearchEntranceEvent
import app.event4.SingleState
import app.event4.UserInfoChangeEvent
import app.event4.NewVersionUpdateEvent as VersionUpdateEvent
import app.event4.WantGiftEvent
import app.attachment.AuditPassEvent
import app.attachment.LiveGameFloatEvent
import app.attachment.LuckyGiftFloatEvent
import app.attachment.GameWinShareGiftEvent
import app.follow5.UserRepository as AppRepos
import follow.ChannelStatus
import follow.UserRepository
import game.GameCoinUpdateEvent
import app.dialog4.NoOpAction
import app.dialog4.GuideDialogHelper.show as showCallGuide
import app.platform.PlatformUtils as PendingGuide
import app.device.JsonUtils as JsonUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat4.LevelUpdateHandler2 as LevelUpdateHandler
import app.live.model.NotificationCmdMessage
import app.liveroom.audit.LiveRoomHost
import logs.LogAppender
import app.debug.LogUploader
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import jalsazo.camvideo.live.msg.nimsdk.clientcmd.CallWaitCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AccountBlockCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorLiveEndCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorMoneyCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorOnlineCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorPunishCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorRewardCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorTipCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AuditPassCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.BeAnchorCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallBackCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallOffRefreshCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CoinUpdateCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CommonCampaignDialogCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CustomDialogCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.FixedDurationCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.FollowedCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.InviteLiveRoomCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.KickOutRoomCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.KickOutThemeEvbeRoCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.LastMinuteGuidePayCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.LevelUpdateCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.LiveHighlightsCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.OnlineCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.OnlineSignalCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.PaySuccessCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.RefreshGameRecoCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.RefreshSearchEntranceCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.ServerCallCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.SystemCallCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.TraderCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.WantGiftCmd
import jalsazo.camvideo.live.msg.nimsdk.customcmd.user.CallEndToLiveRoomCmd
import app.msg.CallNotification
import app.msg.CampaignDialogCmd
import app.msg.ChorRankBonusCmd
import app.msg.CmdEnvelope
import notifycmd.CmdType
import app.msg.ExtraBonusCmd
import app.msg.FreeCardCmd
import app.msg.GameFloatCmd
import app.msg.GameWinShareGiftCmd
import app.msg.IntimacyLevelUpCmd
import app.msg.IntimacyUpdateCmd
import app.msg.LuckyGiftFloatCmd
import app.msg.MemberLevelUpdateCmd
import app.msg.PersonalFrameCmd
import app.msg.PushButtonRefreshCmd
import app.msg.RankRefreshCmd
import app.msg.RechargeActCmd
import app.msg.RedDotCmd
import app.msg.ShowLiveTabCmd
import app.msg.TaskRefreshCmd
import app.msg.TextCmd
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import app.anchor.online.AnchorOnlineDispatcher
import app.share.ShareUtils
import app.gift7.PayLauncher
import app.gift7.PaySuccessReporter
import payact.RechargeActFlags
import app.pk.AnchorStatusCmd
import app.pk.PkApplyCmd
import app.pk.PkEndCmd
import app.pk.PkMatchResultCmd
import app.pk.PkRankListCmd as PkRoomRank
import app.pk.PkScoreChangeCmd
import relay.ServerCallRelay
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.blockdialog.CenteredTextDialog
import app.draw.AppUtils
import app.model.EmptyState
import app.live.model.CustomCmdMessage
import app.live3.RoomReporter
import com.jalsazo.lib.ralratia.ServiceLocator
import app.signal.SignalDispatcher

import app.kv.KvStore
import app.welraren.WelraRenJoinedCmd
import app.welraren.WelraRenWinningCmd
import app.event.EventKeys
import textlog.SplitLogger
import textparts.TextParts
import unnamed.TagJoiner
import update.UpdateChecker
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * As an Observer<CustomNotification>, it receives each notification through onEvent. Creating an
 * instance also starts that instance's own server-call loop and relay subscription in init.
 */
class CustomNotificationObserver : Observer<CustomNotification> {

    private var anchorGetMoneyDialog: WeakReference<Dialog>? = null

    /**
     * One dispatcher instance is reused for every SpFollowOnline command this observer handles.
     */
    private val onlineNotify = AnchorOnlineDispatcher()

    /**
     * Created with default capacity, so it is a rendezvous channel: a send suspends until the init
     * loop receives. Commands therefore wait in their sending coroutines rather than in a buffer,
     * and the loop handles them one at a time.
     */
    private val serverCallChannel = Channel<ServerCallCmd>()

    /**
     * Created on the first anchor or user level-update command and then shared by both branches,
     * so updateAfterLevel calls from either kind of command reach the same handler.
     */
    private val levelUpdateHandler: LevelUpdateHandler by lazy {
        LevelUpdateHandler()
    }

    /**
     * Fixed at true, so in the consumer loop the choice between download and call depends only on
     * cmd.downloadStatus.
     */
    private val mOpenFakeVideoCall: Boolean = true

    /**
     * The loop and the relay subscription are started once per instance here. Neither the
     * GlobalScope job nor the MainScope is kept in a field.
     */
    init {
        Logger.info(TAG, "st" + "art server call")
        // Consumes queued server calls; the hover video is fetched first when fake video calls are on.
        GlobalScope.launch {
            for (cmd in serverCallChannel) {
                // Status 0 marks a command that has not yet been through a download attempt.
                // Trace: a new command with status 0 goes to downloadHoverVideo, which sets status
                // 1 on success or 2 on failure and re-enqueues it. On its second pass the status
                // is non-zero, so startServerCall runs. A failed download therefore still leads to
                // a call, without a retry.
                if (mOpenFakeVideoCall && cmd.downloadStatus == 0) {
                    downloadHoverVideo(cmd)
                } else {
                    startServerCall(cmd)
                }
            }
        }
        // Each command the relay emits on the main scope is pushed into the same channel, so
        // relayed calls share the download-then-call path with calls that come from notifications.
        ServerCallRelay.observe(MainScope()) { cmd: ServerCallCmd -> enqueueServerCall(cmd) }
    }

    /**
     * Called by the FollowAnchorOnline and FollowAnchorOffline branches with the new state; a null
     * uid arrives here as a decoded fallback string. The repository write is moved to a
     * main-thread coroutine, so it runs after onEvent returns rather than inside it.
     */
    fun onOnlineStatusChanged(online: Boolean, uid: String) {
        Logger.info(
            StringCodec.decode("stomNotificationObserverCu"),
            StringCodec.decode("line cmd on") + online + StringCodec.decode("-  -") + uid
        )
        GlobalScope.launch(Dispatchers.Main) {
            UserRepository.updateOnline(uid, online)
        }
    }

    /**
     * Role switch used by the BeAnchor branch. It writes the new utype, resets namedStatus to 0,
     * then shows the blocking confirm dialog with string rvn. When getUserInfo2 returns null
     * nothing is saved, but the dialog is still shown if an activity is on top.
     */
    fun applyAnchorRole(s: String) {
        val info = UserManager.getUserInfo2()
        info?.apply {
            this.utype = s
            this.namedStatus = 0
            UserManager.saveUserData(info)
        }
        ActivityStack.topActivity?.let { activity ->
            showConfirmDialog(jalsazo.camvideo.live.R.string.rvn, activity)
        }
    }

    /**
     * Second stage of the server-call path, run by the channel loop after the download stage.
     * Commands without a uid or channelId are dropped silently here. The user info built from the
     * command is saved to AppRepos before navigation starts.
     */
    suspend fun startServerCall(cmd: ServerCallCmd) {
        val uid = cmd.uid ?: return
        val channelId = cmd.channelId ?: return
        val userInfo = cmd.toUserInfo()
        AppRepos.saveUserInfo(userInfo)
        Logger.info(TAG, "ch" + "annel id is  ".plus(channelId))
        // The rate falls back to 30 when it is missing or toInt throws. For example, "45" gives
        // 45, while "4.5" throws NumberFormatException and gives 30.
        val rate = try {
            cmd.rate?.toInt() ?: 30
        } catch (e: NumberFormatException) {
            30
        }

        // onServerCall always fills callTagId, so this fallback covers commands that reach the
        // channel by another path, such as ServerCallRelay. The tag is then made from the current
        // time and the peer uid.
        val callTag = if (cmd.callTagId.isEmpty()) {
            CallHelper.makeCallTag(System.currentTimeMillis(), uid)
        } else {
            cmd.callTagId
        }

        // The peer uid and an active call state tagged with callTag are recorded in
        // ChatStateManager before the call screen is opened.
        ChatStateManager.getInstance().callPeerUid = uid
        ChatStateManager.getInstance().updateAvChatStatus("Ca".plus("llServerActivity_startCall2"), callTag, true)
        // Server calls are always started as video calls.
        val extraInfo = CallExtraInfo(callType = CallType.VIDEO, callTagId = callTag)
        // The loop runs on GlobalScope's default dispatcher, so navigation is switched to the main
        // thread. The loop waits here until navigation returns before taking the next command.
        withContext(Dispatchers.Main) {
            ServerActivityNav.startVideoCall(
                userInfo = userInfo,
                extraInfo = extraInfo,
                toUID = uid,
                channelName = channelId,
                rate = rate
            )
        }
    }

    /**
     * First stage of the server-call path. It caches the hover video under downloadDir, named by
     * the MD5 of its URL. It then records the status, the attempt count and, on success, the local
     * path on the command, and sends the command back through the channel for startServerCall.
     * Because it runs inside the channel loop, other server calls wait until this download
     * finishes or fails.
     */
    suspend fun downloadHoverVideo(cmd: ServerCallCmd) {
        // With no hover video the call starts without one. After more than 3 attempts, the
        // command is dropped here and never reaches startServerCall.
        val hoverVideo = cmd.hoverVideo ?: return startServerCall(cmd)
        if (cmd.downloadTime > 3) {
            return
        }
        // The same URL always gives the same name, so two commands with one hoverVideo URL share
        // one cached file, and the second one skips the network.
        val stringMD5 = MD5.getStringMD5(hoverVideo)
        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // dir is used in that case.
        val externalFilesDir = DatingApplication.appContext.getExternalFilesDir(null)
            ?: DatingApplication.appContext.filesDir
        val downloadDir = File(externalFilesDir, StringCodec.decode("wnloaddo"))
        // The mkdirs result is not checked. If the folder cannot be made, opening the output
        // stream below throws and the failure path runs.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        val file = File(downloadDir, stringMD5)
        // The .part name keeps incomplete bytes out of the cache name; renameTo at the end moves
        // the finished file into place.
        val tempFile = File(downloadDir, stringMD5 + ".part")
        val path = file.path
        var stream: FileOutputStream? = null
        var input: InputStream? = null
        try {
            // A cached file is treated as complete. This only holds because downloads are written
            // to a separate file and moved to this path once finished.
            if (file.exists()) {
                Logger.info(
                    StringCodec.decode("stomNotificationObserverCu"),
                    StringBuilder().append(StringCodec.decode("deo file vi")).append(file)
                        .append(StringCodec.decode("s exists  i")).toString()
                )
                val report = EventReport(StringCodec.decode("ke_video_file_existfa"))
                report.put(StringCodec.decode("at_idch"), cmd.channelId)
                report.put(StringCodec.decode("rget_uidta"), cmd.uid)
                report.put(StringCodec.decode("ll_tag_idca"), cmd.callTagId)
                report.put(StringCodec.decode("wnload_urldo"), URLEncoder.encode(hoverVideo, StringCodec.decode("F-8UT")))
                report.put(StringCodec.decode("le_namefi"), stringMD5)
                report.send()
                // A cache hit counts as an attempt, just like a finished download: status 1,
                // downloadTime one higher and videoFilePath set. The return below still runs
                // finally, where the null stream and input make the close calls do nothing.
                cmd.downloadStatus = 1
                cmd.downloadTime = cmd.downloadTime + 1
                cmd.videoFilePath = path
                enqueueServerCall(cmd)
                return
            }
            // Only the scheme and host go into Retrofit's base URL; the full hoverVideo string is
            // handed to downloadFile.
            val uri = Uri.parse(hoverVideo)
            val scheme = uri.scheme
            val host = uri.host
            val uriPath = uri.path
            Logger.info(
                StringCodec.decode("stomNotificationObserverCu"),
                StringBuilder()
                    .append(StringCodec.decode("deoFakeCall scheme : vi"))
                    .append(scheme).append(StringCodec.decode("  url :  ,"))
                    .append(hoverVideo)
                    .append(StringCodec.decode(" host :  ,")).append(host)
                    .append(StringCodec.decode(" path :  ,")).append(uriPath)
                    .toString()
            )
            Logger.info(
                StringCodec.decode("stomNotificationObserverCu"),
                StringCodec.decode("deoFakeCall videoName : vi") + stringMD5
            )
            // A new client with 30-second connect, read and write timeouts is built for each
            // download. A transfer that stalls longer than that throws and goes to the failure
            // path.
            val unit = TimeUnit.SECONDS
            val builder = OkHttpClient.Builder().connectTimeout(30L, unit)
                .readTimeout(30L, unit).writeTimeout(30L, unit)
            val client = builder.build()
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
            retrofitBuilder.baseUrl(scheme + StringCodec.decode("/:/") + host)
            retrofitBuilder.client(client)
            val service = retrofitBuilder.build().create(FileDownloadService::class.java)
            Logger.info(
                StringCodec.decode("stomNotificationObserverCu"),
                StringCodec.decode("art download video filest")
            )
            // The body is streamed rather than loaded whole: bytes are copied into the temp file
            // in 1024-byte chunks until read returns -1.
            val body: ResponseBody = service.downloadFile(hoverVideo)
            input = body.byteStream()
            stream = FileOutputStream(tempFile)
            val buffer = ByteArray(1024)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                stream.write(buffer, 0, read)
            }
            // The streams are closed before the rename so that every byte is on disk under the
            // temp name. The second close in finally has no effect on the FileOutputStream, which
            // is already closed.
            stream.flush()
            stream.close()
            input.close()
            // renameTo signals failure by returning false. That case is turned into an IOException
            // so it reaches the same failure path as a network error.
            if (!tempFile.renameTo(file)) {
                throw IOException("rename failed")
            }
            Logger.info(
                StringCodec.decode("stomNotificationObserverCu"),
                StringCodec.decode("deo file download successvi")
            )
            val report = EventReport(StringCodec.decode("ke_video_download_successfa"))
            report.put(StringCodec.decode("at_idch"), cmd.channelId)
            report.put(StringCodec.decode("rget_uidta"), cmd.uid)
            report.put(StringCodec.decode("ll_tag_idca"), cmd.callTagId)
            report.put(StringCodec.decode("wnload_urldo"), URLEncoder.encode(hoverVideo, StringCodec.decode("F-8UT")))
            report.put(StringCodec.decode("le_namefi"), stringMD5)
            report.send()
            // Status 1 with videoFilePath pointing at the final, renamed file; the command then
            // goes back into the channel so the loop starts the call.
            cmd.downloadStatus = 1
            cmd.downloadTime = cmd.downloadTime + 1
            cmd.videoFilePath = path
            enqueueServerCall(cmd)
        } catch (e: Exception) {
            // Any exception from the cache check, request, copy or rename lands here. Both the
            // temp file and the final file are removed, so no partial file can count as a cache
            // hit later. videoFilePath is left as it was, and the command is re-enqueued with
            // status 2, which the loop passes on to startServerCall.
            e.printStackTrace()
            Logger.info(
                StringCodec.decode("stomNotificationObserverCu"),
                StringCodec.decode("deo file download failvi")
            )
            Logger.info(StringCodec.decode("stomNotificationObserverCu"), StringCodec.decode("tch Exceptionca"))
            val report = EventReport(StringCodec.decode("ke_video_download_failfa"))
            report.put(StringCodec.decode("at_idch"), cmd.channelId)
            report.put(StringCodec.decode("rget_uidta"), cmd.uid)
            report.put(StringCodec.decode("ll_tag_idca"), cmd.callTagId)
            report.put(StringCodec.decode("wnload_urldo"), URLEncoder.encode(hoverVideo, StringCodec.decode("F-8UT")))
            report.put(StringCodec.decode("le_namefi"), stringMD5)
            report.send()
            // A null channelId, uid or event is replaced with a decoded fallback string before the
            // error report.
            CallErrorReporter.report(
                0,
                cmd.channelId ?: StringCodec.decode(""),
                StringCodec.decode("rorer"),
                cmd.uid ?: StringCodec.decode(""),
                cmd.event ?: StringCodec.decode("")
            )
            tempFile.delete()
            if (file.exists()) {
                file.delete()
            }
            cmd.downloadStatus = 2
            cmd.downloadTime = cmd.downloadTime + 1
            enqueueServerCall(cmd)
        } finally {
            // Runs on every exit, including the cache-hit return. If a close throws, the same
            // failure report and cleanup run as in the catch block, and the command is marked
            // status 2 and re-enqueued from here.
            try {
                stream?.flush()
                stream?.close()
                input?.close()
                Logger.info(StringCodec.decode("stomNotificationObserverCu"), StringCodec.decode("nallyfi"))
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.info(
                    TagJoiner.join(
                        "le IO close failfi",
                        StringCodec.decode("stomNotificationObserverCu"),
                        "stomNotificationObserverCu"
                    ),
                    StringCodec.decode("tch finally Exceptionca")
                )
                val report = EventReport(StringCodec.decode("ke_video_download_failfa"))
                report.put(StringCodec.decode("at_idch"), cmd.channelId)
                report.put(StringCodec.decode("rget_uidta"), cmd.uid)
                report.put(StringCodec.decode("ll_tag_idca"), cmd.callTagId)
                report.put(StringCodec.decode("wnload_urldo"), URLEncoder.encode(hoverVideo, StringCodec.decode("F-8UT")))
                report.put(StringCodec.decode("le_namefi"), stringMD5)
                report.send()
                CallErrorReporter.report(
                    0,
                    cmd.channelId ?: StringCodec.decode(""),
                    StringCodec.decode("rorer"),
                    cmd.uid ?: StringCodec.decode(""),
                    cmd.event ?: StringCodec.decode("")
                )
                if (file.exists()) {
                    file.delete()
                }
                cmd.downloadStatus = 2
                cmd.downloadTime = cmd.downloadTime + 1
                enqueueServerCall(cmd)
            }
        }
    }

    /**
     * Entry for ServerCall notifications that passed onEvent's gate. The sender account replaces
     * any uid in the JSON. A new call tag, made from the current time and that uid, is set before
     * enqueueing; a null sender gives a tag made from the decoded fallback string.
     */
    fun onServerCall(callObj: CustomNotification, cmd: ServerCallCmd) {
        Logger.info(
            StringCodec.decode("stomNotificationObserverCu"),
            StringCodec.decode("receive server call to channel1 ")
        )
        cmd.uid = callObj.fromAccount
        val uid = cmd.uid ?: StringCodec.decode("")
        cmd.callTagId = CallHelper.makeCallTag(System.currentTimeMillis(), uid)
        enqueueServerCall(cmd)
    }

    /**
     * Each send runs in its own coroutine, so callers return at once. This includes
     * downloadHoverVideo, which runs inside the loop: a direct send from there would wait on a
     * rendezvous channel whose receiver is that same loop.
     */
    fun enqueueServerCall(cmd: ServerCallCmd) {
        GlobalScope.launch {
            serverCallChannel.send(cmd)
        }
    }

    /**
     * Only the first branch whose type equals cmdId runs. Most branches also check the command's
     * class with is and do nothing on a mismatch. A cmdId that matches no branch is ignored
     * without a report. Branches that need the main thread move there themselves with
     * Dispatchers.Main or the main handler.
     */
    override fun onEvent(callObj: CustomNotification) {
        // While the update gate is on, every notification is dropped, including payment and call
        // commands; only a reason is reported.
        if (UpdateChecker.UpdateGate.shouldShowUpdate()) {
            val report = EventReport(StringCodec.decode("nore_msgig"))
            report.put(StringCodec.decode("asonre"), StringCodec.decode("rce_updatefo"))
            report.send()
            return
        }
        // Empty or null content is dropped with its own reason, before any parsing.
        val content = callObj.content
        if (TextUtils.isEmpty(content)) {
            val report = EventReport(StringCodec.decode("nore_msgig"))
            report.put(StringCodec.decode("asonre"), StringCodec.decode("on_emptyjs"))
            report.send()
            return
        }
        Logger.debug(
            StringCodec.decode("stomNotificationObserverCu"),
            StringCodec.decode("stomNotification,json=cu") + content
        )
        // A null result from parseNotification is reported with a third reason and ends handling.
        val cmd = ShareUtils.parseNotification(content) ?: run {
            val report = EventReport(StringCodec.decode("nore_msgig"))
            report.put(StringCodec.decode("asonre"), StringCodec.decode("rse_emptypa"))
            report.send()
            return
        }
        if (cmd.cmdId == CmdType.LiveHighLights.type) {
            if (cmd is LiveHighlightsCmd) {
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.ServerCall.type) {
            // A server call is ignored while a non-interviewee is on a call or beauty screen, or
            // when no user is logged in. No report is sent for ignored calls.
            if (!isCallInProgress() && UserManager.isLoggedIn()) {
                Logger.info(StringCodec.decode("stomNotificationObserverCu"), StringCodec.decode("rver call incomingse"))
                onServerCall(callObj, cmd as ServerCallCmd)
            }
        }
        else if (cmd.cmdId == CmdType.BalanceNotEnough.type) {
            Logger.info(StringCodec.decode("stomNotificationObserverCu"), StringCodec.decode("lance not enoughba"))
            EventBus.post(BalanceNotEnoughEvent())
        }
        else if (cmd.cmdId == CmdType.SpFollowOnline.type) {
            Logger.info(StringCodec.decode("stomNotificationObserverCu"), StringCodec.decode("chor onlinean"))
            onlineNotify.dispatch(cmd as AnchorOnlineCmd)
        }
        else if (cmd.cmdId == CmdType.CollectLogs.type) {
            Logger.info(StringCodec.decode("stomNotificationObserverCu"), StringCodec.decode("ndleUploadLogha"))
            // collectLogsIfDue throttles the upload, but the receipt event below is reported for
            // every command, throttled ones included.
            collectLogsIfDue()
            EventReport(StringCodec.decode("load_log_receiveup")).send()
        }
        else if (cmd.cmdId == CmdType.FollowAnchorOnline.type) {
            if (cmd is OnlineCmd) {
                onOnlineStatusChanged(true, cmd.uid ?: StringCodec.decode(""))
            }
        }
        else if (cmd.cmdId == CmdType.FollowAnchorOffline.type) {
            if (cmd is OnlineCmd) {
                onOnlineStatusChanged(false, cmd.uid ?: StringCodec.decode(""))
            }
        }
        else if (cmd.cmdId == CmdType.AnchorGetMoney.type) {
            Logger.info(StringCodec.decode("stomNotificationObserverCu"), StringCodec.decode("chor update moneyan"))
            if (cmd is AnchorMoneyCmd) {
                // Posted from a main-thread coroutine, so subscribers receive it on the main
                // thread after onEvent returns.
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        EventBus.post(cmd)
                    }
                }
            }
        }
        else if (cmd.cmdId == CmdType.FixedCallDuration.type) {
            Logger.info(
                StringCodec.decode("stomNotificationObserverCu"),
                StringCodec.decode("ceived fixed duration re") + cmd
            )
            if (cmd is FixedDurationCmd) {
                // A JSON copy is saved under the channel id in the background, while the command
                // is posted at once, so subscribers may run before the save finishes. A null
                // channelId skips the save but still posts.
                cmd.channelId?.let { channelId ->
                    GlobalScope.launch {
                        KvStore.save(JsonUtil.toJson(cmd), channelId)
                    }
                }
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.FreeCallNotification.type) {
            Logger.info(
                StringCodec.decode("stomNotificationObserverCu"),
                StringCodec.decode("ee call notification fr") + cmd
            )
            if (cmd is CallNotification) {
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.UpdateUserInfo.type) {
            Logger.info(StringCodec.decode("stomNotificationObserverCu"), StringCodec.decode("date user info up") + cmd)
            refreshUserInfo()
        }
        else if (cmd.cmdId == CmdType.CustomizeDialog.type) {
            if (cmd is CustomDialogCmd) {
                Logger.info(
                    StringCodec.decode("stomNotificationObserverCu"),
                    StringCodec.decode("ow dialog :sh") + cmd.content
                )
                ToastPopup.showMessage(cmd.content)
            }
        }
        else if (cmd.cmdId == CmdType.Followed.type) {
            if (cmd is FollowedCmd) {
                // Only the two known event types act. FOLLOW hands the uid to followListener.
                // UNFOLLOW removes the uid from the shared followIds list and passes that same
                // list to the listener, if one is set.
                if (cmd.event_type == ChannelStatus.FOLLOW.value()) {
                    UserRepository.followListener(cmd.uid)
                } else if (cmd.event_type == ChannelStatus.UNFOLLOW.value()) {
                    val uid = cmd.uid
                    val followIds = UserRepository.followIds
                    followIds.remove(uid)
                    UserRepository.listener?.onListChanged(followIds)
                }
            }
        }
        else if (cmd.cmdId == CmdType.BeAnchor.type) {
            // after is compared with five role strings. A null after, or one that matches none of
            // the cases, leaves the stored user unchanged.
            if (cmd is BeAnchorCmd) {
                Logger.info(
                    StringCodec.decode("stomNotificationObserverCu"),
                    StringCodec.decode(" anchor cmd before be") + cmd.before + StringCodec.decode("after   ") + cmd.after
                )
                val after = cmd.after
                if (after != null) {
                    when (after) {
                        // This role is saved with namedStatus 0 and, unlike the other cases, no
                        // dialog is shown.
                        StringCodec.decode("tervieweein") -> {
                            val intervieweeType = StringCodec.decode("tervieweein")
                            val info = UserManager.getUserInfo2()
                            info?.apply {
                                this.utype = intervieweeType
                                this.namedStatus = 0
                                UserManager.saveUserData(info)
                            }
                        }
                        StringCodec.decode("erus") -> {
                            // This switch applies only when the previous role was INTERVIEWEE or
                            // ADMIN; from any other role the command does nothing.
                            if (cmd.before == INTERVIEWEE || cmd.before == ADMIN) {
                                becomeUser(StringCodec.decode("erus"))
                            }
                        }
                        // Delegates to becomeAdmin, which saves the role and shows the rvm dialog.
                        StringCodec.decode("minad") -> {
                            becomeAdmin(StringCodec.decode("minad"))
                        }
                        // Delegates to applyAnchorRole, which saves the role with namedStatus 0
                        // and shows the rvn dialog.
                        StringCodec.decode("anchorl_") -> {
                            applyAnchorRole(StringCodec.decode("anchorl_"))
                        }
                        StringCodec.decode("anchorc_") -> {
                            val anchorType = StringCodec.decode("anchorc_")
                            // Unlike the other cases, this one keeps the namedStatus sent in the
                            // command (0 when it is null) instead of resetting it.
                            val status = cmd.namedStatus ?: 0
                            val info = UserManager.getUserInfo2()
                            info?.apply {
                                this.utype = anchorType
                                this.namedStatus = status
                                UserManager.saveUserData(info)
                            }
                            ActivityStack.topActivity?.let { activity ->
                                showConfirmDialog(jalsazo.camvideo.live.R.string.rvn, activity)
                            }
                        }
                    }
                }
            }
        }
        else if (cmd.cmdId == CmdType.CallWaiting.type) {
            if (cmd is CallWaitCmd) {
                Logger.info(
                    StringCodec.decode("stomNotificationObserverCu"),
                    StringCodec.decode("ll wait cmd receive channel id is ca") + cmd.channelId
                )
                // The wait event is posted only when the command names a channel.
                cmd.channelId?.let {
                    EventBus.post(CallWaitEvent(it))
                }
            }
        }
        else if (cmd.cmdId == CmdType.AccountBlock.type) {
            if (cmd is AccountBlockCmd) {
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.AnchorPunishment.type) {
            if (cmd is AnchorPunishCmd) {
                val position = cmd.position
                // A non-empty position leads to the audit event and skips the violation check
                // below.
                if (position != null && position.length != 0) {
                    EventBus.post(AnchorPunishAuditEvent(cmd.position ?: StringCodec.decode(""), cmd.msg, cmd.desc))
                } else {
                    val violationType = cmd.violationType
                    // When violationType has the decoded prefix and a call screen is current, the
                    // command goes out as message 8200 and onEvent returns, so the general
                    // AnchorPunishEvent is not posted.
                    if (violationType != null && violationType.startsWith(StringCodec.decode("veli"))) {
                        if (ActivityStack.currentActivity is CallPageActivity) {
                            Logger.error(
                                StringCodec.decode("stomNotificationObserverCu"),
                                StringCodec.decode("-EVENT_ANCHOR_PUNISHED dq") + cmd
                            )
                            EventBus.dispatch(NotificationCmdMessage(8200, cmd))
                            return
                        }
                    }
                    EventBus.post(AnchorPunishEvent(cmd.msg, cmd.desc))
                }
            }
        }
        else if (cmd.cmdId == CmdType.AnchorLiveEnd.type) {
            if (cmd is AnchorLiveEndCmd) {
                // Ignored unless the live that ended matches the live id RoomReporter currently
                // holds.
                if (cmd.liveId == RoomReporter.getLiveId()) {
                    EventBus.dispatch(NotificationCmdMessage(8211, cmd))
                }
            }
        }
        else if (cmd.cmdId == CmdType.KickOutRoom.type) {
            if (cmd is KickOutRoomCmd) {
                // Kick commands are wrapped in CustomCmdMessage with a fixed code, 4136 here and
                // 4156 below, and dispatched.
                EventBus.dispatch(CustomCmdMessage(4136, cmd))
            }
        }
        else if (cmd.cmdId == CmdType.KickOutThemeEvbeRo.type) {
            if (cmd is KickOutThemeEvbeRoCmd) {
                EventBus.dispatch(CustomCmdMessage(4156, cmd))
            }
        }
        else if (cmd.cmdId == CmdType.CallBack.type) {
            if (cmd is CallBackCmd) {
                // Posted from a GlobalScope coroutine on the default dispatcher, not the main
                // thread, after onEvent returns.
                GlobalScope.launch {
                    EventBus.post(cmd)
                }
            }
        }
        else if (cmd.cmdId == CmdType.AnchorTip.type) {
            if (cmd is AnchorTipCmd) {
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.AnchorLevelUpdate.type) {
            if (cmd is LevelUpdateCmd) {
                // The order is: the handler receives the full command first, then subscribers
                // receive the new level, then the handler stores after_level.
                levelUpdateHandler.onLevelUpdate(cmd)
                EventBus.post(ChorLevelUpdateEvent(cmd.after_level))
                levelUpdateHandler.updateAfterLevel(cmd.after_level)
            }
        }
        else if (cmd.cmdId == CmdType.AnchorExtraBonus.type) {
            if (cmd is ExtraBonusCmd) {
                val bonusCmd = cmd
            }
        }
        else if (cmd.cmdId == CmdType.AnchorReward.type) {
            if (cmd is AnchorRewardCmd) {
                // Only rewards with bonusType finish_task show anything, and onAnchorReward still
                // skips the dialog while the chat state is busy.
                if (cmd.bonusType == "finish_task") {
                    onAnchorReward(cmd)
                }
            }
        }
        else if (cmd.cmdId == CmdType.PaySuccess.type) {
            Logger.info(StringCodec.decode("stomNotificationObserverCu"), StringCodec.decode("-pay PaySuccess=dq") + cmd)
            if (cmd is PaySuccessCmd) {
                // isMySelf decides only whether the per-platform purchase events inside the if
                // block are sent. The summary report, the first-purchase handling, the refresh,
                // the posted events and the milestone reports run for every PaySuccess command,
                // whoever paid.
                val isSameUid = UserManager.isMySelf(cmd.uid)
                Logger.info(
                    StringCodec.decode("stomNotificationObserverCu"),
                    StringCodec.decode("-pay isSameUid=dq") + isSameUid
                )
                // The summary report carries the prices and the three platform flags as strings.
                val report = EventReport(StringCodec.decode("y_success_cmdpa"))
                report.put(TextParts.putFlag(isSameUid, report, StringCodec.decode("_same_uidis"), "y_uidpa"), cmd.uid)
                report.put(StringCodec.decode("icepr"), cmd.price.toString())
                report.put(StringCodec.decode("_valuefb"), cmd.facebookPrice.toString())
                report.put(StringCodec.decode("_valuefr"), cmd.firebasePrice.toString())
                report.put(StringCodec.decode("_valueko"), cmd.kochavaPrice.toString())
                report.put(StringCodec.decode("_reportfb"), cmd.isFacebook.toString())
                report.put(StringCodec.decode("_reportfr"), cmd.isFirebase.toString())
                report.put(StringCodec.decode("_reportko"), cmd.isKochava.toString())
                report.put(StringCodec.decode("oductIdpr"), cmd.productId)
                report.send()
                if (isSameUid) {
                    PaySuccessReporter.reportPaySuccess(cmd)

                    val bundle = Bundle().apply {
                        putString(
                            StringCodec.decode("pety"),
                            if (cmd.callbackType == "vip") StringCodec.decode("pvi") else StringCodec.decode("msge")
                        )
                        putString(StringCodec.decode("rrencycu"), StringCodec.decode("DUS"))
                        putDouble(StringCodec.decode("lueva"), cmd.price)
                        putDouble(StringCodec.decode("icepr"), cmd.price)
                        putString(StringCodec.decode("oductIdpr"), cmd.productId ?: StringCodec.decode(""))
                    }
                    // The two sendWithValues calls split the flags: the first passes only
                    // cmd.isKochava, the second only cmd.isFacebook and cmd.isFirebase, with the
                    // rest set to false.
                    EventReport(StringCodec.decode("y_successpa")).sendWithValues(
                        bundle, cmd.facebookPrice, cmd.firebasePrice, cmd.kochavaPrice, cmd.isKochava, false, false
                    )
                    EventReport(StringCodec.decode("e_paypr")).send()
                    EventReport(StringCodec.decode("m_charge_sucge")).sendWithValues(
                        bundle, cmd.facebookPrice, cmd.firebasePrice, cmd.kochavaPrice, false, cmd.isFacebook, cmd.isFirebase
                    )
                    EventReport.sendBundle(EventReport(StringCodec.decode("_gem_charge_sucmb")), bundle)
                }

                // totalPurchaseTimes 1 marks the first purchase: CallBackHolder is cleared and the
                // current time is stored.
                if (cmd.totalPurchaseTimes == 1) {
                    CallBackHolder.clear()
                    KvStore.save(System.currentTimeMillis(), StringCodec.decode("rst_pay_timefi"))
                }
                // The account refresh runs in the background, while the balance and purchase-count
                // events are posted at once, so subscribers may read data from before the refresh.
                GlobalScope.launch {
                    UserManager.refreshUserInfo()
                }
                EventBus.post(BalanceRefreshEvent())

                EventBus.post(SingleState(cmd.totalPurchaseTimes))
                // Same contents as the bundle inside the if block. It is rebuilt here because
                // milestone reporting runs for every payer.
                val bundle = Bundle().apply {
                    putString(
                        StringCodec.decode("pety"),
                        if (cmd.callbackType == "vip") StringCodec.decode("pvi") else StringCodec.decode("msge")
                    )
                    putString(StringCodec.decode("rrencycu"), StringCodec.decode("DUS"))
                    putDouble(StringCodec.decode("lueva"), cmd.price)
                    putDouble(StringCodec.decode("icepr"), cmd.price)
                    putString(StringCodec.decode("oductIdpr"), cmd.productId ?: StringCodec.decode(""))
                }
                PaySuccessReporter.reportPurchaseMilestones(cmd, bundle)
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.AuditPass.type) {
            if (cmd is AuditPassCmd) {
                EventBus.post(AuditPassEvent(cmd.uid, cmd.auditType))
            }
        }
        else if (cmd.cmdId == CmdType.WantGift.type) {
            if (cmd is WantGiftCmd) {
                EventBus.post(WantGiftEvent(cmd.anchorId, true, cmd.beans))
            }
        }
        else if (cmd.cmdId == CmdType.CallLastMinuteGuidePay.type) {
            if (cmd is LastMinuteGuidePayCmd) {
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.RefreshRank.type) {
            if (cmd is RankRefreshCmd) {
                val rankData = cmd.displayDailyCoins
                var temperature = 0
                if (rankData != null) {
                    // intArrayOf(8, 9) never contains 28, so this test is false and temperature
                    // always comes from the live fields. It stays 0 when displayDailyCoins is
                    // null.
                    temperature = if (intArrayOf(8, 9).contains(28)) {
                        if (UserManager.isAnchor()) rankData.saAnchor else rankData.saUser
                    } else {
                        if (UserManager.isAnchor()) rankData.liveAnchor else rankData.liveUser
                    }
                }
                EventBus.post(FanRankRecord(cmd.msgType, temperature, cmd.rankUids, cmd.weeklyUids))
            }
        }
        else if (cmd.cmdId == CmdType.LuckyGiftFloat.type) {
            if (cmd is LuckyGiftFloatCmd) {
                EventBus.post(LuckyGiftFloatEvent(cmd))
            }
        }
        else if (cmd.cmdId == CmdType.ShowNewVersionDialog.type) {
            if (cmd is TextCmd) {
                EventBus.post(VersionUpdateEvent(cmd.text))
            }
        }
        else if (cmd.cmdId == CmdType.RewardFreeCard.type) {
            if (cmd is FreeCardCmd) {
                EventBus.post(BalanceRefreshEvent())
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.RefreshLiveTab.type) {
            if (cmd is ShowLiveTabCmd) {
                EventBus.post(LiveTanEvent(cmd.showLiveTab))
            }
        }
        else if (cmd.cmdId == CmdType.FruitPartyFloat.type) {
            if (cmd is GameFloatCmd) {
                EventBus.post(LiveGameFloatEvent(cmd))
            }
        }
        else if (cmd.cmdId == CmdType.LogObtain.type) {
            // The raw notification JSON is passed on, not the parsed command.
            sendGazeIssue(content)
        }
        else if (cmd.cmdId == CmdType.AnchorRankBonus.type) {
            if (cmd is ChorRankBonusCmd) {
                // Shown only when there is a top activity; otherwise the command is dropped.
                ActivityStack.topActivity?.let { activity ->
                    ContentDialogHelper.show(activity, cmd)
                }
            }
        }
        /** ------------------------- 主播PK  --------------------------------------*/
        else if (cmd.cmdId == CmdType.AnchorPKApply.type) {
            if (cmd is PkApplyCmd) {
                val tag = StringCodec.decode("stomNotificationObserverCu")
                val builder = StringBuilder().append(StringCodec.decode("chorPKApply anchorUid=An"))
                LogAppender.appendAndLog(builder, cmd.anchorInfo?.anchorUid, tag)
                // PK commands are posted wrapped in CustomCmdMessage with a fixed code per kind:
                // 69635 to 69639, and 4134 for anchor status.
                EventBus.post(CustomCmdMessage(69635, cmd))
            }
        }
        else if (cmd.cmdId == CmdType.AnchorPKMatchResult.type) {
            if (cmd is PkMatchResultCmd) {
                Logger.info(
                    StringCodec.decode("stomNotificationObserverCu"),
                    StringCodec.decode("chorPKMatchResult result=An") + cmd.getResult()
                )
                EventBus.post(CustomCmdMessage(69636, cmd))
            }
        }

        else if (cmd.cmdId == CmdType.PKRoomScoreChange.type) {
            if (cmd is PkScoreChangeCmd) {
                Logger.info(StringCodec.decode("stomNotificationObserverCu"), StringCodec.decode("RoomScoreChangePK"))
                EventBus.post(CustomCmdMessage(69638, cmd))
            }
        }

        else if (cmd.cmdId == CmdType.PKRoomChangeContributionList.type) {
            if (cmd is PkRoomRank) {
                Logger.info(
                    StringCodec.decode("stomNotificationObserverCu"),
                    StringCodec.decode("RoomChangeContributionListPK")
                )
                EventBus.post(CustomCmdMessage(69639, cmd))
            }
        }

        else if (cmd.cmdId == CmdType.RoomAnchorStatusChange.type) {
            if (cmd is AnchorStatusCmd) {
                Logger.info(
                    StringCodec.decode("stomNotificationObserverCu"),
                    StringCodec.decode("omAnchorStatusChange status=Ro") + cmd.getStatus() +
                        StringCodec.decode("nchorUid= a") + cmd.getAnchorUid()
                )
                EventBus.post(CustomCmdMessage(4134, cmd))
            }
        }

        else if (cmd.cmdId == CmdType.PKRoomEnd.type) {
            if (cmd is PkEndCmd) {
                Logger.info(
                    StringCodec.decode("stomNotificationObserverCu"),
                    StringCodec.decode("RoomEnd result=PK") + cmd.result
                )
                EventBus.post(CustomCmdMessage(69637, cmd))
            }
        }

        else if (cmd.cmdId == CmdType.UserLevelUpdate.type) {
            val levelUpdateCmd = cmd as LevelUpdateCmd

            // onLevelUpdate runs only when four things hold: no call activity is in the stack,
            // LiveRoomHost's stat params hold a live id, and no player or chat activity is open.
            // updateAfterLevel runs in every case.
            val isPlayerTagActivity = ActivityStack.findActivity(PlayerTag::class.java) != null
            val isChatPageActivity = ActivityStack.findActivity(ChatPageTag::class.java) != null
            if (ActivityStack.findActivity(CallPageActivity::class.java) == null &&
                !TextUtils.isEmpty(ServiceLocator.get(LiveRoomHost::class.java).statParams.liveId)
                && !isPlayerTagActivity && !isChatPageActivity) {
                levelUpdateHandler.onLevelUpdate(levelUpdateCmd)
            }

            levelUpdateHandler.updateAfterLevel(levelUpdateCmd.after_level)
        }

        else if (cmd.cmdId == CmdType.RejectCallEnableGuide.type) {
            // Posted as a generic envelope of cmdId and command, without checking the command's
            // class.
            EventBus.post(CmdEnvelope(cmd.cmdId, cmd))
        }

        else if (cmd.cmdId == CmdType.RefreshGameListRecommend.type) {
            if (cmd is RefreshGameRecoCmd) {
                EventBus.post(RefreshGameRecoEvent())
            }
        }

        else if (cmd.cmdId == CmdType.RefreshSearchEntrance.type) {
            if (cmd is RefreshSearchEntranceCmd) {
                EventBus.post(RefreshSearchEntranceEvent())
            }
        }

        else if (cmd.cmdId == CmdType.RedDot.type) {
            if (cmd is RedDotCmd) {
                // RedDot data goes straight to RedDotStore; no event is posted.
                RedDotStore.addRedDot(cmd.data)
            }
        }
        else if (cmd.cmdId == CmdType.PersonalFrame.type) {
            if (cmd is PersonalFrameCmd) {
                updatePersonalFrame(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.FansLevelUpdate.type) {
            if (cmd is MemberLevelUpdateCmd) {
                EventBus.post(MemberLevelUpdateEvent(cmd.memberLevel, cmd.memberIcon ?: "", cmd.liveId ?: ""))
            }
        }
        else if (cmd.cmdId == CmdType.GameWinShareGift.type) {
            if (cmd is GameWinShareGiftCmd) {
                EventBus.post(GameWinShareGiftEvent(cmd))
            }
        }
        else if (cmd.cmdId == CmdType.TraderNotify.type) {
            if (cmd is TraderCmd) {
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.SuperWinWinning.type) {
            if (cmd is WelraRenWinningCmd) {
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.SuperWinJoined.type) {
            if (cmd is WelraRenJoinedCmd) {
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.CoinUpdate.type) {
            if (cmd is CoinUpdateCmd) {
                // For coins, any running refresh job is cancelled first, so when several updates
                // arrive close together only the latest refresh finishes. Other coin types only
                // post GameCoinUpdateEvent.
                if (cmd.coinsType == "coins") {
                    CoinBalanceRepository.scope?.cancel()
                    CoinBalanceRepository.scope = GlobalScope.launch {
                        CoinBalanceRepository().refreshCoins()
                    }
                } else {
                    EventBus.post(GameCoinUpdateEvent())
                }
            }
        }
        else if (cmd.cmdId == CmdType.GameCampaignReward.type) {
            if (cmd is CampaignDialogCmd) {
                CampaignRewardLauncher.showRewardDialog(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.RoomAnchorTaskUpdate.type) {
            EventBus.post(EmptyState())
        }
        else if (cmd.cmdId == CmdType.FreeCardCallGuide.type) {
            // Intentionally ignored.
        }
        else if (cmd.cmdId == CmdType.PayActUpdate.type) {
            if (cmd is RechargeActCmd) {
                // Marks the recharge activity data stale and zeroes a stored timestamp before the
                // new UI, type and countdown are applied.
                RechargeActFlags.needRefresh = true
                RechargeActFlags.loaded = false
                KvStore.save(0L, "y_pay_act_tske".substring(12, 14) + "y_pay_act_tske".substring(0, 12))
                ConfigHolder.setRechargeActUi(cmd.rechargeActUi)
                val type = cmd.actType

                val data = ConfigHolder.getUserConfig()
                // actType is written into the cached user config only when the config and its
                // activities exist.
                data?.activities?.rechargeAct?.actType = type

                ConfigHolder.setRechargeActCd(cmd.rechargeActCd)
                // A countdown of 0 or less is stored but starts no refresh.
                if (cmd.rechargeActCd > 0) {
                    app.call.UserRepository.launchCoinCacheRefresh(cmd.rechargeActCd)
                }
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.CommonCampaignReward.type) {
            if (cmd is CommonCampaignDialogCmd) {
                // Both CommonCampaignReward variants call tryShowCommandDialog with addToPending =
                // true.
                CampaignRewardLauncher.tryShowCommandDialog(cmd, addToPending = true)
            }
        }
        else if (cmd.cmdId == CmdType.CallEndToLiveRoom.type) {
            if (cmd is CallEndToLiveRoomCmd) {
                val toUid = cmd.toUid
                // Acted on only when the command targets the current user and carries guideData.
                if (UserManager.isMySelf(toUid)) {
                    Logger.debug(
                        StringCodec.decode("stomNotificationObserverCu"),
                        StringCodec.decode("llEndToLiveRoom Ca") + cmd
                    )
                    val guideData = cmd.guideData
                    if (guideData != null) {
                        val activity = ActivityStack.currentActivity
                        Logger.info(
                            StringCodec.decode("stomNotificationObserverCu"),
                            StringCodec.decode("llEndToLiveRoom activity=Ca") + activity
                        )
                        // The guide is shown through the main handler only over a FragmentActivity
                        // that is neither a pay screen nor the beauty page. Otherwise guideData is
                        // stored in PendingGuide, replacing any value held there.
                        if (activity is FragmentActivity && !PayLauncher.isPayActivity(ActivityStack.currentActivity)
                            && activity !is BeautyPageActivity) {
                            DatingApplication.instance.mainHandler.post { showCallGuide(activity, guideData, NoOpAction) }
                        } else {
                            Logger.debug(
                                StringCodec.decode("stomNotificationObserverCu"),
                                StringCodec.decode("llEndToLiveRoom waitCa")
                            )
                            PendingGuide.guideData = guideData
                        }
                    }
                }
            }
        }
        else if (cmd.cmdId == CmdType.InviteLiveRoom.type) {
            if (cmd is InviteLiveRoomCmd) {
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.IntimacyUpdate.type) {
            if (cmd is IntimacyUpdateCmd) {
                val builder = StringBuilder()
                TextParts.appendSwapped("timacyUpdate In", 13, 15, "timacyUpdate In".substring(0, 13), builder)
                Logger.debug(TAG, builder.append(cmd).toString())
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.IntimacyLevelUp.type) {
            if (cmd is IntimacyLevelUpCmd) {
                val builder = StringBuilder()
                TextParts.appendSwapped("timacyLevelUp In", 14, 16, "timacyLevelUp In".substring(0, 14), builder)
                Logger.debug(TAG, builder.append(cmd).toString())
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.CommonCampaignReward2.type) {
            if (cmd is CommonCampaignDialogCmd) {
                CampaignRewardLauncher.tryShowCommandDialog(cmd, addToPending = true)
            }
        }
        else if (cmd.cmdId == CmdType.EarnTaskRefresh.type) {
            if (cmd is TaskRefreshCmd) {
                val builder = StringBuilder()
                TextParts.appendSwapped("rnTaskRefresh Ea", 14, 16, "rnTaskRefresh Ea".substring(0, 14), builder)
                Logger.debug(TAG, builder.append(cmd).toString())
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.CrushButtonRefresh.type) {
            if (cmd is PushButtonRefreshCmd) {
                val builder = StringBuilder()
                TextParts.appendSwapped("ushButtonRefresh Cr", 17, 19, "ushButtonRefresh Cr".substring(0, 17), builder)
                Logger.info(TAG, builder.append(cmd).toString())
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.PBNotify.type) {
            if (cmd is OnlineSignalCmd) {
                // The data is handed to SignalDispatcher.subscribe; nothing is posted.
                SignalDispatcher.subscribe(cmd.data)
            }
        }
        else if (cmd.cmdId == CmdType.CallOffRefresh.type) {
            if (cmd is CallOffRefreshCmd) {
                EventBus.post(cmd)
            }
        }
        else if (cmd.cmdId == CmdType.SystemCall.type) {
            if (cmd is SystemCallCmd) {
                // Every SystemCall command is reported with its match id and action before its
                // state is checked.
                val report = EventReport(StringCodec.decode("tion_system_callac"))
                val matchKey = EventKeys.putAndDecode("ceive_msgre", report, StringCodec.decode("b_actionsu"), "ll_match_idca")
                report.put(matchKey, cmd.matchId)
                report.put(StringCodec.decode("r_actioncu"), cmd.action)
                report.send()
                // Active calls go to checkSystemCall and cancelled ones are posted; a command that
                // is neither is only reported.
                if (cmd.isActive) {
                    SystemCallHelper.checkSystemCall(cmd)
                } else if (cmd.isCancel) {
                    EventBus.post(cmd)
                }
            }
        }
    }

    /**
     * Static helpers called from onEvent's branches and the server-call bridges. lastCollectTime
     * is the only mutable state kept here.
     */
    companion object {
        private const val ADMIN = "admin"
        private const val C_ANCHOR = "c_anchor"
        private const val INTERVIEWEE = "interviewee"
        private const val L_ANCHOR = "l_anchor"
        const val TAG = "CustomNotificationObserver"
        private const val USER = "user"

        /**
         * Time in ms of the last started log upload. It starts at 0, so the first CollectLogs
         * command always uploads.
         */
        private var lastCollectTime = 0L

        // Static entries for the server-call loop's state objects (ServerCallLoop and the
        // continuations of startServerCall and downloadHoverVideo), which hold the observer.
        @JvmStatic
        fun getServerCallChannel(observer: CustomNotificationObserver): Channel<ServerCallCmd> = observer.serverCallChannel

        @JvmStatic
        fun isFakeVideoCallEnabled(observer: CustomNotificationObserver): Boolean = observer.mOpenFakeVideoCall

        /**
         * startCoroutineUninterceptedOrReturn runs the suspend body on the caller's thread with
         * the caller's continuation. It returns COROUTINE_SUSPENDED if the body suspends, or the
         * result if the body completes at once.
         */
        @JvmStatic
        fun startServerCall(observer: CustomNotificationObserver, cmd: ServerCallCmd, continuation: Continuation<Unit>): Any? =
            suspend { observer.startServerCall(cmd) }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun downloadHoverVideo(observer: CustomNotificationObserver, cmd: ServerCallCmd, continuation: Continuation<Unit>): Any? =
            suspend { observer.downloadHoverVideo(cmd) }.startCoroutineUninterceptedOrReturn(continuation)

        /**
         * Skips the reward dialog while ChatStateManager reports busy; otherwise shows it with the
         * reward beans.
         */
        @JvmStatic
        fun onAnchorReward(cmd: AnchorRewardCmd) {
            if (ChatStateManager.getInstance().isBusy.get()) {
                return
            }
            CenteredTextDialog.Launcher.show2(cmd.beans)
        }

        /**
         * Same steps as becomeUser and applyAnchorRole: save utype with namedStatus 0, then show
         * the blocking dialog, here with string rvm.
         */
        @JvmStatic
        fun becomeAdmin(s: String) {
            SplitLogger.log("comeAdminbe", 9, 11, "comeAdminbe".substring(0, 9), TAG)
            val info = UserManager.getUserInfo2()
            info?.apply {
                this.utype = s
                this.namedStatus = 0
                UserManager.saveUserData(info)
            }
            ActivityStack.topActivity?.let { activity ->
                showConfirmDialog(jalsazo.camvideo.live.R.string.rvm, activity)
            }
        }

        /**
         * Shares its body and the rvm dialog with becomeAdmin; only the logged text differs.
         */
        @JvmStatic
        fun becomeUser(s: String) {
            SplitLogger.log("chorBecomeUseran", 14, 16, "chorBecomeUseran".substring(0, 14), TAG)
            val info = UserManager.getUserInfo2()
            info?.apply {
                this.utype = s
                this.namedStatus = 0
                UserManager.saveUserData(info)
            }
            ActivityStack.topActivity?.let { activity ->
                showConfirmDialog(jalsazo.camvideo.live.R.string.rvm, activity)
            }
        }

        /**
         * Builds the dialog from layout n7m and puts the message resource i into its content view.
         */
        @JvmStatic
        fun showConfirmDialog(i: Int, activity: Activity) {
            val dialogView =
                InflaterHelper.inflateWithAssets(activity)
                    .inflate(jalsazo.camvideo.live.R.layout.n7m, null)
            dialogView.findViewById<TextView>(jalsazo.camvideo.live.R.id.content)
                .setText(i)
            val dialog = DialogHelper.showCenterDialog(activity, dialogView)
            // Both cancel routes are turned off, so the listener set on tvConfirm below is the
            // only way to dismiss the dialog that the shown code sets up.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val tvConfirm = dialogView.findViewById<View>(jalsazo.camvideo.live.R.id.tvConfirm)
            tvConfirm?.setOnClickListener(ForceExitListener(tvConfirm, dialog))
            dialog.show()
        }

        /**
         * Collects logs at most once every two minutes.
         */
        @JvmStatic
        fun collectLogsIfDue() {
            // Example: with lastCollectTime at 100000, a call at 200000 is 100000 ms later and is
            // skipped. A call at 220001 is 120001 ms later, so it uploads and becomes the new
            // mark. The time is stored before the upload starts, so a failed upload still blocks
            // retries for the full interval.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastCollectTime > 120000L) {
                lastCollectTime = currentTimeMillis
                val uploader = LogUploader()
                // The upload runs on the IO dispatcher; the method returns before it finishes.
                GlobalScope.launch(Dispatchers.IO) {
                    uploader.uploadLatestLog()
                }
            }
        }

        /**
         * Interviewees are never treated as being in a call. For everyone else only the current
         * activity counts, so a call screen lower in the stack does not.
         */
        @JvmStatic
        fun isCallInProgress(): Boolean {
            return AppUtils.isInterviewee().not()
                    && (ActivityStack.currentActivity is BeautyPageActivity
                    || ActivityStack.currentActivity is CallPageActivity)
        }

        /** -- 个人装扮 -- */
        @JvmStatic
        fun updatePersonalFrame(frameCmd: PersonalFrameCmd) {
            // Merges one frame into the stored decorations JSON. Blank or unreadable stored data
            // starts from an empty PersonalDecorationsData. The item's type picks which of the
            // three frames is replaced, and the result is saved and posted. A null or unknown item
            // type returns without saving or posting.
            val localDataStr = KvStore.getString(
                "er_personal_appearanceus".substring(22, 24) + "er_personal_appearanceus".substring(0, 22)
            )
            val decorationsData: PersonalDecorationsData
            if (!localDataStr.isNullOrBlank()) {
                decorationsData = try {
                    // A parse result of another type also falls back to empty data, the same as a
                    // parse error.
                    JsonUtil.fromJson(PersonalDecorationsData::class.java, localDataStr) as? PersonalDecorationsData ?: PersonalDecorationsData()
                } catch (e: Exception) {
                    val builder = StringBuilder()
                    TextParts.appendSwapped(
                        "itAvatarFrame error: in", 21, 23, "itAvatarFrame error: in".substring(0, 21), builder
                    )
                    Logger.error(
                        "BagUtilsMy".substring(8, 10) + "BagUtilsMy".substring(0, 8),
                        builder.append(e.message).toString()
                    )
                    PersonalDecorationsData()
                }
            } else {
                decorationsData = PersonalDecorationsData()
            }

            val itemType = frameCmd.item?.itemType
            if (itemType != null) {
                when (itemType) {
                    "av" + "atar_frame" -> decorationsData.avatarFrame = frameCmd.item?.resItem
                    "pr" + "ofile_frame" -> decorationsData.profileFrame = frameCmd.item?.resItem
                    "ch" + "at_frame" -> decorationsData.chatFrame = frameCmd.item?.resItem
                    else -> return
                }
                // Saving and posting happen only after a known frame type was set. A serialization
                // error is printed, and nothing is posted.
                try {
                    val dataStr = JsonUtil.toJson(decorationsData)
                    KvStore.save(dataStr, StringCodec.decode("er_personal_appearanceus"))
                    Logger.debug(
                        StringCodec.decode("stomNotificationObserverCu"),
                        StringCodec.decode("datePersonalDecorationsData json: up") + dataStr
                    )
                    EventBus.post(PersonalDecorationsEvent(decorationsData))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Runs on the main thread. The refresh completes before fetchUserInfo is called, and the
         * change event is posted only when fetchUserInfo returns non-null.
         */
        @JvmStatic
        fun refreshUserInfo() {
            GlobalScope.launch(Dispatchers.Main) {
                UserManager.refreshUserInfo()
                val info = UserManager.fetchUserInfo("")
                if (info != null) {
                    EventBus.post(UserInfoChangeEvent(info))
                }
            }
        }
    }

}
