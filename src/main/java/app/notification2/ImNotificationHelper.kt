/*
 * Turns incoming IM messages and pushes into system notifications and reports each one shown to
 * analytics. handlePush is the entry point. It reads the push payload into LoadParams and drops
 * the message when a listener title, the foreground rule or the merge-list switch says so.
 * Otherwise it launches ShowNotificationCoroutine on the main dispatcher. resolveContent fills a
 * CallConfig and writes extras onto the tap intent, showNotification wraps that intent in a
 * PendingIntent and posts what createNotification builds, and reportNotification logs the result.
 * Object initialization creates the channels that createNotification selects by id, and
 * requestCode and PushConfig.notificationId are shared counters advanced once per notification.
 */
package app.notification2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.NIMMessage
import com.netease.nimlib.session.IMMessageImpl

import app.analytics4.EventLogger
import app.config13.ActivityStack
import app.config13.Logger2 as Logger
import app.config13.MusicRoomController
import app.chat.attach.GiftMessage
import app.chat.attach.MomentMessage
import app.chat.attach.LinkAttachment
import channels.AudioProfileHolder
import checks.DispatcherProvider
import status.ChannelStatus
import app.draw.AppUtils
import app.gift.GiftSvgHelper
import app.core3.HomeTabsComponent
import app.kv.KvStore
import app.kv.ViewUtils
import logutil.LogFormatter
import channel.CallChannelKeys
import app.params.ParamHelper
import app.chat.payload.LiveActionData
import app.chat.payload.MomentNoticeActionData
import app.chat.payload.SuperWinActionData
import checks.ActivityChecks
import app.push2.LoadParams
import app.push2.PushConfig
import call.model.CallConfig
import call.model.SummonBellType
import app.chat.message.NotificationMessage
import app.call.TextResHelper
import strings.mirror
import app.flags.BooleanAppender
import app.flags.ListJoiner
import app.flags.StringAppender
import app.follow5.UserRepository
import app.dialog4.PermissionUtils
import textparts.TextParts
import app.user3.UserManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.NotificationHandleActivity
import jalsazo.camvideo.live.thirdlib.nimsdk.broadcast.NimNotificationBroadcast

object ImNotificationHelper {
    /**
     * Request code for each PendingIntent, advanced after every use so no two notifications share
     * one. With FLAG_UPDATE_CURRENT, an equal intent under the same code would have its extras
     * replaced, so an older notification would open the newer content. It starts at 235 and is not
     * reset while the process lives.
     */
    private var requestCode = 235

    /**
     * Resolved on first access; from API 26 that access happens during channel creation in the
     * init block.
     */
    private val notificationManager by lazy(NotificationManagerProvider)

    /**
     * Read once when the object is initialized, so a later change in KvStore only takes effect
     * after a process restart; a missing key means false. The key is assembled from two slices of
     * the literal, characters 16 to 18 placed before characters 0 to 16.
     */
    private val openMergeList: Boolean =
        KvStore.getBooleanOrDefault(
            "_open_merge_listis".substring(16, 18) + "_open_merge_listis".substring(0, 16),
            false
        )

    /**
     * Same one-time read, default and key assembly as openMergeList. handlePush consults it only
     * when openMergeList is on, and there false means group messages are dropped.
     */
    private val replyRewardSwitch: Boolean =
        KvStore.getBooleanOrDefault(
            "_reply_reward_switchim".substring(20, 22) + "_reply_reward_switchim".substring(0, 20),
            false
        )

    /**
     * Runs before any member is used, so both channels exist before a notification is posted to
     * them. The first channel (id from rsx) passes 0 and gets no custom sound; the second (id from
     * rs0) plays raw resource mw9.
     */
    init {
        createChannel(R.string.rsu, R.string.rsx, 0)
        createChannel(R.string.rsv, R.string.rs0, R.raw.mw9)
    }

