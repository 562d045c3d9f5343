/*
 * Abstract base for a banner binding: it forwards the local field count to ViewDataBinding and
 * leaves bindContent for subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBaseBinding extends ViewDataBinding {


    public abstract void bindContent();

    public BannerBaseBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static final int defaultValue = 0;

}
