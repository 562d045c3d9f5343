package videocache

/**
 * The fake-call video urls already handed out in this process: FakeVideoDownloader picks the first
 * configured url not in it and adds it here.
 */
object FakeVideoHistory {
    @JvmField
    val usedUrls = ArrayList<String>()
}
