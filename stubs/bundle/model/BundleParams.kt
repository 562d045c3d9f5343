// Stand-in for the FaceUnity beauty SDK's feature data (what a model hands to its controller: the
// bundle to load, the parameters to set on it, whether it must be reloaded, and the extra data a
// prop carries), which no registry serves; the app reaches it under the name
// bundle.model.BundleParams. Written from the app's calls: the controllers read these fields.
package bundle.model

import java.util.concurrent.atomic.AtomicLong

class BundleParams(
    val bundleName: String?,
    val params: LinkedHashMap<String, Any> = LinkedHashMap(),
    val needsRefresh: Boolean = false,
    val data: Any? = null
) {
    /** Unique for each set made; the controllers key the loaded bundle handles by it. */
    val id: Long = NEXT_ID.getAndIncrement()

    private companion object {
        val NEXT_ID = AtomicLong(1L)
    }
}
