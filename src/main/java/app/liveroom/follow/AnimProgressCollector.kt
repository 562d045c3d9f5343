/*
 * Hands each progress value it collects to PrivateVideoFragment.runPreviewAnimation, together with
 * the fixed fragment, image view, Lottie view and flow it was built with.
 */
package app.liveroom.follow

import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class AnimProgressCollector(
    private val host: PrivateVideoFragment,
    private val imageView: ImageView,
    private val animView: LottieAnimationView,
    private val flowRef: MutableStateFlow<Int>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        PrivateVideoFragment.runPreviewAnimation(host, value, imageView, animView, flowRef)
    }
}
