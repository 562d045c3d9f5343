/*
 * Builds and shows bottom-sheet dialogs: a promotion prompt with a reward count, a recharge reward
 * notice, a recommended-live guide with an optional in-dialog preview, and a daily VIP card award
 * fetched from the network. The main guide path starts at show(guideData). It finds a usable top
 * activity or schedules a retry, then show(activity, data, callback) inflates the layout, fills
 * one of three templates and wires the clickable areas to handleGuideAction or onGuideCancelled.
 * Values that the builder and its listeners share live in Kotlin Ref holders, so listeners created
 * early still see values assigned later in the same call. Network and reporting work runs on
 * Dispatchers.IO in the activity's lifecycle scope, and UI updates go back to the main thread.
 */
@file:JvmName("GuideDialogHelper")

package app.dialog4

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import ui.action.AnimatorUtil
import app.api3.VipApi
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity as PartyRoomActivity
import app.main.modules.ui.activity.PromotionActivity
import app.telnerix.ui.WebPageActivity
import app.live.room.audience.ui.LiveAudienceActivity
import app.live.ui.LiveRoomActivity
import com.jalsazo.lib.images.InflaterHelper
import app.config13.ActivityStack
import app.config13.DialogHelper
import app.config13.Logger2
import app.config13.ResourceUtils
import app.network9.ApiServices
import app.ui.binding.LiveGuideDialogBindingBase
import databinding.RechargeNoticeDialogBinding
import app.base3.LtrDialog
import app.bus.EventBus
import app.call.GuideTaskManager
import app.image3.ImageLoader
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import app.msg.FreeCardCmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycles.attachCallbacks
import app.liveroom.audit.LiveAuditState
import app.liveroom.audit.LiveRoomHost
import logging.RotatedLogger
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GuideData
import jalsazo.camvideo.live.lib_commons.model.MonthlyCardList
import jalsazo.camvideo.live.lib_commons.model.TotalGet
import jalsazo.camvideo.live.lib_commons.model.VipCardModel
import app.event4.ConfigEvent
import app.net9.ApiServiceFactory
import app.gift7.PayLauncher
import app.platform.PlatformUtils
import app.live.ui2.LiveParamModel
import app.popup.PopupData
import app.popup.PopupType
import app.joint.lus.holder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.live3.ResultCallback as LivePreviewListener
import app.live3.GlobalLiveManager
import app.event6.EventReporter
import com.jalsazo.lib.ralratia.ServiceLocator
import session.SessionFlags
import ui.spans.RichTextBuilder
import strings.StringDecoder
import text.BuilderOutlines
import app.config13.DateUtils2
import tracing.LogOutline
import app.analytics4.EventLogger as TrackEvent
import unnamed.FlagTextOutline
import app.kv.DeviceUtils
import app.kv.KvStore
import app.kv.ViewUtils

/**
 * A single process-wide instance, so its two mutable fields keep their values across every dialog
 * built here until the process ends.
 */
