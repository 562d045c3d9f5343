package app.download5

/**
 * A file waiting in DownloadTaskManager's queue: the address it is fetched from and the tag of what
 * it is for (the splash screen image, a fake video). Tasks are compared by value, so the same file
 * with the same tag is queued once.
 */
data class DownloadTask(val url: String?, val tag: String?)
