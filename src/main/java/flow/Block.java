/*
 * Exposes a block's stored value and three Kotlin function objects: the block itself, a transform
 * and a function named onCancel that yields a Throwable handler.
 */
package flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public interface Block {
    Function3<Resumer<?>, Object, Object, Function1<Throwable, Unit>> getOnCancel();
    Function3<Object, Object, Object, Object> getTransform();
    Object getValue();

    Function3<Object, Resumer<?>, Object, Unit> getBlock();
}
