/*
 * Holds one lens that reads the call settle-success notice from a WireMessage and forwards it as
 * is, with no mapping.
 */
package app.lens

import app.event3.EventListener2
import notify.NotifyCallSpecieSettleSuccess
import notify.WireMessage

object CallSettleLenses {
  val callSpecieSettleSuccessLens = EventListener2<NotifyCallSpecieSettleSuccess, NotifyCallSpecieSettleSuccess>(
      { (it as WireMessage).notifyCallSpecieSettleSuccess },
      { it as NotifyCallSpecieSettleSuccess },
  )
}
