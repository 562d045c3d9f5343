package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base that holds a header TextView; it registers no observed fields.
 */
public abstract class AbstractHeaderBinding2 extends iN_2 {
    public final TextView headerView;

    public AbstractHeaderBinding2(Object bindingComponent, View root, TextView headerView2) {
        // 0 observed local fields.
        super(root, 0, bindingComponent);
        this.headerView = headerView2;
    }
}
