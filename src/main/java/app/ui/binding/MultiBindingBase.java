/*
 * Abstract binding holding a header binding, two ImageViews, a footer binding and a tabs binding,
 * and declaring three observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MultiBindingBase extends ViewDataBinding
{
    public final HeaderBaseBinding2 header;
    public final ImageView thumbnail;
    public final ImageView cover;
    public final AbstractNicknameBinding footer;
    public final TitleBinding2 tabs;
    
    public MultiBindingBase(final Object o, final View view, final HeaderBaseBinding2 header, final ImageView thumbnail, final ImageView cover, final AbstractNicknameBinding footer, final TitleBinding2 tabs, final TextView textView) {
        // The 3 tells ViewDataBinding to reserve three local field slots for subclasses to
        // observe.
        super(o, view, 3);
        this.header = header;
        this.thumbnail = thumbnail;
        this.cover = cover;
        this.footer = footer;
        this.tabs = tabs;
    }
}