object GuideDialogHelper {
/**
 * Starts true so that the first checkVipCard in a process always reaches the network. It is set
 * false just before the request and set back to true when the request or merge throws, which lets
 * a failed day be retried.
 */
var vipCardPending = true

/**
 * Reset to false each time showGuideDialog runs and set true only when that dialog's action button
 * is tapped, so it reflects the most recent promotion prompt.
 */
@JvmField
var guideClicked = false

/**
 * Only non-EvbeRo guides are touched. Template 0 toggles the seat icon/seat card pair and any
 * other template id toggles the gift pair, always showing exactly one view of the pair: showAvatar
 * true shows the icon and hides the card, and false does the reverse.
 */
fun applyTemplateVisibility(guideData: GuideData, guideDialogBinding: LiveGuideDialogBindingBase, showAvatar: Boolean) {
    if (!guideData.isEvbeRo()) {
        if (guideData.templateID == 0) {
            ViewUtils.setVisibleOrInvisible(guideDialogBinding.seatIcon, showAvatar)
            ViewUtils.setVisibleOrInvisible(guideDialogBinding.seatFirstCard, !showAvatar)
        } else {
            ViewUtils.setVisibleOrInvisible(guideDialogBinding.giftIcon, showAvatar)
            ViewUtils.setVisibleOrInvisible(guideDialogBinding.giftFirstCard, !showAvatar)
        }
    }
}

/**
 * Returns true only when dialog.show() was reached, that is, when the activity was not finishing.
 * Callers can use it to tell whether the prompt actually appeared.
 */
fun showGuideDialog(activity: Activity, rewardInfo: FreeCardCmd): Boolean {
    var shown = false
    guideClicked = false
    val view = activity.layoutInflater.inflate(R.layout.n9u, null)
    val dialog = DialogHelper.showBottomDialog(activity, view, false, 28)
    dialog.setCanceledOnTouchOutside(true)
    val actionView = view.findViewById<TextView>(R.id.it4)
    val countView = view.findViewById<TextView>(R.id.ipv)
    val builder = StringBuilder()
    builder.append(ResourceUtils.getString(R.string.sox))
    BuilderOutlines.appendRotated(" x", 2, 2, " x".substring(0, 2), builder)
    // The count text is the localized label, then the appended separator, then rewardInfo.num, all
    // in one StringBuilder.
    countView.text = builder.append(rewardInfo.num).toString()
    actionView.setOnClickListener {
        val clickedView: View = actionView
        // Clickability is turned off before anything else, so a second tap that arrives while the
        // activity is starting does nothing.
        clickedView.isClickable = false
        guideClicked = true
        val head = "pta".substring(0, 1)
        EventReporter.sendPopUpEvent("pta".substring(1, 3) + head)
        activity.startActivity(Intent(activity, PromotionActivity::class.java))
        dialog.dismiss()
        // Re-enable the button shortly after to block double taps
        clickedView.postDelayed(ClickableEnabler(clickedView), 600L)
    }
    // The popup event is reported and the dialog shown only for a live activity, so a finishing
    // activity gets neither the event nor a window.
    if (!DeviceUtils.isFinishing(activity)) {
        val head = "owsh".substring(0, 2)
        EventReporter.sendPopUpEvent("owsh".substring(2, 4) + head)
        dialog.show()
        shown = true
    }
    // The dismiss listener is attached whether or not the dialog was shown.
    dialog.setOnDismissListener(DismissCloseLogger())
    return shown
}

/**
 * Shared by every "go to the room" area of the guide dialog. It dismisses first, starts the
 * owner's room through the LiveRoomHost service and then reports the click. eventType is a Ref, so
 * the report carries whatever template tag show() stored there, even though the value was set
 * before the click.
 */
fun handleGuideAction(
    guideDialog: LtrDialog,
    guideData: GuideData,
    fragmentActivity: FragmentActivity,
    eventType: Ref.ObjectRef<String>
) {
    guideDialog.dismiss()
    val roomService = ServiceLocator.get(LiveRoomHost::class.java)
    val ownerUids = arrayListOf(guideData.ownerUid)
    val suffix: String
    val prefix: String
    // The entry source passed to the room host is prefix plus suffix. A guide raised from a call
    // end joins "po" with "st_call_room_entry_popup", and any other guide joins "fr" with
    // "om_guide".
    if (guideData.isFromCallEnd()) {
        suffix = "st_call_room_entry_popup"
        prefix = "po"
    } else {
        suffix = "om_guide"
        prefix = "fr"
    }
    // Mask 224 leaves the poster id, poster url and game at their defaults.
    LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(
        roomService, fragmentActivity, null, prefix + suffix, guideData.roomType, ownerUids,
        0, null, null, LiveAuditState().apply { reportExt = guideData.reportExt }, 224
    )
    // Null room game id and live id are replaced by the decoded empty-string literal, so the
    // reporter never receives null for them.
    EventReporter.sendRecommendedPopupEvent(
        StringDecoder.decode("ickcl"), StringDecoder.decode("in_nowjo"),
        guideData.roomType.toString(),
        guideData.roomGameId ?: StringDecoder.decode(""),
        guideData.ownerUid,
        guideData.liveID ?: StringDecoder.decode(""),
        eventType.element
    )
}

/**
 * Returns silently when either argument is null. Otherwise it builds the dialog fully but shows it
 * only when the reviewer check below passes.
 */
@JvmStatic
fun showRewardDialog(fragmentActivity: FragmentActivity?, notice: PopupData?) {
    if (fragmentActivity == null) {
        return
    }
    if (notice == null) {
        return
    }
    val noticeView = InflaterHelper.inflateWithAssets(fragmentActivity).inflate(R.layout.n91, null)
    val noticeBinding = RechargeNoticeDialogBinding.bind(noticeView)
    val noticeDialog = DialogHelper.createBottomDialog(fragmentActivity, noticeView, false, 0f)
    noticeDialog.setCanceledOnTouchOutside(false)
    // Records whether the confirm button closed the dialog. It stays false when the close button
    // or any other path dismisses, and the same holder is handed to NoticeDismissListener.
    val confirmed = AtomicReference<Boolean?>(false)
    AnimatorUtil.setSafeClickListener(noticeBinding.xw) {
        noticeDialog.dismiss()
    }
    AnimatorUtil.setSafeClickListener(noticeBinding.r0) {
        confirmed.set(true)
        val clickEvent = TrackEvent(StringDecoder.decode("tion_game_actac"))
        clickEvent.put(StringDecoder.decode("b_actionsu"), StringDecoder.decode("ickcl"))
        clickEvent.report()
        noticeDialog.dismiss()
        // The page URL is the API base URL with the notice's relative webUrl appended, opened in
        // the in-app web page activity.
        val url = ApiServices.baseUrl + notice.webUrl
        WebPageActivity.start(fragmentActivity, url, true)
    }
    // Each line is built as a label segment, then a bold span applied to the pending segment, then
    // a value segment, then flush. The same order is repeated for the basic and bonus lines below.
    val freeText = RichTextBuilder.ComposerFactory.create()
    freeText.startSegment(StringDecoder.decode("ee recharge: Fr"))
    freeText.pending.applyStyle(StyleSpan(Typeface.BOLD))
    freeText.startSegment(ResourceUtils.getString(R.string.s6m))
    freeText.flush()
    noticeBinding.u8.text = freeText.output
    // The basic and bonus lines are filled only when the notice carries at least two content
    // entries. With zero or one entry, those two text views keep whatever the layout gives them.
    if (notice.contentList.size >= 2) {
        val basicText = RichTextBuilder.ComposerFactory.create()
        basicText.startSegment(StringDecoder.decode("sic reward: Ba"))
        basicText.pending.applyStyle(StyleSpan(Typeface.BOLD))
        basicText.startSegment(notice.contentList[0])
        basicText.flush()
        noticeBinding.sb.text = basicText.output
        val bonusText = RichTextBuilder.ComposerFactory.create()
        bonusText.startSegment(StringDecoder.decode("nus: Bo"))
        bonusText.pending.applyStyle(StyleSpan(Typeface.BOLD))
        bonusText.startSegment(notice.contentList[1])
        bonusText.flush()
        noticeBinding.w7.text = bonusText.output
    }
    ImageLoader.load(fragmentActivity, noticeBinding.uz, R.mipmap.lom)
    ImageLoader.load(fragmentActivity, noticeBinding.uo, R.mipmap.lop)
    ImageLoader.loadWithDefaultPlaceholder(fragmentActivity, noticeBinding.zv, notice.iconUrl)
    noticeDialog.setOnDismissListener(NoticeDismissListener(noticeBinding, confirmed))
    // Once SessionFlags.isReviewer is true, this block and the dialog are skipped for the rest of
    // the session.
    if (!DeviceUtils.isUnavailable(fragmentActivity) && !SessionFlags.isReviewer) {
        val keyHead = "viewerre".substring(0, 6)
        val key = "viewerre".substring(6, 8) + keyHead
        // The stored flag is read with a default of true, so when the key has never been written,
        // isReviewer becomes true and the notice is not shown.
        SessionFlags.isReviewer = KvStore.getBooleanOrDefault(key, true)
        if (!SessionFlags.isReviewer) {
            // Reporting the popup as shown (the popup op request, as the mall reward popup's
            // RewardPopupCoroutine sends it) runs on IO.
            // The dialog is shown without waiting for it.
            fragmentActivity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                holder.fetchItems(PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE)
            }
            // The show event is reported only after show() is called, inside the same non-reviewer
            // branch.
            noticeDialog.show()
            val showEvent = TrackEvent(StringDecoder.decode("tion_game_actac"))
            showEvent.put(StringDecoder.decode("b_actionsu"), StringDecoder.decode("owsh"))
            showEvent.report()
        }
    }
}

