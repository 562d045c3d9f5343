/*
 * Unpacks a command, a message id and optional data from an incoming map, hands them to the
 * wrapped bridge's handleCall on an IO coroutine, and suspends until its callback supplies a reply
 * map. A missing or non-string command or message id returns null before any call is made.
 */
package app.bridge2

import android.os.RemoteException
import com.jalsazo.lib.game.model.bridge.CallNativeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import strings.Keys
import util.KeyLookup
import kotlin.coroutines.resume

class NativeCallHandler(
    val bridge: app.game.bridge.NativeCallHandler
) : BridgeCommand {

    override suspend fun handle(map: Map<*, *>?): Map<*, *>? {
        val command = map?.let { KeyLookup.find("mmandco", 5, 7, "mmandco".substring(0, 5), it) } as? String
            ?: return null

        val messageId = KeyLookup.find("meIdga", 4, 6, "meIdga".substring(0, 4), map) as? String
            ?: return null

        val data = KeyLookup.find("tada", 2, 4, "tada".substring(0, 2), map) as? Map<String, Any>

        // Resumes from the callback, so the reply carries its code and message plus the message id
        // and the time the reply was built.
        return suspendCancellableCoroutine { cont ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    bridge.handleCall(
                        command,
                        CallNativeModel(messageId, data)
                    ) { code, message ->
                        cont.resume(mapOf(
                            Keys.decode("deco") to code,
                            Keys.decode("gms") to Keys.decode(""),
                            Keys.decode("meIdga") to messageId,
                            Keys.decode("mestampti") to System.currentTimeMillis(),
                            Keys.decode("tada") to message
                        ))
                    }
                } catch (e: RemoteException) {
                    // Only a RemoteException from handleCall yields null; other exceptions are not
                    // caught here.
                    cont.resume(null)
                }
            }
        }
    }

    override fun name(): String {
        // The name is stored rotated; move the last two characters back to the front.
        val i = 16 - 2 % 16
        val s = "llNativeHandleca".substring(0, i)
        return "llNativeHandleca".substring(i, 16) + s
    }
}
