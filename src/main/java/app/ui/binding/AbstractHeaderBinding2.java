/*
 * Abstract data binding base that exposes a single header TextView as a final field and observes
 * no local fields (count 0).
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderBinding2 extends ViewDataBinding {
    public final TextView headerView;

    public AbstractHeaderBinding2(Object bindingComponent, View root, TextView headerView2) {
        super(bindingComponent, root, 0);
        this.headerView = headerView2;
    }
}
