/*
 * Public way to build a MultiSourceStatefulOwner from a predicate and several sources. The varargs
 * array is copied before it is passed on.
 */
package app.actions;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * 条件 Owner
 */
public class ConditionalOwner extends MultiSourceStatefulOwner {
    public ConditionalOwner(Function1<? super Collection<? extends ActiveSource>, Boolean> predicate, LifecycleSource... sources) {
        super(predicate, Arrays.copyOf(sources, sources.length));
    }
}
