package app.base

import app.base3.LifecycleDelegate2

/**
 * A call-page layer, set up as the other call components are: its views are bound in onAttach
 * (after onCreate has inflated its content) and the call state it holds is shown in the setup step
 * that follows (onBackPressed, as the chain names it). It answers the chain's commands through
 * onAction: a command it takes is not passed on. Commands and state parameters it raises itself
 * travel the chain both ways, as reportEvent sends them.
 */
abstract class LifecycleComponent<T> : LifecycleDelegate2<T>() {

    /** Looks up the layer's views in rootView. */
    open fun bindViews() {}

    /** Shows lastData in the layer's views. */
    open fun refreshState() {}

    /** Whether the layer takes the command (and so stops it here). */
    abstract fun onAction(action: String, cmd: String, data: Any?): Boolean

    override fun onAttach() {
        super.onAttach()
        bindViews()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        refreshState()
    }

    final override fun shouldIntercept(type: String?, key: String?, value: Any?): Boolean =
        onAction(type ?: "", key ?: "", value)

    /** Sends a command of this layer along the chain. */
    fun reportCommand(type: String?, key: String?, value: Any?) = reportEvent(type, key, value)

    /** Sends a state parameter of this layer along the chain. */
    fun updateParam(type: String?, key: String?, value: Any?) = reportEvent(type, key, value)
}
