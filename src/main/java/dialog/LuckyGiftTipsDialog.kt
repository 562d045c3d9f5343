package dialog

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base3.BaseDialogFragment2
import app.ui.binding2.LuckyGiftTipsDialogBinding
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift

/**
 * The tip that pops up over the room while a lucky-gift combo wins: the won multiple and the won
 * coins of the combo (the big reward's when the combo hit one). LuckyGiftTipsHolder keeps one
 * instance, hands it each new combo state with [setGift] and posts message 1 on [handler]; the
 * tip closes once no new win came for [HIDE_DELAY_MS].
 */
class LuckyGiftTipsDialog : BaseDialogFragment2() {

    var gift: ComboLuckyGift? = null
        private set

    /** Set while a gift waits for the view to exist; the view shows it once created. */
    @JvmField
    var pendingShow = false

    /** The time of the last gift handed in, read by the hide message. */
    private var lastGiftTime = 0L

    private var binding: LuckyGiftTipsDialogBinding? = null

    @JvmField
    val handler = Handler(Looper.getMainLooper()) { msg: Message ->
        if (msg.what == MSG_HIDE) {
            // Every event replaces the pending message, so it comes after the last event's delay
            // and closes the tip.
            if (System.currentTimeMillis() - lastGiftTime >= HIDE_DELAY_MS && isAdded) {
                dismiss()
            }
            true
        } else {
            false
        }
    }

    fun setGift(gift: ComboLuckyGift) {
        this.gift = gift
        lastGiftTime = System.currentTimeMillis()
    }

    override fun getDataBinding(): ViewDataBinding? {
        val inflated = DataBindingUtil.inflate<LuckyGiftTipsDialogBinding>(
            LayoutInflater.from(requireContext()), R.layout.oz_, null, false
        )
        binding = inflated
        return inflated
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDialogWidth(): Int = -2

    override fun getDialogHeight(): Int = -2

    override fun getDimAmount(): Float = 0f

    override fun onViewReady() {
        refresh(false)
    }

    /**
     * Shows the current gift's win; [animate] replays the effect, as a new win on a tip already
     * on screen does.
     */
    fun refresh(animate: Boolean) {
        val current = gift ?: return
        val view = binding
        if (view == null) {
            pendingShow = true
            return
        }
        pendingShow = false
        val big = current.isBigReward
        val mulShow = if (big) current.bigLuckyGiftWonMulShow else current.totalLuckyGiftWonMulShow
        val coins = if (big) current.bigLuckyGiftWonCoins else current.totalLuckyGiftWonCoins
        view.titleText.text = "x$mulShow"
        view.subtitleText.text = coins.toString()
        view.root.visibility = View.VISIBLE
        if (animate) {
            view.root.animate().cancel()
            view.root.scaleX = 0.8f
            view.root.scaleY = 0.8f
            view.root.animate().scaleX(1f).scaleY(1f).setDuration(200L).start()
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val MSG_HIDE = 1
        private const val HIDE_DELAY_MS = 1500L
    }
}
