package com.jalsazo.lib.goldeneye.memorycanary.model

/**
 * The Java heap of this process at the moment the object is made, in bytes: [used] is what the
 * heap holds now, [max] the most it may grow to.
 */
class JavaMemInfo {

    val used: Long

    val max: Long

    init {
        val runtime = Runtime.getRuntime()
        used = runtime.totalMemory() - runtime.freeMemory()
        max = runtime.maxMemory()
    }
}
