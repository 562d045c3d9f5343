package app.profile2

import app.api3.UserApi2
import app.call.GreetingSender
import app.net9.ApiServiceFactory
import app.user3.UserManager
import channel.CallChannelValues as GreetingSource
import jalsazo.camvideo.live.lib_commons.model.SayHiData
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Sends a greeting from a list row to [uid] and reports the outcome on [viewModel]: success sends
 * the greeting text as an IM message and marks the row at [position]; status 0 (already greeted)
 * reloads the list; status 4061 (greeting limit) asks for the recharge flow; anything else posts
 * the message. Users who never purchased get the server's greeting only (is_client_send 0).
 */
class SendGreetingTask(
    private val source: GreetingSource,
    private val uid: String?,
    private val viewModel: GreetingViewModel,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = uid ?: ""
        try {
            val api = ApiServiceFactory.create2(UserApi2::class.java, true, true)
            val resp = api.sendGreeting(
                source.value,
                target,
                if (UserManager.getUserInfo2()?.neverPurchase() == true) 0 else 1
            )
            when {
                resp.isSuccess -> {
                    val content = (resp.data as SayHiData?)?.content
                    GreetingSender.sendGreeting(target, content ?: "", source)
                    viewModel.greetedPosition.postValue(position)
                }
                resp.status == 0 -> viewModel.reloadEvent.postValue(true)
                resp.status == 4061 -> viewModel.redirectEvent.postValue(true)
                else -> viewModel.errorMessage.postValue(resp.msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.errorMessage.postValue(e.message)
        }
    }
}
