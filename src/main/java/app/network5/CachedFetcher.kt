/*
 * Routes each request to a persistent or an inconstant connection based on its routeInfo, and
 * falls back to the other one when the first attempt does not return HTTP 200. invoke chooses the
 * order of attempts. fetch runs one attempt through the chain and launches bookkeeping coroutines
 * on a single-thread dispatcher kept per url. ConnectionState.checkAllowed must approve every
 * persistent attempt made in the two fallback modes. ConnectionRegistry gives out one
 * ConnectionState per persistent url, and all requests with that url share it, so counters written
 * after one request affect the gate for the next.
 */
package app.network5

import java.net.HttpURLConnection.HTTP_OK
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.connect.SocketState
import app.net6.HttpRequest
import app.net6.RequestContext
import app.net6.ServerResponse
import app.net6.SuspendFunction
import belralia.ReportEvent
import app.belralia.ReportManager
import app.netstat.SessionRegistry
import app.quest.RequestInterceptorChain

/**
 * 按连接类型转发：CachedFetcher — 根据请求的连接类型选择常连接或普通连接发起请求
 *
 * 工作流程：
 *   1. PERSISTENT_PRECEDE → 流控放行时先试常连接，失败降级到普通连接
 *   2. INCONSTANT_PRECEDE → 先试普通连接，失败且流控放行时再试常连接
 *   3. 单一模式 → 只在其 channel 上发起
 *
 * 连接状态管理（ConnectionState）二重功能：
 *   1. 连接状态跟踪 — 监听连接状态变化，连接变为 OPEN 时重置统计
 *   2. 流量控制门控 — checkAllowed() 决定请求是否放行，综合判断：
 *      - 连接是否 OPEN
 *      - 计数是否超 5 次（超限时启动一次重置任务并拒绝）
 *      - 是否超 5 次未回应
 *      - 耗时是否超普通连接 2 倍
 */
class CachedFetcher : SuspendFunction {

    /**
     * Each branch checks its urls up front and returns an error response carrying the request's
     * seqId, without calling the chain.
     */
    override suspend fun invoke(chain: RequestInterceptorChain): ServerResponse {
        val request = chain.request
        val persistentUrl = request.persistentUrl
        val inconstantUrl = request.inconstantUrl
        val control = request.requestControl
        when (request.routeInfo) {
            RequestContext.PERSISTENT_PRECEDE -> {
                if (persistentUrl.isNullOrEmpty()) return ServerResponse(100001, "PERSISTENT_PRECEDE connection type, but persistent url is null or empty!", seqId = control.seqId)
                if (inconstantUrl.isNullOrEmpty()) return ServerResponse(100001, "PERSISTENT_PRECEDE connection type, but inconstant url is null or empty!", seqId = control.seqId)
                val state = ConnectionRegistry.getConnection(persistentUrl)
                // When the gate refuses, no persistent attempt is made at all and the request goes
                // straight to the inconstant route.
                if (state.checkAllowed(request)) {
                    val req1 = request.copy(routeInfo = RequestContext.PERSISTENT)
                    val resp1 = fetch(req1, chain)
                    // A persistent response that is not 200 is dropped, so the caller only ever
                    // sees the inconstant result in that case.
                    if (resp1.netCode == HTTP_OK) return resp1
                }
                val req2 = request.copy(routeInfo = RequestContext.INCONSTANT)
                return fetch(req2, chain)
            }
            RequestContext.INCONSTANT_PRECEDE -> {
                if (persistentUrl.isNullOrEmpty()) return ServerResponse(100001, "INCONSTANT_PRECEDE connection type, but persistent url is null or empty!", seqId = control.seqId)
                if (inconstantUrl.isNullOrEmpty()) return ServerResponse(100001, "INCONSTANT_PRECEDE connection type, but inconstant url is null or empty!", seqId = control.seqId)
                val req1 = request.copy(routeInfo = RequestContext.INCONSTANT)
                val resp1 = fetch(req1, chain)
                // The gate is only consulted after the inconstant attempt fails, so a healthy
                // inconstant route never touches the persistent state's checks.
                if (resp1.netCode == HTTP_OK) return resp1
                val state = ConnectionRegistry.getConnection(persistentUrl)
                if (state.checkAllowed(request)) {
                    val req2 = request.copy(routeInfo = RequestContext.PERSISTENT)
                    return fetch(req2, chain)
                }
                // If the gate refuses, the caller gets the failed inconstant response, for example
                // one with netCode 500.
                return resp1
            }
            else -> {
                // Any other routeInfo value skips both url checks and is passed to fetch
                // unchanged.
                if (request.routeInfo == RequestContext.PERSISTENT && persistentUrl.isNullOrEmpty()) return ServerResponse(100001, "PERSISTENT connection type, but persistent url is null or empty!", seqId = control.seqId)
                if (request.routeInfo == RequestContext.INCONSTANT && inconstantUrl.isNullOrEmpty()) return ServerResponse(100001, "INCONSTANT connection type, but inconstant url is null or empty!", seqId = control.seqId)
                return fetch(request, chain)
            }
        }
    }

