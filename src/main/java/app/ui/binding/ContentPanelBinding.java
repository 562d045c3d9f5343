/*
 * Abstract binding for a content panel that exposes a root ConstraintLayout and two nested
 * progress bindings. It tells the superclass there are three observable local fields, and
 * subclasses must implement setItem to receive a MatchScrollFragment.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.match.MatchScrollFragment;

public abstract class ContentPanelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ProgressCardBinding progressCard;
    public MatchScrollFragment Item;
    public final CardProgressBinding progressPanel;

    public ContentPanelBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, ProgressCardBinding progressCard, CardProgressBinding progressPanel) {
        super(bindingComponent, view, 3);
        this.rootLayout = rootLayout;
        this.progressCard = progressCard;
        this.progressPanel = progressPanel;
    }

    public abstract void setItem(MatchScrollFragment Item);
}
