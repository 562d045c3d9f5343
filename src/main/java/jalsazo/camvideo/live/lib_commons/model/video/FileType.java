/*
 * Contract for a file kind that reports its format, mineType and suffix, and declares a "/"
 * constant both directly and in Companion.
 */
package jalsazo.camvideo.live.lib_commons.model.video;

public interface FileType {
    public static final String MINE_TYPE_SPILT_CHAT = "/";
    Companion COMPANION = Companion.$$INSTANCE;

    String format();

    String mineType();

    String suffix();

    final class Companion {
        public static final String MINE_TYPE_SPILT_CHAT = "/";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
