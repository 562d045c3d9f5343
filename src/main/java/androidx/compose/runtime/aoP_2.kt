package androidx.compose.runtime

import arrays.ObjectVector

/**
 * A project object under the compose runtime's package, where the code names it: the per-thread
 * pool of derived-state observers that CommonUtils.getOrCreateSetPool fills on first use.
 */
object aoP_2 {
    @JvmField
    val T = ThreadLocal<ObjectVector<sU>?>()
}
