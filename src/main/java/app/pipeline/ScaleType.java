package app.pipeline;

/**
 * How a video frame is fitted into a surface of another aspect ratio: KEEP_ASPECT shows the whole
 * frame (letterboxed), CENTER_CROP fills the surface and crops the overflow.
 */
public enum ScaleType {
    KEEP_ASPECT,
    CENTER_CROP
}
