// Stand-in for the FaceUnity beauty SDK's single-bundle model (a model loaded from one bundle,
// whose levels go to its controller), which no registry serves; the app reaches it under the name
// bundle.loader.BundleLoaderBase. Written from the app's calls: a subclass names its controller
// (dispatcher) and its whole parameter set (extras); submitData hands one changed level to the
// controller for the model's bundle.
package bundle.loader

import bundle.model.BundleParams
import util.task.TaskHandler

abstract class BundleLoaderBase(@JvmField val bundle: cNo.u) {
    abstract val dispatcher: TaskHandler

    abstract val extras: LinkedHashMap<String, Any>

    fun submitData(value: Any, key: String) {
        val params = LinkedHashMap<String, Any>()
        params[key] = value
        dispatcher.dispatchParams(BundleParams(bundle.path, params))
    }
}
