/*
 * Pairs a date string with a status string, both nullable and kept unparsed.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

data class DayFinishStatus(
        val date: String?,
        val status: String?
)
