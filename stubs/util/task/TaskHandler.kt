// Stand-in for the FaceUnity beauty SDK's single-bundle controller (it loads a model's bundle into
// the engine and sets the model's parameters on it), which no registry serves; the app reaches it
// under the name util.task.TaskHandler. Written from the app's calls: there is no engine here, so
// the controller keeps the bundle it has loaded and the parameters set on it.
package util.task

import bundle.model.BundleParams

open class TaskHandler {
    /** The bundle loaded now, null before the first load. */
    var loadedBundle: String? = null
        private set

    /** The parameters set on the loaded bundle, by key. */
    val appliedParams = LinkedHashMap<String, Any?>()

    /** Sets every parameter of params on its bundle, in the map's order. */
    open fun dispatchParams(params: BundleParams) {
        runWithBundle(params.bundleName, params.needsRefresh) {
            for (entry in params.params) {
                applyParam(entry.value, entry.key)
            }
        }
    }

    /**
     * Loads bundleName first when another bundle (or none) is loaded, or when needsRefresh asks
     * for a reload; a new load starts with no parameters set. Then runs block.
     */
    fun runWithBundle(bundleName: String?, needsRefresh: Boolean, block: () -> Unit) {
        if (bundleName != loadedBundle || needsRefresh) {
            loadedBundle = bundleName
            appliedParams.clear()
        }
        block()
    }

    /** Sets one parameter on the loaded bundle. */
    fun applyParam(value: Any?, key: String) {
        appliedParams[key] = value
    }
}
