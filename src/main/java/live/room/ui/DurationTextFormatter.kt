/*
 * Formats a duration given in seconds as hours, minutes and seconds joined by colons, writes it to
 * the owner's hint view, and stores the raw seconds back on the owner.
 */
package live.room.ui

import app.game3.ChatUtils

class DurationTextFormatter(private val ownerView: RechargeRewardController) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        val totalSec = seconds
        // The text is updated only when hintView is non-null, but the duration is stored on the
        // owner in every case.
        ownerView.hintView?.let { text ->
            val minutes = totalSec / 60
            // Under an hour the hour field is the literal "00": 125 s gives minutes 2 and seconds
            // 5, shown as 00, 02, 05.
            val displayText = if (minutes < 60) {
                val sec = totalSec % 60
                "00" + ":" + ChatUtils.padTwoDigits(minutes) + ":" + ChatUtils.padTwoDigits(sec)
            } else {
                val hours = minutes / 60
                val remMin = minutes % 60
                // For 3725 s: minutes 62, hours 1, remMin 2, and 3725 − 3600 − 120 leaves 5
                // seconds.
                ChatUtils.padTwoDigits(hours) + ":" + ChatUtils.padTwoDigits(remMin) + ":" +
                    ChatUtils.padTwoDigits(totalSec - hours * 3600 - remMin * 60)
            }
            text.text = displayText
        }
        // 记录最新时长（秒）
        ownerView.callDurationSeconds = totalSec
    }
}
