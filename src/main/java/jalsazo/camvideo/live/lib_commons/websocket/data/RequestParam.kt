/*
 * Outgoing websocket request made of a message type, sequence id, path and arguments, plus a
 * mutable retry counter. Equality and hashing rest on seq alone, so two requests with the same seq
 * match even when their path or args differ.
 */
package jalsazo.camvideo.live.lib_commons.websocket.data

data class RequestParam(
    val mt: String = "QRE".let {
        /**
         * The default mt is built by putting characters 1 and 2 of the literal ahead of character
         * 0.
         */
        val stringBuffer = StringBuffer()
        stringBuffer.append(it.substring(1, 3))
        stringBuffer.append(it.substring(0, 1))
        return@let stringBuffer.toString()
    },
    val seq: String,
    var path: String,
    val args: Any
) {

    // Declared outside the constructor, so copy() resets it to 0.
    var retryCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestParam

        if (seq != other.seq) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes seq only, to agree with equals.
        var result = 0
        result = 31 * result + seq.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Each label is stored rotated; the last two characters move to the front.
        builder.append("questParam(mt=Re".let { it.substring(14, 16) + it.substring(0, 14) })
        builder.append(mt)
        builder.append("seq=, ".let { it.substring(4, 6) + it.substring(0, 4) })
        builder.append(seq)
        builder.append(')')
        return builder.toString()
    }
}
