/*
 * Pairs a tag string with a target user id.
 */
package jalsazo.camvideo.live.lib_commons.model

data class MeetMatchAnchorData(
    var tag: String,
    var target_uid: String,
)
