/*
 * Exposes a constant default id of zero, assigned in a static initializer.
 */
package app.task3;

import android.util.ArrayMap;

public final class Defaults {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        new ArrayMap<>();
    }

}
