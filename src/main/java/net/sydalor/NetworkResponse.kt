/*
 * Holds one network response: a status code, an optional message, raw body and header bytes, a
 * payload format and connection details, with value equality. equals and hashCode compare the byte
 * arrays by content, so two responses built from separate but byte-identical arrays are equal and
 * hash alike. toString also renders the arrays by their contents.
 */
package net.sydalor

import app.netstat.AlraRoInfo
import app.netstat.ConnectInfo
import builders.StringBuilderHelpers.appendWithSuffix
import app.net6.PayloadFormat
import text.StringDecoder.base64
import unnamed.appendIntAndDecoded

class NetworkResponse(
    val code: Int,
    val message: String? = null,
    val body: ByteArray? = null,
    val headers: ByteArray? = null,
    val contentType: PayloadFormat? = null,
    val connectionInfo: ConnectInfo? = null,
    val alraRoInfo: AlraRoInfo? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // other must have exactly this runtime class; a null other fails here because
        // other?.javaClass is null.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as NetworkResponse

        if (code != other.code) {
            return false
        }

        if (message != other.message) {
            return false
        }

        // Arrays use contentEquals rather than ==, which would compare references. Two null arrays
        // count as equal, while one null and one non-null count as different.
        if (body != null) {
            if (other.body == null) {
                return false
            }
            if (!body.contentEquals(other.body)) {
                return false
            }
        } else if (other.body != null) {
            return false
        }

        if (headers != null) {
            if (other.headers == null) {
                return false
            }
            if (!headers.contentEquals(other.headers)) {
                return false
            }
        } else if (other.headers != null) {
            return false
        }

        // contentType is compared by reference, not with equals; hashCode still agrees with this,
        // since the same object always gives the same hash.
        if (contentType !== other.contentType) {
            return false
        }

        if (connectionInfo != other.connectionInfo) {
            return false
        }

        return alraRoInfo == other.alraRoInfo
    }

    override fun hashCode(): Int {
        // Combines the fields with a multiplier of 31 in Int arithmetic, which wraps on overflow.
        // Each null field adds 0, and the arrays use contentHashCode to match the content
        // comparison in equals.
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (body?.contentHashCode() ?: 0)
        result = 31 * result + (headers?.contentHashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (connectionInfo?.hashCode() ?: 0)
        result = 31 * result + (alraRoInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append(base64("nnectionResponse(code=Co"))
        appendIntAndDecoded(this, code, "message=, ")
        appendWithSuffix(this, message, "responseControl=, ")
        // contentToString prints the bytes as a bracketed list, or "null" when the array is null.
        append(body.contentToString())
        append(base64("responseBody=, "))
        append(headers.contentToString())
        append(base64("contentType=, "))
        append(contentType)
        append(base64("requestResponseConnectInfo=, "))
        append(connectionInfo)
        append(base64("alraRoInfo=, "))
        append(alraRoInfo)
        append(')')
    }
}
