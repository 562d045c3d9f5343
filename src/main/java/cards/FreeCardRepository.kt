package cards

import app.call.settings.RalraTiaHolderF
import app.cardvideo.FakeVideoCardInfoRsp
import app.net9.Result2
import app.paging.Failure
import app.paging.Success

/** The signed-in user's free cards, read through the call-settings card service. */
class FreeCardRepository {

    suspend fun getFreeCardInfo(): Result2<FakeVideoCardInfoRsp> {
        return when (val result = RalraTiaHolderF.lazyApi.value.fetchCallData()) {
            is Success -> Result2.Success(result.value)
            is Failure -> Result2.Failure(result.error)
            else -> Result2.Failure(IllegalStateException(result.toString()))
        }
    }
}

/** The one repository the guide dialogs read the free cards from. */
val freeCardRepository = FreeCardRepository()
