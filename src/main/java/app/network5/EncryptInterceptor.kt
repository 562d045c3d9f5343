/*
 * Encrypts an outgoing request body, passes the request down the interceptor chain, and decrypts
 * the response body with the same key. The key is fetched from the request's token for PERSISTENT
 * routes and generated otherwise. INCONSTANT routes also attach cached key data to the request
 * control, and afterwards store the server's encryption value. Every failure ends the call early
 * with an error ServerResponse that carries the request's seqId.
 */
package app.network5

import app.crypto.AesCipher
import app.crypto.KeyCache
import app.crypto.KeyManager
import app.files.SystemUtils
import app.filter.AppLog
import app.quest.RequestInterceptorChain
import app.net6.SuspendFunction
import app.crypto.CryptoKeyInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.net6.RequestContext
import app.net6.ServerResponse

/**
 * 加解密拦截器，责任链模式
 */
class EncryptInterceptor : SuspendFunction {

    override suspend operator fun invoke(chain: RequestInterceptorChain): ServerResponse {
        val request = chain.request

        // 生成加密信息
        val keyInfo = when (request.routeInfo) {
            RequestContext.PERSISTENT -> {
                val persistentUrl = request.token
                // A PERSISTENT request with a null or empty token never reaches the chain and gets
                // error 100001.
                if (persistentUrl.isNullOrEmpty()) {
                    return ServerResponse(
                        netCode = 100001,
                        seqId = request.requestControl.seqId,
                        message = "(EncryptInterceptor) PERSISTENT connection type, but persistent url is null!"
                    )
                }
                // The block's result is passed through, so fetchKey may return the key at once or
                // suspend and later resume cont. Either way the value is cast to CryptoKeyInfo.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    KeyManager.fetchKey(persistentUrl, cont)
                } as CryptoKeyInfo
            }
            else -> KeyManager.generateKeyInfo()
        }

        // 附带缓存信息
        val newRequest =
            if (request.routeInfo == RequestContext.INCONSTANT) {
                // For INCONSTANT routes, cryptoInfo gets the cached entry for these key bytes when
                // one exists. Otherwise it gets "keyId,cacheTag"; for example, keyId 7 with
                // cacheTag "t1" gives "7,t1".
                val binKey = KeyCache.INSTANCE.loadKey(keyInfo.keyBytes)
                val fallback = "${keyInfo.keyId},${keyInfo.cacheTag}"
                request.requestControl.cryptoInfo = binKey ?: fallback
                // The request object itself is changed in place, so both branches yield the same
                // instance.
                request
            } else {
                request
            }

        val newRequest2 =
        // 对数据加密
            newRequest.body?.let { data ->
                try {
                    // An empty ciphertext is sent as a null body. A request with no body skips
                    // encryption and goes on unchanged.
                    val encryptedData = AesCipher.encrypt(data, keyInfo.keyBytes)
                    // 加密后长度为0，就置为null
                    val finalData =
                        if (encryptedData != null && encryptedData.isEmpty()) null else encryptedData
                    newRequest.copy(body = finalData)
                } catch (e: Exception) {
                    // On failure the plaintext body is logged as Base64 and the chain is not
                    // called (error 100006).
                    val base64 = SystemUtils.encodeBase64(data)
                    AppLog.logError(
                        "EncryptInterceptor",
                        "request data encrypt fail! ${e.message}, base64data:$base64"
                    )
                    return ServerResponse(
                        netCode = 100006,
                        seqId = request.requestControl.seqId,
                        message = "re" +
                                "quest data encrypt fail! " +
                                "type:${e.javaClass}," +
                                "msg:${e.message},"
                    )
                }
            } ?: newRequest

        val response = chain.handle(newRequest2)

        // 缓存服务端秘钥
        if (request.routeInfo == RequestContext.INCONSTANT) {
            // Stores the response's encryption value under the same key bytes that loadKey looked
            // up before the call.
            KeyCache.INSTANCE.storeKey(keyInfo.keyBytes, response.encryption)
        }

        val decryptedData =
        // 对数据解密
            response.body?.let { data ->
                try {
                    val decrypted = AesCipher.decrypt(data, keyInfo.keyBytes)
                    // Returning here leaves invoke directly with the decrypted copy. A decrypted
                    // result of zero length becomes a null body.
                    return response.copy(
                        body = if (decrypted != null && decrypted.isEmpty()) null else decrypted,
                    )
                } catch (e: Exception) {
                    val base64 = SystemUtils.encodeBase64(data)
                    AppLog.logError(
                        "EncryptInterceptor",
                        "response data decrypt fail! type:${e.javaClass},msg:${e.message}" +
                                ", base64data:$base64"
                    )
                    // A response that cannot be decrypted with this request's key becomes error
                    // 100007. The raw body is logged as Base64.
                    return ServerResponse(
                        netCode = 100007,
                        seqId = request.requestControl.seqId,
                        message = "re" +
                                "sponse data decrypt fail! " +
                                "type:${e.javaClass}," +
                                "msg:${e.message},"
                    )
                }
            } ?: response

        // Reached only when the response had no body, and then it is returned unchanged.
        return decryptedData
    }
}
