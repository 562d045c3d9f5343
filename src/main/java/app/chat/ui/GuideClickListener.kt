/*
 * On a tap, the listener locks the tapped layout and marks the guide info as contributed. It then
 * passes the source user's uid and nickname, plus the owner's nickname, to the adapter's
 * onTextTripleAction. ClickableResetTask restores clicks 600 ms later, so taps inside that window
 * are ignored.
 */
package app.chat.ui

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView

import app.analytics4.EventLogger
import app.codec.StringDecoder
import app.live.model2.MeSpecieInfo
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible

/**
 * Guide click listener -- hides guide, shows animation, logs the click.
 */
class GuideClickListener(
    private val v: ConstraintLayout,
    private val guideInfo: MeSpecieInfo?,
    private val guideLayout: ConstraintLayout,
    private val guideAnim: LottieAnimationView,
    private val owner: RoomMessageAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        // This is cleared first so a quick second tap cannot log the event or invoke the callback
        // twice.
        v.isClickable = false
        EventLogger("me_guide_chatGa".substring(13, 15) + "me_guide_chatGa".substring(0, 13)).also {
            it.putParam("pety".substring(2, 4) + "pety".substring(0, 2), StringDecoder.decode("ickcl"))
        }.send()
        // With a null guideInfo this line and the field reads below are skipped, but the layout
        // swap and the callback still run.
        guideInfo?.isContributed = true
        guideLayout.setGone()
        guideAnim.setVisible()
        guideAnim.playAnimation()
        // Missing guide or user fields fall back to StringDecoder defaults, so a null is not
        // passed for them.
        owner.onTextTripleAction?.invoke(
            guideInfo?.sourceUser?.uid ?: StringDecoder.decode(""),
            guideInfo?.sourceUser?.nickname ?: StringDecoder.decode(""),
            guideInfo?.owner?.nickname ?: StringDecoder.decode("")
        )
        v.postDelayed(ClickableResetTask(v), 600)
    }
}
