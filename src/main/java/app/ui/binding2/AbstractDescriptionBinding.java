/*
 * Base binding for one TextView driven by an OwnerTask. Subclasses keep the last value in the
 * public description field, and no observable slots are reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model2.OwnerTask;

public abstract class AbstractDescriptionBinding extends ViewDataBinding {

    public OwnerTask description;
    public final TextView textView;

    public AbstractDescriptionBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setDescription(OwnerTask description);

}
