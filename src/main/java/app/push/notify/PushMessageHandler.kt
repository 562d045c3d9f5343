/*
 * Receives push packets as an EventHandler, queues them on an unlimited channel, and has one IO
 * coroutine drain them in arrival order through dispatchNotify. A packet whose body is
 * "cproxy.Notify" is decrypted with a key fetched from KeyManager and then decompressed. It is
 * decoded as a Notify, and its notify_ent_key is stored in notifyKeyCache under the packet's
 * content type. Every other packet is decrypted with that cached key, decompressed, and passed to
 * each handler subscribed under its content-type URL. The Notify for a content type must therefore
 * be handled before its data pushes; otherwise those pushes are reported as missing a key and
 * dropped.
 */
package app.push.notify

import app.crypto.AesCipher
import app.crypto.CryptoKeyInfo
import app.crypto.KeyManager
import app.filter.AppLog
import app.files.SystemUtils
import app.net6.ConnectionInfo
import app.net6.EventHandler
import app.net6.MessagePacket
import app.net6.PayloadFormat
import app.belralia.ExceptionReport
import app.belralia.ReportManager
import app.belralia.GiftBatchType
import app.strings.StringCodec
import app.ui.UiUtils
import app.util5.CommonUtils
import com.jalsazo.lib.cproxy.Notify
import com.jalsazo.lib.raynet.base.utils.NetUrl
import com.jalsazo.lib.scommon.CompressType
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import serial.json.JsonCodec

object PushMessageHandler : EventHandler {
    /**
     * Keyed by the content type parsed as a URL with one query parameter removed, as built in
     * dispatchNotify; every handler in the matching deque receives the packet, in deque order.
     */
    val subscribers = ConcurrentHashMap<String, ConcurrentLinkedDeque<EventHandler>>()
    /**
     * Guards notifyKeyCache, which is a plain LinkedHashMap, and is held only around a single get
     * or put.
     */
    val scope: Mutex = Mutex()
    /**
     * Maps a raw content type to its key bytes; a later Notify for the same content type
     * overwrites the earlier key.
     */
    val notifyKeyCache = LinkedHashMap<String, ByteArray>()

    /**
     * Only gzip payloads are changed; any other compress type is returned as is. A failed gunzip
     * logs the payload as base64 and returns null so the caller drops the packet.
     */
    fun decompressBody(packet: MessagePacket): MessagePacket? {
        var message = packet
        if (message.compressType == CompressType.COMPRESS_TYPE_GZIP) {
            val body = CommonUtils.tryGunzip(message.payload)
            if (body == null) {
                val tag = "PushHandler"
                AppLog.logError(tag, "decompress push message fail! body:" + SystemUtils.encodeBase64(message.payload))
                return null
            }
            // Marking the copy as uncompressed keeps the result consistent with its now plain
            // payload.
            message = packet.copy(payload = body, compressType = CompressType.COMPRESS_TYPE_NONE)
        }
        return message
    }

    /**
     * Returns a copy with the decrypted payload, or null both when AesCipher yields null and when
     * it throws; either way the raw payload is logged as base64. Other fields, such as
     * compressType, are kept for the decompression step that follows.
     */
    fun decryptBody(packet: MessagePacket, key: ByteArray): MessagePacket? {
        try {
            val bytes = AesCipher.decrypt(packet.payload, key)
            if (bytes == null) {
                val base64String = SystemUtils.encodeBase64(packet.payload)
                val tag = StringCodec.decode("shHandlerPu")
                AppLog.logError(tag, StringCodec.decode("crypted body == null, base64data:de")
                        + base64String)
            } else {
                val message = packet.copy(payload = bytes)
                return message
            }
        } catch (th: Exception) {
            val base64String2 = SystemUtils.encodeBase64(packet.payload)
            val tag2 = StringCodec.decode("shHandlerPu")
            AppLog.logError(tag2, StringCodec.decode("code push message fail! de") + th.message
                + StringCodec.decode("base64data:, ") + base64String2)
        }
        return null
    }

