/*
 * Shows a bottom-sheet share dialog after a game-win event, where the user can send a chosen
 * number of one gift to every listed seat, and queues lucky-gift wins for a follow-up loop. The
 * win handler checks the event's game id, the seat list and whether another dialog is open. It
 * then builds the dialog, ties its radio buttons and send button to one shared chosen-count
 * holder, and starts a countdown job. On send, the handler either posts a pay request and waits
 * for PayFinishEvent to restart the countdown, or posts a gift event to all seats and closes the
 * dialog. getSeatNames writes micUserCount, which the cost check and the send event read later, so
 * it must run before them.
 */
package live.room.ui

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.attachment.GameWinShareGiftEvent
import app.base3.LtrDialog
import app.bus.AutoRegister
import app.bus.EventBus
import app.config13.DialogHelper
import app.config13.FlowUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ScreenUtils
import app.config13.ToastUtil
import app.dialog6.AmountCheckedListener
import app.dialog6.DebouncedClickListener
import app.params.ParamHelper
import app.event4.LuckyGiftWonList
import app.event4.PayFinishEvent
import app.event6.EventReporter
import app.live.model2.EventSceneInfo
import app.live.model2.GiftEventInfo
import app.image3.ImageLoader
import app.kv.ViewUtils
import app.log.LogHelper
import app.text.StringCodec
import app.user3.UserManager
import com.jalsazo.lib.images.InflaterHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.party.ParamTag
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.LuckyGiftWon
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import ui.action.AnimatorUtil
import unnamed.MediaExtractorFactory
import java.util.LinkedList
import java.util.Stack
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class GameWinShareController(root: View, owner: LifecycleOwner) : BaseRoomController(root, owner) {
    override fun bindView(root: View) {
    }

    /**
     * When no dialog was ever shown, both fields are null and this does nothing; otherwise the
     * timer stops before the dialog closes.
     */
    override fun onRelease() {
        countdownTask?.cancel()
        shareDialog?.dismiss()
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
    }

    /**
     * Written by every getSeatNames call as the number of collected seat entries, then used as the
     * multiplier for cost and gift count.
     */
    var micUserCount = 0
    /**
     * Duration that onPayFinish gives the restarted countdown; it starts at 0 and nothing shown
     * here changes it.
     */
    var countdownSeconds = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameWinShareGiftEvent(event: GameWinShareGiftEvent) {
        // Room type 1 takes the id from the room's game info and type 2 from the cached id; either
        // may be null, and Kotlin equality below matches a null id only with a null event id.
        val gameId = if (viewModel.roomType.value == 1) {
            viewModel.roomInfo.value?.gameInfo?.gameId
        } else if (viewModel.roomType.value == 2) {
            viewModel.cachedGameId.value
        } else {
            ""
        }
        // 不是当前的游戏，不处理
        if (gameId != event.cmd.gameId) {
            Logger2.logInfo(
                StringCodec.decode("omGameWinShareControllerRo"),
                StringCodec.decode("rrent cu") + gameId + StringCodec.decode("ot equal to event  n") + event.cmd.gameId
            )
            return
        }
        // 当前房间没有房主在，也没有座位上的麦位用户，不弹框
        if (getSeatNames(viewModel.roomInfo.value).isEmpty()) {
            LogHelper.write(
                "c seats is empty, can't show share gift dialogmi", 46, 48,
                "c seats is empty, can't show share gift dialogmi".substring(0, 46),
                "omGameWinShareControllerRo".substring(24, 26) + "omGameWinShareControllerRo".substring(0, 24)
            )
            return
        }
        // Only one share dialog at a time; an event arriving while any dialog is stacked or the
        // share dialog is showing is dropped, not queued.
        if (dialogStack.isNotEmpty() || shareDialog?.isShowing == true) {
            LogHelper.write(
                "are dialog is showing, can't show new share gift dialogsh", 55, 57,
                "are dialog is showing, can't show new share gift dialogsh".substring(0, 55),
                "omGameWinShareControllerRo".substring(24, 26) + "omGameWinShareControllerRo".substring(0, 24)
            )
            return
        }
        // Uses the default price and chooseNums, so the show report carries 0 for both.
        reportGiftShare(
            MediaExtractorFactory.logAndReturn(
                "tual show share gift dialogac",
                StringCodec.decode("omGameWinShareControllerRo"),
                "owsh"
            )
        )
        // Runs on send with the chosen count. The count must be a Number, or the cast throws.
        val listener: (Any) -> Unit = { resp: Any ->
            val amount = (resp as Number).toInt()
            val seats = getSeatNames(viewModel.roomInfo.value)
            if (seats.isEmpty()) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.skq))
            } else if (micUserCount * event.cmd.giftDisplayCoins * amount > UserManager.prefs.getUserCoins()) {
                // 余额不足先弹充值弹框
                countdownTask?.cancel()
                // Marks that this dialog is waiting for a payment, so onPayFinish restarts the
                // countdown only in that case.
                pendingPay = true
                EventBus.post(ParamTag(4116, EventSceneInfo(EventScene.LiveRoomPay, viewModel.ownerId.value)))
            } else {
                lastGiftFlag = event.cmd.isSmallPopWindow
                // The reported number is the total gift count, e.g. 3 seats × 5 = 15.
                reportGiftShare(StringCodec.decode("nd_to_allse"), micUserCount * amount)
                Logger2.logInfo(
                    StringCodec.decode("omGameWinShareControllerRo"),
                    StringCodec.decode("ndToAllGift amount=se") + amount + StringCodec.decode("nfo= i") +
                        event.cmd + " " + this
                )
                // The dialog closes before the gift event is posted; the countdown job is
                // cancelled after the post, so no timer stays running for a closed dialog.
                shareDialog?.dismiss()
                // 发送礼物
                EventBus.post(
                    ParamTag(
                        4180,
                        GiftEventInfo(
                            container = null,
                            scene = StringCodec.decode("veli"),
                            ownerUid = "${viewModel.ownerId.value}",
                            channelId = StringCodec.decode(""),
                            roomType = viewModel.roomInfo.value?.roomType ?: 1,
                            giftInfo = GiftInfo(
                                giftId = event.cmd.giftId ?: StringCodec.decode(""),
                                displayCoins = event.cmd.giftDisplayCoins,
                                iconUrl = event.cmd.giftIcon ?: StringCodec.decode(""),
                                giftName = event.cmd.giftName ?: StringCodec.decode(""),
                                count = 0
                            ),
                            giftType = event.cmd.giftType ?: StringCodec.decode(""),
                            sendGiftFrom = SendGiftFromType.GameShare.type,
                            singleComboAmount = amount,
                            source = null,
                            targetUids = seats,
                            targetUserInfo = null,
                            sendGiftType = StringCodec.decode("ltiple_user_on_micmu"),
                            peopleNumber = micUserCount,
                            giftFrom = roomParams?.from,
                            count = amount
                        )
                    )
                )
                countdownTask?.cancel()
            }
        }
        // Shared holder for the chosen count: the radio listener writes it and the send click
        // reads it. It stays 0 unless at least three gears arrive.
        val rewardCount = Ref.IntRef()
        // The small popup and the full layout use different layouts but must both contain every
        // view id looked up below.
        val view = if (event.cmd.isSmallPopWindow) {
            InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n9w, null)
        } else {
            InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n_4, null)
        }
        // The size argument is the screen width minus 30dp for the small popup, otherwise a fixed
        // 140dp.
        shareDialog = DialogHelper.buildBottomDialog(
            activity,
            view,
            true,
            if (event.cmd.isSmallPopWindow) ScreenUtils.screenWidth - ViewUtils.dpToPxInt(
                30
            ) else ViewUtils.dpToPxInt(140),
            event.cmd.isSmallPopWindow
        )
        // With outside touch and back disabled, the dialog closes only from code: a send, the
        // countdown end, event position 4098 or release.
        shareDialog?.setCanceledOnTouchOutside(false)
        shareDialog?.setCancelable(false)
        val time = view.findViewById<TextView>(R.id.i_i)
        val reward = view.findViewById<TextView>(R.id.ifa)
        val price = view.findViewById<TextView>(R.id.ice)
        val radioGroup = view.findViewById<RadioGroup>(R.id.hsl)
        val radio1 = view.findViewById<RadioButton>(R.id.hne)
        val radio2 = view.findViewById<RadioButton>(R.id.hnf)
        val radio3 = view.findViewById<RadioButton>(R.id.hnk)
        val send = view.findViewById<ImageView>(R.id.h2y)
        val img1 = view.findViewById<ImageView>(R.id.kzu)
        val img2 = view.findViewById<ImageView>(R.id.kzv)
        val img3 = view.findViewById<ImageView>(R.id.kz0)
        val giftIcon = view.findViewById<ImageView>(R.id.k0y)
        val tip = view.findViewById<TextView>(R.id.ioz)
        // Shows the starting seconds; titleView below points at the same id so the countdown can
        // update this text.
        time.text = "${event.cmd.countDown}s"
        reward.text = event.cmd.reward.toString()
        price.text = event.cmd.giftDisplayCoins.toString()
        ImageLoader.loadWithOptions(
            activity,
            imageView = giftIcon,
            url = event.cmd.giftIcon ?: ""
        )
        ViewUtils.setVisibleOrGone(tip, !event.cmd.tip.isNullOrEmpty())
        tip.text = event.cmd.tip
        // Fewer than three gears leave the layout's default labels and a count of 0. Otherwise the
        // first gear's amount is preselected as the count.
        if (event.cmd.giftCntGears != null && event.cmd.giftCntGears!!.size >= 3) {
            radio1.text = "x" + ViewUtils.formatCount(event.cmd.giftCntGears!![0].amount)
            radio2.text = "x" + ViewUtils.formatCount(event.cmd.giftCntGears!![1].amount)
            radio3.text = "x" + ViewUtils.formatCount(event.cmd.giftCntGears!![2].amount)
            rewardCount.element = event.cmd.giftCntGears!![0].amount
        }
        radioGroup.setOnCheckedChangeListener(AmountCheckedListener(rewardCount, event.cmd))

        // 显示结果图标
        val imgUrls = event.cmd.resultIconUrls
        // Each URL, up to three, fills img1, img2 and img3 in order, with 8f corners, after any
        // running animator on that view is cancelled.
        if (!imgUrls.isNullOrEmpty()) {
            when (imgUrls.size) {
                1 -> {
                    AnimatorUtil.cancelAnimator(img1)
                    ImageLoader.loadWithTransforms(
                        activity,
                        imageView = img1,
                        url = imgUrls[0],
                        radius = 8f
                    )
                }

                2 -> {
                    AnimatorUtil.cancelAnimator(img1)
                    ImageLoader.loadWithTransforms(
                        activity,
                        imageView = img1,
                        url = imgUrls[0],
                        radius = 8f
                    )
                    AnimatorUtil.cancelAnimator(img2)
                    ImageLoader.loadWithTransforms(
                        activity,
                        imageView = img2,
                        url = imgUrls[1],
                        radius = 8f
                    )
                }

                3 -> {
                    AnimatorUtil.cancelAnimator(img1)
                    ImageLoader.loadWithTransforms(
                        activity,
                        imageView = img1,
                        url = imgUrls[0],
                        radius = 8f
                    )
                    AnimatorUtil.cancelAnimator(img2)
                    ImageLoader.loadWithTransforms(
                        activity,
                        imageView = img2,
                        url = imgUrls[1],
                        radius = 8f
                    )
                    AnimatorUtil.cancelAnimator(img3)
                    ImageLoader.loadWithTransforms(
                        activity,
                        imageView = img3,
                        url = imgUrls[2],
                        radius = 8f
                    )
                }
            }
        }
        // The click listener gets the same count holder the radio group writes, so a send uses the
        // latest selection.
        send.setOnClickListener(DebouncedClickListener(send, listener, rewardCount))
        titleView = shareDialog?.window?.findViewById(R.id.i_i)
        // Runs in the owner's lifecycle scope, so the job is cancelled when that lifecycle is
        // destroyed. The handle is kept so send, pay and release can cancel it.
        countdownTask = FlowUtils.launchCountdown(
            event.cmd.countDown,
            owner.lifecycleScope,
            CountdownListener(
                this
            ),
            null,
            16
        )
        shareDialog?.show()
        // The show event goes out as the share dialog's close click does (GameReportCoroutine):
        // bits 2, 4, 8, 16 and 256 send the action, target, receiver, result and from slots empty.
        EventReporter.sendAllGiftsEvent(
            StringCodec.decode("owsh"), null, null, null, null,
            event.cmd.gameId ?: StringCodec.decode(""),
            viewModel.roomName,
            viewModel.roomType.value.toString(),
            viewModel.getRoomMode().toString(),
            286
        )
    }

    /**
     * Won entries in arrival order, each stamped with its list's giftAmount before it is added.
     */
    val luckyGiftQueue = LinkedList<LuckyGiftWon>()
    val delayMillis = 400L

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareLuckyGiftWonEvent(event: LuckyGiftWonList) {
        // Copies the list-level giftAmount onto every entry, changing the event's own objects.
        event.wonList?.run {
            for (gift in this) {
                gift.giftAmount = event.giftAmount
                luckyGiftQueue.add(gift)
            }
        }
        // Kept in an IntRef so the launched loop shares it. For example, three wins report
        // chooseNums 3 and launch one loop; an empty or null list does neither.
        val num = Ref.IntRef()
        num.element = event.wonList?.size ?: 0
        if (num.element > 0) {
            reportGiftShare("re" + "ward", chooseNums = num.element)
            owner.lifecycleScope.launch(block = LuckyGiftDialogLoop(num, this))
        }
    }


    /**
     * Set from isSmallPopWindow on each successful send, recording which layout the last gift came
     * from.
     */
    var lastGiftFlag = false
    /**
     * Exposed as a plain Java field, with no getter or setter.
     */
    @JvmField
    var shareDialog: LtrDialog? = null
    var titleView: TextView? = null
    /**
     * Replaced whenever a dialog opens or a payment restarts the timer; any older job is cancelled
     * first only where cancel is called.
     */
    var countdownTask: Job? = null
    /**
     * True from a low-balance send click until the next PayFinishEvent that finds the dialog still
     * showing.
     */
    var pendingPay = false

    /**
     * The countdown reached zero without a send: the share dialog closes unanswered.
     */
    fun finishCountdown() {
        shareDialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(param: ParamTag) {
        // Only position 4098 is handled here; every other position is ignored.
        when (param.position) {
            4098 -> {
                shareDialog?.dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(payEvent: PayFinishEvent) {
        // Both conditions are needed: the dialog must still be open and the payment must come from
        // its send button. The restart uses countdownSeconds, not the time left before the pay
        // request.
        if (shareDialog?.isShowing == true && pendingPay) {
            pendingPay = false
            countdownTask = FlowUtils.launchCountdown(
                countdownSeconds,
                owner.lifecycleScope,
                CountdownListener(this),
                null,
                16
            )
        }
    }

    /**
     * A non-empty stack blocks a new share dialog; nothing shown here pushes onto it.
     */
    val dialogStack = Stack<Dialog>()

    /**
     * Builds the gift targets as a comma-joined uid string. The anchor is added first, only in
     * room type 1 and only when it isn't the current user. Then each mic seat with a non-blank uid
     * other than the current user is added. For example, anchor a, seats b and me give "a,b" and
     * micUserCount 2.
     */
    fun getSeatNames(roomInfo: LiveRoomInfo?): String {
        val seats = ArrayList<MicGiftUserInfo>()
        if (!UserManager.isMySelf(roomInfo?.anchorInfo?.anchorUid) && roomInfo?.roomType == 1) {
            val creator = MicGiftUserInfo()
            creator.resetPosition()
            creator.uid = roomInfo?.anchorInfo?.anchorUid
            creator.nickName = roomInfo?.anchorInfo?.nickname
            creator.avatarUrl = roomInfo?.anchorInfo?.avatarUrl
            creator.role = "nerow".substring(3, 5) + "nerow".substring(0, 3)
            seats.add(creator)
        }
        if (!roomInfo?.micList.isNullOrEmpty()) {
            for (seat in roomInfo?.micList.orEmpty()) {
                if (!seat.uid.isNullOrBlank()) {
                    // 当前用户是不显示的
                    if (!UserManager.isMySelf(seat.uid)) {
                        seats.add(MicGiftUserInfo(seat))
                    }
                }
            }
        }
        // Counts every collected entry, including an anchor entry whose uid is null.
        micUserCount = seats.size
        val builder = SpannableStringBuilder()
        seats.forEachIndexed { index, info ->
            val name = info.uid
            if (!name.isNullOrEmpty()) {
                builder.append(name)
                if (index != seats.size - 1) {
                    builder.append(",")
                }
            }
        }
        return builder.toString()
    }

    /**
     * Makes Java see overloads for the defaulted price and chooseNums parameters.
     */
    @JvmOverloads
    fun reportGiftShare(keyName: String, price: Int = 0, chooseNums: Int = 0) {
        val logger = EventLogger(StringCodec.decode("port_user_share_giftre"))
        EventLogger.putPair(
            StringCodec.decode("om_typero"),
            logger,
            StringCodec.decode(if (viewModel.roomType.value == 2) "rty_roompa" else "me_roomga"),
            "tion_typeac",
            keyName
        )
        logger.put(
            ParamHelper.putInt(price, logger, StringCodec.decode("are_gift_numsh"), "ward_numre"),
            chooseNums.toString()
        )
        EventLogger.sendDefault(logger, false, 3)
    }

}
