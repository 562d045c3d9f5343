package com.google.common.collect;

import java.util.stream.IntStream;

/**
 * Holds the array reference itself, so later changes to its slots are seen when it runs.
 */
public final class bao implements Runnable {
    public final IntStream[] g;

    public bao(IntStream[] intStreamArr) {
        this.g = intStreamArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Streams.Y(this.g);
    }
}
