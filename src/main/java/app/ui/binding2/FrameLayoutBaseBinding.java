/*
 * Abstract binding base that keeps one FrameLayout as frameView and passes zero observable local
 * fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBaseBinding extends ViewDataBinding {
public final FrameLayout frameView;

public FrameLayoutBaseBinding(final Object _bindingComponent, final View _root, final FrameLayout frameView) {
        super(_bindingComponent, _root, 0);
        this.frameView = frameView;
    }
}