/**
 * Starts the live preview that plays inside the guide dialog. It joins the guide's channel through
 * GlobalLiveManager with the given listener, using a LiveParamModel built from the room type and
 * the guide's channel info. show() calls it only when the host activity is not itself a live or
 * party room.
 */
fun reshowGuide(guideData: GuideData, listener: LivePreviewListener) {
    Logger2.logWarning(StringDecoder.decode("s-UserDialogxh"), StringDecoder.decode("artRenderLivest"))
    val source = LiveParamModel(StringDecoder.decode("om_guidefr"), guideData.roomType, null)
    source.channelInfo = guideData.getLiveChannelInfo()
    GlobalLiveManager.joinLiveRoom(source, StringDecoder.decode("pe_live_dialogty"), listener)
}

/**
 * Returns without doing anything for a restricted activity.
 */
@JvmStatic
fun showLiveTip(fragmentActivity: FragmentActivity, code: String, flag: Boolean) {
    if (DeviceUtils.isRestricted(fragmentActivity)) {
        return
    }
    // Any dialog still held in PendingDialogs is dismissed and cleared first, so at most one such
    // dialog stays on screen before the daily task check runs.
    val pendingDialog: Dialog? = PendingDialogs.currentDialog
    if (pendingDialog != null) {
        pendingDialog.dismiss()
        PendingDialogs.currentDialog = null
    }
    // checkDailyTask runs on IO in the lifecycle coroutine scope, which is cancelled when the
    // activity's lifecycle is destroyed.
    fragmentActivity.lifecycle.coroutineScope.launch(
        Dispatchers.IO
    ) { checkDailyTask(code, flag, fragmentActivity) }
}

