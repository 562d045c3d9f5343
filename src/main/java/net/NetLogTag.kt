package net

/**
 * Log tag of the large-image size check (MonitorImageView.ImageSizeChecker).
 */
object NetLogTag {
    @JvmField
    val tag: String = "GE#" + "ImageSizeChecker"
}
