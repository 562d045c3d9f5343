/*
 * Holds a single Android Path, created at class load, that all callers share.
 */
package app.svg.path;

import android.graphics.Path;

public final class SharedPathHolder {
   public static final Path sharedPath = new Path();
}
