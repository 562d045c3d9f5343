/*
 * Reacts only to animation repeats. When both the image and the Lottie view are visible, it hides
 * and cancels the animation and logs whether its flow is the fragment's leftFlow; the identity
 * comparison tells the left side from the right. Start, end and cancel callbacks do nothing.
 */
package app.liveroom.follow

import android.animation.Animator
import android.widget.ImageView
import app.config13.Logger2
import app.ui4.ViewUtils.setGone
import app.kv.isVisible
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.flow.MutableStateFlow

internal class RoomAnimListener(
    private val imageView: ImageView,
    private val animView: LottieAnimationView,
    private val flowRef: MutableStateFlow<Int>,
    private val host: PrivateVideoFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {
        if (imageView.isVisible && animView.isVisible) {
            animView.setGone()
            animView.cancelAnimation()
            val tag = "s-privateVideoxh".substring(14, 16) + "s-privateVideoxh".substring(0, 14)
            Logger2.d(
                tag,
                "ose anim isLeft:cl".substring(16, 18) + "ose anim isLeft:cl".substring(0, 16) +
                    (flowRef === host.leftFlow)
            )
        }
    }
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
}
