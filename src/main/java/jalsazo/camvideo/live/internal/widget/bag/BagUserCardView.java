/*
 * Frame layout that inflates a data-bound user card into itself and fills the card's avatar image
 * from a bag resource item. setData starts a Glide load of the item's resource URL into the
 * binding's avatar image view. The binding gets the context as lifecycle owner only when the
 * context is one.
 */
package jalsazo.camvideo.live.internal.widget.bag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.ui.binding.BagUserCardBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;

public final class BagUserCardView extends FrameLayoutWrapper {
    public BagUserCardBinding binding;

    public BagUserCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = InflaterHelper.inflateWithAssets(context);
        BagUserCardBinding binding = (BagUserCardBinding) DataBindingUtil.inflate(
                inflater, R.layout.l8k, this, true, null);
        this.binding = binding;
        binding.setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
    }

    public final BagUserCardBinding getBinding() {
        return binding;
    }

    public final void setBinding(BagUserCardBinding binding) {
        this.binding = binding;
    }

    /**
     * A null item is ignored, so whatever image was loaded before stays in place.
     */
    public final void setData(BagResItem bagResItem) {
        if (bagResItem != null) {
            // Glide.with(this) ties the request to this view, and disallowHardwareConfig keeps the
            // decoded bitmap out of the hardware bitmap config, which software canvases cannot
            // read.
            RequestBuilder requestBuilder = (RequestBuilder) Glide
                    .with(this)
                    .load(bagResItem.getRscUrl())
                    .disallowHardwareConfig();
            requestBuilder.into(this.binding.avatarImage);
        }
    }

}
