/*
 * Groups lenses that each use their first lambda to pull one notification field out of a
 * WireMessage and their second to turn it into the output. All but one forward that field
 * unchanged after a cast. gameRewardBulletChatLens instead narrows its Notify2Web field to the
 * game_reward_bullet_chat part. Each cast throws if the value is not of the expected type.
 */
package app.lens

import app.event3.EventListener2
import app.game.GameRewardBulletChat
import app.live.NotifyAudienceGiveSuperLuckyGift
import app.live.NotifyLiveSidebarUseRefresh
import app.live.NotifyToolboxSwitchStatusUpdate
import app.scene.passthrough.Notify2Web
import notify.MusicRoomController
import notify.NotifyGameNewUserChange
import notify.NotifyGiftActionRefresh
import notify.NotifyLiveTicketStatusChange
import notify.WireMessage

object ChatLenses {
  /**
   * The input type is Notify2Web but the output is GameRewardBulletChat, so only the bullet-chat
   * payload of the passthrough message comes out.
   */
  val gameRewardBulletChatLens = EventListener2<Notify2Web, GameRewardBulletChat>(
      { (it as WireMessage).notify2Web },
      { (it as Notify2Web).game_reward_bullet_chat },
  )
  /**
   * Same cast-and-forward shape as the lenses below it; only the WireMessage field that is read
   * differs.
   */
  val musicRoomControllerLens = EventListener2<MusicRoomController, MusicRoomController>(
      { (it as WireMessage).musicRoomController },
      { it as MusicRoomController },
  )
  val toolboxSwitchStatusLens = EventListener2<NotifyToolboxSwitchStatusUpdate, NotifyToolboxSwitchStatusUpdate>(
      { (it as WireMessage).notifyToolboxSwitchStatusUpdate },
      { it as NotifyToolboxSwitchStatusUpdate },
  )
  val liveTicketStatusLens = EventListener2<NotifyLiveTicketStatusChange, NotifyLiveTicketStatusChange>(
      { (it as WireMessage).notifyLiveTicketStatusChange },
      { it as NotifyLiveTicketStatusChange },
  )
  val superLuckyGiftLens = EventListener2<NotifyAudienceGiveSuperLuckyGift, NotifyAudienceGiveSuperLuckyGift>(
      { (it as WireMessage).notifyAudienceGiveSuperLuckyGift },
      { it as NotifyAudienceGiveSuperLuckyGift },
  )
  val giftActionRefreshLens = EventListener2<NotifyGiftActionRefresh, NotifyGiftActionRefresh>(
      { (it as WireMessage).notifyGiftActionRefresh },
      { it as NotifyGiftActionRefresh },
  )
  val liveSidebarUseRefreshLens = EventListener2<NotifyLiveSidebarUseRefresh, NotifyLiveSidebarUseRefresh>(
      { (it as WireMessage).notifyLiveSidebarUseRefresh },
      { it as NotifyLiveSidebarUseRefresh },
  )
  /**
   * A new player joining the room's game is forwarded unchanged; its uid names the player.
   */
  val playerLens = EventListener2<NotifyGameNewUserChange, NotifyGameNewUserChange>(
      { (it as WireMessage).notifyGameNewUserChange },
      { it as NotifyGameNewUserChange },
  )
}
