package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Holds one tag text view with no observed fields.
 */
public abstract class TagBinding extends iN_2 {
    public TagBinding(Object bindingComponent, View root, TextView tagView) {
        super(root, 0, bindingComponent);
        this.tagView = tagView;
    }

    public final TextView tagView;

}
