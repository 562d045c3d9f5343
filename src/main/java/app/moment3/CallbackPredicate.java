/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate, so Kotlin lambdas can
 * be passed wherever Java expects a predicate.
 */
package app.moment3;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class CallbackPredicate implements Predicate {
    public final Function1 function;

    public CallbackPredicate(Function1 func) { function = func; }

    @Override
    public final boolean test(Object obj) { return ((Boolean) function.invoke(obj)).booleanValue(); }
}
