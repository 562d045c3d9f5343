/*
 * Builds a reward tile in code rather than from XML: a vertical linear layout holding a 102dp
 * square frame with a background drawable and a centred 74dp image, with a 13sp title below it in
 * a font loaded from assets. The constructor creates and places every child. Callers then fill the
 * public imageView and titleView to show a reward.
 */
package jalsazo.camvideo.live.internal.widget.recharge;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.typeface.TypefaceCache;

import kotlin.Unit;

import app.config13.ScreenUtils;

import jalsazo.camvideo.live.R;

public final class RechargeRewardItemView extends LinearLayoutWrapper {
    public final ImageViewWrapper imageView;
    public final TextViewWrapper titleView;

    public RechargeRewardItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        FrameLayoutWrapper layoutWrapper = new FrameLayoutWrapper(context);
        layoutWrapper.setBackgroundResource(R.drawable.bg_recharge_reward);
        this.imageView = new ImageViewWrapper(context);

        TextViewWrapper textViewWrapper = new TextViewWrapper(context);
        AssetManager assets = context.getAssets();
        String str = "nts/font_normal.ttffo";
        // The font asset path is made by moving the last two characters of the literal to the
        // front before TypefaceCache loads it, so the bounds 19 and 21 depend on the literal being
        // exactly 21 characters long.
        textViewWrapper.setTypeface(TypefaceCache.loadTypeface(assets, new StringBuilder().append(str.substring(19, 21)).append(str.substring(0, 19)).toString()));
        textViewWrapper.setTextSize(13.0f);
        textViewWrapper.setTextColor(context.getColor(R.color.recharge_reward_text));
        this.titleView = textViewWrapper;
        // Orientation 1 is vertical, so the title stacks under the frame.
        setOrientation(1);
        setGravity(Gravity.CENTER);

        // Add FrameLayout
        addView(layoutWrapper, ScreenUtils.dpToPx(102), ScreenUtils.dpToPx(102));

        // Add ImageView
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(74), ScreenUtils.dpToPx(74));
        // Gravity centres the 74dp image in the 102dp frame, leaving 14dp of background on each
        // side.
        layoutParams2.gravity = Gravity.CENTER;
        ImageViewWrapper imageViewWrapper = this.imageView;
        Unit r = Unit.INSTANCE;
        layoutWrapper.addView(imageViewWrapper, layoutParams2);

        // Add TextView
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 10dp top margin keeps the title clear of the frame's bottom edge.
        layoutParams3.setMargins(0, ScreenUtils.dpToPx(10), 0, 0);
        addView(this.titleView, layoutParams3);
    }
}
