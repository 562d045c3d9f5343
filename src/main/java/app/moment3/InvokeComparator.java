/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator, reading its numeric result as
 * the comparison sign.
 */
package app.moment3;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class InvokeComparator implements Comparator {
    public final Function2 function;

    public InvokeComparator(Function2 func) { function = func; }

    @Override
    public final int compare(Object a, Object b) { return ((Number) function.invoke(a, b)).intValue(); }
}
