package app.live.floatanim

import jalsazo.camvideo.live.live.view.VerticalMarqueeView

/**
 * Starts the marquee's next scroll; MarqueeAnimListener posts it when a scroll ends and texts are
 * still queued.
 */
class MarqueeScrollRunnable(private val marqueeView: VerticalMarqueeView) : Runnable {
    override fun run() {
        marqueeView.animator?.start()
    }
}
