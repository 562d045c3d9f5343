package jalsazo.camvideo.live.internal.widget;

import app.dispatch.StringHelper;

import strings.StringMatcher;

import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.ui.binding.AnimEffectBinding2;

import app.notify.ui.SignInCloseHandler;
import app.notify.ui.BaseContainerBinding;

import app.config13.ClickUtils;
import app.config13.Logger;

import jalsazo.camvideo.live.R;

/**
 * Inflates its layout through data binding and forwards the close tap to a throttled click
 * handler.
 */
public final class SignInEnterView extends FrameLayoutWrapper {
    public static final int defaultValue;
    public AnimEffectBinding2 binding;
    public Function0<Unit> inCloseClick;

    static {
        defaultValue = 0;
    }

    public SignInEnterView(FragmentActivity context) {
        this(context, null, 0);
    }

    public SignInEnterView(FragmentActivity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = InflaterHelper.inflateWithAssets(context);
        int defaultIndex = AnimEffectBinding2.defaultIndex;
        // Attaches to this view immediately, so the binding is non-null once the constructor
        // returns.
        AnimEffectBinding2 inflatedBinding = (AnimEffectBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.li9, this, true, null);
        this.binding = inflatedBinding;
        // A throttled listener ignores rapid repeated taps on the close area.
        ClickUtils.setThrottledClickListener(inflatedBinding.glowFrame, new SignInCloseHandler(this));
        // Animation load failures go to a separate listener instead of surfacing as an exception.
        this.binding.animationView.setFailureListener(new BaseContainerBinding());
    }

    public final AnimEffectBinding2 getBinding() {
        return this.binding;
    }

    public final Function0<Unit> getInCloseClick() {
        return this.inCloseClick;
    }

    /**
     * Despite its name, this only pauses an animation that is currently running and logs it; when
     * nothing is animating it does nothing.
     */
    public final void playEnterAnimation() {
        if (this.binding.animationView.otherGiftQueue.isAnimating()) {
            this.binding.animationView.pauseAnimation();
            String logTag = Logger.logTag;
            String head = "gnInEnterViewSi".substring(0, 13);
            String tag = "gnInEnterViewSi".substring(13, 15).concat(head);
            StringHelper.logSubstring("useAnimationpa", 12, 14, "useAnimationpa".substring(0, 12), tag);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final void setBinding(AnimEffectBinding2 binding) {
        this.binding = binding;
    }

    public final void setInCloseClick(Function0<Unit> inCloseClick) {
        this.inCloseClick = inCloseClick;
    }

    public static final class EntryCodeMapper {
        /**
         * Maps an entry source name to a numeric code string; null or unknown input yields an
         * empty string.
         */
        public static String mapToCode(String s) {
            if (s != null) {
                // Switching on hashCode is only a fast prefilter; each case still compares the
                // full string, so a hash collision with a different string falls through to the
                // empty result.
                switch (s.hashCode()) {
                    case -813857291:
                        if (!StringMatcher.matchesJoined("nthly_card_entrymo", 16, 18, "nthly_card_entrymo".substring(0, 16), s)) {
                            break;
                        }
                        return "7";
                    case -1500456015:
                        if (!StringMatcher.matchesJoined("mm_ra_nco", 7, 9, "mm_ra_nco".substring(0, 7), s)) {
                            break;
                        }
                        return "4";
                    case -1500456077:
                        if (!StringMatcher.matchesJoined("mm_ra_0co", 7, 9, "mm_ra_0co".substring(0, 7), s)) {
                            break;
                        }
                        return "3";
                    case -1322567507:
                        if (!StringMatcher.matchesJoined("ce_raon", 5, 7, "ce_raon".substring(0, 5), s)) {
                            break;
                        }
                        return "2";
                    case 787560835:
                        if (!StringMatcher.matchesJoined("y_turn_tablepa", 12, 14, "y_turn_tablepa".substring(0, 12), s)) {
                            break;
                        }
                        return "5";
                    case 1466533631:
                        if (!StringMatcher.matchesJoined("rmal_rechargeno", 13, 15, "rmal_rechargeno".substring(0, 13), s)) {
                            break;
                        }
                        return "6";
                    case 1536888764:
                        if (!StringMatcher.matchesJoined("eck_inch", 6, 8, "eck_inch".substring(0, 6), s)) {
                            break;
                        }
                        return "1";
                    default:
                        break;
                }
            }
            return "";
        }
    }
}
