/*
 * A Block whose value, block, transform and onCancel all come from the constructor and sit in
 * final fields, unlike ChannelState's fixed defaults.
 */
package flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class TypedBlockImpl<Q> implements TypedBlock<Q> {
    public final Object value;

    public final Function3<Object, Resumer<?>, Object, Unit> block;

    public final Function3<Object, Object, Object, Object> transform;

    public final Function3<Resumer<?>, Object, Object, Function1<Throwable, Unit>> onCancel;


    /**
     * Takes wildcard-typed functions so callers can pass lambdas with more general or more
     * specific types, then narrows them to the exact types the getters return.
     */
    public TypedBlockImpl(
       Object value,
     Function3<Object,? super Resumer<?>,Object, Unit> block,
     Function3<Object,Object,Object,? extends Object> transform,
       Function3<? super Resumer<?>,Object,Object,? extends Function1<? super Throwable,Unit>> onCancel
    ) {
        this.value = value;
        // Casting through raw Function3 lets the compiler accept the change of type arguments;
        // because generics are erased, nothing is checked at runtime here, and a wrong argument
        // type shows up only when the function is invoked.
        this.block = (Function3<Object, Resumer<?>, Object, Unit>) (Function3) block;
        this.transform = (Function3<Object, Object, Object, Object>) transform;
        this.onCancel = (Function3<Resumer<?>, Object, Object, Function1<Throwable, Unit>>) (Function3) onCancel;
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
