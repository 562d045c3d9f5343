/*
 * Abstract header binding that holds one title TextView and declares zero observable local fields.
 * setItem receives the MatchScrollFragment that the parent match binding passes down.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.match.MatchScrollFragment;

public abstract class TabHeaderBinding extends ViewDataBinding {
    public final TextView titleView;

    public TabHeaderBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
    }

    public abstract void setItem(MatchScrollFragment Item);
}
