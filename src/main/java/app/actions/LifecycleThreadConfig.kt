package app.actions

import app.runtime.LoggerProxy
import java.util.concurrent.Executor

/** golden-Eye的线程配置*/
data class LifecycleThreadConfig(
    val externalExecutor: Executor? = null,
    val maxPoolSize: Int = 5,
    val keepAliveSeconds: Long = 30,
    val onHeavyTaskDetected: (String, Long) -> Unit = { msg, time ->
        LoggerProxy.e("", "heavy task(cost $time$msg")
    },
    val onWorkerBlocked: (String, String, Long) -> Unit = { name, trace, startTime ->
        LoggerProxy.e("", "thread: $name, cost: $startTime, $trace")
    },
)
