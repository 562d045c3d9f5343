/*
 * Bundles the supervisor, monitor, lifecycle thread and logger settings into one immutable value,
 * with every monitor and the logger off by default.
 */
package app.actions

import supervisor.SupervisorConfig

data class GoldenEyeLifecycleConfig(
    val supervisorConfig: SupervisorConfig = SupervisorConfig(),
    val enableFgServiceMonitor: Boolean = false,
    val enableOverlayWindowMonitor: Boolean = false,
    val lifecycleThreadConfig: LifecycleThreadConfig = LifecycleThreadConfig(),
    val enableLifecycleLogger: Boolean = false
)
