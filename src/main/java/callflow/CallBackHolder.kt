package callflow

import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallBackCmd
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The call-back offers (CallBackCmd) held for a user who has not paid yet. The first purchase
 * ends them: clear() drops every one.
 */
object CallBackHolder {

    private val pending = CopyOnWriteArrayList<CallBackCmd>()

    @JvmStatic
    fun clear() {
        pending.clear()
    }
}