    // Notify packets carry the key that decrypts later pushes for the same content type
    private suspend fun dispatchNotify(connection: ConnectionInfo, packet: MessagePacket) {
        if (packet.body == "cproxy.Notify") {
            // KeyManager resumes this continuation with the key info for the content type; the
            // result is cast to CryptoKeyInfo, so any other result throws.
            val cryptoKeyInfo = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                KeyManager.fetchKey(packet.contentType, cont)
            } as CryptoKeyInfo
            val decryptBody = decryptBody(packet, cryptoKeyInfo.keyBytes)
            if (decryptBody == null) {
                return
            }
            val decompressBody = decompressBody(decryptBody)
            if (decompressBody == null) {
                return
            }
            val notify: Notify
            // The header picks the decoder: protobuf through the generated adapter, or JSON read
            // from the payload as a string in the default charset.
            when (decompressBody.header) {
                PayloadFormat.PROTOBUF -> notify = Notify.ADAPTER.decode(decompressBody.payload)
                PayloadFormat.JSON -> notify = JsonCodec.fromJson2(Notify::class.java, String(decompressBody.payload)) as Notify
            }
            AppLog.logInfo("PushHandler", "receive notify key")
            scope.lock(null)
            try {
                // Stored under the raw content type, the same key that the lookup for data pushes
                // reads.
                notifyKeyCache.put(packet.contentType, notify.notify_ent_key.toByteArray())
            } finally {
                scope.unlock(null)
            }
        }
        else {
            scope.lock(null)
            val nullable: ByteArray?
            try {
                nullable = notifyKeyCache.get(packet.contentType)
            } finally {
                scope.unlock(null)
            }
            // Without a key the packet cannot be decrypted, so it is logged and reported with the
            // connection's token, id and url, then dropped.
            if (nullable == null) {
                AppLog.logError(StringCodec.decode("shHandlerPu"), packet.contentType + StringCodec.decode("otifyKey was null! n"))
                ReportManager.send(
                    ExceptionReport(
                        connection.token,
                        connection.connectionId,
                        connection.url,
                        GiftBatchType.NOTIFY_DECRYPT_KEY,
                        packet.contentType + StringCodec.decode("otifyKey was null! n")
                    )
                )
                return
            }
            val decryptBody = decryptBody(packet, nullable)
            if (decryptBody == null) {
                return
            }
            val decompressBody = decompressBody(decryptBody)
            if (decompressBody == null) {
                return
            }
            if (UiUtils.defaultHandler!!.enableDebug) {
                AppLog.logInfo("PushHandler", "network push：↙️"
                        + decompressBody)
            }

            // Removing this query parameter lets pushes that differ only in its value reach the
            // same subscriber entry.
            val url = NetUrl.Parser.parse(packet.contentType)
            url.query.remove(StringCodec.decode("dui"))
            val concurrentLinkedDeque = subscribers.get(url.toString())
            if(concurrentLinkedDeque!=null) {
                // Handlers run one after another on the draining coroutine, so a slow handler
                // delays every later packet.
                for (item in concurrentLinkedDeque) {
                    item.onEvent(connection, decompressBody)
                }
            } else {
                AppLog.logWarn(StringCodec.decode("shHandlerPu"),StringCodec.decode(" subscriber for no")+url)
            }
        }
    }

    /**
     * Unlimited capacity means the trySend in onEvent never fails for lack of space and callers
     * never block.
     */
    private val pending = Channel<Pair<ConnectionInfo, MessagePacket>>(Channel.UNLIMITED)

    init {
        // Runs once, when the object is first used; this single consumer is what keeps handling
        // sequential.
        CoroutineScope(Dispatchers.IO).launch {
            for ((connection, packet) in pending) {
                dispatchNotify(connection, packet)
            }
        }
    }

    override fun onEvent(connection: ConnectionInfo, packet: MessagePacket) {
        // Packets are queued and handled one at a time, in arrival order.
        pending.trySend(connection to packet)
    }
}
