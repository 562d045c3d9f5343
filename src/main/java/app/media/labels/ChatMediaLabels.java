/*
 * Overrides the base label resolver so VIDEO is reported as unavailable and has its own short and
 * verbose strings, while AUDIO and the remaining types keep the base behaviour.
 */
package app.media.labels;

import app.call.TextResHelper;

import app.config11.CallType;

import jalsazo.camvideo.live.R;

/**
 * Label resolver that disables the video option and uses its own video labels.
 */
public final class ChatMediaLabels extends MediaTypeLabels {

    /**
     * Only VIDEO is refused; every other type, including AUDIO, stays enabled.
     */
    @Override
    public final boolean isEnabled(CallType callType) {
        return callType != CallType.VIDEO;
    }

    /**
     * A null type throws NullPointerException at either switch. In non-verbose mode, only VIDEO
     * differs from the base label. In verbose mode, AUDIO reuses the base's string id and any type
     * that is not VIDEO or AUDIO gets "".
     */
    @Override
    public final String getLabel(CallType type, boolean verbose) {
        if (!verbose) {
            switch (type) {
                case VIDEO:
                    return TextResHelper.getStringById(R.string.mvd);
                default:
                    return super.getLabel(type, false);
            }
        }
        switch (type) {
            case VIDEO:
                return TextResHelper.getStringById(R.string.mv8);
            case AUDIO:
                return TextResHelper.getStringById(R.string.mvh);
            default:
                return "";
        }
    }
}
