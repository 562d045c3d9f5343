package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.match.MatchFragment;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with an included progress binding and a ProgressBar, driven by the MatchFragment it is bound to.
 */
public abstract class AbstractConstraintBinding extends ViewDataBinding {
    public MatchFragment state;
    public final ConstraintLayout root;
    public final ProgressBinding2 includedLayout;
    public final ProgressBar progressBar;

    public abstract void setModel(MatchFragment model);

    public AbstractConstraintBinding(Object bindingComponent, View rootView, ConstraintLayout root2, ProgressBinding2 included, ProgressBar progressBar2) {
        // 2 observed local fields are reserved; subclasses route their changes through jc.
        super(bindingComponent, rootView, 2);
        this.root = root2;
        this.includedLayout = included;
        this.progressBar = progressBar2;
    }
}
