package codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Media checks of the animation player: whether its debug logging is on, and which codecs the
 * device can decode.
 */
public final class BindingTagValidator {
    /** Whether the player writes its debug logs. */
    public static boolean debug;

    private BindingTagValidator() {
    }

    public static final class AudioProfileHolder {
        private AudioProfileHolder() {
        }

        /** Whether a decoder (not an encoder) on this device takes the mime type. */
        public static boolean isSupported(String mime) {
            if (mime == null || mime.isEmpty()) {
                return false;
            }
            MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
            for (MediaCodecInfo info : infos) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mime)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
