/*
 * Consumer that only checks its argument is not null, throwing NullPointerException otherwise.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class vt_2 implements Consumer {
    public vt_2() {}

    @Override
    public final void accept(final Object o) {
		Preconditions.checkNotNull(o);
    }
}
