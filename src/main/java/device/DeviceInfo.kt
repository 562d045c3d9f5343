package device

/** The device grading that DeviceLevelDetector caches: CPU, GPU and overall level, and the free memory as text. */
class DeviceInfo {
    var cpuLevel: Int = -1
    var gpuLevel: Int = -1
    var deviceLevel: Int = -1
    var availMemory: String = ""
}
