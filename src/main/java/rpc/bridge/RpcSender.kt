/*
 * Routes decoded incoming push data by passing PushMessageCodec.decodeMessage three lambdas. A
 * response goes to the callback registered under its id in RpcRegistry.pendingCalls. An unknown id
 * is reported as a lost response, together with the connection's token, id and URL. Events go to
 * RpcRegistry.eventListener when it is set and are dropped otherwise. Decode problems are reported
 * with the type and reason that the codec supplies.
 */
package rpc.bridge

import app.callback.ResponseCallback
import app.filter.PushMessageCodec
import app.net6.ConnectionInfo
import app.belralia.ExceptionReport
import app.belralia.GiftBatchType
import app.belralia.ReportManager

class RpcSender : ResponseCallback {

    override fun onData(
        info: ConnectionInfo,
        data: ByteArray,
    ) {
        PushMessageCodec.decodeMessage(
            data,
            info,

            { id, obj ->

                val pending =
                    RpcRegistry
                        .pendingCalls[id]

                // The entry is only read here, not removed, so a repeated id reaches the same
                // callback again.
                if (pending == null) {

                    ReportManager.send(
                        ExceptionReport(
                            info.token,
                            info.connectionId,
                            info.url,
                            GiftBatchType.RPC_RESPONSE_LOST,
                            "Lo" + "st response: " +
                                    obj
                        )
                    )

                } else {

                    pending.onResult(
                        obj
                    )
                }
            },

            {
                RpcRegistry
                    .eventListener
                    ?.onEvent(info, it)
            },

            { type, reason ->

                ReportManager.send(
                    ExceptionReport(
                        info.token,
                        info.connectionId,
                        info.url,
                        type,
                        reason
                    )
                )
            }
        )
    }
}
