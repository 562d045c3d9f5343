package app.moment;

/**
 * The kind of a recorded content item that a moment can be published from: the server's record
 * types (none, video, image gallery; MomentRecordContentType carries their wire numbers 0, 1 and 2)
 * and a video found on the device (local video), which the server never sends. Parcelled by name.
 */
public enum MomentContentType {
    MOMENT_RECORD_CONTENT_TYPE_NONE,
    MOMENT_RECORD_CONTENT_TYPE_VIDEO,
    MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY,
    MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO;

    public static final Companion Companion = new Companion();

    /** The mapper names the companion before it maps a wire number by hand. */
    public static final class Companion {
        private Companion() {
        }
    }
}
