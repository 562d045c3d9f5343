/*
 * Inflates one task row layout into this frame and exposes its binding, which
 * ScrollingAnchorTaskView fills with an icon, a progress text and a progress bar.
 */
package jalsazo.camvideo.live.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.ui.binding2.PkScoreBaseBinding;

import jalsazo.camvideo.live.R;

/**
 * Single anchor task row; its binding is filled in by the owning view.
 */
public final class RoomAnchorTaskItemView extends FrameLayoutWrapper {
    public final PkScoreBaseBinding binding;

    public RoomAnchorTaskItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater from = InflaterHelper.inflateWithAssets(context);
        int index = PkScoreBaseBinding.rootIndex;
        // attachToParent is true, so the inflated root sits directly inside this frame.
        this.binding = (PkScoreBaseBinding) DataBindingUtil.inflate(from, R.layout.ll0, this, true, null);
    }
}
