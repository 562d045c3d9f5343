/*
 * Wraps a nullable list of per-date DayFinishStatus entries.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

data class FinishStatus(
        val list: List<DayFinishStatus>?
)
