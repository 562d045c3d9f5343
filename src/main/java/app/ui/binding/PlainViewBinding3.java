package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Base for bindings that hold one plain View; it observes zero local fields.
 */
public abstract class PlainViewBinding3 extends iN_2 {

    public final View plainView;

    public PlainViewBinding3(Object bindingComponent, View root, View plainView) {
        super(root, 0, bindingComponent);
        this.plainView = plainView;
    }
}
