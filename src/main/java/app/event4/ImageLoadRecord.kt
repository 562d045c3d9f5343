/*
 * Data class recording one picture load by uid, URL, type and request id, with its duration and
 * whether it came from the network.
 */
package app.event4

data class ImageLoadRecord(
    val uid: String,
    val picUrl: String,
    val type: String,
    val loadingDuration: Long,
    val isFromNet: Boolean,
    val reqId: Long
) {
    /**
     * Short form for records with no timing yet: duration 0, isFromNet false.
     */
    constructor(uid: String, picUrl: String, type: String, reqId: Long) : this(uid, picUrl, type, 0L, false, reqId)

    override fun toString(): String {
        return "PicLoadSucEvent(uid=$uid, picUrl=$picUrl, type=$type, loadingDuration=$loadingDuration, isFromNet=$isFromNet, reqId=$reqId)"
    }
}
