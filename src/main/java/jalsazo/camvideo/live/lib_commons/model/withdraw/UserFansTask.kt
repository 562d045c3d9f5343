/*
 * Pairs a nullable list of FansTaskInfo entries with a nullable count.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

data class UserFansTask(
    val list: List<FansTaskInfo>?,
    val count: Int?
)
