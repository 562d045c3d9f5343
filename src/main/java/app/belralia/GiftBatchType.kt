package app.belralia

/**
 * Where decoding a pushed frame failed (PushMessageCodec.decodeMessage reports it with the error
 * text): the response-control header, the notify body, an unknown message type, or a frame whose
 * length does not match its data.
 */
enum class GiftBatchType {
    RSP_CONTROL_PARSE,
    NOTIFY_DATA_PARSE,
    UNKNOWN_MESSAGE_TYPE,
    DATA_LENGTH,
}
