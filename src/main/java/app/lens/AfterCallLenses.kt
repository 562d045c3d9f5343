/*
 * Defines one lens that casts the incoming value to WireMessage, reads its after-call action, and
 * forwards it unchanged.
 */
package app.lens

import app.event3.EventListener2
import notify.NotifyAfterCallAction
import notify.WireMessage

object AfterCallLenses {
  val afterCallActionLens = EventListener2<NotifyAfterCallAction, NotifyAfterCallAction>(
      { (it as WireMessage).notifyAfterCallAction },
      { it as NotifyAfterCallAction },
  )
}
