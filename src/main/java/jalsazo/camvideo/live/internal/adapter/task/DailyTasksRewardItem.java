/*
 * A horizontal row that shows a 16dp reward icon followed by an amount label, with both child
 * views built in the constructor rather than inflated. Callers fill the row through setAmountText
 * and setRewardImageUrl. The icon shows a bundled default image until ImageLoader replaces it from
 * the URL. Both child views are public final fields created once, so callers can also style them
 * directly.
 */
package jalsazo.camvideo.live.internal.adapter.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;
import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import kotlin.Lazy;
import kotlin.Unit;

import app.kv.ViewUtils;

import app.image3.ImageLoader;

import jalsazo.camvideo.live.R;

public final class DailyTasksRewardItem extends LinearLayoutWrapper {
    public final ImageViewWrapper iconView;
    public final TextViewWrapper amountView;

    /**
     * Takes an AttributeSet so the row can be inflated from XML as well as created in code, but
     * only the superclass receives attrs; the children are styled by the code below.
     */
    public DailyTasksRewardItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(context);
        // CENTER_CROP fills the 16dp square and crops any overflow, so icons that are not square
        // are not squashed.
        imageViewWrapper.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViewWrapper.setImageResource(R.mipmap.mng);

        this.iconView = imageViewWrapper;

        TextViewWrapper textViewWrapper = new TextViewWrapper(context);
        textViewWrapper.setTextSize(14.0f);
        // Context.getColor needs API level 23 or higher.
        textViewWrapper.setTextColor(context.getColor(R.color.clt));

        this.amountView = textViewWrapper;

        // 0 is LinearLayout.HORIZONTAL, so icon and text sit side by side, centred.
        setOrientation(0);
        setGravity(Gravity.CENTER);
        // Only the end side is padded, so rows placed next to each other get 6dp of space after
        // each icon and amount pair.
        setPadding(0, 0, ViewUtils.dpToPxInt(6), 0);

        addView(imageViewWrapper, new LinearLayout.LayoutParams(ViewUtils.dpToPxInt(16), ViewUtils.dpToPxInt(16)));

        // The label sizes to its text.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 3dp gap is a start margin, so it stays between icon and text in right-to-left
        // layouts.
        params.setMarginStart(ViewUtils.dpToPxInt(3));
        Unit unit = Unit.INSTANCE;

        addView(textViewWrapper, params);
    }

    public final void setAmountText(String str) {
        this.amountView.setText(str);
    }

    /**
     * The image loads through ImageLoader with the icon's own context, and the same default
     * resource the constructor set is passed along with the URL.
     */
    public final void setRewardImageUrl(String str) {
        Lazy lazyValue = ImageLoader.serviceLazy;
        ImageViewWrapper imageViewWrapper = this.iconView;

        Context context = imageViewWrapper.getContext();

        ImageLoader.loadWithOptions(context, imageViewWrapper, str, R.mipmap.mng);
    }
}
