/*
 * Abstract binding base that keeps one TightTextView as tightView and passes zero observable local
 * fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.TightTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TightTextBinding extends ViewDataBinding {
public final TightTextView tightView;

public TightTextBinding(final Object _bindingComponent, final View _root, final TightTextView tightView) {
        super(_bindingComponent, _root, 0);
        this.tightView = tightView;
    }
}
