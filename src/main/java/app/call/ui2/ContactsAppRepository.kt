package app.call.ui2

import app.cardvideo.FakeVideoCardInfoRsp
import cards.freeCardRepository

/**
 * The call settings that the answer page refreshes: the signed-in user's free call cards, read
 * through the call-settings card service (the repository the guide dialogs read them from).
 */
object ContactsAppRepository {

    /** The free-card info, or null when the request fails. */
    suspend fun getSettingsData(): FakeVideoCardInfoRsp? = freeCardRepository.getFreeCardInfo().getOrNull()
}
