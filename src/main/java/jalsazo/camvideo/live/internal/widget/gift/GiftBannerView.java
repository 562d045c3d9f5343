/*
 * A frame layout that inflates its content layout into itself at construction. It keeps the
 * generated data binding in binding, so callers reach the banner's views through that binding
 * rather than by id lookup.
 */
package jalsazo.camvideo.live.internal.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.ui.binding.ItemTitleBinding;

import jalsazo.camvideo.live.R;

public final class GiftBannerView extends FrameLayoutWrapper {

    public final ItemTitleBinding binding;

    public GiftBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = InflaterHelper.inflateWithAssets(context);
        int res = ItemTitleBinding.DEFAULT_VALUE;
        // Passing true for attachToParent adds the inflated layout as a child of this view. The
        // inflater comes from InflaterHelper, not from the view's own context.
        this.binding = (ItemTitleBinding) DataBindingUtil.inflate(inflater, R.layout.lce, this, true, null);
    }
}
