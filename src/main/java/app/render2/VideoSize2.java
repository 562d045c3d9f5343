/*
 * A mutable holder for width, height, rotation and scale type. All four are plain int fields with
 * no checks.
 */
package app.render2;

public final class VideoSize2 {

    public int width;

    public int height;

    public int rotation;

    public int scaleType;

}
