/*
 * Supplies an indication node that draws the wrapped content unchanged and adds no visual effect
 * of its own. One shared instance creates a fresh node on each create call. Equality is identity,
 * and the fixed hash code stays consistent with that.
 */
package app.compose2;

import androidx.compose.foundation.IndicationNodeFactory;

import androidx.compose.foundation.interaction.InteractionSource;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DrawModifierNode;

import noise.filler.calls.sink.FillerCalls;

/** Stateless singleton factory for {@link NoopContentState} nodes; equal only to itself. */
public final class NoopContent implements IndicationNodeFactory {

    public static final NoopContent INSTANCE = new NoopContent();

    @Override
    public final DelegatableNode create(InteractionSource source) {
        // A new node per call, so no drawing state is shared between components.
        return new NoopContentState();
    }

    public static final class NoopContentState extends Modifier.Node implements DrawModifierNode {

        /**
         * The node keeps nothing that depends on measurement, so this callback has nothing to
         * update.
         */
        @Override
        public final void onMeasureResultChanged() {}

        @Override
        public final void draw(ContentDrawScope ctx) {
            // Only the underlying content is drawn; nothing is painted on top for pressed or
            // focused states.
            ctx.drawContent();
            FillerCalls.absorb(0.09842758624487269, -7365331879534138742L, 1222974712, 0.8729375F, 1307089561431859046L);
        }
    }

    public final void g(InteractionSource ctx, androidx.compose.runtime.Composer composer) {
        // Opens and immediately closes a replaceable group, so this call emits no composition
        // content.
        composer.startReplaceableGroup(1257603829);
        composer.endReplaceableGroup();
    }

    @Override public final boolean equals(Object o) { return o == this; }
    @Override public final int hashCode() { return -1; }
}
