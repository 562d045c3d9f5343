package styleables;

import jalsazo.camvideo.live.R;

/**
 * The attribute array of DtTextView: index 0 is its font.
 */
public final class DtStyleable {
    public static final int[] DtTextView = R.styleable.DtTextView;

    private DtStyleable() {
    }
}
