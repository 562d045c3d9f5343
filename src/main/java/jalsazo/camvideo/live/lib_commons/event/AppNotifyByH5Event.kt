/*
 * Event with a name and payload; the name can be EVENT_TYPE_ANCHOR_RECORD.
 */
package jalsazo.camvideo.live.lib_commons.event

/**
 * app调用h5jsb后，h5回调app
 */
data class AppNotifyByH5Event(
    val name: String,
    val data: Any
) {
    companion object{
        const val EVENT_TYPE_ANCHOR_RECORD = "anchor_record"
    }
}
