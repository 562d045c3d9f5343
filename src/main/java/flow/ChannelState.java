/*
 * A Block whose final fields hold a value and a block function supplied by the caller, while
 * onCancel and transform are fixed, so only two of the four Block parts vary per instance.
 */
package flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ChannelState implements LambdaBlock{
    public final Object value;
    public final Function3<Object, Resumer<?>, Object, Unit > block;
    /**
     * Always null, so getOnCancel returns null for every ChannelState.
     */
    public final Function3<Resumer<?>, Object, Object, Function1<Throwable, Unit>> onCancel = null;
    /**
     * Every instance shares the same IDENTITY object as its transform.
     */
    public final ChannelStateKt.IdentityFunction transform = ChannelStateKt.IDENTITY;


    public ChannelState(Object value, Function3 block) {
        this.value = value;
        this.block = block;
    }

    @Override
    public final Function3<Resumer<?>, Object, Object, Function1<Throwable, Unit>> getOnCancel() {
        return onCancel;
    }

    @Override
    public final Function3<Object, Object, Object, Object> getTransform() {
        return transform;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Function3<Object, Resumer<?>, Object, Unit> getBlock() {
        return block;
    }
}
