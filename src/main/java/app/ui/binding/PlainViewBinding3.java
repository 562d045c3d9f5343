/*
 * Abstract binding that holds one plain View from the layout and registers no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding3 extends ViewDataBinding {

    public final View plainView;

    public PlainViewBinding3(Object bindingComponent, View root, View plainView) {
        super(bindingComponent, root, 0);
        this.plainView = plainView;
    }
}
