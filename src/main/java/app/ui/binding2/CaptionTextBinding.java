/*
 * Abstract data-binding base that keeps one TextView as captionView and passes zero observable
 * local fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionTextBinding extends ViewDataBinding {
public final TextView captionView;

public CaptionTextBinding(final Object _bindingComponent, final View _root, final TextView captionView) {
        super(_bindingComponent, _root, 0);
        this.captionView = captionView;
    }
}
