package app.frame;

/**
 * What the bytes of a frame's region hold: plain data, a key frame, the stream's codec header, or
 * the end of the stream.
 */
public enum FrameInfo {
    NONE,
    KEY_FRAME,
    MEDIA_HEADER,
    MEDIA_END_OF_STREAM
}
