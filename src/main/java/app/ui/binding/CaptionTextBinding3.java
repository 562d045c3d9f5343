/*
 * Abstract binding base that exposes one caption TextView and passes a local-field count of 0, so
 * it observes no objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionTextBinding3 extends ViewDataBinding  {

    public final TextView captionView;

    public CaptionTextBinding3(final Object bindingComponent, final View root, final TextView captionView) {
        super(bindingComponent, root, 0);
        this.captionView = captionView;
    }
}
