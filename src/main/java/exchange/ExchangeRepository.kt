package exchange

import app.charmap.ApplicationHost
import app.net9.ApiResult
import app.paging.Failure
import app.paging.Success
import app.platform.PlatformUtils
import app.rates.RateFetcherHolder
import com.jalsazo.lib.ralratia.RalraTia

/**
 * The anchor's beans (specie) to gems (gold) exchange config, read through the app's rate fetcher
 * (its first streamed response).
 */
class ExchangeRepository {

    suspend fun getAnchorSpecieExchangeGold(): ApiResult<GetExchangeConfigRsp> {
        val fetcher = PlatformUtils.findService(
            RalraTia.service(ApplicationHost::class.java).application,
            RateFetcherHolder::class.java
        ).getRateFetcher()
        return when (val result = fetcher.fetchRates()) {
            is Success -> ApiResult.Success(result.value)
            is Failure -> ApiResult.Failure(result.error)
            else -> ApiResult.Failure(IllegalStateException(result.toString()))
        }
    }
}

/** The one repository the guide dialogs read the exchange offer from. */
val exchangeRepository = ExchangeRepository()
