/*
 * Abstract data binding base that keeps one caption TextView as a public final field and registers
 * no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCaptionBinding4 extends ViewDataBinding {
    public final TextView captionView;

    public AbstractCaptionBinding4(Object bindingComponent, View root, TextView captionView2) {
        super(bindingComponent, root, 0);
        this.captionView = captionView2;
    }
}
