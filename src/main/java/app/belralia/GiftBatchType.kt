package app.belralia

/**
 * The kind of a long-link exception that ExceptionReport sends: where decoding a pushed frame
 * failed (PushMessageCodec.decodeMessage reports it with the error text): the response-control
 * header or its length, the notify body, an unknown message type, or a frame whose length does not
 * match its data; a notify with no decrypt key; an rpc response no caller waits for. The report's
 * type value is the constant's name.
 */
enum class GiftBatchType {
    RSP_CONTROL_PARSE,
    RSP_CONTROL_LENGTH,
    NOTIFY_DATA_PARSE,
    NOTIFY_DECRYPT_KEY,
    UNKNOWN_MESSAGE_TYPE,
    DATA_LENGTH,
    RPC_RESPONSE_LOST;

    val value: String
        get() = name
}
