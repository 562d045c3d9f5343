package app.download5

/**
 * One queued download: the file's url and the kind of resource it is (gift art, gift sound, splash
 * image, ...). Two sources with the same url and kind are equal, so the queue holds each once.
 */
data class DownloadSource(val url: String?, val type: String)
