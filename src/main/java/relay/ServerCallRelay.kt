package relay

import jalsazo.camvideo.live.msg.nimsdk.customcmd.ServerCallCmd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Server calls that reach the app by another way than a custom notification: they are sent into
 * a shared flow, and each observer gets every command sent after it started observing.
 */
object ServerCallRelay {

    private val calls = MutableSharedFlow<ServerCallCmd>(extraBufferCapacity = 16)

    /** Collects the relayed server calls in the scope and hands each one to the block. */
    @JvmStatic
    fun observe(scope: CoroutineScope, block: (ServerCallCmd) -> Unit) {
        scope.launch {
            calls.collect { block(it) }
        }
    }
}
