package monitor

/**
 * Settings of the memory-leak detector (OomMonitorTask): whether KOOM analyses the heap dumps it
 * takes. Analysis is on unless the detector is given a config that turns it off.
 */
class OomTaskConfig(
    var logEnabled: Boolean = true
)
