package app.net.wire

import app.strings.decodeText
import com.squareup.wire.Message

/**
 * 响应包装
 *
 * @param T body 的类型.
 * @property body 响应体.
 * @property headers 头信息.
 * @property serverTime 服务器返回的时间.
 * @property seqId 响应序列号.
 */
data class ResponseEnvelope<T : Message<*, *>>(
    @JvmField val body: T?,
    @JvmField val headers: Map<String, String>?,
    val serverTime: Long,
    @JvmField val seqId: Long
) {
    // Java code reads body, headers and seqId as fields; the fetchers that call the getters keep them.
    fun getBody(): T? = body
    fun getHeaders(): Map<String, String>? = headers
    fun getSeqId(): Long = seqId

    /**
     * Each label passes through decodeText, so the printed labels come from that function, not
     * from these literals as written.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(decodeText("sponse(body=Re"))
        // A null body or headers map is appended as the text null.
        builder.append(body)
        builder.append(decodeText("toast=, "))
        builder.append(headers)
        builder.append(decodeText("serverTime=, "))
        builder.append(serverTime)
        builder.append(decodeText("seqId=, "))
        builder.append(seqId)
        builder.append(')')
        return builder.toString()
    }
}
