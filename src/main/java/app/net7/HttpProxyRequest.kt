/*
 * Tunnels a call through a fixed proxy service and method. The caller's service name goes into the
 * last slot of the control header, where RequestSender passes its trace ID. Its method name and
 * trace ID take the path and extra slots of the core request. On success the reply is read as a
 * SendHTTPRsp envelope, and only its inner body is handed on. The callback then runs on the main
 * or IO dispatcher.
 */
package app.net7

import app.filter.RequestBuilder
import app.net6.PayloadFormat
import app.net6.CommonParams
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.RpcControl
import app.net6.ServerResponse
import serial.json.JsonCodec
import com.jalsazo.lib.cproxy.SendHTTPRsp
import com.jalsazo.lib.scommon.CompressType
import com.jalsazo.lib.scommon.RPCReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HttpProxyRequest(

    val session: NetClient, // 会话对象
    val compressType: CompressType, // 请求体压缩方式
    val reason: RPCReason, // 请求发起的原因
    val serviceName: String, // 请求的目标服务名称
    val timeoutMillis: Long?, // 请求超时时间（单位：毫秒），可为 null
    val methodName: String?, // 请求的目标方法名称
    val traceId: String?, // 链路追踪 ID
    val body: RequestContext, // 请求上下文信息
    val data: ByteArray,// 原始请求数据（字节数组）
    val format: PayloadFormat, // 请求体编码格式
    val options: RequestOptions,
    val onMainThread: Boolean,
    val callback: (ServerResponse) -> Unit

) {

    // 发送 http 代理请求
    suspend fun send(){

        // Both session.coreService and session.config are dereferenced with !!, so send throws
        // NullPointerException unless the session is initialised first. The same version value
        // goes into the header and the request.
        val version : Long = session.coreService!!.version
        // 构建请求负载
        val ud: RpcControl = RequestBuilder.buildRequest(
            version, // 版本
            "i.gateway.cproxyap".substring(16, 18) + "i.gateway.cproxyap".substring(0, 16), // 服务名
            "roxy.SendHTTPCP".substring(13, 15) + "roxy.SendHTTPCP".substring(0, 13), // 方法名
            this.compressType, // 压缩方式
            this.reason, // 调用原因
            this.serviceName, null
        )

        // 构建公共参数对象
        val ud1: CommonParams = RequestBuilder.createPubInput(this.session.context, this.session.config)

        // 调用底层网络请求（挂起）
        val response =  this.session.coreService!!.request(
            version,
            // 请求超时时间，优先用传入值，其次用配置中的默认超时时间
            this.timeoutMillis ?: session.config!!.timeoutMs ,
            this.methodName ,
            this.traceId ,
            this.body ,
            this.session.config!!.paramProvider?.token ,
            this.options ,
            ud1         , // 公共参数
            this.data ,// 原始请求字节数据
            this.format ,// 编码方式
            ud          // 二进制请求协议
        )


        // 在主线程或 IO 线程中执行结果处理并回调
        withContext(if (this.onMainThread) Dispatchers.Main else Dispatchers.IO) {

            // A failed response reaches the callback as received, with no attempt to unwrap its
            // body.
            if (!response.isSuccess()) {
                callback.invoke(response)
                return@withContext
            }

            // 解包
            val bo = response.body
            if(bo != null){
                // The envelope is read in the same format the request used: protobuf bytes through
                // the adapter, or JSON parsed from the bytes as UTF-8. This when has no else
                // branch, so a new PayloadFormat value stops it compiling until a branch is added.
                val rsp = when (format) {
                    PayloadFormat.PROTOBUF -> SendHTTPRsp.ADAPTER.decode(bo)
                    PayloadFormat.JSON -> JsonCodec.fromJson2(
                        SendHTTPRsp::class.java,
                        String(bo, Charsets.UTF_8),
                    ) as SendHTTPRsp
                }

                // copy keeps the status and every other field of the response and swaps only the
                // body for the proxied HTTP payload bytes.
                callback.invoke(response.copy(body = rsp!!.body.toByteArray()))

            }else{
                callback.invoke(response.copy(body = null))
            }
        }


    }
}