    /**
     * Creates one notification channel unless its id is already registered. nameId supplies both
     * the visible name and the description, idId the channel id, and soundRaw a raw resource id,
     * or 0 or less to keep the default sound.
     */
    private fun createChannel(
        @StringRes nameId: Int,
        @StringRes idId: Int,
        soundRaw: Int
    ) {
        // Channels only exist from API 26; on older versions NotificationCompat ignores the
        // channel id the builders pass.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val context: Context = DatingApplication.instance
        val id = context.getString(idId)
        // Only create the channel once
        if (notificationManager.getNotificationChannel(id) == null) {
            val name = context.getString(nameId)
            ChannelStatus.ensureChannelSupport()
            val channel = AudioProfileHolder.createChannel(id, name).also {
                it.description = name
            }
            DispatcherProvider.configureBase(channel)
            ActivityChecks.enableLights(channel)

            // Custom sound from a raw resource
            if (soundRaw > 0) {
                // The attributes go to setSound together with the URI, marking the sound as a
                // notification sonification.
                val att = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
                // The URI is the prefix that StringAppender.appendRotated writes into builder,
                // followed by the package name, a slash and the numeric raw id (for the second
                // channel, the value of R.raw.mw9).
                val builder = StringBuilder()
                StringAppender.appendRotated(
                    "droid.resource://an", 17, 19, "droid.resource://an".substring(0, 17), builder
                )
                // Once a channel exists the app cannot change its sound, and the null check skips
                // this block for an existing id, so a changed soundRaw only reaches devices where
                // the id was never created.
                channel.setSound(
                    Uri.parse(
                        builder.append(context.packageName)
                            .append('/')
                            .append(soundRaw)
                            .toString()
                    ), att
                )
            }

            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Entry point for one incoming message or push. Three checks run in order, and any of them can
     * end the call before anything is scheduled: a matching listener title, the foreground rule
     * from imNotifyConfig, and the merge-list switch. It returns right after launching, so the
     * notification is posted later on the main dispatcher.
     */
    fun handlePush(imp: NotificationMessage) {
        val context = DatingApplication.instance

        // Precondition: imMessage is null or an IMMessageImpl, and any other type throws on this
        // cast. A missing payload or a missing key becomes an empty string, so no LoadParams field
        // is null; without a message every field is "".
        val loadParams = ((imp.imMessage as IMMessageImpl?)?.pushPayload)?.let {
            LoadParams(
                (it["" + "count"]?.toString()) ?: "",
                (it["" + "del_id"]?.toString()) ?: "",
                (it["" + "ent_tracking"]?.toString()) ?: "",
                (it["" + "shTitle"]?.toString()) ?: "",
                (it["" + "t_log"]?.toString()) ?: ""
            )
        } ?: LoadParams(
            "", "", "", "", ""
        )

        Logger.i(
            "".mirror(),
            "owNotification type=sh".mirror() + imp.notificationType + "".mirror() + loadParams
        )

        val pushTitle = loadParams.pushTitle
        // A title registered in PushConfig.listeners suppresses exactly one push: the event is
        // reported with the anchor id and title, the title is removed, and the next push with the
        // same title goes through.
        if (PushConfig.listeners.contains(pushTitle)) {
            Logger.e("".mirror(), "owNotification returnsh".mirror())
            EventLogger("".mirror()).apply {
                ParamHelper.putTypeAndValue(
                    "", this, "pety".mirror(), "chor_idan", loadParams.anchorId
                )
                putParam(
                    "ntentco".mirror(), pushTitle
                )
            }.report()
            PushConfig.listeners.remove(pushTitle)
            return
        }

        // Foreground rule, active only when anchorConfig and its imNotifyConfig exist and
        // moreExposure is 0. With a non-empty session id, an allowed interviewee and the app in
        // the foreground, the push is dropped when the message tab is selected or the KeyMsgGroup
        // extension differs from "". A missing key reads as null, which also differs from "", so
        // such a message is dropped in the foreground on any tab.
        UserManager.anchorConfig?.let {
            it.imNotifyConfig?.let { config ->
                if (config.moreExposure == 0 && imp.imMessage != null) {
                    // Same cast precondition as above; the line before has already checked
                    // imMessage for null.
                    val msg = imp.imMessage as IMMessageImpl
                    if (msg.sessionId != "" && AppUtils.isAllowedInterviewee()) {
                        if (ActivityStack.isForeground
                            && (HomeTabsComponent.selectedPosition == HomeTabsComponent.TabAccess.indexOf(MusicRoomController.Message) || msg.remoteExtension[CallChannelKeys.KeyMsgGroup.key] != "")
                        ) {
                            return
                        }

                    }
                }
            }
        }

        // Merge-list rule, using the values cached at object init. With the switch on and an
        // allowed interviewee, the reply-reward value is logged. When that value is false, any
        // message whose KeyMsgGroup extension differs from "" (a missing key included) is dropped.
        // Example: openMergeList true, replyRewardSwitch false, extension "g1" → return without a
        // notification.
        if (openMergeList && AppUtils.isAllowedInterviewee()) {
            val tag = "mNotificationNi".mirror()
            val builder = StringBuilder().append("g replyRewardSwitch=ms".mirror())
            val switchOn = replyRewardSwitch
            BooleanAppender.appendAndLog(builder, switchOn, tag)
            if (!switchOn && imp.imMessage != null && (imp.imMessage as IMMessageImpl).remoteExtension[CallChannelKeys.KeyMsgGroup.key] != "") {
                return
            }
        }

        // A new scope per push, tied to no lifecycle, so the work keeps running after this
        // returns. The block receives the parsed params, the application context and the message.
        CoroutineScope(Dispatchers.Main).launch(
            block = ShowNotificationCoroutine(loadParams, context, imp)
        )
    }

    /**
     * Wraps intent in a PendingIntent, posts the notification built from callConfig, then reports
     * it. Extras must already be on the intent (resolveContent adds some), because the
     * PendingIntent holds the intent as it is at creation. It suspends because createNotification
     * may load an image on the IO dispatcher.
     */
    suspend fun showNotification(
        intent: Intent,
        e: DatingApplication,
        callConfig: CallConfig,
        loadParams: LoadParams,
        imp: NotificationMessage
    ) {
        // FLAG_UPDATE_CURRENT plus a fresh request code gives each notification its own
        // PendingIntent. FLAG_IMMUTABLE is included because from API 31 every PendingIntent must
        // state its mutability.
        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        var flag2 = PendingIntent.FLAG_IMMUTABLE
        // Below API 31 a tap goes through the NimNotificationBroadcast receiver. From API 31,
        // starting an activity from a receiver after a notification tap is blocked, so the tap
        // opens NotificationHandleActivity directly.
        val pendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
        ) {
            intent.setClass(e, NimNotificationBroadcast::class.java)
            // Post-increment: the current value is used, then requestCode grows by one, e.g. 235
            // for the first notification and 236 for the next.
            val mp = requestCode++
            PendingIntent.getBroadcast(
                e, mp, intent, flag or flag2
            )
        } else {
            // Android 12 and above: open the handling activity directly
            Logger.i("", "ove 12,start splash from ACTION_NIM_NOTIFICATION")
            intent.setClass(e, NotificationHandleActivity::class.java)
            // NEW_TASK is needed because the start comes from outside any activity task; setFlags
            // also replaces any flags the intent already carried.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val mp = requestCode++
            PendingIntent.getActivity(
                e, mp, intent, flag or flag2
            )
        }
        val notification = createNotification(
            pendingIntent, callConfig
        )

        // Each notification takes a new id from the shared counter, so a later one appears beside
        // earlier ones instead of replacing them.
        val id = PushConfig.notificationId++
        notificationManager.notify(id, notification)
        val tag = "".mirror()
        val builder = StringBuilder()
        LogFormatter.appendId("ow notification Id=sh", builder, id, "")
        Logger.i(tag, builder.append(imp.notificationType).toString())

        // Runs only after notify returned, so an exception while building the notification skips
        // the report.
        reportNotification(loadParams, imp)
    }

    /**
     * Sends one analytics event per shown notification. The scene key comes from
     * ParamHelper.chainParam, and the type key from TextParts.putFlag, given activityCount != 0.
     * The type value maps each SummonBellType to its BindingTagValidator value, and the target id
     * and three LoadParams fields follow.
     */
    fun reportNotification(
        loadParams: LoadParams, imp: NotificationMessage
    ) {
        EventLogger("m_notificationni".mirror()).apply {
            val sceneKey = ParamHelper.chainParam(
                "owsh", this, "enesc".mirror(), "Frontis"
            )
            val typeKey = TextParts.putFlag(
                ActivityStack.activityCount != 0, this, sceneKey, "_typeim"
            )
            putParam(
                typeKey,
                imp.notificationType.let {
                    when (it) {
                        SummonBellType.IM -> {
                            BindingTagValidator.IM.value
                        }

                        SummonBellType.ANCHOR_ONLINE -> {
                            BindingTagValidator.ONLINE.value
                        }

                        SummonBellType.ANCHOR_LIVE -> {
                            BindingTagValidator.LIVE.value
                        }

                        SummonBellType.ANCHOR_RUSH_HOUR_PUSH -> {
                            BindingTagValidator.RUSH.value
                        }

                        SummonBellType.ACTIVATION_REWARD -> {
                            BindingTagValidator.REWARD.value
                        }

                        SummonBellType.SIGN_IN -> {
                            BindingTagValidator.SIGN_IN.value
                        }

                        SummonBellType.SHARE_LIVE_ROOM -> {
                            BindingTagValidator.SHARE_LIVE_ROOM.value
                        }

                        SummonBellType.RECOMMEND_ANCHOR -> {
                            BindingTagValidator.RECOMMEND_ANCHOR.value
                        }

                        SummonBellType.VIP_CARD -> {
                            BindingTagValidator.VIP_CARD.value
                        }

                        SummonBellType.COMMON_PUSH -> {
                            BindingTagValidator.COMMON_PUSH.value
                        }

                        SummonBellType.SUMMON_BELL -> {
                            BindingTagValidator.SUMMON_BELL.value
                        }

                        SummonBellType.INTERACTIVE -> {
                            BindingTagValidator.INTERACTIVE.value
                        }

                        SummonBellType.RECOMMEND_CHATROOM -> {
                            BindingTagValidator.RECOMMEND_CHATROOM.value
                        }

                        SummonBellType.MOMENT_NOTICE -> {
                            BindingTagValidator.MOMENT_NOTICE.value
                        }

                        SummonBellType.SUPER_WIN -> {
                            BindingTagValidator.SUPER_WIN.value
                        }

                        SummonBellType.RECOMMEND_LIVE -> {
                            BindingTagValidator.RECOMMEND_LIVE.value
                        }

                        SummonBellType.RECOMMEND_GAME -> {
                            BindingTagValidator.RECOMMEND_GAME.value
                        }
                    }
                }
            )
            // Target id falls back from the session id to customInfo's key and then to "", the
            // same order resolveContent uses for CallConfig.name.
            putParam(
                "rget_uidta".mirror(),
                imp.imMessage?.sessionId ?: (imp.customInfo?.key
                    ?: "")
            )
            // These LoadParams fields are sent as they are, "" when the push payload lacked them.
            putParam(
                "del_idmo".mirror(), loadParams.modelId
            )
            putParam(
                "ent_trackingev".mirror(), loadParams.eventTracking
            )
            putParam(
                "t_logex".mirror(), loadParams.extLog
            )
        }.report()
    }

    /**
     * Builds the display data for this message: name from the session id or customInfo key, then
     * the icon from the fetched user. After that it sets the title (text), body (tag), image url
     * and possibly a new mode per notificationType. It also writes extras, including the final
     * tag, onto intent, so it must run before that intent is wrapped in a PendingIntent. It
     * suspends while UserRepository fetches the user.
     */
    suspend fun NotificationMessage.resolveContent(
        loadParams: LoadParams, intent: Intent
    ): CallConfig {
        val callConfig = CallConfig(pushPayloadAction, 82)
        callConfig.name =
            imMessage?.sessionId ?: (customInfo?.key ?: "")
        // mode starts as the notification type; the gift case below can switch it to SUMMON_BELL,
        // which sends createNotification to BellNotifier.
        callConfig.mode = notificationType
        // A null name is looked up as ""; when no user comes back, nothing from a user is applied.
        UserRepository.instance.getUserOrFetch(
            uid = callConfig.name ?: "", ""
        )?.let {
            it.run {
                // The nickname only fills an empty title.
                if (callConfig.text.length == 0) {
                    callConfig.text = nickName ?: ""
                }
                when {
                    // count holds a bundled drawable id and url a remote avatar, and each branch
                    // sets one and clears the other. An empty uid takes the first branch (mipmap
                    // lrf); a non-empty uid uses avatarUrl.
                    uid == "" -> {
                        callConfig.count = R.mipmap.lrf
                        callConfig.url = null
                    }

                    uid == "" -> {
                        callConfig.count = R.mipmap.mdz
                        callConfig.url = null
                    }

                    uid == "" -> {
                        callConfig.count = R.mipmap.md1
                        callConfig.url = null
                    }

                    uid != "" -> {
                        callConfig.url = avatarUrl
                        callConfig.count = null
                    }

                    else -> {
                        callConfig.count = null
                        callConfig.url = null
                    }
                }
                getCashLevelInt()
            }
        }

        // SIGN_IN always uses the push title, replacing any nickname; other types use it only when
        // the title is still empty, e.g. no user found → text "" → text becomes
        // loadParams.pushTitle.
        if (callConfig.text.length == 0 || notificationType == SummonBellType.SIGN_IN) {
            callConfig.text = loadParams.pushTitle
        }

        // These type-specific overrides run after the defaults above, so they win over the
        // nickname and the push title.
        when (notificationType) {
            SummonBellType.MOMENT_NOTICE -> {
                (pushPayloadAction as? MomentNoticeActionData)?.let {
                    // When the payload action is not a MomentNoticeActionData, the defaults stay.
                    callConfig.text = it.title ?: ""
                    callConfig.tag = it.subTitle
                    callConfig.url = it.cover
                }
            }

            SummonBellType.RECOMMEND_CHATROOM -> {
                (pushPayloadAction as? LiveActionData)?.let {
                    // Here the payload title becomes the image url, the subtitle the title text,
                    // and the anchor uid the body.
                    callConfig.url = it.title
                    callConfig.text = it.subTitle ?: ""
                    callConfig.tag = it.anchorUid ?: ""
                }
            }

            SummonBellType.SUPER_WIN -> {
                callConfig.text = TextResHelper.getStringById(R.string.rtm)
                callConfig.tag = TextResHelper.getStringById(R.string.rtp)

            }

            SummonBellType.SHARE_LIVE_ROOM -> {
                callConfig.text = TextResHelper.getStringById(R.string.rtj)
                callConfig.tag = TextResHelper.getStringById(R.string.rti)
            }

            else -> {
                // Reached for types without a dedicated branch. A NIMMessage supplies the body
                // from its type and attachment; otherwise, null included, only ACTIVATION_REWARD
                // changes anything.
                when (imMessage) {
                    is NIMMessage -> {
                        val imp = imMessage as NIMMessage
                        // fromNick only fills an empty title.
                        callConfig.text =
                            if (callConfig.text.length == 0) imp.fromNick else callConfig.text
                        // The body is a fixed label for images and audio, attachment-specific text
                        // for custom messages, and the message content for all other types.
                        callConfig.tag = when (imp.msgType) {
                            MsgTypeEnum.image -> {
                                "" + "icture]"
                            }

                            MsgTypeEnum.audio -> {
                                "" + "oice]"
                            }

                            MsgTypeEnum.custom -> {
                                when (imp.attachment) {
                                    is GiftMessage -> {
                                        (imp.attachment as GiftMessage).let { message ->
                                            if (message.getScene() == "") {
                                                // A gift with an empty scene becomes a summon-bell
                                                // notification: scene and icon extras go on the
                                                // intent, enabled is set, the mode becomes
                                                // SUMMON_BELL and the body is string s5b. A gift
                                                // with any other scene keeps the mode and shows
                                                // GiftSvgHelper's tip text.
                                                intent.putExtra(
                                                    "tra_sceneex".mirror(),
                                                    "ene_summon_bell_giftsc".mirror()
                                                )
                                                intent.putExtra(
                                                    "tra_icon_urlex".mirror(),
                                                    message.getIconUrl()
                                                )
                                                callConfig.enabled = true
                                                callConfig.mode = SummonBellType.SUMMON_BELL


                                                TextResHelper.getStringById(R.string.s5b)
                                            } else {
                                                "" + GiftSvgHelper.buildTipText(
                                                    message.getUserId().orEmpty(),
                                                    message.getGiftName().orEmpty(),
                                                    message.getUserGender().orEmpty(),
                                                )
                                            }
                                        }
                                    }

                                    is LinkAttachment -> {
                                        (imp.attachment as LinkAttachment).let { message ->
                                            message.payload?.run {
                                                // A non-empty notifyTitle overrides the title; the
                                                // body is the payload content, or null when there is
                                                // no payload.
                                                val shamen = notifyTitle
                                                if (shamen != null && shamen.length != 0) callConfig.text =
                                                    shamen
                                            }
                                            message.payload?.run {
                                                content
                                            }
                                        }
                                    }

                                    is MomentMessage -> {
                                        (imp.attachment as MomentMessage).let { message ->
                                            message.data?.run {
                                                // The body is the moment's deeplink, or null when
                                                // data is null.
                                                deeplink
                                            }
                                        }
                                    }

                                    else -> imp.content
                                }

                            }

                            else -> {
                                imp.content
                            }
                        }

                    }

                    else -> {
                        // customInfo's hint and value become title and body; with customInfo null
                        // the defaults stay.
                        if (notificationType == SummonBellType.ACTIVATION_REWARD) {
                            customInfo?.let {
                                callConfig.text = it.hint
                                callConfig.tag = it.value
                            }
                        }
                    }
                }
            }
        }

        // The final body, possibly null, is also attached as an extra, so the tap handler receives
        // it through the PendingIntent built later.
        intent.putExtra("" + "tra_push_content", callConfig.tag)
        return callConfig
    }

    /**
     * Corner treatment for a remotely loaded icon, passed to LoadAvatarCoroutine; the radius is in
     * pixels.
     */
    sealed interface CornerStyle {
        object NoCorners : CornerStyle

        data class RoundedCorners(val radius: Int) : CornerStyle
    }

    /**
     * Picks the layout by mode. SUPER_WIN and the fallback branch fill a RemoteViews here, while
     * five modes go to dedicated builders, all sharing pendingIntent. The fallback may suspend on
     * the IO dispatcher to load the icon, so the returned notification already contains the image.
     */
    suspend fun createNotification(
        pendingIntent: PendingIntent, callConfig: CallConfig
    ): Notification {
        val e = DatingApplication.instance
        val remoteViews: RemoteViews
        return if (callConfig.mode == SummonBellType.SUPER_WIN) {
            // The same RemoteViews serves the collapsed, expanded and heads-up views; layout lln
            // is used when PermissionUtils reports Android 12 or later, llm otherwise.
            remoteViews = RemoteViews(
                e.packageName,
                if (PermissionUtils.isAndroid12OrLater()) R.layout.lln
                else R.layout.llm
            )
            // The channel id comes from the strings the init block used as channel ids; with mode
            // SUPER_WIN the else branch applies and gives rsx, the channel without a custom sound.
            val builder = NotificationCompat.Builder(
                e, e.getString(
                    when (callConfig.mode) {
                        SummonBellType.SUMMON_BELL -> if (callConfig.enabled) R.string.rs0 else R.string.rsx
                        else -> {
                            R.string.rsx
                        }
                    }
                )
            ).apply {
                this.setAutoCancel(true)
                this.setContentIntent(pendingIntent)
                this.setCustomContentView(remoteViews)
            }
            with(builder) {
                this.setSmallIcon(R.mipmap.m5a)
                this.setCustomBigContentView(remoteViews)
                this.setContent(remoteViews)
                this.setCustomHeadsUpContentView(remoteViews)
                this.setPriority(NotificationCompat.PRIORITY_HIGH)
                this.setContentTitle(callConfig.text)
            }
            (callConfig.scene as? SuperWinActionData)?.let {
                // The coin count is written only when scene is a SuperWinActionData; otherwise the
                // layout keeps its own text.
                remoteViews.setTextViewText(
                    R.id.i75, it.rewardCoins.toString()
                )
            }
            builder.build()
        } else if (callConfig.mode == SummonBellType.MOMENT_NOTICE) {
            CallNotifier(pendingIntent, callConfig).notification()
        } else if (callConfig.mode == SummonBellType.RECOMMEND_LIVE) {
            CallNotificationFactory(pendingIntent, callConfig).create()
        } else if (callConfig.mode == SummonBellType.RECOMMEND_GAME) {
            CompactNotificationBuilder(pendingIntent, callConfig).build()
        } else if (callConfig.mode == SummonBellType.COMMON_PUSH) {
            BigNotificationBuilder(pendingIntent, callConfig).build()
        } else if (callConfig.mode == SummonBellType.SUMMON_BELL) {
            BellNotifier(pendingIntent, callConfig).notification()
        } else {
            // Fallback layout: lhq on Android 12 or later, lht before.
            remoteViews = RemoteViews(
                e.packageName,
                if (PermissionUtils.isAndroid12OrLater()) R.layout.lhq
                else R.layout.lht
            )
            // rs0 is the channel created with the mw9 sound; every other case uses rsx.
            val builder = NotificationCompat.Builder(
                e, e.getString(
                    if (callConfig.mode == SummonBellType.SUMMON_BELL && callConfig.enabled) {
                        R.string.rs0
                    } else {
                        R.string.rsx
                    }
                )
            ).apply {
                this.setAutoCancel(true)
                this.setContentIntent(pendingIntent)
                this.setCustomContentView(remoteViews)
            }

            with(builder) {
                this.setSmallIcon(R.mipmap.m5a)
                this.setCustomBigContentView(remoteViews)
                this.setContent(remoteViews)
                this.setCustomHeadsUpContentView(remoteViews)
                this.setPriority(NotificationCompat.PRIORITY_HIGH)
                this.setContentTitle(callConfig.text)
            }

            // k1y shows only for chatroom recommendations.
            remoteViews.setViewVisibility(
                R.id.k1y,
                if (callConfig.mode == SummonBellType.RECOMMEND_CHATROOM) View.VISIBLE else View.GONE
            )

            // Two visual styles. Anchor and chatroom modes show h3u and h_6, hide isa, h40 and
            // h4y, and use colors fmr and crw; h96 shows only for ANCHOR_LIVE and h9m only for
            // ANCHOR_ONLINE. The seven modes of the second group reverse these visibilities, use
            // clw and cra, and put a label on isa.
            when (callConfig.mode) {
                SummonBellType.ANCHOR_ONLINE, SummonBellType.ANCHOR_LIVE, SummonBellType.RECOMMEND_ANCHOR, SummonBellType.RECOMMEND_CHATROOM -> {
                    remoteViews.setViewVisibility(
                        R.id.h96,
                        if (callConfig.mode == SummonBellType.ANCHOR_LIVE) View.VISIBLE else View.GONE
                    )
                    remoteViews.setViewVisibility(
                        R.id.h9m,
                        if (callConfig.mode == SummonBellType.ANCHOR_ONLINE) View.VISIBLE else View.GONE
                    )
                    remoteViews.setViewVisibility(R.id.isa, View.GONE)
                    remoteViews.setViewVisibility(R.id.h3u, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.h_6, View.VISIBLE)
                    remoteViews.setTextColor(
                        R.id.ini, e.resources.getColor(
                            R.color.fmr, null
                        )
                    )
                    remoteViews.setTextColor(
                        R.id.im7, e.resources.getColor(
                            R.color.crw, null
                        )
                    )


                    remoteViews.setViewVisibility(R.id.h40, View.GONE)
                    remoteViews.setViewVisibility(R.id.h4y, View.GONE)
                    remoteViews.setViewVisibility(R.id.h42, View.VISIBLE)

                    when (callConfig.mode) {
                        SummonBellType.RECOMMEND_CHATROOM -> {
                            // Chatroom backgrounds are set through setInt, which calls the named
                            // method on the view; h3s receives 0 where the others get a drawable
                            // id.
                            remoteViews.setInt(
                                R.id.h_6, "tBackgroundResourcese".mirror(), R.drawable.grd
                            )
                            remoteViews.setInt(
                                R.id.h3s, "tBackgroundResourcese".mirror(), 0
                            )
                            remoteViews.setInt(
                                R.id.h42,
                                "tBackgroundResourcese".mirror(),
                                R.drawable.grc
                            )
                        }

                        else -> {}
                    }
                }

                SummonBellType.ANCHOR_RUSH_HOUR_PUSH, SummonBellType.ACTIVATION_REWARD, SummonBellType.SIGN_IN, SummonBellType.SHARE_LIVE_ROOM, SummonBellType.VIP_CARD, SummonBellType.INTERACTIVE, SummonBellType.IM -> {
                    remoteViews.setViewVisibility(R.id.h9m, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.isa, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.h3u, View.INVISIBLE)
                    remoteViews.setViewVisibility(R.id.h_6, View.INVISIBLE)
                    remoteViews.setTextColor(
                        R.id.ini, e.resources.getColor(
                            R.color.clw, null
                        )
                    )
                    remoteViews.setTextColor(
                        R.id.im7, e.resources.getColor(
                            R.color.cra, null
                        )
                    )

                    remoteViews.setViewVisibility(R.id.h40, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.h4y, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.h42, View.GONE)
                    // Label on isa: r3b for SHARE_LIVE_ROOM, r5z for SIGN_IN and VIP_CARD, and spm
                    // for rush hour, activation reward, interactive and IM.
                    if (callConfig.mode == SummonBellType.SHARE_LIVE_ROOM) remoteViews.setTextViewText(
                        R.id.isa, e.getString(R.string.r3b)
                    )
                    else when (callConfig.mode) {
                        SummonBellType.SIGN_IN, SummonBellType.VIP_CARD -> {
                            remoteViews.setTextViewText(
                                R.id.isa, e.getString(R.string.r5z)
                            )
                        }

                        else -> remoteViews.setTextViewText(
                            R.id.isa, e.getString(R.string.spm)
                        )
                    }
                }

                else -> {}
            }

            // The title is always set; the body only when tag is non-null, and then it also
            // becomes the standard content text and the ticker.
            remoteViews.setTextViewText(
                R.id.ini, callConfig.text
            )

            callConfig.tag?.let {
                remoteViews.setTextViewText(
                    R.id.im7, it
                )
                builder.setContentText(it)
                builder.setTicker(it)
            }

            // A bundled image id wins over a url. build() returns a non-null value, so the block
            // after the elvis runs only when count is null.
            callConfig.count?.run {
                remoteViews.setImageViewResource(R.id.h3s, this)
                builder.build()
            } ?: run {
                // Load the remote icon off the main thread
                if (callConfig.url != null && callConfig.url!!.length > 0) {
                    // Chatroom icons get corners of 12 dp converted to pixels; other modes get
                    // none.
                    var rounded: CornerStyle = CornerStyle.NoCorners
                    when (callConfig.mode) {
                        SummonBellType.RECOMMEND_CHATROOM -> {
                            rounded = CornerStyle.RoundedCorners(
                                ViewUtils.dpToPxInt(12)
                            )
                        }

                        else -> rounded = CornerStyle.NoCorners
                    }
                    // withContext suspends until LoadAvatarCoroutine finishes on the IO
                    // dispatcher, so whatever it sets on remoteViews is there before build()
                    // below. With url null or empty nothing is loaded and the layout keeps its own
                    // image.
                    withContext(
                        Dispatchers.IO,
                        LoadAvatarCoroutine(
                            remoteViews, callConfig.url!!, rounded
                        )
                    )
                }

                builder.build()
            }
        }
    }
}
