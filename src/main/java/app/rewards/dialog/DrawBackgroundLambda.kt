package app.rewards.dialog

import app.drawing.DrawingOps
import app.drawing.DrawingScope
import app.graphics.BackgroundFill
import app.graphics.PlatformImage
import kotlin.jvm.functions.Function1

class DrawBackgroundLambda(
    val paint: BackgroundFill,
    val icon: PlatformImage?,
    val alpha: Float,
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<DrawingScope, Unit> {
    override fun invoke(b: DrawingScope) {
        DrawingOps.fillRect(b, paint, 0L, 0L, 0f, null, 126)
        val icon = icon
        if (icon != null) {
            // The high 32 bits of the packed size hold the width as float bits.
            val increment = (b.packedSize() shr 32).toInt()
            DrawingOps.drawImage(
                b, icon, 0L, 0L,
                (Float.intBitsToFloat(increment).toInt().toLong() shl 32) or (alpha.toInt().toLong() and 0xFFFFFFFFL),
                0f, null, 0, 1006
            )
        }
        // The background and icon are drawn first, so the content is painted on top.
        b.drawContent()
    }
}
