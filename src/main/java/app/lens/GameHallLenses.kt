/*
 * One lens reads the game-hall refresh notice from a WireMessage and forwards it without mapping.
 */
package app.lens

import app.event3.EventListener2
import notify.NotifyGameHallRefresh
import notify.WireMessage

object GameHallLenses {
  val gameHallRefreshLens = EventListener2<NotifyGameHallRefresh, NotifyGameHallRefresh>(
      { (it as WireMessage).notifyGameHallRefresh },
      { it as NotifyGameHallRefresh },
  )
}
