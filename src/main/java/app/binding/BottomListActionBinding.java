/*
 * Abstract data-binding base for a row that shows one TextView. Subclasses keep the
 * BottomListAction in bottomAction and write its text into the view when they rebind. The 0 passed
 * up means the base reserves no observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.model.dialog.BottomListAction;

public abstract class BottomListActionBinding extends ViewDataBinding {

    public final TextView textView;
    public BottomListAction bottomAction;

    public BottomListActionBinding(Object parentBindings, View root, TextView textView) {
        super(parentBindings, root, 0);
        this.textView = textView;
    }

    public abstract void setBottomAction(BottomListAction action);

    public abstract void setFlag(Boolean item);
}
