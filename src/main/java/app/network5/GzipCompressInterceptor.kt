/*
 * Gzips a request body larger than 1024 bytes before passing it down the interceptor chain, and
 * gunzips any response that declares gzip compression. The compression type is always written into
 * the request control, set to NONE when the body stays as it is. A failure on either side stops
 * processing and returns an error ServerResponse with the request's seqId.
 */
package app.network5

import app.files.SystemUtils
import app.filter.AppLog
import app.quest.RequestInterceptorChain
import app.util5.CommonUtils
import com.jalsazo.lib.scommon.CompressType
import app.net6.SuspendFunction
import app.net6.ServerResponse
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.GZIPOutputStream

/**
 * gzip压缩拦截器
 */
class GzipCompressInterceptor : SuspendFunction {

    override suspend operator fun invoke(chain: RequestInterceptorChain): ServerResponse {
        val request = chain.request

        // Bodies larger than 1024 bytes are gzipped before sending
        val requestBody = request.body
        // The threshold is strict: a 1024-byte body is sent raw and a 1025-byte body is gzipped. A
        // null body is never compressed.
        val needCompress = requestBody != null && requestBody.size > 1024

        // 压缩类型请求
        request.requestControl.compressType =
            if (needCompress) CompressType.COMPRESS_TYPE_GZIP else CompressType.COMPRESS_TYPE_NONE

        AppLog.logDebug("CompressInterceptor", "request data gzip? $needCompress")

        var newRequest = request
        if (needCompress && requestBody != null) {
            val stream = ByteArrayOutputStream()
            val gzipBody = try {
                val gzipStream: OutputStream = GZIPOutputStream(stream)
                gzipStream.write(requestBody)
                // Closing the GZIPOutputStream before toByteArray writes the remaining compressed
                // data and the gzip trailer; without it the bytes would be incomplete.
                gzipStream.close()
                stream.toByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            if (gzipBody != null) {
                newRequest = request.copy(body = gzipBody)
            } else {
                // A compression IOException becomes a null body here. It is logged with the
                // original body as Base64 and answered with error 100004, without calling the
                // chain.
                val base64 = SystemUtils.encodeBase64(requestBody)
                AppLog.logError(
                    "CompressInterceptor",
                    "request data compress fail! body:$base64"
                )
                return ServerResponse(
                    netCode = 100004,
                    seqId = request.requestControl.seqId,
                    message = "re" + "quest data compress fail!"
                )
            }
        }

        val response = chain.handle(newRequest)

        val decompressBody = if (response.compressType == CompressType.COMPRESS_TYPE_GZIP) {
            // A response that declares gzip but has no body is returned as it is.
            val gzipBody = response.body ?: return response
            val decompress = CommonUtils.tryGunzip(gzipBody)
            if (decompress != null) {
                // The compression type is reset to NONE so the returned response no longer claims
                // gzip for the plain bytes.
                response.copy(
                    body = decompress,
                    compressType = CompressType.COMPRESS_TYPE_NONE,
                )
            } else {
                val base64 = SystemUtils.encodeBase64(gzipBody)
                AppLog.logError(
                    "CompressInterceptor",
                    "response data decompress fail! body:$base64"
                )
                // A null result from tryGunzip is treated as failure and gives error 100005.
                return ServerResponse(
                    netCode = 100005,
                    seqId = request.requestControl.seqId,
                    message = "re" + "sponse data decompress fail!"
                )
            }
        } else {
            response
        }

        return decompressBody
    }
}
