/*
 * Turns a count of seconds into the fragment's hint text, with 's' appended after the chosen
 * format.
 */
package app.call.component

import app.game3.ChatUtils

internal class CallTimerFormatter(private val host: VideoCallFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        host.hintText?.setText(
            buildString {
                // For example, 45 gives "0:" plus the padded 45, and 125 gives minutes 2 and
                // seconds 5. For 3725, minutes reach 62, so hours = 1, minutes = 62 % 60 = 2 and
                // seconds = 5.
                append(when {
                    (p1.div(60)) == 0 -> {
                        "" + "0:" + ChatUtils.padTwoDigits(p1.rem(60))
                    }
                    (p1.div(60)) < 60 -> {
                        ChatUtils.padTwoDigits(p1.div(60)) + ":" + ChatUtils.padTwoDigits(p1.rem(60))
                    }
                    else -> {
                        val hours = p1.floorDiv(3_600)
                        val minutes = (p1 / 60).rem(60)
                        ChatUtils.padTwoDigits(hours) +
                                ":" +
                                ChatUtils.padTwoDigits(minutes) +
                                ":" +
                                ChatUtils.padTwoDigits(p1.rem(60))
                    }
                })
                append('s')
            }
        )
    }
}
