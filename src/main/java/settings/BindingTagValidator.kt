package settings

/**
 * The memory canary's settings (valtavo.MemoryMonitor): the memory is sampled every
 * [sampleInterval] ms and the samples of each [reportInterval] ms window are summed up into one
 * report. A monitor built without settings (the fallback reporter) takes these defaults.
 */
class BindingTagValidator {
    @JvmField
    var sampleInterval: Long = 5_000L

    @JvmField
    var reportInterval: Long = 60_000L
}
