/*
 * Attaches a ripple effect node to its owner while a ripple configuration is provided, and removes
 * it when none is, keeping owner.rippleState in step with the node that is actually delegated.
 */
package app.analytics

import app.graphics.color.HeaderBinding
import app.ripple.RippleEffectNode

class AnimatorToggle(
    private val owner: RippleIndicationNode
) : () -> Unit {

    override fun invoke() {
        // With no configuration, any held node is undelegated before rippleState is cleared, so
        // the state never points at a detached node.
        if (HeaderBinding.currentValueOf(owner, localRippleConfiguration) == null) {
            owner.rippleState?.let(owner::undelegate)
            owner.rippleState = null
        } else if (owner.rippleState == null) {
            // A new node is built only when none is held, so repeated calls with a configuration
            // present don't stack extra delegates.
            val colorProvider = RippleColorProvider(owner)
            val levelConfigs = LevelConfigs(owner)
            val interactionSource = owner.interactionSource
            val enabled = owner.enabled
            val radius = owner.radius

            val rippleNode = RippleEffectNode(interactionSource, enabled, radius, colorProvider, levelConfigs)
            owner.delegate(rippleNode)
            owner.rippleState = rippleNode
        }
    }
}
