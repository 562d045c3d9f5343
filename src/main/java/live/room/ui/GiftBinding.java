package live.room.ui;

import android.app.Activity;

import com.opensource.svgaplayer.SVGAImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The room's gift effect on the activity's layout: the SVGA effect view, looked up once on first
 * use. state says what the SVGA view does when a playback ends
 * (SvgaPlayerListener): hide it (Finish) or play it once more (Repeat).
 */
public final class GiftBinding {
    public enum AnimationState {
        Finish,
        Repeat
    }

    public final Activity activity;
    public AnimationState state = AnimationState.Finish;
    private final Lazy<SVGAImageView> svgaView;

    public GiftBinding(Activity activity) {
        this.activity = activity;
        this.svgaView = LazyKt.lazy(new SvgaViewProvider(this));
    }

    /** The effect view, with this binding's playback listener set on it; null when the layout has none. */
    public SVGAImageView getSvgaView() {
        boolean first = !svgaView.isInitialized();
        SVGAImageView view = svgaView.getValue();
        if (first && view != null) {
            view.setCallback(new SvgaPlayerListener(this));
        }
        return view;
    }
}
