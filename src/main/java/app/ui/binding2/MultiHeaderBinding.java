/*
 * Abstract binding for a layout with two included child bindings and two text views; it keeps the
 * item it shows in mItem. It reserves two local field slots for change tracking. inflate creates
 * the binding for R.layout.n9o with the default binding component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.melrara.SimplePopupFragment;

public abstract class MultiHeaderBinding extends ViewDataBinding {
    public final AbstractItemBinding headerBinding;
    public final AbstractTextItemBinding contentBinding;
    public final TextView titleText;
    public final TextView subtitleText;

    public static final int DEFAULT_MODE = 0;
    public SimplePopupFragment mItem;

    public MultiHeaderBinding(Object _bindingComponent, View _root, AbstractItemBinding headerBinding
        , AbstractTextItemBinding contentBinding, TextView titleText, TextView subtitleText
        ) {
        // Two local field slots are reserved here for observation by the concrete binding.
        super(_bindingComponent, _root, 2);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        TextView contentText = contentBinding.textView;
    }

    public abstract void setItem(SimplePopupFragment item);

    public static MultiHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from inflateInternal's generic result, so a layout producing
        // another binding type fails with a ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n9o, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
