/*
 * Plain mutable holder for a width, height, aspect ratio and rotation.
 */
package app.callbacks;

import android.util.Rational;

public final class AspectInfo {
    public int height;
    public Rational aspectRatio;
    public int width;
    public int rotation;
}