    /**
     * 执行请求并附带连接状态统计
     */
    suspend fun fetch(request: HttpRequest, chain: SuspendFunction.Request2): ServerResponse {
        val entry = SessionRegistry.entries[chain.id()]
        // Records the route being attempted on the chain's session entry, if one exists, so the
        // fallback modes overwrite it on their second attempt.
        entry?.pending = request.routeInfo
        val url: String? = request.persistentUrl
        // State is looked up by persistentUrl even for inconstant attempts, so both routes report
        // to the same ConnectionState.
        if (url != null) {
            val state = ConnectionRegistry.getConnection(url)
            if (request.routeInfo == RequestContext.PERSISTENT) {
                // Only persistent attempts launch CounterIncrementCoroutine, and it runs on the
                // url's own scheduler, not the caller's coroutine.
                CoroutineScope(state.scheduler).launch(block = CounterIncrementCoroutine(state, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        // The elapsed time measures only chain.handle, and it uses the monotonic clock, so
        // wall-clock changes do not distort it.
        val startTime = android.os.SystemClock.elapsedRealtime()
        val response = chain.handle(request)
        val endTime = android.os.SystemClock.elapsedRealtime()
        val finishedUrl: String? = request.persistentUrl
        if (finishedUrl != null) {
            val state = ConnectionRegistry.getConnection(finishedUrl)
            // The stats task gets the measured duration and the response, and it is not awaited,
            // so fetch returns before it finishes.
            CoroutineScope(state.scheduler).launch(block = StatsUpdateCoroutine(request, state, endTime - startTime, response, null) as suspend CoroutineScope.() -> Unit)
        }
        return response
    }

    /**
     * 连接状态跟踪（ConnectionState）：
     *   - requestTimes: 连接变为 OPEN 时清空
     *   - consumeTime: 耗时，超过 inconstantTime 的 2 倍时拒绝请求；连接变为 OPEN 时重置为 -1
     *   - requestCount: 超过 5 次时启动重置任务并拒绝请求；连接变为 OPEN 时清零
     *   - noResponseCount: 未回应次数，超过 5 次时拒绝请求
     *   - scheduler: 每个 url 独立的单线程调度器（统计任务）
     */
    class ConnectionState(url: String) {
        val stateFlow = lazy(DefaultServiceProvider)
        @JvmField val requestTimes = ArrayList<Long>()
        @JvmField val responseTimes = ArrayList<Long>()
        /**
         * A value of -1 means unknown, and the time-ratio check in checkAllowed skips it.
         */
        @JvmField val consumeTime = AtomicLong(-1L)
        @JvmField val inconstantTime = AtomicLong(-1L)
        @JvmField val requestCount = AtomicLong(0)
        @JvmField val pendingCount = AtomicLong(0)
        /**
         * Guarded by mutex in checkAllowed; while it is true, further overflows do not launch
         * another ResetCounterTask.
         */
        var started = false
        val mutex = Mutex()
        @JvmField val noResponseCount = AtomicLong(0)
        /**
         * Each ConnectionState creates its own dispatcher thread, so the number of threads grows
         * with the number of distinct urls.
         */
        val scheduler = newSingleThreadContext("calculate_time")

        init {
            // The callback registered for this url resets requestTimes, consumeTime and
            // requestCount when it is given status OPEN. noResponseCount and responseTimes are
            // left as they are.
            stateFlow.value.put(url, { info, status ->
                if (status == SocketState.OPEN) {
                    requestTimes.clear()
                    consumeTime.set(-1)
                    requestCount.set(0)
                }
            })
        }

        /** 检查请求是否允许（流控 + 连接状态） */
        suspend fun checkAllowed(request: HttpRequest): Boolean {
            // The checks run in order and the first failure reports its own event and returns
            // false.
            if (!checkOpen(request)) {
                ReportManager.send(ReportEvent(ReportEvent.Type.NOT_CONNECTED))
                return false
            }
            // With a count of 6 the request is refused, while a count of 5 still passes this
            // check.
            if (this.requestCount.get() > 5) {
                // The mutex makes reading and setting started atomic, so callers that refuse at
                // the same moment launch at most one reset task.
                mutex.withLock {
                    if (started == false) {
                        started = true
                        CoroutineScope(Dispatchers.IO).launch(block = ResetCounterTask(this))
                    }
                }
                ReportManager.send(ReportEvent(ReportEvent.Type.TIMEOUT_CONTINUOUS))
                return false
            }
            if (this.noResponseCount.get() > 5) {
                ReportManager.send(ReportEvent(ReportEvent.Type.TOO_MANY_REQUEST_NO_RESPONSE))
                return false
            }
            // With consumeTime 250 and inconstantTime 100, 250 > 200 refuses the request. With
            // either value at -1 or 0, the check is skipped.
            if (this.consumeTime.get() > 0 && this.inconstantTime.get() > 0
                && this.consumeTime.get() > (this.inconstantTime.get() * 2)) {
                ReportManager.send(ReportEvent(ReportEvent.Type.CONSUME_TIME_MORE_THAN_INCONSTANT_CONNECTION))
                return false
            }
            return true
        }
        /** 检查连接状态是否 OPEN */
        suspend fun checkOpen(request: HttpRequest): Boolean {
            // Any persistentUrl without a known status resolves to INITIALIZED and is treated as
            // not open.
            val status = stateFlow.value.resolve(request.persistentUrl, SocketState.INITIALIZED)
            return status == SocketState.OPEN
        }
    }

    object ConnectionRegistry {
        val connections = mutableMapOf<String, ConnectionState>()
        val mutex = Mutex()

        suspend fun getConnection(url: String): ConnectionState {
            mutex.withLock {
                val existing = connections[url]
                // The mutex ensures two callers with the same url get the same state object.
                // Entries are never removed here.
                val cs = existing ?: ConnectionState(url)
                connections[url] = cs
                return cs
            }
        }
    }
}
