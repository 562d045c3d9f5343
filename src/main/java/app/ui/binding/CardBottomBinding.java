package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.match.MatchScrollFragment;

/**
 * Base of the match tab's binding: the root layout, the two included progress bindings and the
 * fragment it binds; it observes three local fields.
 */
public abstract class CardBottomBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ProgressCardBinding progressCard;
    public final CardProgressBinding progressPanel;

    public MatchScrollFragment item;

    public CardBottomBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                             ProgressCardBinding progressCard, CardProgressBinding progressPanel) {
        super(bindingComponent, root, 3);
        this.rootLayout = rootLayout;
        this.progressCard = progressCard;
        this.progressPanel = progressPanel;
    }

    public abstract void setItem(MatchScrollFragment item);
}
