/*
 * Drives an overlay from a PkMaskingState; each state sets the visibility, two boolean live flags,
 * a tip text and a looping animation on the bottom icon. The inflated layout gets this view
 * through setMaskLayer, so its expressions read showConnecting, showAnchorLeave and tipsTextLive.
 * The binding's lifecycle owner, the context, decides when those updates reach the layout.
 * applyState can switch between states in any order, because each branch itself starts or stops
 * the bottom icon animation, and detaching also stops it.
 */
package jalsazo.camvideo.live.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.livedata.LiveFlagData;
import app.livedata.CountLiveObservable;

import app.image3.ImageLoader;

import app.ui4.ViewUtils;

import app.pkmask.PkMaskingState;

import app.ui.binding2.PkPlayMaskingBinding;

import jalsazo.camvideo.live.R;

/**
 * Overlay over the PK area: shown while connecting or when the anchor has left,
 * hidden otherwise.
 */
public final class PKPlayMaskingLayerView extends FrameLayoutWrapper {
    public final PkPlayMaskingBinding binding;
    public final LiveFlagData showAnchorLeave;
    public final CountLiveObservable tipsTextLive;
    public final LiveFlagData showConnecting;

    /**
     * Maps each enum constant's ordinal to a case number for the switch in applyState; an ordinal
     * left at 0 falls into the default branch, which hides the overlay the same way LIVING does.
     */
    public static final class WhenMappings {
        public static final int[] mapping;

        static {
            int[] iArr = new int[PkMaskingState.values().length];
            try {
                iArr[PkMaskingState.CONNECTING.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[PkMaskingState.ANCHOR_LEAVE.ordinal()] = 2;
            } catch (NoSuchFieldError e2) {
            }
            try {
                iArr[PkMaskingState.LIVING.ordinal()] = 3;
            } catch (NoSuchFieldError e3) {
            }
            mapping = iArr;
        }
    }

    public PKPlayMaskingLayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final PkPlayMaskingBinding getBinding() {
        return this.binding;
    }

    public final LiveFlagData getShowAnchorLeave() {
        return this.showAnchorLeave;
    }

    public final LiveFlagData getShowConnecting() {
        return this.showConnecting;
    }

    public final CountLiveObservable getTipsTextLive() {
        return this.tipsTextLive;
    }

    /**
     * Bit 2 of the mask replaces the avatar URL with null. The tip text is always passed as null,
     * so ANCHOR_LEAVE then shows an empty tip.
     */
    public static void applyStateWithDefaults$default(PKPlayMaskingLayerView view, PkMaskingState state, String str, int i) {
        if ((i & 2) != 0) {
            str = null;
        }
        view.applyState(state, str, null);
    }

    /**
     * Shows the overlay for CONNECTING and ANCHOR_LEAVE and hides it for LIVING. Both flags are
     * set in each visible branch, so exactly one of them is true while the overlay is shown.
     */
    public final void applyState(PkMaskingState state, String anchorAvatarUrl, String tipsText) {
        switch (WhenMappings.mapping[state.ordinal()]) {
            case 1:
                ViewUtils.setVisible(this);
                this.showConnecting.setValue(true);
                this.showAnchorLeave.setValue(false);
                // The bottom icon animates only while connecting; every other branch clears its
                // animation.
                ViewUtils.startLinearAnimation(this.binding.bottomIcon);
                return;
            case 2:
                ViewUtils.setVisible(this);
                this.binding.bottomIcon.clearAnimation();
                this.showConnecting.setValue(false);
                this.showAnchorLeave.setValue(true);
                // Loads the anchor avatar URL into the top icon, with R.mipmap.lji also passed to
                // the loader.
                ImageLoader.loadImage(this.binding.topIcon, anchorAvatarUrl, R.mipmap.lji);
                CountLiveObservable countLiveObservable = this.tipsTextLive;
                // A null tip becomes an empty string, so this branch never stores null in the live
                // value.
                if (tipsText == null) {
                    tipsText = "";
                }
                countLiveObservable.setValue(tipsText);
                return;
            case 3:
                this.binding.bottomIcon.clearAnimation();
                ViewUtils.setInvisible(this);
                return;
            default:
                this.binding.bottomIcon.clearAnimation();
                ViewUtils.setInvisible(this);
                return;
        }
    }

    public PKPlayMaskingLayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Boolean initialValue = false;
        // The layout is inflated attached to this view with an asset-aware inflater. The live
        // fields are created after this but before setMaskLayer, so the layout never sees them as
        // null.
        this.binding = (PkPlayMaskingBinding) DataBindingUtil.inflate(InflaterHelper.inflateWithAssets(context), R.layout.llt, this, true, null);
        this.showConnecting = new LiveFlagData(initialValue);
        this.showAnchorLeave = new LiveFlagData(initialValue);
        this.tipsTextLive = new CountLiveObservable(null);
        // The context must be a LifecycleOwner; any other context makes this cast throw during
        // construction.
        this.binding.setLifecycleOwner((LifecycleOwner) context);
        this.binding.setMaskLayer(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops the looping icon animation once the view leaves the window.
        super.onDetachedFromWindow();
        this.binding.bottomIcon.clearAnimation();
    }
}
