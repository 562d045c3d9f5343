package app.config13

import kotlin.jvm.internal.Ref

// Runs the action only while the shared flag is still unset, then sets it.
class RunOnceAction(private val invokedFlag: Ref.BooleanRef, private val action: () -> Unit) : () -> Unit {
    /**
     * The flag is shared, so once any holder has run, every action using that flag is skipped.
     */
    override fun invoke() {
        if (!invokedFlag.element) {
            action.invoke()
        }
        // The flag is set even if the action was skipped. If the action throws, this line is not
        // reached and the flag stays unset.
        invokedFlag.element = true
    }
}
