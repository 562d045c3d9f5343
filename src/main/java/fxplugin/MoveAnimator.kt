package fxplugin

import android.animation.ValueAnimator
import jalsazo.camvideo.live.lib_commons.floatingx.view.FxBasicContainerView

/** Moves the container from a start point to an end point over one animation (MoveUpdateListener). */
class MoveAnimator : Plugin {
    var target: FxBasicContainerView? = null
    var startX = 0f
    var startY = 0f
    var endX = 0f
    var endY = 0f
    var animator: ValueAnimator? = null

    override fun install(container: FxBasicContainerView) {
        target = container
    }
}
