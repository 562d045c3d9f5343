/*
 * Abstract data binding base that exposes one subtitle TextView as a public final field and
 * registers no observable local fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSubtitleBinding2 extends ViewDataBinding {
    public final TextView subtitleView;

    public AbstractSubtitleBinding2(Object bindingComponent, View root, TextView subtitleView2) {
        super(bindingComponent, root, 0);
        this.subtitleView = subtitleView2;
    }
}
