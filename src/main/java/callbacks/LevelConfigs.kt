package callbacks

import com.jalsazo.lib.goldeneye.largeimagemonitor.ImageViewWatcher

/**
 * Runnable run on the main thread after a monitored image view changes. code picks the work: 3
 * (MonitorImageView, MonitorImageViewNormal) hands the view's new image to its watcher's size
 * check.
 */
class LevelConfigs(val target: Any?, val code: Int) : Runnable {
    override fun run() {
        when (code) {
            3 -> {
                (target as ImageViewWatcher).onImageChanged()
            }
        }
    }
}
