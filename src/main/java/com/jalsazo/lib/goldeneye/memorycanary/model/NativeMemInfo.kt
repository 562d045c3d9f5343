package com.jalsazo.lib.goldeneye.memorycanary.model

import android.os.Debug

/**
 * The native heap of this process at the moment the object is made, in bytes: [used] is what is
 * allocated in it, [heapSize] its whole size.
 */
class NativeMemInfo {

    val used: Long = Debug.getNativeHeapAllocatedSize()

    val heapSize: Long = Debug.getNativeHeapSize()
}
