/*
 * Picks the left or right progress flow with its image and Lottie views and attaches a
 * RoomAnimListener. It then collects the flow, sampled once per second, into an
 * AnimProgressCollector. Since a StateFlow never completes, this suspends until its coroutine is
 * cancelled; it returns at once if binding is null.
 */
package app.liveroom.follow

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.sample
import android.widget.ImageView

internal suspend fun PrivateVideoFragment.runRoomAnim(isLeft: Boolean) {
    val viewBind = binding ?: return
    val progressFlow: MutableStateFlow<Int>
    val bgView: ImageView
    val lottieView: LottieAnimationView

    if (isLeft) {
        progressFlow = leftFlow
        bgView = viewBind.coverImage
        lottieView = viewBind.animationView
    } else {
        progressFlow = rightFlow
        bgView = viewBind.nameImage
        lottieView = viewBind.animationBadge
    }

    lottieView.addAnimatorListener(RoomAnimListener(bgView, lottieView, progressFlow, this))

    val sampledFlow = progressFlow.sample(1000L)

    sampledFlow.collect(
        collector = AnimProgressCollector(this, bgView, lottieView, progressFlow)
    )
}
