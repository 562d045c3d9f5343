/*
 * Sends a say-hi greeting, reports the result through MatchWallFragment.reportGreetResult, and
 * then updates the card on screen according to the response. The request is sent with user's uid,
 * but UI work continues only while targetUser is still the card held by the adapter's topHolder.
 * On success, the returned content goes through GreetingSender, the user is marked as greeted and
 * the card's SVGA view is started. Status 0 swaps the card icon, 4061 launches
 * InfoGreetingCoroutine on the fragment's lifecycle scope, and any other status shows a failure
 * toast.
 */
package app.bravitra

import android.widget.ImageView
import androidx.lifecycle.coroutineScope
import app.api3.UserApi2
import app.call.GreetingSender
import app.config13.Logger2
import app.config13.ToastUtil
import app.flags.StringAppender
import channel.CallChannelValues as GreetingSource
import app.logs.ExceptionLogger
import app.net9.ApiServiceFactory
import app.text.StringDecoder
import app.ui4.ViewUtils.setInvisible
import app.ui4.ViewUtils.setVisible
import app.user3.UserManager
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.SayHiData
import jalsazo.camvideo.live.lib_commons.model.UserInfo

class SendGreetingCoroutine(
    private val user: UserInfo,
    private val fragment: MatchWallFragment,
    private val targetUser: UserInfo
) {
    /**
     * Sends a greeting to user and reports the outcome; any exception but a cancellation ends in an
     * error toast and a report with status -100.
     */
    suspend operator fun invoke() {
        val uid = user.uid
        try {
            val api = ApiServiceFactory.create2(
                UserApi2::class.java,
                true,
                true
            )
            val resp = api.sendGreeting(
                GreetingSource.FromSayHiSwitch.value,
                uid,
                if (UserManager.getUserInfo2()?.neverPurchase() == true) 0 else 1
            )
            val status = resp.status
            // The result is reported before the top-card check, so it is logged even when no UI
            // update follows.
            fragment.reportGreetResult(uid, status, resp.msg)

            // This returns when the top card's uid differs from targetUser.uid, including when
            // there is no top holder, unless targetUser.uid is also null.
            if (targetUser.uid != (fragment.cardAdapter.topHolder?.itemView?.tag as UserInfo?)?.uid)
                return

            when {
                resp.isSuccess -> {
                    val content =
                        (resp.data as SayHiData).content

                    GreetingSender.sendGreeting(
                        targetUser.uid,
                        content ?: "",
                        GreetingSource.FromSayHiSwitch
                    )
                    targetUser.greetingStatus = 1

                    ToastUtil.showLongRes(R.string.r1t)
                    // The child at index 1 is the card the success UI is applied to, the same
                    // index onReviewerEvent uses.
                    val child = fragment.swipeCardLayout?.getChildAt(1)
                    val svga =
                        child?.findViewById<SVGAImageView>(R.id.h1f)
                    val ic = child?.findViewById<ImageView>(R.id.h_2)
                    ic.setInvisible()
                    svga.setVisible()
                    // A failure while starting the SVGA view is printed and swallowed, so a
                    // successful send never falls into the -100 error path.
                    try {
                        svga?.eq()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                resp.status == 0 -> {
                    Logger2.logInfo(
                        "tchFragmentMa".substring(11, 13) + "tchFragmentMa".substring(0, 11),
                        "ndGreeting has sendse".substring(19, 21) + "ndGreeting has sendse".substring(0, 19)
                    )
                    ToastUtil.showLongRes(R.string.r1t)
                    fragment.swipeCardLayout?.getChildAt(1)
                        ?.findViewById<ImageView>(R.id.h_2)
                        ?.setImageResource(R.mipmap.miy)
                }
                resp.status == 4061 -> {
                    Logger2.logInfo(
                        StringDecoder.decode("tchFragmentMa"),
                        StringDecoder.decode("ndGreeting limitse")
                    )
                    val targetUid = targetUser.uid ?: StringDecoder.decode("")
                    // The follow-up runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    fragment.lifecycle.coroutineScope.launch(block = InfoGreetingCoroutine(fragment, targetUid, null) as suspend CoroutineScope.() -> Unit)
                }
                else -> {
                    Logger2.logError(
                        "tchFragmentMa".substring(11, 13) + "tchFragmentMa".substring(0, 11),
                        "ndGreeting fail:se".substring(16, 18) + "ndGreeting fail:se".substring(0, 16) + resp.msg
                    )
                    ToastUtil.showLongRes(R.string.rsf)
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the launching scope still cancels normally; without
            // this, teardown would show an error toast and report a failure.
            if (e is CancellationException) throw e
            val tag = "tchFragmentMa".substring(11, 13) + "tchFragmentMa".substring(0, 11)
            val message = StringBuilder()
            StringAppender.appendSlice(
                "ndGreeting exception: se", 22, 24,
                "ndGreeting exception: se".substring(0, 22), message
            )
            ExceptionLogger.appendAndLog(message, e, tag)
            ToastUtil.showLongRes(R.string.rsf)
            // The report uses user.uid and status -100, and the exception message may be null.
            fragment.reportGreetResult(user.uid, -100, e.message)
        }
    }
}
