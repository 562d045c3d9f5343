/*
 * Abstract binding that wraps one ProgressBar with no observable local fields. Subclasses accept a
 * MatchScrollFragment through setItem, which the concrete binding reaches through variable id 23.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.match.MatchScrollFragment;

public abstract class ProgressCardBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressCardBinding(Object bindingComponent, View view, ProgressBar progressBar) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
    }

    public abstract void setItem(MatchScrollFragment Item);
}