/**
 * Fetches today's monthly card award at most once per day, unless an earlier attempt in this
 * process failed.
 */
fun checkVipCard(activity: AppCompatActivity, cardKey: String) {
    val keyHead = "y_vip_card_dayke".substring(0, 14)
    // This key must match the one rebuilt at saveKey below, because the day check reads what the
    // success path writes.
    val key = "y_vip_card_dayke".substring(14, 16) + keyHead
    val lastShown = KvStore.getLong(key)
    // The && terms bind before ||, so the method returns either when the activity is restricted,
    // or when vipCardPending is false, a timestamp exists and it falls on today. For example, on
    // the first call in a process vipCardPending is true, so the request goes out even if a
    // timestamp from today is stored.
    if (!vipCardPending && lastShown > 0L && DateUtils2.isSameDay(lastShown, System.currentTimeMillis()) ||
        DeviceUtils.isRestricted(activity)
    ) {
        return
    }
    // Cleared before the coroutine starts, so a second call made while the request is in flight,
    // with today's timestamp already stored, returns early.
    vipCardPending = false
    activity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
        try {
            val result = ApiServiceFactory.create2(VipApi::class.java, true, true).getMonthlyCardDailyAward(cardKey)
            if (result.isSuccess) {
                // An unsuccessful result or null data ends the coroutine without saving a
                // timestamp and leaves vipCardPending false.
                val data = result.data as VipCardModel?
                if (data != null) {
                    val saveKeyHead = "y_vip_card_dayke".substring(0, 14)
                    val saveKey = "y_vip_card_dayke".substring(14, 16) + saveKeyHead
                    // The timestamp is saved before the merge. If first() then throws on an empty
                    // dailyAward list, the catch below still sets vipCardPending back to true.
                    KvStore.putValue(System.currentTimeMillis(), saveKey)
                    // Merge the other cards' awards into the first card
                    val mergedCard: MonthlyCardList = data.dailyAward.first()
                    // The first card is skipped by its own cardType, and so is any later card that
                    // shares that type. For cards A(type 1), B(type 2) and C(type 1), only B's
                    // today awards are added to A.
                    for (card in data.dailyAward) {
                        if (card.cardType != mergedCard.cardType) {
                            mergedCard.todayAwardList.addAll(card.todayAwardList)
                        }
                    }
                    // tomorrowAwardList is nullable on the card, so an empty list is created
                    // before the top-level tomorrow awards are appended.
                    if (mergedCard.tomorrowAwardList == null) {
                        mergedCard.tomorrowAwardList = ArrayList<TotalGet>()
                    }
                    mergedCard.tomorrowAwardList?.addAll(data.tomorrowAwardList)
                    // Switches to the main thread and runs VipCardDialogSetup with the merged
                    // card, the raw result and the activity.
                    withContext(Dispatchers.Main, VipCardDialogSetup(mergedCard, result, activity))
                }
            }
        } catch (e: Exception) {
            // Any exception from the request, the cast or the merge lands here, making the next
            // checkVipCard call eligible to try again.
            vipCardPending = true
            val tagHead = "s-UserDialogxh".substring(0, 12)
            Logger2.logWarning("s-UserDialogxh".substring(12, 14) + tagHead, e.message.toString())
        }
    }
}

