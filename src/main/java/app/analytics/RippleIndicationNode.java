/*
 * A modifier node carrying the inputs for a ripple: interaction source, enabled flag, radius and
 * color producer. On attach and on each content draw it runs a ButtonBarBinding for itself under
 * read observation, so state read there is tracked.
 */
package app.analytics;

import app.gif.InteractionChannel;

import effects.RippleState;

import graphics.ColorSource;

import nodes.AttachableNode;
import nodes.DrawContentNode;
import nodes.ModifierNodeBase;
import nodes.NodeObservers;

public final class RippleIndicationNode extends ModifierNodeBase implements DrawContentNode, AttachableNode {
    public final ColorSource colorProducer;
    public final boolean enabled;
    public final InteractionChannel interactionSource;
    public final float radius;
    /**
     * Not set by the constructor, so it stays null until other code assigns it.
     */
    public RippleState rippleState;

    public RippleIndicationNode(InteractionChannel interactionSource, boolean enabled, float radius, ColorSource colorProducer) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.radius = radius;
        this.colorProducer = colorProducer;
    }

    @Override
    public final void onDrawContent() {
        // A fresh ButtonBarBinding is made on every call, so observed reads are registered again
        // on each draw.
        NodeObservers.observeReads(this, new ButtonBarBinding(this));
    }

    @Override
    public final void onAttach() {
        NodeObservers.observeReads(this, new ButtonBarBinding(this));
    }
}
