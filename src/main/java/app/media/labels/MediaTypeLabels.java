package app.media.labels;

import app.call.TextResHelper;

import app.config11.CallType;

import jalsazo.camvideo.live.R;

/**
 * Base class for resolving display labels and availability per call type.
 */
public abstract class MediaTypeLabels {

    /** Whether the given call type is enabled; true by default. */
    public boolean isEnabled(CallType callType) {
        // Subclasses that do not override this offer every call type.
        return true;
    }

    /**
     * Returns the label for the given call type.
     *
     * @param callType the type of media call
     * @param verbose  selects which set of labels is used
     */
    public String getLabel(CallType callType, boolean verbose) {
        // When not verbose, every call type gets the same label, whatever its type.
        if (!verbose) {
            return TextResHelper.getStringById(R.string.mvm);
        }
        // Only VIDEO and AUDIO have verbose labels. Any other type yields an empty string, not
        // null.
        switch (callType) {
            case VIDEO:
                return TextResHelper.getStringById(R.string.mvp);
            case AUDIO:
                return TextResHelper.getStringById(R.string.mvh);
            default:
                return "";
        }
    }
}
