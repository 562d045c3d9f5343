/*
 * Base binding holding one progress bar, with an abstract setItem that subclasses implement for a
 * GiftAnimDialog.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import gift.anim.GiftAnimDialog;

public abstract class AbstractProgressBinding extends androidx.databinding.ViewDataBinding {

    public final ProgressBar progressBar;

    public AbstractProgressBinding(Object _bindingComponent, View _root, ProgressBar progressBar) {
        // Zero observed-field slots, so no LiveData is watched.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
    }

    public abstract void setItem(GiftAnimDialog item);
}
