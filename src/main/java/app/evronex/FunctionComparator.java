/*
 * Adapts a two-argument Kotlin function into a raw Comparator, so any sort that uses it defers
 * ordering to that function.
 */
package app.evronex;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

import jalsazo.camvideo.live.internal.widget.customlayout.EvroNexView;

public final class FunctionComparator implements Comparator {
    public final Function2 compareFunction;

    public FunctionComparator(final Function2 compareFunction) {
        this.compareFunction = compareFunction;
    }

    @Override
    public final int compare(final Object o1, final Object o2) {
        int flag = EvroNexView.DEFAULT_STATE;
        // The function must return a Number, and its sign sets the order; any other return type
        // throws ClassCastException.
        return ((Number)this.compareFunction.invoke(o1, o2)).intValue();
    }
}
