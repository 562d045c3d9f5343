/*
 * Callback that casts its receiver to CrushBonusDialog and dismisses it.
 */
package jalsazo.camvideo.live.internal.dialog

class CrushBonusDismissAction(private val receiver: Any) : () -> Unit {
    override fun invoke() { (receiver as CrushBonusDialog).dismiss() }
}
