/*
 * Abstract binding exposing one TextView as tagView, with no observed local fields passed to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TagBinding extends ViewDataBinding {
    public TagBinding(Object bindingComponent, View root, TextView tagView) {
        super(bindingComponent, root, 0);
        this.tagView = tagView;
    }

    public final TextView tagView;

}