/**
 * Returns null only for a missing or finishing activity. In every other case it returns the built
 * dialog, even when the activity is unavailable and the dialog is never shown.
 */
fun show(
    fragmentActivity: FragmentActivity?,
    guideData: GuideData,
    showDialogFun: () -> Unit
): LtrDialog? {
    if (fragmentActivity == null || DeviceUtils.isFinishing(fragmentActivity)) {
        val tagHead = "s-UserDialogxh".substring(0, 12)
        val tag = "s-UserDialogxh".substring(12, 14) + tagHead
        RotatedLogger.logRotated(
            "owGuideLiveDialog ignoredsh", 25, 27,
            "owGuideLiveDialog ignoredsh".substring(0, 25), tag
        )
        return null
    }

    Logger2.logDebug(StringDecoder.decode("s-UserDialogxh"), StringDecoder.decode("owGuideLiveDialogsh"))

    val guideDialogView = InflaterHelper.inflateWithAssets(fragmentActivity).inflate(R.layout.n_f, null)

    // The EvbeRo layout of template 1 uses 24 as the bottom dialog's size value, and every other
    // combination uses 30.
    val dialogPercent = if (guideData.isEvbeRo() && guideData.templateID == 1) 24f else 30f
    val guideDialog = DialogHelper.createBottomDialog(fragmentActivity, guideDialogView, false, dialogPercent)
    val guideDialogBinding = LiveGuideDialogBindingBase.bind(guideDialogView)
    guideDialog.setCanceledOnTouchOutside(false)

    // Shared with the dialog's listeners
    val dismissView = Ref.ObjectRef<CardView>()
    val dismissGifImageView = Ref.ObjectRef<CardView>()
    // Every template branch overwrites this tag. An id other than 0, 1 or 2 leaves it at this
    // initial value and leaves every section hidden.
    val eventType = Ref.ObjectRef<String>()
    eventType.element = StringDecoder.decode("")
    // Never set in this method. It is handed to GuideEventListener.
    val previewStarted = Ref.BooleanRef()

    // True when the dialog sits on top of a live, party or audience room. In that case no
    // in-dialog preview is started, since the template 0 branch leaves dismissView null.
    val messageSource = fragmentActivity is LiveRoomActivity ||
            fragmentActivity is PartyRoomActivity ||
            fragmentActivity is LiveAudienceActivity
    val callBackToLive = guideData.templateName == "call_back_live"
    val callBackToLiveRef = Ref.BooleanRef()
    callBackToLiveRef.element = callBackToLive

    // The template id selects which section of the shared layout is shown and which tag is
    // reported. Only the non-EvbeRo branches of templates 0 and 1 can set the preview card views.
    when (guideData.templateID) {
        0 -> {
            if (guideData.isEvbeRo()) {
                eventType.element = StringDecoder.decode("rtypa")
                ViewUtils.setVisibleOrGone(guideDialogBinding.includedHeader, true)
                guideDialogBinding.titleText.text = guideData.title
                // Nicknames longer than 16 characters are cut. A 20-character name becomes its
                // first 16 characters followed by the decoded suffix, and a name of 16 or fewer
                // characters is used unchanged.
                val ownerName = if (guideData.ownerNickname.length > 16) {
                    guideData.ownerNickname.take(16) + StringDecoder.decode("...")
                } else guideData.ownerNickname
                guideDialogBinding.progressText.text = ResourceUtils.getFormattedString(R.string.s47, ownerName)
                ImageLoader.loadWithDefaultPlaceholder(fragmentActivity, guideDialogBinding.firstImage, guideData.ownerAvatar, 8f)
            } else {
                Logger2.logDebug(
                    StringDecoder.decode("s-UserDialogxh"),
                    FlagTextOutline.build("CallBackToLive=is", StringBuilder(), callBackToLive, "asLiveWindow=,h", messageSource)
                )
                // A templateName of "call_back_live" selects the alternative title, subtitle and
                // event tag for the seat layout.
                if (callBackToLive) {
                    eventType.element = StringDecoder.decode("vitein")
                    guideDialogBinding.seatTitleText.text = ResourceUtils.getString(R.string.s6x)
                    guideDialogBinding.seatSubtitleText.text = ResourceUtils.getString(R.string.s_c)
                } else {
                    eventType.element = StringDecoder.decode("yhisa")
                    guideDialogBinding.seatTitleText.text = ResourceUtils.getString(R.string.s6u)
                    guideDialogBinding.seatSubtitleText.text = ResourceUtils.getString(R.string.s_d)
                }
                guideDialogBinding.seatDescriptionText.text = guideData.ownerNickname
                ViewUtils.setVisibleOrGone(guideDialogBinding.seatFooterView, true)
                ImageLoader.loadWithDefaultPlaceholder(fragmentActivity, guideDialogBinding.seatIcon, guideData.ownerAvatar, 14f)
                val clickToHost = guideDialogBinding.seatFirstCard
                val gifImageView = guideDialogBinding.seatSecondCard
                // Inside a room activity the seat icon is shown without the first card and the gif
                // card. Both dismiss refs stay null, which later skips the preview listener, the
                // lifecycle observer and reshowGuide.
                if (messageSource) {
                    ViewUtils.setVisibleOrInvisible(guideDialogBinding.seatIcon, true)
                    ViewUtils.setVisibleOrInvisible(clickToHost, false)
                    ViewUtils.setVisibleOrGone(gifImageView, false)
                    dismissGifImageView.element = null
                    dismissView.element = null
                } else {
                    ViewUtils.setVisibleOrInvisible(guideDialogBinding.seatIcon, true)
                    ViewUtils.setVisibleOrGone(gifImageView, true)
                    dismissView.element = clickToHost
                    dismissGifImageView.element = gifImageView
                }
            }
        }
        1 -> {
            if (guideData.isEvbeRo()) {
                eventType.element = StringDecoder.decode("rlsgi")
                ViewUtils.setVisibleOrGone(guideDialogBinding.rootLayout2, true)
                guideDialogBinding.messageText.text = guideData.title
                ImageLoader.loadWithDefaultPlaceholder(fragmentActivity, guideDialogBinding.secondImage, guideData.ownerAvatar, 8f)
            } else {
                eventType.element = StringDecoder.decode("aypl")
                dismissView.element = guideDialogBinding.giftFirstCard
                dismissGifImageView.element = guideDialogBinding.giftSecondCard
                ViewUtils.setVisibleOrGone(guideDialogBinding.giftFooterView, true)
                ImageLoader.loadWithDefaultPlaceholder(fragmentActivity, guideDialogBinding.giftIcon, guideData.ownerAvatar, 14f)
            }
        }
        // Template 2 ignores isEvbeRo. It hides the footer's first line and shows the second, and
        // both lines route to onGuideCancelled.
        2 -> {
            eventType.element = StringDecoder.decode("mesga")
            ViewUtils.setVisibleOrGone(guideDialogBinding.footerLayout, true)
            guideDialogBinding.footerTitleText.text = guideData.title
            ViewUtils.setVisibleOrGone(guideDialogBinding.footerFirstLine, false)
            ViewUtils.setVisibleOrGone(guideDialogBinding.footerSecondLine, true)
            ImageLoader.loadWithDefaultPlaceholder(fragmentActivity, guideDialogBinding.footerFirstImage, guideData.ownerAvatar, 16f)
        }
    }

    guideDialog.setOnDismissListener(CardDismissListener(dismissView, guideDialogBinding, showDialogFun))
    guideDialog.setOnCancelListener(CancelCallbackListener(showDialogFun))

    // These six areas all lead to the same room entry. Only the views the chosen template made
    // visible can actually be tapped.
    AnimatorUtil.setSafeClickListener(guideDialogBinding.firstView) {
        handleGuideAction(guideDialog, guideData, fragmentActivity, eventType)
    }
    AnimatorUtil.setSafeClickListener(guideDialogBinding.secondView) {
        handleGuideAction(guideDialog, guideData, fragmentActivity, eventType)
    }
    AnimatorUtil.setSafeClickListener(guideDialogBinding.bottomView) {
        handleGuideAction(guideDialog, guideData, fragmentActivity, eventType)
    }
    AnimatorUtil.setSafeClickListener(guideDialogBinding.giftLine) {
        handleGuideAction(guideDialog, guideData, fragmentActivity, eventType)
    }
    AnimatorUtil.setSafeClickListener(guideDialogBinding.footerThirdLine) {
        handleGuideAction(guideDialog, guideData, fragmentActivity, eventType)
    }
    AnimatorUtil.setSafeClickListener(guideDialogBinding.seatFooterView) {
        handleGuideAction(guideDialog, guideData, fragmentActivity, eventType)
    }
    AnimatorUtil.setSafeClickListener(guideDialogBinding.footerSecondLine) {
        onGuideCancelled(guideDialog, guideData, eventType)
    }
    AnimatorUtil.setSafeClickListener(guideDialogBinding.footerFirstLine) {
        onGuideCancelled(guideDialog, guideData, eventType)
    }

    // These slots are empty when CleanupDismissListener is built just below and are filled only in
    // the preview branch further down. Passing the Ref holders lets the listener see the later
    // values, or null when no preview was set up.
    val clickToHostListenerFun = Ref.ObjectRef<LivePreviewListener>()
    val lifecycleHandle = Ref.ObjectRef<Any>()
    guideDialog.setOnDismissListener(
        CleanupDismissListener(
            lifecycleHandle, clickToHostListenerFun, dismissView, guideDialogBinding, showDialogFun, fragmentActivity
        )
    )
    guideDialog.setOnCancelListener(CancelCallbackListener(showDialogFun))

    // An unavailable activity gets no dialog. The guide task is marked as not running so another
    // guide can be scheduled, and the unshown dialog is still returned.
    if (!DeviceUtils.isUnavailable(fragmentActivity)) {
        val clickToHostView = dismissView.element
        // The preview listener and the lifecycle observer are created only when a template chose a
        // dismiss card, which happens only in the non-room branches of templates 0 and 1.
        if (clickToHostView != null) {
            clickToHostListenerFun.element =
                GuideEventListener(
                    clickToHostView, previewStarted, callBackToLiveRef, dismissGifImageView, guideData, guideDialogBinding
                )
            // The handle returned by attachCallbacks is kept in lifecycleHandle, which
            // CleanupDismissListener also holds.
            lifecycleHandle.element =
                fragmentActivity.lifecycle.attachCallbacks(
                    GuideLifecycleObserver(guideData, guideDialog, messageSource, clickToHostListenerFun, guideDialogBinding)
                )
            EventBus.post(ConfigEvent(true, 1))
            if (!messageSource) {
                val previewListener = clickToHostListenerFun.element
                if (previewListener != null) {
                    reshowGuide(guideData, previewListener)
                }
            }
        }

        guideDialog.show()
        // The stored guide data is cleared only after a successful show. The unavailable branch
        // leaves it in place.
        PlatformUtils.guideData = null
        EventReporter.sendRecommendedPopupEvent(
            StringDecoder.decode("owsh"), "", guideData.roomType.toString(),
            guideData.roomGameId ?: StringDecoder.decode(""),
            guideData.ownerUid,
            guideData.liveID ?: StringDecoder.decode(""),
            eventType.element
        )
    } else {
        GuideTaskManager.setRunning(false)
        Logger2.logError(StringDecoder.decode("s-UserDialogxh"), StringDecoder.decode("ve task activity illegalli"))
    }

    return guideDialog
}

