/*
 * Abstract footer binding that holds one title TextView with no observable local fields. Its
 * setItem is what VelvoToScrollBinding calls to pass the MatchScrollFragment down.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.match.MatchScrollFragment;

public abstract class TabFooterBinding extends ViewDataBinding {
    public final TextView titleView;

    public TabFooterBinding(Object databindingComponent, View view, TextView textView) {
        super(databindingComponent, view, 0);
        this.titleView = textView;
    }

    public abstract void setItem(MatchScrollFragment Item);
}
