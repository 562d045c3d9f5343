/*
 * Holds one match tip's text and avatar strings.
 */
package jalsazo.camvideo.live.lib_commons.model

data class MeetMatchTipData(
    var name: String,
    var display: String,
    var desc: String,
    var avatars: MutableList<String>,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isCheck: Boolean = false
}