/**
 * Leaves the preview channel before dismissing, then marks the guide task as not running and
 * reports the close with the template tag.
 */
fun onGuideCancelled(guideDialog: LtrDialog, guideData: GuideData, eventType: Ref.ObjectRef<String>) {
    GlobalLiveManager.leaveLiveChannel(StringDecoder.decode("alogdi"))
    guideDialog.dismiss()
    GuideTaskManager.setRunning(false)
    EventReporter.sendRecommendedPopupEvent(
        StringDecoder.decode("ickcl"), StringDecoder.decode("osecl"),
        guideData.roomType.toString(),
        guideData.roomGameId ?: StringDecoder.decode(""),
        guideData.ownerUid,
        guideData.liveID ?: StringDecoder.decode(""),
        eventType.element
    )
}

/**
 * Entry point that needs no activity. It skips the guide entirely while a pay activity is on top.
 * With a FragmentActivity on top that is not finishing, it shows the dialog with the no-op
 * callback, and otherwise it retries later.
 */
fun show(guideData: GuideData) {
    if (PayLauncher.isPayActivity(ActivityStack.topActivity)) {
        val tagHead = "s-UserDialogxh".substring(0, 12)
        val tag = "s-UserDialogxh".substring(12, 14) + tagHead
        RotatedLogger.logRotated(
            "owGuideLiveDialog ignored,isTraderBanPagesh", 41, 43,
            "owGuideLiveDialog ignored,isTraderBanPagesh".substring(0, 41), tag
        )
        return
    }
    val fragmentActivity = ActivityStack.topActivity as? FragmentActivity
    if (fragmentActivity != null && !DeviceUtils.isFinishing(fragmentActivity)) {
        val tagHead = "s-UserDialogxh".substring(0, 12)
        val tag = "s-UserDialogxh".substring(12, 14) + tagHead
        LogOutline.logRotated(
            "owGuideLiveDialog startsh", 23, 25,
            "owGuideLiveDialog startsh".substring(0, 23), tag
        )
        show(fragmentActivity, guideData, NoOpAction)
    } else {
        val tagHead = "s-UserDialogxh".substring(0, 12)
        val tag = "s-UserDialogxh".substring(12, 14) + tagHead
        RotatedLogger.logRotated(
            "owGuideLiveDialog delaysh", 23, 25,
            "owGuideLiveDialog delaysh".substring(0, 23), tag
        )
        // A PendingGuideRunnable built with the guide data and 5 is posted to the application's
        // main handler, to run after one second. The !! throws when the application instance is
        // null.
        DatingApplication.instance!!.mainHandler.postDelayed(PendingGuideRunnable(guideData, 5), 1000L)
    }
}
}
