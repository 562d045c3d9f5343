/*
 * Holds a single nullable countdown value as a Long.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

data class CountDownInfo(
        val countDown: Long?
)
