/*
 * Holds how the game view is sized: FullRatio leaves its layout untouched, while SafeRatio carries
 * a ratio string that GameCenterView writes as a dimension ratio.
 */
package app.live.partygame

import app.flags.StringAppender
import unnamed.BuilderUtils

sealed class DisplayRatio {
    object FullRatio : DisplayRatio()
    data class SafeRatio(val ratio: String): DisplayRatio() {
        override fun toString(): String {
            val builder = StringBuilder()
            // The % binds before the minus, so i is 12 - 2 = 10.
            val i = 12 - 2 % 12
            StringAppender.appendRotated("ver(ratio=Co", i, 12, "ver(ratio=Co".substring(0, i), builder)
            return BuilderUtils.appendClosing(builder, ratio, ')')
        }
    }
}
