package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.iN_2;

/**
 * Base that holds the FrameLayout; it registers no observed fields.
 */
public abstract class AbstractFrameBinding extends iN_2 {
    public final FrameLayout frameLayout;

    public AbstractFrameBinding(Object bindingComponent, View root, FrameLayout frameLayout2) {
        // 0 observed local fields for this layout.
        super(root, 0, bindingComponent);
        this.frameLayout = frameLayout2;
    }
}
