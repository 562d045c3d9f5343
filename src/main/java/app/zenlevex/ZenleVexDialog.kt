/*
 * A gift-sending guide dialog that takes a gift, an anchor, a numeric type and two texts from its
 * arguments. onBeforeInit publishes the gift to giftFlow for the layout binding, logs a show event
 * and sets the title. The icon button only closes the dialog. The send button builds a
 * GiftEventInfo from the gift and anchor, posts it wrapped in a ParamTag with position 4180, and
 * then closes. The reportOnDestroy flag links the click handler to onDestroyView, so a close event
 * is logged only when the send button was not used.
 */
package app.zenlevex

import app.analytics4.EventLogger
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base3.BaseDialogFragment2
import app.ui.binding2.AbstractGuideBinding
import app.bus.EventBus as EventDispatcher
import live.party.ParamTag
import app.live.model2.GiftEventInfo
import app.livedata.SafeLiveData
import jalsazo.camvideo.live.data.model.gift.Gift
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo
import strings.StringDecoder
import app.config13.setThrottledClickListener

class ZenleVexDialog : BaseDialogFragment2() {
    private lateinit var binding: AbstractGuideBinding

    companion object {
        const val ZERO = 0
    }

    /**
     * -1 only when there are no arguments; a Bundle with the key missing returns 0 from getInt.
     */
    private val giftType by lazy {
        arguments?.getInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7)) ?: -1
    }

    private val extraArgument by lazy {
        arguments?.getString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9), "")
    }

    private val guideText by lazy {
        arguments?.getString("urceso".substring(4, 6) + "urceso".substring(0, 4), "")
    }

    private val anchorInfo by lazy {
        arguments?.getSerializable("nerow".substring(3, 5) + "nerow".substring(0, 3)) as AnchorInfo?
    }

    /**
     * Public and nullable. The safe cast yields null for a missing key or a value of another type,
     * and the send handler then posts nothing.
     */
    val gift: Gift? by lazy {
        arguments?.getParcelable<Gift>("ee_giftfr".substring(7, 9) + "ee_giftfr".substring(0, 7)) as? Gift
    }
    private val contentText by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("ide_contentgu".substring(11, 13) + "ide_contentgu".substring(0, 11), "")
    }

    // Cleared when the send button is clicked, so closing is only reported otherwise
    private var reportOnDestroy = true

    @JvmField val giftFlow: SafeLiveData<Gift> = SafeLiveData(null)

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDataBinding(): ViewDataBinding? {
        binding = AbstractGuideBinding.inflate(layoutInflater, null, false)
        // Gives the layout access to this dialog, including gift and giftFlow.
        binding.setGuide(this)
        return binding
    }

    override fun onBeforeInit() {
        // Done before the title is set, so bound views see the gift as soon as initialisation
        // runs.
        giftFlow.setValue(gift)
        val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
        val eventLogger = EventLogger("nd_gift_guidese".substring(13, 15) + "nd_gift_guidese".substring(0, 13))
        eventLogger.put("pety".substring(2, 4) + "pety".substring(0, 2), action)
        eventLogger.send()

        binding.mTitle.text = contentText
    }

    override fun onViewReady() {
        // Closing through the icon leaves reportOnDestroy true, so onDestroyView logs the close
        // event.
        binding.mIcon.setThrottledClickListener { dismiss() }
        binding.mMessage.setThrottledClickListener {
            // Cleared before the null check, so even a click with no gift suppresses the close
            // event.
            reportOnDestroy = false
            gift?.let {
                val action = StringDecoder.decode("ndse")
                val eventLogger = EventLogger("se" + "nd_gift_guide")
                eventLogger.put("ty" + "pe", action)
                eventLogger.send()
                // Missing anchor fields fall back to StringDecoder results; avatarUrl stays null.
                val userInfo = UserInfo().apply {
                    this.uid = anchorInfo?.anchorUid ?: StringDecoder.decode("")
                    this.nickName = anchorInfo?.nickname ?: StringDecoder.decode("")
                    this.avatarUrl = anchorInfo?.avatarUrl
                }
                val sceneType = StringDecoder.decode("veli")
                val gameRoomId = anchorInfo?.anchorUid ?: StringDecoder.decode("")
                val gameId = StringDecoder.decode("")
                val gameType = giftType
                // giftId is stored as a string; a null name or icon is replaced by a decoded
                // fallback.
                val giftInfo = GiftInfo(
                    giftId = it.giftId.toString(),
                    giftName = it.giftName ?: StringDecoder.decode(""),
                    iconUrl = it.giftIcon ?: StringDecoder.decode(""),
                    displayCoins = it.giftDisplayCoins.toInt()
                )
                val shareGiftType = it.giftType ?: StringDecoder.decode("")
                val sendGiftFromType = SendGiftFromType.GameShare.type
                val privateLetter = guideText
                val source = StringDecoder.decode("nglesi")
                val sourceType = 1
                val guideType = StringDecoder.decode("ft_guidegi")
                val guidanceTo = 1
                // The argument names do not match the local names. guideText goes in as source,
                // the local named source as sendGiftType, and sourceType as peopleNumber.
                // guidanceTo supplies both singleComboAmount and count, so a single gift is sent
                // once (count 1, combo 1, 1 person).
                val giftEventInfo = GiftEventInfo(
                    container = null,
                    scene = sceneType,
                    ownerUid = gameRoomId,
                    channelId = gameId,
                    roomType = gameType,
                    giftInfo = giftInfo,
                    giftType = shareGiftType,
                    sendGiftFrom = sendGiftFromType,
                    singleComboAmount = guidanceTo,
                    source = privateLetter,
                    targetUids = null,
                    targetUserInfo = userInfo,
                    sendGiftType = source,
                    peopleNumber = sourceType,
                    giftFrom = guideType,
                    count = guidanceTo
                )
                EventDispatcher.post(ParamTag(4180, giftEventInfo))
            }
            // Outside the let block, so the dialog closes even when gift is null and nothing was
            // posted.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // True for every way of closing except the send button, such as the icon button.
        if (reportOnDestroy) {
            val action = "osecl".substring(3, 5) + "osecl".substring(0, 3)
            val eventLogger = EventLogger("nd_gift_guidese".substring(13, 15) + "nd_gift_guidese".substring(0, 13))
            eventLogger.put("pety".substring(2, 4) + "pety".substring(0, 2), action)
            eventLogger.send()
        }

    }
}
