/*
 * Lazily creates one shared provider with double-checked locking on LOCK and returns it typed as
 * PackageNameSource. Its lookup asks the given Context for its package name.
 */
package app.context2;

import android.content.Context;

public final class PackageNameProvider implements PackageNameSource {

    public static PackageNameProvider instance = null;
    public static final Object LOCK = new Object();

    public static PackageNameSource getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PackageNameProvider();
                }
            }
        }
        return instance;
    }

    public final synchronized String getPackageName(final Context context) {
        return context.getPackageName();
    }
}
