package app.download5

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Runs when a download's coroutine is cancelled while the body is being saved: it closes the
 * response body, which ends the read and frees the connection.
 */
class ResponseCancelHandler(private val response: Response<ResponseBody>) : Function1<Throwable?, Unit> {

    override fun invoke(t: Throwable?) {
        response.body()?.close()
    }
}
