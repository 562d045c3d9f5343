/*
 * Adapts a two-argument Kotlin function to a Comparator; the function must return a Number, whose
 * int value becomes the comparison result.
 */
package app.gift.anim;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object arg0, Object arg1) {
        return ((Number) function.invoke(arg0, arg1)).intValue();
    }
}
