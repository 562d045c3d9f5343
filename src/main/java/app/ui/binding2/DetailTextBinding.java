/*
 * Same shape as DetailImageBinding but wrapping a TextView: one bound view, a MicHistoryDialog
 * item setter, a CoreViewModel data setter, and no observed local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;

public abstract class DetailTextBinding extends ViewDataBinding {

    public final TextView textView;

    public DetailTextBinding(Object _bindingComponent, View _root
        , TextView textView
        ) {
        super( _bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setItem(MicHistoryDialog Item);

    public abstract void setData(CoreViewModel Data);
}
