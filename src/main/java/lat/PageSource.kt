/*
 * Pages through an income coin list for one source id and type, requesting numbered pages from the
 * detail fetcher and keeping the latest rules text in nextToken.
 */
package lat

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.liveroom.fetch.FetchRoomProvider
import kotlin.coroutines.cancellation.CancellationException

class PageSource(@JvmField var sourceId: String,
    @JvmField var sourceType: String) : PagingSource<Int, Any>() {
    var nextToken: String? = null

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        // prevKey is always null here, so this uses nextKey minus one. An anchor page loaded as
        // page 3 has nextKey 4 and refreshes from 3, while a last page gives null and loading
        // restarts at page 1.
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val response = try {
            FetchRoomProvider.getDetailFetcher().getIncomeCoinFlow(sourceId, sourceType, page)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return LoadResult.Error(e)
        }

        return if (response?.isSuccess() == true) {
            val data = response.getData()
            nextToken = data?.getRules()

            LoadResult.Page(
                data = data?.getList() ?: emptyList(),
                prevKey = null,
                nextKey = if (data?.getHasMore() == true) page + 1 else null
            )
        } else {
            // A null or unsuccessful response yields an error carrying the server message, or an
            // empty one.
            LoadResult.Error(Exception(response?.getMsg() ?: ""))
        }
    }
}
