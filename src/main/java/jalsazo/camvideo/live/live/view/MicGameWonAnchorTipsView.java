/*
 * A frame that inflates its content into itself through data binding, using an inflater from
 * InflaterHelper, and keeps the binding. On detach it drops any view animation, clearing the
 * listener before cancelling.
 */
package jalsazo.camvideo.live.live.view;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.ui.binding2.ItemRowBaseBinding;

import jalsazo.camvideo.live.R;

public final class MicGameWonAnchorTipsView extends FrameLayoutWrapper {
    public final ItemRowBaseBinding binding;

    public MicGameWonAnchorTipsView(FragmentActivity context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater layoutInflaterInflateWithAssets = InflaterHelper.inflateWithAssets(context);
        int i = ItemRowBaseBinding.NO_INCLUDE_ID;
        // Inflated with attach set to true, so the layout's root becomes a child of this frame.
        this.binding = (ItemRowBaseBinding) DataBindingUtil.inflate(layoutInflaterInflateWithAssets, R.layout.lkq, this, true, null);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Animation animation = getAnimation();
        if (animation != null) {
            // Cleared before cancel so cancelling does not send an end callback to the old
            // listener.
            animation.setAnimationListener(null);
        }
        Animation animation2 = getAnimation();
        if (animation2 != null) {
            animation2.cancel();
        }
        // Unsets the view's animation, so it does not resume after reattaching.
        setAnimation(null);
    }
}
