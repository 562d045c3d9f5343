package com.jalsazo.lib.goldeneye.memorycanary.model

/**
 * One memory sample of this process. The Java and native heaps are read when the sample is made;
 * the two PSS readings are taken by the caller, [amsPss] through ActivityManager and [debugPss]
 * through android.os.Debug.
 */
class MemInfo(val amsPss: PssInfo?, val debugPss: PssInfo?) {

    val javaMemInfo: JavaMemInfo? = JavaMemInfo()

    val nativeMemInfo: NativeMemInfo? = NativeMemInfo()

    /** How long taking the sample took, in ms. */
    var costMillis: Long = 0L
}
