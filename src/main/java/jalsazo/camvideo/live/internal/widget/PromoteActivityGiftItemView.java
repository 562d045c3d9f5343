/*
 * Shows one promotional gift entry (image, name and count), inflated from a layout onto a fixed
 * background. setContent loads the image, sets the name and writes the count text, hiding the
 * count when it is not positive.
 */
package jalsazo.camvideo.live.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;

import app.image3.ImageLoader;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.text.DtTextView;
import jalsazo.camvideo.live.lib_commons.model.gift.PromoteActivityGiftItemData;

import app.flags.StringAppender;

public final class PromoteActivityGiftItemView extends ConstraintLayoutWrapper {
    public final DtTextView countText;
    public final ImageView iconView;
    public final DtTextView nameText;

    public PromoteActivityGiftItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.llx, this);
        setBackgroundResource(R.mipmap.lpr);
        this.iconView = (ImageView) findViewById(R.id.k0v);
        this.nameText = (DtTextView) findViewById(R.id.icf);
        this.countText = (DtTextView) findViewById(R.id.ick);
    }

    public final void setContent(PromoteActivityGiftItemData promoteActivityGiftItemData) {
        ImageView imageView = this.iconView;
        // Each view is null-checked because findViewById returns null when the inflated layout has
        // no view with that id.
        if (imageView != null) {
            ImageLoader.loadWithOptions(getContext(), imageView, promoteActivityGiftItemData.getImageUrl());
        }
        TextView textView = this.nameText;
        if (textView != null) {
            String name = promoteActivityGiftItemData.getName();
            if (name == null) {
                name = "";
            }
            textView.setText(name);
        }
        DtTextView countView = this.countText;
        if (countView != null) {
            // 8 is View.GONE: a count of 0 or less hides the view, though its text is still
            // written below.
            countView.setVisibility(promoteActivityGiftItemData.getCount() > 0 ? 0 : 8);
            StringBuilder builder = new StringBuilder();
            StringAppender.append(" x", 2, 2, " x".substring(0, 2), builder);
            // The count is appended after whatever StringAppender placed in the builder.
            countView.setText(builder.append(promoteActivityGiftItemData.getCount()).toString());
        }
    }
}
