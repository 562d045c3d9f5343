/*
 * Runnable that closes the held stream each time it runs.
 */
package com.google.common.collect;

import java.util.stream.Stream;

public final class bae implements Runnable {
    public final Stream g;

    public bae(Stream stream) {
        this.g = stream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.g.close();
    }
}
