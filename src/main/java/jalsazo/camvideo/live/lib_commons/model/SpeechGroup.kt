/*
 * Pairs a nullable list of nullable UserInfo entries with an Int named left.
 */
package jalsazo.camvideo.live.lib_commons.model

data class SpeechGroup(val list: List<UserInfo?>?, val left: Int)
