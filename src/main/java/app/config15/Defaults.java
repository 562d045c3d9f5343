/*
 * Holds one constant, DEFAULT_VALUE, assigned zero in a static initializer.
 */
package app.config15;

import app.nativecache.PayDispatcher;

public final class Defaults extends PayDispatcher {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
}
