/*
 * Abstract data-binding base that keeps one plain View as contentView and registers no local
 * fields.
 */
package app.ui.binding2;

import android.view.View;

public abstract class ViewHolderBinding extends androidx.databinding.ViewDataBinding {
    public final View contentView;

    public ViewHolderBinding(Object bindingComponent, View root, View view0) {
        super(bindingComponent, root, 0);
        this.contentView = view0;
    }
}
