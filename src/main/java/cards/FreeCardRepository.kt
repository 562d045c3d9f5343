package cards

import app.call.settings.RalraTiaHolderF
import app.cardvideo.FakeVideoCardInfoRsp
import app.net9.ApiResult
import app.paging.Failure
import app.paging.Success

/** The signed-in user's free cards, read through the call-settings card service. */
class FreeCardRepository {

    suspend fun getFreeCardInfo(): ApiResult<FakeVideoCardInfoRsp> {
        return when (val result = RalraTiaHolderF.lazyApi.value.fetchCallData()) {
            is Success -> ApiResult.Success(result.value)
            is Failure -> ApiResult.Failure(result.error)
            else -> ApiResult.Failure(IllegalStateException(result.toString()))
        }
    }
}

/** The one repository the guide dialogs read the free cards from. */
val freeCardRepository = FreeCardRepository()
