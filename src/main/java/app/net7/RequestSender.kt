/*
 * Sends a direct RPC to the named service and method. It builds the control header from the target
 * names, compression, reason and trace ID, and gathers common parameters from the session. It then
 * makes one suspending call through the session's core service. Unlike HttpProxyRequest, it hands
 * the response to the callback unchanged, on Dispatchers.Main when onMainThread is set and on
 * Dispatchers.IO otherwise.
 */
package app.net7

import app.filter.RequestBuilder
import app.net6.PayloadFormat
import app.net6.CommonParams
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.RpcControl
import app.net6.ServerResponse
import com.jalsazo.lib.scommon.CompressType
import com.jalsazo.lib.scommon.RPCReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestSender(
 val session: NetClient,
 val serviceName: String,
 val methodName: String,
 val compressType: CompressType,
 val reason: RPCReason,
 val traceId: String,
 val timeoutMillis: Long?,
 val path: String?,
 val extra: String?,
 val body: RequestContext,
 val data: ByteArray?,
 val encoding: PayloadFormat,
 val options: RequestOptions,
 val onMainThread: Boolean,
 val callback: (ServerResponse) -> Unit
){

 suspend fun send() {

  // coreService and config must be set before send, because the !! dereferences throw otherwise.
  // The config default timeout is used only when timeoutMillis is null, so passing 0 sends a zero
  // timeout rather than the default.
  val version : Long = session.coreService!!.version
  // 构建请求负载
  val ud: RpcControl = RequestBuilder.buildRequest(
   version, // 版本
   this@RequestSender.serviceName, // 服务名
   this@RequestSender.methodName, // 方法名
   this@RequestSender.compressType, // 压缩方式
   this@RequestSender.reason, // 调用原因
   this@RequestSender.traceId, null
  )

  // 构建公共参数对象
  val ud1: CommonParams = RequestBuilder.createPubInput(this@RequestSender.session.context, this@RequestSender.session.config)

  // 调用底层网络请求（挂起）
  val response =  this@RequestSender.session.coreService!!.request(
   version,
   // 请求超时时间，优先用传入值，其次用配置中的默认超时时间
   this@RequestSender.timeoutMillis ?: session.config!!.timeoutMs ,
   this@RequestSender.path ,
   this@RequestSender.extra ,
   this@RequestSender.body ,
   this@RequestSender.session.config!!.paramProvider?.token ,
   this@RequestSender.options ,
   ud1         , // 公共参数
   this@RequestSender.data ,// 原始请求字节数据
   this@RequestSender.encoding ,// 编码方式
   ud          // 二进制请求协议
  )

  // 回调最终结果（主线程或 IO 线程）
  withContext(if (this.onMainThread) Dispatchers.Main else Dispatchers.IO) { callback.invoke(response) }
 }
}
