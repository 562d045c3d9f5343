/*
 * Forwards each entry of a BundleParams' params map, value and key, to applyParam inside
 * runWithBundle, using the bundle name and refresh flag.
 */
package app.dispatch3

import bundle.model.BundleParams
import util.task.TaskHandler

class ParamDispatcher : TaskHandler() {

    override fun dispatchParams(params: BundleParams) {
        runWithBundle(params.bundleName, params.needsRefresh) {
            for (entry in params.params) {
                applyParam(entry.value, entry.key)
            }
        }
    }
}
