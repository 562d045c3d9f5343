/*
 * Abstract binding base for a layout built from four nested bindings and a title text, with four
 * observed local fields. The constructor stores the nested bindings and then reads views out of
 * them, so all four must be non-null when passed in: subtitleText comes from contentBinding's text
 * view and priceText from footerBinding's.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.ui.binding2.AbstractTextBinding2;

public abstract class MultiSectionBindingBase extends ViewDataBinding {
    public static final int sDefaultIndex = 0x0;
    public final AbstractImageBinding headerBinding;
    public final AbstractTextViewBinding actionBinding;
    public final AbstractTextBinding2 contentBinding;
    public final AbstractCaptionBinding footerBinding;
    public final TextView titleText, priceText, subtitleText;

    public MultiSectionBindingBase(
        Object data,
        View view,
        AbstractImageBinding headerBinding,
        AbstractTextBinding2 contentBinding,
        AbstractCaptionBinding footerBinding,
        TextView titleText,
        AbstractTextViewBinding actionBinding
    ) {
        // Four observed local slots are reserved.
        super(data, view, 4);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
        this.actionBinding = actionBinding;
        ImageView iconImage = this.headerBinding.imageView;
        subtitleText = this.contentBinding.textView;
        priceText = this.footerBinding.textView;
        TextView actionText = this.actionBinding.textView;
    }

}
