/*
 * Shows a chat message inside a decorated bubble whose stretchable background and four corner
 * images come from the URLs of a ChatFrameRsc. The constructor inflates the bound layout into this
 * view, creates the BackgroundTarget that writes the bubble background, and then applies an empty
 * frame. setChatFrameRsc later either starts Glide loads into those views or cancels them and
 * falls back to defaultResId.
 */
package jalsazo.camvideo.live.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ImageTripleBinding;

import com.bumptech.glide.Glide;
import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.ChatFrameRsc;

public final class ChatBubbleLayout extends FrameLayoutWrapper {
    public ImageTripleBinding binding;
    public final BackgroundTarget bubbleTarget;
    /**
     * Background drawable used when no frame is set. Changing it takes effect only on the next
     * setChatFrameRsc(null).
     */
    public int defaultResId;

    public final ImageTripleBinding getBinding() {
        return this.binding;
    }

    public final int getDefaultResId() {
        return this.defaultResId;
    }

    public final void setBinding(ImageTripleBinding imageTripleBinding) {
        this.binding = imageTripleBinding;
    }

    public final void setChatFrameRsc(ChatFrameRsc chatFrameRsc) {
        // When the frame is null, pending loads are cancelled and the corner images are cleared.
        if (chatFrameRsc == null) {
            Glide.with(this).clear(this.bubbleTarget);
            Glide.with(this).clear(this.binding.firstImage);
            Glide.with(this).clear(this.binding.thirdImage);
            Glide.with(this).clear(this.binding.secondImage);
            Glide.with(this).clear(this.binding.rowImage);
            this.binding.rowText.setBackgroundResource(this.defaultResId);
            return;
        }
        // The bubble background is not reset here, so the old one stays until the new bitmap
        // arrives. The lower-left, lower-right, upper-left and upper-right URLs go to firstImage,
        // thirdImage, secondImage and rowImage respectively.
        Glide.with(this).asBitmap().load(chatFrameRsc.getBgUrl()).into(this.bubbleTarget);
        Glide.with(this).load(chatFrameRsc.getLowerLeftUrl()).into(this.binding.firstImage);
        Glide.with(this).load(chatFrameRsc.getLowerRightUrl()).into(this.binding.thirdImage);
        Glide.with(this).load(chatFrameRsc.getUpperLeftUrl()).into(this.binding.secondImage);
        Glide.with(this).load(chatFrameRsc.getUpperRightUrl()).into(this.binding.rowImage);
    }

    public final void setDefaultResId(int defaultResId) {
        this.defaultResId = defaultResId;
    }

    public final void setText(String text) {
        this.binding.rowText.setText(text);
    }

    public ChatBubbleLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.defaultResId = R.drawable.dg8;
        LayoutInflater inflater = InflaterHelper.inflateWithAssets(context);
        ImageTripleBinding inflatedBinding = (ImageTripleBinding) DataBindingUtil.inflate(inflater, R.layout.l8u, this, true, null);
        this.binding = inflatedBinding;
        this.bubbleTarget = new BackgroundTarget(context, this);
        inflatedBinding.setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
        // Must run after binding and bubbleTarget are assigned, since the null branch clears both.
        // It starts the view on the default background.
        setChatFrameRsc(null);
    }
}
