package tasks

import com.jalsazo.lib.goldeneye.largeimagemonitor.ImageViewWatcher

/**
 * Runnable run on the main thread after a monitored image view changes. code picks the work: 7
 * (MonitorImageView, MonitorImageViewNormal) hands the view's new background to its watcher's
 * size check.
 */
class BackgroundTask(val target: Any?, val code: Int) : Runnable {
    override fun run() {
        when (code) {
            7 -> {
                (target as ImageViewWatcher).onBackgroundChanged()
            }
        }
    }
}
