package app.frame;

/**
 * What the bytes of a frame's region hold: plain data, a key frame, the stream's codec header, or
 * the end of the stream.
 */
public enum FrameInfo {
    NONE,
    KEY_FRAME,
    MEDIA_HEADER,
    MEDIA_END_OF_STREAM;

    /** What a MediaCodec buffer with these flags holds; end of stream comes before the others. */
    public static FrameInfo of(int codecFlags) {
        if ((codecFlags & android.media.MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            return MEDIA_END_OF_STREAM;
        }
        if ((codecFlags & android.media.MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            return MEDIA_HEADER;
        }
        if ((codecFlags & android.media.MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
            return KEY_FRAME;
        }
        return NONE;
    }
}
