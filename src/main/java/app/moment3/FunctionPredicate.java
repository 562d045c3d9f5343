/*
 * Adapts a Kotlin one-argument function to a java.util.function.Predicate by unboxing the Boolean
 * that it returns.
 */
package app.moment3;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {

    public final Function1 function;

    public FunctionPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object p0) {
        // A null result fails the unboxing, and a non-Boolean result fails the cast.
        return ((Boolean) this.function.invoke(p0)).booleanValue();
    }
}
