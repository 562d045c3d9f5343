/*
 * Frame view that inflates its layout through data binding, attaches it to itself, and hands
 * itself and a count observable to that layout. loadAvatar loads an avatar URL into a given
 * ImageView with a fixed placeholder image and color.
 */
package jalsazo.camvideo.live.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.livedata.CountLiveObservable;

import lazy.LazyValue;

import app.image3.ImageLoader;

import app.ui.binding2.AudienceListBinding;

import jalsazo.camvideo.live.R;

public final class AudienceListView extends FrameLayoutWrapper {
    public final AudienceListBinding binding;
    public final CountLiveObservable countLive;

    public final AudienceListBinding getBinding() {
        return this.binding;
    }

    public final CountLiveObservable getCountLive() {
        return this.countLive;
    }

    public final void loadAvatar(ImageView imageView, String url) {
        ImageLoader companion = ImageLoader.INSTANCE;
        // The scale value and both resources are constants, so every avatar loaded here shares the
        // same fallback look.
        ImageLoader.loadPlaceholder(getContext(), imageView, url, 1.0f, R.mipmap.lip, R.color.cru);
    }

    public AudienceListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudienceListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AudienceListBinding audienceListBinding = (AudienceListBinding) DataBindingUtil.inflate(InflaterHelper.inflateWithAssets(context), R.layout.lly, this, true, null);
        this.binding = audienceListBinding;
        // Created before bindAudienceList runs, so the layout receives a non-null observable.
        this.countLive = new CountLiveObservable(null);
        // The cast requires the context to be a LifecycleOwner; any other context throws
        // ClassCastException here, during construction.
        audienceListBinding.setLifecycleOwner((LifecycleOwner) context);
        audienceListBinding.bindAudienceList(this);
    }
}
