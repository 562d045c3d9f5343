package styleables;

import jalsazo.camvideo.live.R;

/**
 * The attribute array of the internal RoundImageView, in the index order that it reads them.
 */
public final class StyleableAttrs {
    public static final int[] RoundImageView = R.styleable.RoundImageView;

    private StyleableAttrs() {
    }
}
