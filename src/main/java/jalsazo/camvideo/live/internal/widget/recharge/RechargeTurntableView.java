/*
 * Wraps a TurntableView in a frame. The turntable fills the frame minus a 16dp inset on every
 * side, and a full-size overlay image is added after it so it draws on top. setData passes the
 * item list straight to the inner turntable.
 */
package jalsazo.camvideo.live.internal.widget.recharge;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;

import kotlin.Unit;

import java.util.List;

import jalsazo.camvideo.live.R;

public final class RechargeTurntableView extends FrameLayoutWrapper {
    public final TurntableView turntableView;

    public RechargeTurntableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TurntableView turntableView = new TurntableView(context, null);
        turntableView.setTurntableBackgroundResource(R.mipmap.bg_turntable);
        this.turntableView = turntableView;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Resources resources = getResources();
        // Converts 16dp to pixels and truncates the result. For example, density 2.75 gives 44px,
        // and that value insets all four sides.
        int displayMetrics = (int) (resources.getDisplayMetrics().density * 16);
        layoutParams.setMargins(displayMetrics, displayMetrics, displayMetrics, displayMetrics);
        Unit r = Unit.INSTANCE;
        addView(turntableView, layoutParams);

        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(context);
        imageViewWrapper.setImageResource(R.mipmap.turntable_overlay);
        // Added last so it covers the turntable. -1 is MATCH_PARENT for both width and height.
        addView(imageViewWrapper, -1, -1);
    }

    public final void setData(List<TurntableItemView.ItemData> list) {
        this.turntableView.setData(list);
    }
}
