/*
 * TrackCloseAction uses this as its endConnect result callback: it ignores the Unit value and
 * dismisses its dialog.
 */
package pk.peldetra

/**
 * 结束连接接口回调后关闭 PkCountdownDialog。
 */
class DismissOnCloseCallback(private val host: PkCountdownDialog) : (Unit) -> Unit {
  
  override fun invoke(p1: Unit) {
    host.dismiss()
  }
}
