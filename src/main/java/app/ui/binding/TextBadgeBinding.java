/*
 * Abstract badge binding that wraps one TextView with no observable local fields. Subclasses take
 * a MatchScrollFragment through setItem, reached from variable id 23.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.match.MatchScrollFragment;

public abstract class TextBadgeBinding extends ViewDataBinding {
    public final TextView textView;

    public TextBadgeBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    public abstract void setItem(MatchScrollFragment Item);
}
