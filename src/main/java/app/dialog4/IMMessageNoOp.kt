package app.dialog4

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * No-op lambda: (IMMessage) -> Unit
 */
object IMMessageNoOp : (IMMessage) -> Unit {
  /**
   * Used where a message callback is required but no reaction is wanted.
   */
  override fun invoke(msg: IMMessage) { /* intentionally empty */ }
}
