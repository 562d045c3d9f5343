package com.google.common.collect;

import java.util.stream.BaseStream;
import java.util.stream.IntStream;

/**
 * Closes the concatenated streams. Holds the array reference itself, so later changes to its
 * slots are seen when it runs.
 */
public final class bao implements Runnable {
    public final IntStream[] g;

    public bao(IntStream[] intStreamArr) {
        this.g = intStreamArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        closeAll(this.g);
    }

    /**
     * Closes every stream, even when one fails; the first failure is thrown at the end with the
     * later ones added to it as suppressed.
     */
    static void closeAll(BaseStream[] streams) {
        Exception exception = null;
        for (BaseStream stream : streams) {
            try {
                stream.close();
            } catch (Exception e) {
                if (exception == null) {
                    exception = e;
                } else {
                    exception.addSuppressed(e);
                }
            }
        }
        if (exception != null) {
            bao.<RuntimeException>sneakyThrow(exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
