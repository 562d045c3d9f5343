package app.base

import app.base3.LifecycleDelegate2

/**
 * A call-page layer that binds its views once the root view is set, shows the call state it holds
 * (again once its views exist), and answers the chain's commands through onAction: a command it
 * takes is not passed on. Commands and state parameters it raises itself travel the chain both
 * ways, as reportEvent sends them.
 */
abstract class LifecycleComponent<T> : LifecycleDelegate2<T>() {

    /** Looks up the layer's views in rootView. */
    open fun bindViews() {}

    /** Shows lastData in the layer's views. */
    open fun refreshState() {}

    /** Whether the layer takes the command (and so stops it here). */
    abstract fun onAction(action: String, cmd: String, data: Any?): Boolean

    override fun onViewCreated() {
        bindViews()
        refreshState()
    }

    override fun onPreviewCancelled(t: T) {
        super.onPreviewCancelled(t)
        refreshState()
    }

    final override fun shouldIntercept(type: String?, key: String?, value: Any?): Boolean =
        onAction(type ?: "", key ?: "", value)

    /** Sends a command of this layer along the chain. */
    fun reportCommand(type: String?, key: String?, value: Any?) = reportEvent(type, key, value)

    /** Sends a state parameter of this layer along the chain. */
    fun updateParam(type: String?, key: String?, value: Any?) = reportEvent(type, key, value)
}
