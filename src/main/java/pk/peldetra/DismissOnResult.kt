/*
 * SubscribeDismissRequest uses this as its endConnect result callback; it ignores the Unit value
 * and dismisses the host dialog.
 */
package pk.peldetra

/**
 * 功能类似 DismissOnCloseCallback：
 * 接口回调后关闭 PkCountdownDialog。
 */
class DismissOnResult(private val host: PkCountdownDialog) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        host.dismiss()
    }
}
