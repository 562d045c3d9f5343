/*
 * A Runnable that, when run, hands its stored DoubleStream array g to bao.closeAll.
 */
package com.google.common.collect;

import java.util.stream.DoubleStream;

public final class bcd_2 implements Runnable {
    public final DoubleStream[] g;

    public bcd_2(final DoubleStream[] streams) {
		g = streams;
    }

    @Override
    public final void run() {
		bao.closeAll(g);
    }
}
